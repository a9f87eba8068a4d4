/*
 * Writes a bitmap as a PNG file into a temp_files folder under the app's files directory, off the
 * main thread. The constructor captures the context, bitmap and file name, and doInBackground does
 * all the file work and returns null whether it succeeds or not.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class BitmapSaveTask2 extends AsyncTask {
    public final Context context;
    public final String fileName;
    public final Bitmap bitmap;

    public BitmapSaveTask2(Context context, Bitmap bitmap, String fileName) {
        this.context = context;
        this.fileName = fileName;
        this.bitmap = bitmap;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        try {
            File file = new File(this.context.getFilesDir(), "temp_files");
            file.mkdirs();
            // Opening the stream truncates an earlier file of the same name, so a repeated name
            // overwrites it, and a null bitmap leaves an empty file behind.
            FileOutputStream fileOutputStream = new FileOutputStream(new File(file, this.fileName));
            Bitmap bitmap = this.bitmap;
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            }
            fileOutputStream.close();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
