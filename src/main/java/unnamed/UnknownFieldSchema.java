package unnamed;

/**
 * How a message type's unknown fields are read, written and merged.
 */
public abstract class UnknownFieldSchema {
}
