/*
 * Reads and changes ImageShowActivity's fields directly: its popup, current position, picture list
 * and filtered album list. The vault branch moves the shown file into the private data folder,
 * drops it from favorites, and opens a bottom sheet whose delete row is wired differently on
 * scoped storage. The album branch preselects an album and builds a dialog that lists the filtered
 * albums. It passes "move" or "copy" to the OK and add-album listeners.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvora.gallery.R;
import com.talvora.gallery.activity.ImageShowActivity;
import com.talvora.gallery.model.AlbumData;
import com.talvora.gallery.model.PictureData;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Handles the rows of the ImageShowActivity options popup: action 0 moves the current picture into
 * the vault, any other value opens the album picker (2 to move, otherwise to copy).
 */
public final class DialogClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for the vault move, 2 for move to album, any other value
     * for copy to album.
     */
    public final int action;
    /**
     * Gives access to the shown ImageShowActivity through its activity field.
     */
    public final ImageShowClickListener owner;

    public DialogClickListener(ImageShowClickListener ImageShowClickListener, int i) {
        this.action = i;
        this.owner = ImageShowClickListener;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // The options popup is dismissed first on both branches, so it closes even when
                // the action stops early later on.
                this.owner.activity.popupWindow.dismiss();
                ImageShowActivity imageShowActivity_vaultfiles = this.owner.activity;
                imageShowActivity_vaultfiles.getClass();

                try {
                    // The private data folder is created on demand; the moved file ends up inside
                    // it.
                    final File file = new File(MediaUtils.PRIVATE_DATA_PATH);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // The position is captured before the move, so the album-select listener gets
                    // the index of the picture that was shown.
                    final int position = imageShowActivity_vaultfiles.position;
                    final ArrayList<String> arrayList = new ArrayList<>();
                    ArrayList arrayList_vaultfiles = imageShowActivity_vaultfiles.pictures;
                    // With a null or empty picture list nothing is moved and no sheet is shown.
                    if (arrayList_vaultfiles != null && arrayList_vaultfiles.size() != 0) {


                        File file2 = new File(((PictureData) imageShowActivity_vaultfiles.pictures.get(imageShowActivity_vaultfiles.position)).getFilePath());
                        // Both sheet listeners receive a fresh File for the same directory path.
                        final File file3 = new File(file.getPath());
                        // A failed move is logged and stops here; the path is neither recorded nor
                        // removed from favorites.
                        try {
                            imageShowActivity_vaultfiles.moveFileTo(file2, file3);
                            Log.e("hjhjjhjhjh", "moveToPrivate: " + file2.getAbsolutePath());
                            Log.e("hjhjjhjhjh", "moveToPrivate:111111 " + file3.getAbsolutePath());
                        } catch (IOException e) {
                            e.printStackTrace();
                            return;
                        }
                        // The list holds only the moved path and is passed on to the delete row of
                        // the sheet used without scoped storage.
                        arrayList.add(file2.getPath());
                        imageShowActivity_vaultfiles.removeFavorite(file2.getPath());

                        // On scoped storage the delete row acts on the target folder through
                        // ActionClickListener; otherwise it goes to AlbumSelectClickListener with
                        // the path list and position. The two cancel rows use codes 0 and 1.
                        if (PermissionUtil.isScopedStorage()) {
                            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(imageShowActivity_vaultfiles, R.style.WideDialog);
                            bottomSheetDialog.setContentView(R.layout.dialog_private);
                            bottomSheetDialog.findViewById(R.id.txt_delete).setOnClickListener(new ActionClickListener(imageShowActivity_vaultfiles, bottomSheetDialog, file3, 2));
                            bottomSheetDialog.findViewById(R.id.btn_cancel).setOnClickListener(new DismissClickListener(bottomSheetDialog, 0));
                            bottomSheetDialog.show();
                        } else {
                            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(imageShowActivity_vaultfiles, R.style.WideDialog);
                            bottomSheetDialog.setContentView(R.layout.dialog_private);

                            bottomSheetDialog.findViewById(R.id.txt_delete).setOnClickListener(new AlbumSelectClickListener(imageShowActivity_vaultfiles, bottomSheetDialog, arrayList, position, 0));
                            bottomSheetDialog.findViewById(R.id.btn_cancel).setOnClickListener(new DismissClickListener(bottomSheetDialog, 1));
                            bottomSheetDialog.show();
                        }


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            default:
                this.owner.activity.popupWindow.dismiss();
                ImageShowActivity imageShowActivity_vaultfiles2 = this.owner.activity;

                ArrayList arrayList = imageShowActivity_vaultfiles2.filteredAlbums;
                if (arrayList != null && arrayList.size() != 0) {
                    // The first album is preselected; -1 marks that no album is selected.
                    imageShowActivity_vaultfiles2.selectedAlbumIndex = 0;
                    ((AlbumData) imageShowActivity_vaultfiles2.filteredAlbums.get(0)).setSelect(true);
                } else {
                    imageShowActivity_vaultfiles2.selectedAlbumIndex = -1;
                }

                final Dialog dialog = new Dialog(imageShowActivity_vaultfiles2, R.style.WideDialog);
                dialog.requestWindowFeature(1);

                dialog.setCancelable(true);
                dialog.setContentView(R.layout.dialog_album_select);
                dialog.setCanceledOnTouchOutside(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.getWindow().setGravity(17);

                TextView textView_vaultfiles = (TextView) dialog.findViewById(R.id.btn_cancel);
                TextView textView2 = (TextView) dialog.findViewById(R.id.btn_ok);

                TextView textView3 = (TextView) dialog.findViewById(R.id.txt_title);
                RecyclerView recyclerView_vaultfiles = (RecyclerView) dialog.findViewById(R.id.albumRecyclerView);
                LinearLayout linearLayout_vaultfiles = (LinearLayout) dialog.findViewById(R.id.lout_no_data);

                ImageView add_album_vaultfiles = (ImageView) dialog.findViewById(R.id.add_album);

                // Action 2 titles the dialog as a move; every other non-zero action titles it as a
                // copy.
                textView3.setText(imageShowActivity_vaultfiles2.getString(this.action == 2 ? R.string.str_moveto : R.string.str_copyto));

                ArrayList<AlbumData> arrayList2 = imageShowActivity_vaultfiles2.filteredAlbums;
                // A null or empty album list hides the list and shows the no-data layout; the
                // add-album button is still wired below.
                if (arrayList2 == null || arrayList2.size() == 0) {

                    recyclerView_vaultfiles.setVisibility(View.GONE);
                    linearLayout_vaultfiles.setVisibility(View.VISIBLE);

                } else {
                    recyclerView_vaultfiles.setVisibility(View.VISIBLE);
                    linearLayout_vaultfiles.setVisibility(View.GONE);
                    Log.e("TAG302", "showAlbumDialog: "+imageShowActivity_vaultfiles2.filteredAlbums.size() );
                    final AlbumListAdapter albumListAdapter = new AlbumListAdapter(imageShowActivity_vaultfiles2, imageShowActivity_vaultfiles2.filteredAlbums);
                    recyclerView_vaultfiles.setLayoutManager(new LinearLayoutManager(imageShowActivity_vaultfiles2));
                    recyclerView_vaultfiles.setAdapter(albumListAdapter);
                    // clickListener is a static field of AlbumListAdapter, so this assignment
                    // replaces the listener that every adapter instance sees.
                    AlbumListAdapter.clickListener = new AlbumSelectListener(3, imageShowActivity_vaultfiles2, albumListAdapter);
                }

                // OK uses mode 0 and add-album uses mode 1. Both get the same move or copy string
                // derived from action, so the chosen album receives the operation that the title
                // names.
                textView2.setOnClickListener(new AlbumDialogClickListener(imageShowActivity_vaultfiles2, dialog, 0, this.action == 2 ? "move" : "copy"));
                // Cancel is handled by AlbumCancelClickListener with code 6.
                textView_vaultfiles.setOnClickListener(new AlbumCancelClickListener(6, imageShowActivity_vaultfiles2, dialog));
                add_album_vaultfiles.setOnClickListener(new AlbumDialogClickListener(imageShowActivity_vaultfiles2, dialog, 1, this.action == 2 ? "move" : "copy"));

                dialog.show();
        }
    }
}
