package unnamed;

/**
 * The source a message schema reads fields from.
 */
public interface MessageReader {
}
