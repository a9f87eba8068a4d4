package unnamed;

import android.media.MediaScannerConnection;
import android.util.Log;

import com.talvora.gallery.activity.VideoPlayerActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Copies a video into a folder on a background thread (execute(source, folder)) and has the media
 * scanner index the copy. The original is removed afterwards by the delete request that follows
 * the move.
 */
public final class MoveFileTask {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    public final VideoPlayerActivity activity;

    public MoveFileTask(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    public final void execute(File source, File folder) {
        EXECUTOR.execute(() -> {
            try {
                File copy = copy(source, folder);
                MediaScannerConnection.scanFile(activity, new String[]{copy.getPath()}, null, null);
            } catch (IOException e) {
                Log.e("MoveFileTask", "copy failed: " + source, e);
            }
        });
    }

    /** Copies source into folder under the same name and returns the new file. */
    public static File copy(File source, File folder) throws IOException {
        File target = new File(folder, source.getName());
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
        return target;
    }
}
