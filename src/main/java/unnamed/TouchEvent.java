package unnamed;

/**
 * A touch that a TouchMode accepts or refuses.
 */
public interface TouchEvent {
}
