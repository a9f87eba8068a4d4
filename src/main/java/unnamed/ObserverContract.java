package unnamed;

/**
 * Adds no members and only gives Observer2 this name.
 */
public interface ObserverContract extends Observer2 {

}
