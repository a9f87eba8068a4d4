/*
 * Static pass-throughs to android.system.Os that close, duplicate and seek file descriptors, each
 * throwing ErrnoException on failure.
 */
package unnamed;

import android.system.ErrnoException;

import java.io.FileDescriptor;

public abstract class OsFileUtils {
    public static void close(FileDescriptor fileDescriptor) throws ErrnoException {
        android.system.Os.close(fileDescriptor);
    }

    public static FileDescriptor duplicate(FileDescriptor fileDescriptor) throws ErrnoException {
        return android.system.Os.dup(fileDescriptor);
    }

    /**
     * Returns the new offset, and i is the whence flag, so seeking 0 from OsConstants.SEEK_END
     * returns the file size.
     */
    public static long seek(FileDescriptor fileDescriptor, long j, int i) throws ErrnoException {
        return android.system.Os.lseek(fileDescriptor, j, i);
    }
}
