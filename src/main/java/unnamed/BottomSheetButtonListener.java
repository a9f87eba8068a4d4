/*
 * Click listener for a bottom sheet dialog's buttons: action 0 cancels the dialog, which also runs
 * any cancel listener, and every other action only dismisses it.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetButtonListener implements View.OnClickListener {
	public final int action;
	public final BottomSheetDialog dialog;

	@Override
	public final void onClick(View view) {
		switch (this.action) {
			case 0: {
				this.dialog.cancel();
				return;
			}
		}
		this.dialog.dismiss();
	}

	public BottomSheetButtonListener(BottomSheetDialog bottomSheetDialog, int n) {
		this.action = n;
		this.dialog = bottomSheetDialog;
	}
}
