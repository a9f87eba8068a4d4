package unnamed;

/**
 * How a message type's extensions are read, written and merged.
 */
public abstract class ExtensionSchema {
}
