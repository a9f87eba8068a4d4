/*
 * Listener for dialog buttons that cancels its dialog whichever button was clicked.
 */
package unnamed;

import android.content.DialogInterface;


public final class CancelDialogListener implements DialogInterface.OnClickListener {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
        }
    }
