/*
 * Pairs a class with a FileEntryCallback factory, both fixed at construction.
 */
package unnamed;

public final class ClassBinding2 {
    public final Class type;
    public final FileEntryCallback factory;

    public ClassBinding2(Class type, FileEntryCallback factory) {
        this.type = type;
        this.factory = factory;
    }
}
