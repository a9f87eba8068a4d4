/*
 * Handles the four bar buttons of the Favourites tab, chosen by kind when the listener is built.
 * Delete and share work on a fresh snapshot of the selected PictureData entries in the fragment's
 * items. Delete first shows a confirm sheet, whose DeleteConfirm calls deleteSelected; that
 * removes the files, trims the stored favourites, ends selection mode and posts a DeleteEvent for
 * the tabs.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talvora.gallery.R;
import com.talvora.gallery.activity.HomeActivity;
import com.talvora.gallery.model.PictureData;
import com.talvora.gallery.util.FavoriteStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Buttons of the Favourites tab's bars: 0 back, 1 delete the selected files (after dialog_delete),
 * 2 share them, 3 leave selection mode.
 */
public final class FavouriteClickListener implements View.OnClickListener {
    public final FavouriteFragment fragment;
    public final int kind;

    public FavouriteClickListener(FavouriteFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        FavouriteFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                fragment.requireActivity().onBackPressed();
                return;
            case 1: {
                // With nothing selected, no sheet opens; deleteSelected reads the selection again
                // instead of relying on this check.
                if (selected().isEmpty()) {
                    return;
                }
                BottomSheetDialog dialog = new BottomSheetDialog(fragment.requireActivity(), R.style.WideDialog);
                dialog.setContentView(R.layout.dialog_delete);
                dialog.findViewById(R.id.txt_delete).setOnClickListener(new DeleteConfirm(this, dialog));
                dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DismissClickListener(dialog, 0));
                dialog.show();
                return;
            }
            case 2:
                ViewClickListener.shareSelected(fragment.requireActivity(), selected());
                return;
            // Kind 3, and any other kind outside 0 to 2, falls through here and only ends
            // selection mode.
            default:
                leaveSelection();
                return;
        }
    }

    /**
     * Items that are not PictureData are skipped, so only picture entries with their selected flag
     * set are returned, in list order; each call builds a new list.
     */
    private ArrayList selected() {
        ArrayList selected = new ArrayList();
        for (Object item : this.fragment.items) {
            if (item instanceof PictureData && ((PictureData) item).isSelected()) {
                selected.add(item);
            }
        }
        return selected;
    }

    private void leaveSelection() {
        this.fragment.clearSelection();
        // Outside HomeActivity the selection is still cleared, but no bar is updated.
        if (this.fragment.getActivity() instanceof HomeActivity) {
            ((HomeActivity) this.fragment.getActivity()).updateSelectionBar(true, false, 0, false);
        }
    }

    /**
     * Deletes the selected files (file and MediaStore row), drops them from the favourites, and
     * posts a DeleteEvent, which removes them from this tab and the others.
     */
    public final void deleteSelected() {
        // Paths are gathered here, before leaveSelection runs, and this one list feeds both the
        // favourites cleanup and the DeleteEvent.
        ArrayList<String> paths = new ArrayList<>();
        for (Object item : selected()) {
            File file = new File(((PictureData) item).getFilePath());
            PermissionUtil.deleteFile(this.fragment.requireContext(), file);
            MediaScannerConnection.scanFile(this.fragment.requireContext(), new String[]{file.getPath()}, null, new NoOpScanListener());
            paths.add(file.getPath());
        }
        FavoriteStore store = FavoriteStore.getInstance(this.fragment.requireContext());
        List favourites = store.getFavoriteList();
        // A null favourites list leaves the store untouched; removeAll drops every stored copy of
        // each deleted path.
        if (favourites != null) {
            favourites.removeAll(paths);
            store.saveFavoriteList(favourites);
        }
        leaveSelection();
        HomeActivity.pictureLoadPending = true;
        HomeActivity.isReady = false;
        RxBus.getDefault().post(new DeleteEvent(paths));
        Toast.makeText(this.fragment.requireContext(), "Delete image successfully", Toast.LENGTH_SHORT).show();
    }

    /** The delete sheet's confirm button. */
    public static final class DeleteConfirm implements View.OnClickListener {
        public final FavouriteClickListener owner;
        public final BottomSheetDialog dialog;

        public DeleteConfirm(FavouriteClickListener owner, BottomSheetDialog dialog) {
            this.owner = owner;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            // The sheet closes first, then the delete runs on the same UI thread.
            this.dialog.dismiss();
            this.owner.deleteSelected();
        }
    }
}
