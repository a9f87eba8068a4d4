/*
 * Click handler for a bottom sheet shown by PrivateActivity, choosing its action by an int type.
 * Type 0 gathers the selected pictures' paths into the activity's selectedPaths and launches a
 * system delete request for them. Type 2 deletes the selected files directly and rescans each one
 * it removed. It then prunes the selected pictures from albumItems, along with any album header
 * they leave empty, and posts a PrivateActivityTask to the UI thread. Every type cancels the
 * dialog first; type 1 and unknown types do nothing else.
 */
package unnamed;

import android.content.IntentSender;
import android.media.MediaScannerConnection;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.IntentSenderRequest;

import com.talvora.gallery.activity.PrivateActivity;
import com.talvora.gallery.model.AlbumData;
import com.talvora.gallery.model.PictureData;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class BottomSheetActionListener implements View.OnClickListener  {
    public final BottomSheetDialog dialog;
    public final PrivateActivity activity;
    /**
     * 0 asks the system to delete, 1 only dismisses, 2 deletes in place; any other value behaves
     * like 1.
     */
    public final int actionType;

    public BottomSheetActionListener(PrivateActivity privateActivity, BottomSheetDialog bottomSheetDialog, int type) {
        this.actionType = type;
        this.activity = privateActivity;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 0:
                BottomSheetDialog bottomSheetDialog = dialog;
                PrivateActivity galleryActivity = activity;
                bottomSheetDialog.cancel();
                for (int i = 0; i < galleryActivity.albumItems.size(); i++) {
                    if (galleryActivity.albumItems.get(i) != null && (galleryActivity.albumItems.get(i) instanceof PictureData)) {
                        PictureData pictureData = (PictureData) galleryActivity.albumItems.get(i);
                        // Selected pictures are queued by path, while unselected ones have their
                        // checkbox hidden.
                        if (pictureData.isSelected()) {
                            galleryActivity.selectedPaths.add(pictureData.getFilePath());
                        } else {
                            pictureData.setCheckboxVisible(false);
                        }
                    }
                }
                IntentSender intentSender = PermissionUtil.createDeleteRequest(galleryActivity.selectedPaths, galleryActivity);
                // A null sender means no delete request could be built, which is reported with a
                // short toast instead.
                if (intentSender != null) {
                    // The outcome of the system dialog comes back through the activity's
                    // activityResultLauncher.
                    galleryActivity.activityResultLauncher.launch(new IntentSenderRequest(intentSender, null, 0, 0));
                    return;
                }
                Toast.makeText(galleryActivity, "Error...!", 0).show();
                return;
            case 1:
                dialog.cancel();
                return;
            case 2:
                PrivateActivity privateActivity = activity;
                dialog.cancel();
                ArrayList items = privateActivity.albumItems;
                if (items != null) {
                    ArrayList itemsCopy = new ArrayList(items);
                    ArrayList<String> deletedPaths = new ArrayList<>();
                    ArrayList deletedAlbumNames = new ArrayList();
                    for (int i = 0; i < itemsCopy.size(); i++) {
                        if (itemsCopy.get(i) != null && (itemsCopy.get(i) instanceof PictureData)) {
                            PictureData picture = (PictureData) itemsCopy.get(i);
                            if (picture.isSelected()) {
                                File file = new File(picture.getFilePath());
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy");
                                String name = file.getParentFile().getName();
                                Log.e("TAG1061", "setDeleteFile: " + file);
                                // Only a successful delete records the path and parent folder name
                                // and triggers a media rescan, but the path is added to
                                // selectedPaths whether or not the delete succeeded.
                                if (PermissionUtil.deleteFile(privateActivity.getApplicationContext(), file)) {
                                    deletedPaths.add(picture.getFilePath());
                                    deletedAlbumNames.add(name);
                                    MediaScannerConnection.scanFile(privateActivity.getApplicationContext(), new String[]{file.getPath()}, null, new NoOpScanListener());
                                }
                                privateActivity.selectedPaths.add(file.getPath());
                                Log.e("TAG682", "setDeleteFile: " + privateActivity.selectedPaths.size());
                            } else {
                                picture.setCheckboxVisible(false);
                            }
                        }
                    }
                    // Remove selected pictures, together with an album header left without pictures
                    for (int index = 0; index < items.size(); index++) {
                        if (items.get(index) != null && (items.get(index) instanceof PictureData) && ((PictureData) items.get(index)).isSelected()) {
                            // True when the picture directly follows an album header.
                            boolean afterHeader = index != 0 && (items.get(index - 1) instanceof AlbumData);
                            // True when the next item is a header that is not the list's last
                            // element, because index must stay below size - 2.
                            boolean beforeHeader = index < items.size() + (-2) && (items.get(index + 1) instanceof AlbumData);
                            // Both neighbours are headers, so this album holds only this picture.
                            // For example, for [A1, P1, A2, P2, P3] at index 1, P1 is removed and
                            // then A1 at index 0, leaving [A2, P2, P3].
                            if (afterHeader && beforeHeader) {
                                items.remove(index);
                                items.remove(index - 1);
                            } else if (index != items.size() - 1) {
                                items.remove(index);
                            } else if (afterHeader) {
                                items.remove(index);
                                items.remove(index - 1);
                            } else {
                                items.remove(index);
                            }
                            // Stepping back one makes the for loop's increment land on the item
                            // that shifted into the freed slot. After a two-item removal, the slot
                            // it passes over holds the following header, and at index 0 the index
                            // stays put.
                            index = index == 0 ? index : index - 1;
                        }
                    }
                    // Runs only after the list is pruned, on the UI thread, with kind 2.
                    privateActivity.runOnUiThread(new PrivateActivityTask(privateActivity, 2));
                    return;
                }
                return;
            default:
                dialog.cancel();
                return;
        }
    }
}
