/*
 * Handles the buttons of a bottom-sheet dialog shown over a picture list, picking the action by
 * the mode fixed at construction. Every mode first dismisses the dialog. Mode 0 gathers the file
 * paths of selected pictures into the fragment's deletePaths and launches a platform delete
 * request through the fragment's result launcher. Mode 2 hands the work to the fragment's
 * deleteSelected, and every other mode only dismisses.
 */
package unnamed;

import android.content.IntentSender;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.IntentSenderRequest;

import com.talvora.gallery.activity.HomeActivity;
import com.talvora.gallery.model.PictureData;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DeletePhotoClickListener implements View.OnClickListener {
    public final int mode;
    public final PictureFragment album;
    public final BottomSheetDialog dialog;

    public DeletePhotoClickListener(PictureFragment album, BottomSheetDialog dialog, int mode) {
        this.mode = mode;
        this.album = album;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        PictureFragment album = this.album;
        BottomSheetDialog dialog = this.dialog;
        switch (mode) {
            case 0:
                dialog.cancel();
                try {
                    // Null entries and entries that are not PictureData are skipped. Unselected
                    // pictures get their checkbox hidden, and only selected ones add a path.
                    for (int i = 0; i < album.photoList.size(); i++) {
                        if (album.photoList.get(i) != null && (album.photoList.get(i) instanceof PictureData)) {
                            PictureData mPhotoModel = (PictureData) album.photoList.get(i);
                            if (mPhotoModel.isSelected()) {
                                album.deletePaths.add(mPhotoModel.getFilePath());
                            } else {
                                mPhotoModel.setCheckboxVisible(false);
                            }
                        }
                    }
                    Log.e("TAG1091", "deletePhoto: " + album.deletePaths.size());
                    // When the helper returns null, nothing is launched and only an error toast
                    // appears.
                    IntentSender intentSender = PermissionUtil.createDeleteRequest(album.deletePaths, album.getActivity());
                    if (intentSender != null) {
                        album.activityResultLauncher.launch(new IntentSenderRequest(intentSender, null, 0, 0));
                    } else {
                        Toast.makeText(album.getActivity(), "Error...!", 0).show();
                    }
                    // The ready flag is cleared whether or not the request was launched. Any
                    // exception in this block is printed and swallowed.
                    HomeActivity.isReady = false;
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                dialog.cancel();
                return;
            case 2:
                dialog.cancel();
                album.deleteSelected();
                return;
            default:
                dialog.cancel();
                return;
        }
    }
}
