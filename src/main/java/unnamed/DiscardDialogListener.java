package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The buttons of the "Discard Changes?" question: mode 0 (YES) closes the screen without saving,
 * mode 1 (NO) closes only the question.
 */
public final class DiscardDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Activity activity;

    public DiscardDialogListener(Activity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0:
                this.activity.finish();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
