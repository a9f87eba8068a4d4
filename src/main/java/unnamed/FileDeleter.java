package unnamed;

import java.io.File;

/**
 * Best-effort removal of a file left behind by a copy or move. It has no Context, so it works on
 * the file system only (folders are removed with their contents); callers rescan afterwards.
 */
public final class FileDeleter {
    private FileDeleter() {
    }

    /**
     * Returns true when nothing is left at the path, including when it never existed.
     */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete() || !file.exists();
    }
}
