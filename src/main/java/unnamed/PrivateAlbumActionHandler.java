/*
 * Handles the result of a system request on the private album screen and logs errors from reactive
 * tasks. On an OK result it removes selected pictures from the activity's flat list of album
 * headers and pictures, dropping a header in the cases below. It then posts a task to the UI
 * thread. On a canceled result it resets the selection instead.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.talvora.gallery.activity.PrivateActivity;
import com.talvora.gallery.model.AlbumData;
import com.talvora.gallery.model.PictureData;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class PrivateAlbumActionHandler implements ActivityResultCallback<ActivityResult>, Consumer<Object> {
    public final int mode;
    public final PrivateActivity activity;

    public PrivateAlbumActionHandler(PrivateActivity privateActivity, int i) {
        this.mode = i;
        this.activity = privateActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        int i = obj.getResultCode();
        PrivateActivity privateActivity = this.activity;
        // -1 is Activity.RESULT_OK and 0 is Activity.RESULT_CANCELED; any other code does nothing.
        if (i == -1) {
            // Removes the selected pictures together with album headers left without pictures.
            int i2 = 0;
            while (i2 < privateActivity.albumItems.size()) {
                boolean z = true;
                if (privateActivity.albumItems.get(i2) != null
                        && privateActivity.albumItems.get(i2) instanceof PictureData
                        && ((PictureData) privateActivity.albumItems.get(i2)).isSelected()) {
                    // z2 tells whether a header sits directly before the picture. z tells whether
                    // a header sits directly after it and is not the list's last element.
                    int i3 = i2 - 1;
                    boolean z2 = i3 != -1 && (privateActivity.albumItems.get(i3) instanceof AlbumData);
                    int i4 = i2 + 1;
                    if (i4 < privateActivity.albumItems.size() - 1) {
                        if (!(privateActivity.albumItems.get(i4) instanceof AlbumData)) {
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                    // Example: with [H1, P, H2, Q] and P selected, both flags hold, so P and H1 go
                    // and the list becomes [H2, Q]. A selected last element also takes its
                    // preceding header with it.
                    if (!z2 || !z) {
                        if (i2 == privateActivity.albumItems.size() - 1) {
                            privateActivity.albumItems.remove(i2);
                            if (z2) {
                                privateActivity.albumItems.remove(i2 - 1);
                            }
                        } else {
                            privateActivity.albumItems.remove(i2);
                        }
                    } else {
                        privateActivity.albumItems.remove(i2);
                        privateActivity.albumItems.remove(i2 - 1);
                    }
                    // Stepping back before the loop's increment makes the next pass read whatever
                    // shifted into this index. At index 0 there is no step back, so the next pass
                    // reads index 1.
                    if (i2 != 0) {
                        i2--;
                    }
                }
                i2++;
            }
            // PrivateActivityTask mode 1 is posted only after all list edits are done.
            privateActivity.runOnUiThread(new PrivateActivityTask(privateActivity, 1));
        } else if (i == 0) {
            privateActivity.getClass();
            privateActivity.resetSelection();
        }
    }

    @Override
    public final void accept(Object obj) {
        // Both branches log the throwable identically, so the mode does not change behaviour here.
        int i = this.mode;
        switch (i) {
            case 1:
                // The argument is cast to Throwable, so any other type throws ClassCastException.
                Throwable th = (Throwable) obj;
                Log.e("PrivateAlbumActionHandler", "Private album task failed", th);
                return;
            default:
                Throwable th2 = (Throwable) obj;
                Log.e("PrivateAlbumActionHandler", "Private album task failed", th2);
                return;
        }
    }
}
