/*
 * Switches on the kind fixed at construction, and every value from 3 upward falls to the default
 * branch, the delete sheet. Sharing collects the selected PictureData from the screen's albumItems
 * at click time. Deleting resets selectedPaths before the sheet is shown.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talvora.gallery.R;
import com.talvora.gallery.activity.PrivateActivity;
import com.talvora.gallery.model.PictureData;

import java.util.ArrayList;

/**
 * Buttons of the vault screen: 0 back, 1 leaves selection mode, 2 shares the selected files, 3
 * deletes them after dialog_delete (BottomSheetActionListener 2 deletes directly: the vault holds
 * the app's own copies, which have no MediaStore rows to ask the system about; 1 cancels).
 */
public final class PrivateClickHandler implements View.OnClickListener {
    public final PrivateActivity activity;
    public final int kind;

    public PrivateClickHandler(PrivateActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        PrivateActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                activity.resetSelection();
                return;
            case 2: {
                // Entries that are not PictureData are skipped; an empty selection still reaches
                // shareSelected as an empty list.
                ArrayList selected = new ArrayList();
                for (Object item : activity.albumItems) {
                    if (item instanceof PictureData && ((PictureData) item).isSelected()) {
                        selected.add(item);
                    }
                }
                ViewClickListener.shareSelected(activity, selected);
                return;
            }
            default: {
                // selectedPaths starts empty on each delete request, so paths from an earlier
                // sheet are not carried into this one.
                activity.selectedPaths = new ArrayList<>();
                // A new sheet is made for each click, and each button listener gets this sheet
                // along with the activity.
                BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.WideDialog);
                dialog.setContentView(R.layout.dialog_delete);
                dialog.findViewById(R.id.txt_delete).setOnClickListener(new BottomSheetActionListener(activity, dialog, 2));
                dialog.findViewById(R.id.btn_cancel).setOnClickListener(new BottomSheetActionListener(activity, dialog, 1));
                dialog.show();
                return;
            }
        }
    }
}
