package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talvora.gallery.activity.HomeActivity;

/**
 * Pictures tab's receiver of "Editimage" (an edited picture was saved): the media lists are
 * reloaded from MediaStore (HomeUpdateTask 0), which refills the tabs (kind 4). Kind 1 is the
 * receiver of a BroadcastReceiverConstraintTracker, which gets each intent.
 */
public final class MediaReceiver extends BroadcastReceiver {
    public final Object owner;
    public final int kind;

    public MediaReceiver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (this.kind == 1) {
            ((BroadcastReceiverConstraintTracker) this.owner).onReceive(intent);
            return;
        }
        PictureFragment fragment = (PictureFragment) this.owner;
        if (fragment.getActivity() instanceof HomeActivity) {
            HomeActivity.pictureLoadPending = true;
            new Thread(new HomeUpdateTask((HomeActivity) fragment.getActivity(), 0)).start();
        }
    }
}
