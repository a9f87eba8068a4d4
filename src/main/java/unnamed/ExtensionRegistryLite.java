package unnamed;

/**
 * The extensions known while a message is read.
 */
public class ExtensionRegistryLite {
}
