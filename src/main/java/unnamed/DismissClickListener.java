package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Cancel / OK button of the viewer's sheets (delete, details, move to private): closes the sheet.
 * kind only tells the call sites apart.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DismissClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
