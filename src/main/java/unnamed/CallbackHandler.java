/*
 * Handler whose behaviour depends on which constructor ran, as recorded in mode. It can send
 * dialog button clicks or dismiss a dialog, redraw a GIF drawable, or copy out and clear a
 * LocalBroadcast's pending records under its lock. The dialog and the drawable are held through
 * weak references, so queued messages do not keep them alive; the LocalBroadcast is held strongly.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import pl.droidsonroids.gif.GifDrawable;

public final class CallbackHandler extends Handler {

    /**
     * 0 for a dialog, 1 for a GIF drawable, 2 for LocalBroadcast; handleMessage treats any other
     * value like 2.
     */
    public final int mode;
    public final Object target;

    public CallbackHandler(DialogInterface dialogInterface) {
        // The no-argument Handler binds to the calling thread's Looper, so the dialog handler must
        // be built on a thread that has one.
        super();
        this.mode = 0;
        this.target = new WeakReference<>(dialogInterface);
    }

    public CallbackHandler(GifDrawable gifDrawable) {
        // Bound to the main looper, so invalidateSelf runs on the UI thread whichever thread sends
        // the message.
        super(Looper.getMainLooper());
        this.mode = 1;
        this.target = new WeakReference<>(gifDrawable);
    }

    public CallbackHandler(LocalBroadcast localBroadcast, Looper looper) {
        super(looper);
        this.mode = 2;
        this.target = localBroadcast;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (this.mode) {
            case 0:
                int what = message.what;
                // -1, -2 and -3 are the DialogInterface button ids; they go to the OnClickListener
                // in obj together with the dialog, which is null once collected. what 1 dismisses
                // the dialog carried in obj; other codes are ignored.
                if (what != -3 && what != -2 && what != -1) {
                    if (what == 1) {
                        ((DialogInterface) message.obj).dismiss();
                        return;
                    }
                    return;
                } else {
                    ((DialogInterface.OnClickListener) message.obj).onClick((DialogInterface) ((WeakReference) this.target).get(), message.what);
                    return;
                }
            case 1:
                GifDrawable gifDrawable = (GifDrawable) ((WeakReference) this.target).get();
                // A collected drawable makes the message a no-op.
                if (gifDrawable != null) {
                    if (message.what == -1) {
                        gifDrawable.invalidateSelf();
                        return;
                    }
                    Iterator it = gifDrawable.p.iterator();
                    if (it.hasNext()) {
                        Stubs.consume(it.next());
                        throw null;
                    }
                    return;
                }
                return;
            default:
                if (message.what == 1) {
                    LocalBroadcast localBroadcast = (LocalBroadcast) this.target;
                    while (true) {
                        synchronized (localBroadcast.lock) {
                            int size = localBroadcast.pendingRecords.size();
                            if (size > 0) {
                                MatrixUtils[] matrixUtilsArr = new MatrixUtils[size];
                                localBroadcast.pendingRecords.toArray(matrixUtilsArr);
                                localBroadcast.pendingRecords.clear();
                                if (size > 0) {
                                    MatrixUtils matrixUtils = matrixUtilsArr[0];
                                    throw null;
                                }
                            } else {
                                return;
                            }
                        }
                    }
                } else {
                    super.handleMessage(message);
                    return;
                }
        }
    }
}
