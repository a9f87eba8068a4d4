package unnamed;

import android.media.MediaScannerConnection;
import android.util.Log;

import com.talvora.gallery.activity.ImageShowActivity;
import com.talvora.gallery.activity.VideoPlayerActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Copies a video into a folder on a background thread (execute(source, folder)), under a name the
 * folder does not hold yet, and has the media scanner index the copy. The original is removed
 * afterwards by the delete request that follows the move, once the copy is there; a failed copy
 * is removed, so the original stays.
 */
public final class MoveFileTask {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    public final VideoPlayerActivity activity;
    /** The copy, named when execute is called. */
    public File copy;

    public MoveFileTask(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    public final void execute(File source, File folder) {
        File target = ImageShowActivity.uniqueFile(0, folder, source.getName());
        copy = target;
        EXECUTOR.execute(() -> {
            try {
                copy(source, target);
                MediaScannerConnection.scanFile(activity, new String[]{target.getPath()}, null, null);
            } catch (IOException e) {
                Log.e("MoveFileTask", "copy failed: " + source, e);
                target.delete();
            }
        });
    }

    /** Copies source into the file target. */
    public static void copy(File source, File target) throws IOException {
        try (FileChannel in = new FileInputStream(source).getChannel();
             FileChannel out = new FileOutputStream(target).getChannel()) {
            long size = in.size();
            long pos = 0;
            while (pos < size) {
                long n = in.transferTo(pos, size - pos, out);
                if (n <= 0) {
                    throw new IOException("copy incomplete: " + source);
                }
                pos += n;
            }
        }
    }
}
