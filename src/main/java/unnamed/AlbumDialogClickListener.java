/*
 * Runs the two buttons of the viewer's album picker, acting on the row that AlbumSelectListener
 * stored in ImageShowActivity.selectedAlbumIndex, so a row must be tapped before OK does anything.
 * OK either hands the copy to a background ImageShowTask through fields set on the activity, or
 * moves at once. "+" replaces the picker with the album-create dialog, whose buttons go to
 * ActionClickListener and AlbumCancelClickListener.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.talvora.gallery.R;
import com.talvora.gallery.activity.ImageShowActivity;
import com.talvora.gallery.model.AlbumData;

/**
 * Buttons of the viewer's album picker. kind 0 (OK) copies (ImageShowTask 0) or moves
 * (moveImage) the shown picture into the chosen album; kind 1 ("+") closes the picker and asks
 * for a new album's name (dialog_album_create, then ActionClickListener 3). action is "copy" or
 * "move".
 */
public final class AlbumDialogClickListener implements View.OnClickListener {
    public final ImageShowActivity activity;
    public final Dialog dialog;
    public final int kind;
    public final String action;

    public AlbumDialogClickListener(ImageShowActivity activity, Dialog dialog, int kind, String action) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        ImageShowActivity activity = this.activity;
        if (this.kind == 0) {
            // -1 means no row was tapped, and the size check catches a stale index: with 3
            // filtered albums, index 3 only shows the toast.
            if (activity.selectedAlbumIndex == -1 || activity.filteredAlbums == null || activity.selectedAlbumIndex >= activity.filteredAlbums.size()) {
                Toast.makeText(activity, "Please select album", Toast.LENGTH_SHORT).show();
                return;
            }
            this.dialog.dismiss();
            AlbumData album = (AlbumData) activity.filteredAlbums.get(activity.selectedAlbumIndex);
            // Clears the chosen album's selection mark once it has been used.
            album.setSelect(false);
            if (this.action.equalsIgnoreCase("copy")) {
                // The copy task gets the album title through moveSourcePath and its folder through
                // moveTargetPath, and both are set before the thread starts.
                activity.moveSourcePath = album.getTitle();
                activity.moveTargetPath = album.getFolderPath();
                new Thread(new ImageShowTask(activity, 0)).start();
            } else {
                activity.moveImage(album.getTitle(), album.getFolderPath());
            }
            return;
        }
        // The picker closes first, so only the create dialog is on screen.
        this.dialog.dismiss();
        Dialog createDialog = new Dialog(activity, R.style.WideDialog);
        // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
        createDialog.requestWindowFeature(1);
        createDialog.setCancelable(true);
        createDialog.setContentView(R.layout.dialog_album_create);
        createDialog.setCanceledOnTouchOutside(true);
        // A transparent window lets the layout's own background show, and gravity 17 centres the
        // dialog.
        createDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        createDialog.getWindow().setGravity(17);
        EditText editText = createDialog.findViewById(R.id.edt_name);
        createDialog.findViewById(R.id.btn_ok).setOnClickListener(new ActionClickListener(this, editText, createDialog, 3));
        // Kind 16 falls to AlbumCancelClickListener's default case, which only dismisses
        // createDialog.
        createDialog.findViewById(R.id.btn_cancel).setOnClickListener(new AlbumCancelClickListener(16, this, createDialog));
        createDialog.show();
    }
}
