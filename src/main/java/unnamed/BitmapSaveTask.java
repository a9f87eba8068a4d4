package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes the bitmap to path, replacing any existing file. An IOException is returned as
 * SaveFailure instead of thrown.
 */
public final class BitmapSaveTask extends SuspendBlock implements Closeable2 {
    public final String path;
    public final Bitmap bitmap;
    public final BitmapSaver options;

    public BitmapSaveTask(String str, Bitmap bitmap, BitmapSaver saver, Continuation2 continuation2) {
        super(2, continuation2);
        this.path = str;
        this.bitmap = bitmap;
        this.options = saver;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // Each continuation gets a new instance that shares the same path, bitmap and saver.
        return new BitmapSaveTask(this.path, this.bitmap, this.options, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BitmapSaveTask) create((TaskScope) obj, (Continuation2) obj2)).invokeSuspend(UnitObject.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultSupport.throwOnFailure(obj);
        File file = new File(this.path);
        try {
            // false truncates an existing file rather than appending to it.
            OutputStream fileOutputStream = new FileOutputStream(file, false);
            try {
                CompressSettings settings = this.options.compressSettings;
                this.bitmap.compress((Bitmap.CompressFormat) settings.format, settings.quality, fileOutputStream);
                fileOutputStream.flush();
            } catch (Throwable th) {
                try {
                    // The throwable is rethrown after closeFinally has been given it, so the
                    // stream is closed on both paths.
                    throw th;
                } finally {
                    ErrorHandler.closeFinally(fileOutputStream, th);
                }
            }
            ErrorHandler.closeFinally(fileOutputStream, null);
            return SaveSuccess.INSTANCE;
        } catch (IOException e) {
            // Only IOException becomes a SaveFailure, and other throwables propagate.
            return new SaveFailure(e);
        }
    }
}
