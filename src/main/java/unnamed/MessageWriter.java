package unnamed;

/**
 * The sink a message schema writes fields to.
 */
public interface MessageWriter {
}
