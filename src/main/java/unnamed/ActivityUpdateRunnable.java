package unnamed;

import com.talvora.gallery.activity.LocationImageListActivity;

/**
 * Posted to the UI thread after photos were deleted from a place's photo screen (kind 0): leaves
 * selection mode and redraws the grid.
 */
public final class ActivityUpdateRunnable implements Runnable {
    public final LocationImageListActivity activity;
    public final int kind;

    public ActivityUpdateRunnable(LocationImageListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.resetSelection();
    }
}
