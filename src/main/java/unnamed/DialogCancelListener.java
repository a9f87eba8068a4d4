package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * The cancel button of the video pager's "move to private" sheets (mode 0 with all-files access, 1
 * without): closes the sheet and nothing else.
 */
public final class DialogCancelListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;

    public DialogCancelListener(Dialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        dialog.cancel();
    }
}
