/*
 * Runs one of two jobs chosen by kind, on four untyped arguments. Kind 3 removes pictures, matched
 * by file path, from AlbumImageActivity's shared static album list, then posts a follow-up
 * TaskRunner to a Handler. Any other kind forwards to ActivityNavigator.navigate with an edit
 * stack, an activity and two classes. The first constructor stores its parameters rotated by one
 * slot, and run undoes that when it reads the fields back.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;

import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.talvora.gallery.activity.AlbumImageActivity;
import com.talvora.gallery.activity.SplashActivity;
import com.talvora.gallery.model.AlbumData;
import com.talvora.gallery.model.PictureData;

import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;

public final class DispatchRunnable3 implements Runnable {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Parameter order differs from field order: obj goes to arg3, obj2 to arg0, obj3 to arg1 and
     * obj4 to arg2. For kind 3 that means (unused, album, list of paths, handler).
     */
    public DispatchRunnable3(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.arg3 = obj;
        this.arg0 = obj2;
        this.arg1 = obj3;
        this.arg2 = obj4;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.arg3;
        Object obj2 = this.arg2;
        Object obj3 = this.arg1;
        Object obj4 = this.arg0;
        switch (i) {
            case 3:
                try {
                    // Nothing is removed unless the passed album is non-null and has pictures, yet
                    // the matching itself scans AlbumImageActivity.albumData, not that album.
                    if ((AlbumData) obj4 != null && ((AlbumData) obj4).getPictureData().size() != 0) {
                        for (int i2 = 0; i2 < ((ArrayList) obj3).size(); i2++) {
                            for (int i3 = 0; i3 < AlbumImageActivity.albumData.getPictureData().size(); i3++) {
                                if ((AlbumImageActivity.albumData.getPictureData().get(i3) instanceof PictureData) && ((PictureData) AlbumImageActivity.albumData.getPictureData().get(i3)).getFilePath().equalsIgnoreCase((String) ((ArrayList) obj3).get(i2))) {
                                    boolean hasPrevious;
                                    // Worked case: in [H1, p, H2, q] with each H an AlbumData,
                                    // deleting p at index 1 finds H1 before it and H2 after it (1
                                    // < 4 - 2), so p and H1 are both removed, leaving [H2, q].
                                    if (i3 != 0) {
                                        hasPrevious = (Object) AlbumImageActivity.albumData.getPictureData().get(i3 - 1) instanceof AlbumData;
                                    } else {
                                        hasPrevious = false;
                                    }
                                    boolean z = true;
                                    // z stays true only when the match is more than two slots from
                                    // the end and the entry right after it is an AlbumData.
                                    if (i3 >= AlbumImageActivity.albumData.getPictureData().size() - 2) {
                                        z = false;
                                    } else if (!((Object) AlbumImageActivity.albumData.getPictureData().get(i3 + 1) instanceof AlbumData)) {
                                        z = false;
                                    }
                                    if (hasPrevious && z) {
                                        AlbumImageActivity.albumData.getPictureData().remove(i3);
                                        AlbumImageActivity.albumData.getPictureData().remove(i3 - 1);
                                    } else if (i3 == AlbumImageActivity.albumData.getPictureData().size() - 1) {
                                        AlbumImageActivity.albumData.getPictureData().remove(i3);
                                        if (hasPrevious) {
                                            AlbumImageActivity.albumData.getPictureData().remove(i3 - 1);
                                        }
                                    } else {
                                        AlbumImageActivity.albumData.getPictureData().remove(i3);
                                    }
                                    // Stepping back one before the loop's i3++ makes the scan look
                                    // again at the index the removal vacated; at index 0 no step
                                    // back is taken.
                                    if (i3 != 0) {
                                        i3--;
                                    }
                                    // After a match for the final path the inner scan stops, while
                                    // earlier paths keep scanning for further matches.
                                    if (i2 == ((ArrayList) obj3).size() - 1) {
                                        break;
                                    }
                                }
                            }
                        }
                        Log.e("AlbumImageActivity", "DisplayDeleteEvent: " + AlbumImageActivity.albumData.getPictureData());
                    }
                    ((Handler) obj2).post(new TaskRunner(this, 22));
                    return;
                } catch (Exception err) {
                    // Any failure in this branch, including a wrong argument type, leaves run as a
                    // RuntimeException.
                    throw new RuntimeException(err);
                }
            default:
                // Every kind except 3 lands here, including the 4 set by the second constructor.
                ActivityNavigator.navigate((EditStack) obj4, (Activity) obj3, (Class) obj2, (Class) obj);
                return;
        }
    }

    /**
     * Fills the fields in their own order, which matches what the default branch reads back.
     */
    public DispatchRunnable3(EditStack editStack, SplashActivity splashActivity, Class cls, Class cls2) {
        this.kind = 4;
        this.arg0 = editStack;
        this.arg1 = splashActivity;
        this.arg2 = cls;
        this.arg3 = cls2;
    }
}
