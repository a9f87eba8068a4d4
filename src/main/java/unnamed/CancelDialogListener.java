package unnamed;

import android.content.DialogInterface;

import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            final int ignored = EditImageActivity.U;
            // Any button cancels the dialog, and which is never read.
            dialog.cancel();
        }
    }
