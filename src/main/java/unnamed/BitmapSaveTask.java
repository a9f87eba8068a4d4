/*
 * Coroutine body that writes a bitmap to a file path, compressed with the format and quality from
 * the given SaveSettings. create builds a fresh copy bound to a new continuation and invoke runs
 * that copy at once. Any IOException, including one from opening the file, comes back as a
 * SaveFileResult.Failure instead of being thrown; a finished write returns Success.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import ja.burhanrashid52.photoeditor.SaveFileResult;
import ja.burhanrashid52.photoeditor.SaveSettings;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BitmapSaveTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String path;
    public final Bitmap bitmap;
    public final SaveSettings options;

    public BitmapSaveTask(String str, Bitmap bitmap, SaveSettings saver, Continuation continuation2) {
        super(2, continuation2);
        this.path = str;
        this.bitmap = bitmap;
        this.options = saver;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new BitmapSaveTask(this.path, this.bitmap, this.options, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BitmapSaveTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitObject.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any file is touched.
        ResultKt.throwOnFailure(obj);
        File file = new File(this.path);
        try {
            // Passing false truncates any existing file at this path instead of appending.
            OutputStream fileOutputStream = new FileOutputStream(file, false);
            try {
                SaveSettings settings = this.options;
                if (!this.bitmap.compress(settings.getCompressFormat(), settings.getCompressQuality(), fileOutputStream)) {
                    // compress reports failure by returning false, so it is turned into an
                    // IOException to reach the Failure result.
                    throw new IOException("Bitmap compression failed");
                }
                fileOutputStream.flush();
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(fileOutputStream, th);
                }
            }
            CloseableKt.closeFinally(fileOutputStream, null);
            return SaveFileResult.Success.INSTANCE;
        } catch (IOException e) {
            return new SaveFileResult.Failure(e);
        }
    }
}
