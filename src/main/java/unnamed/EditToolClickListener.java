/*
 * Routes each button's click to one EditImageActivity method, chosen by the index fixed when the
 * listener is built; one listener instance is made per button. Every method except onBackPressed
 * receives the clicked view.
 */
package unnamed;

import android.view.View;

import com.talvora.gallery.activity.EditImageActivity;

/**
 * The editor screen's buttons: index 0 goes back, 1 crops, 2 draws, 3 filters, 4 adds emoji, 5 adds
 * text and 6 saves.
 */
public final class EditToolClickListener implements View.OnClickListener {
    public final int index;
    public final EditImageActivity activity;

    public EditToolClickListener(EditImageActivity editImageActivity, int i) {
        this.index = i;
        this.activity = editImageActivity;
    }

    @Override
    public final void onClick(View view) {
        EditImageActivity activity = this.activity;
        // The switch has no check on the range of index, so any value outside 0 to 5 falls through
        // to the default.
        switch (this.index) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                activity.startCrop(view);
                return;
            case 2:
                activity.openDrawScreen(view);
                return;
            case 3:
                activity.openFilterScreen(view);
                return;
            case 4:
                activity.openStickerScreen(view);
                return;
            case 5:
                activity.openTextScreen(view);
                return;
            // Any index not matched above lands here, so 6 saves, and so would 7 or -1.
            default:
                activity.saveImage(view);
                return;
        }
    }
}
