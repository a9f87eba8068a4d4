/*
 * Handles a click in the album-picker dialog of a PictureFragment, choosing its behaviour from the
 * mode passed in. Mode 0 reads the album selected in the fragment's list and hands that album's
 * title and folder path to the fragment's copy or move routine. Every other mode closes the picker
 * and opens a second dialog for typing a new album name, with its OK and Cancel buttons wired to
 * further listeners. The fragment's album list and selected index are read here but set elsewhere.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.talvora.gallery.R;
import com.talvora.gallery.model.AlbumData;

public final class AlbumActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 copies or moves into the selected album, and any other
     * value opens the create-album dialog.
     */
    public final int mode;
    public final PictureFragment fragment;
    public final String action;
    public final Dialog dialog;

    public AlbumActionListener(PictureFragment pictureFragment, Dialog dialog, String action, int mode) {
        this.mode = mode;
        this.fragment = pictureFragment;
        this.dialog = dialog;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        Dialog dialog = this.dialog;
        PictureFragment pictureFragment = this.fragment;
        switch (mode) {
            case 0:
            // -1 means no album is selected; the picker then stays open and only a short toast is
            // shown.
            if (pictureFragment.selectedAlbumIndex != -1) {
                String title = ((AlbumData) pictureFragment.albumList.get(pictureFragment.selectedAlbumIndex)).getTitle();
                String folderPath = ((AlbumData) pictureFragment.albumList.get(pictureFragment.selectedAlbumIndex)).getFolderPath();
                dialog.dismiss();
                Log.e("TAG438", "onClick: " + ((AlbumData) pictureFragment.albumList.get(pictureFragment.selectedAlbumIndex)).getFolderPath());
                // Only a case-insensitive "copy" copies; any other action string moves the image.
                if (this.action.equalsIgnoreCase("copy")) {
                    Log.e("TAG423", "onClick: FolderName--->" + title + " FolderPath--->" + folderPath);
                    pictureFragment.copyImage(title, folderPath);
                } else {
                    pictureFragment.moveImage(title, folderPath);
                }
            } else {
                Toast.makeText(pictureFragment.getActivity(), "Please select album", 0).show();
            }
            return;
            default:
                // The picker is dismissed before the create dialog is built, so the two are never
                // on screen together.
                dialog.dismiss();
                Dialog createDialog = new Dialog(pictureFragment.getActivity(), R.style.WideDialog);
                // Feature 1 drops the title bar, the zero colour makes the window background
                // transparent and gravity 17 centres the dialog.
                createDialog.requestWindowFeature(1);
                createDialog.setCancelable(true);
                createDialog.setContentView(R.layout.dialog_album_create);
                createDialog.setCanceledOnTouchOutside(true);
                createDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                createDialog.getWindow().setGravity(17);
                final EditText editText = (EditText) createDialog.findViewById(R.id.edt_name);
                ((TextView) createDialog.findViewById(R.id.btn_ok)).setOnClickListener(new ActionClickListener(this, editText, createDialog, 10));
                ((TextView) createDialog.findViewById(R.id.btn_cancel)).setOnClickListener(new AlbumCancelClickListener(16, this, createDialog));
                createDialog.show();
            return;
        }
    }
}
