package unnamed;

/**
 * STAND-IN for the loader of a native library. LibraryInitializer calls load() from its static
 * block, but no file names the library and the build ships none, so no package can load it:
 * load() returns without loading anything.
 */
public final class LibraryLoader {
    private LibraryLoader() {
    }

    public static void load() {
    }
}
