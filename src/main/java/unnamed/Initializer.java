package unnamed;

/**
 * Marks a class whose loading sets something up (LibraryInitializer); it declares no members.
 */
public interface Initializer {
}
