/*
 * Click handler for a bottom sheet dialog, whose kind decides how far a click goes.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;
    public final BottomSheetDialog dialog;

    public BottomSheetClickListener(Activity activity, BottomSheetDialog bottomSheetDialog, int i) {
        this.kind = i;
        this.activity = activity;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        BottomSheetDialog bottomSheetDialog = this.dialog;
        // Kind 0 cancels the dialog and then finishes the owning activity; every other kind only
        // cancels the dialog.
        switch (i) {
            case 0:
                bottomSheetDialog.cancel();
                this.activity.finish();
                return;
            default:
                bottomSheetDialog.cancel();
                return;
        }
    }
}
