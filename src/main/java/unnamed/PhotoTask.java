/*
 * Runs one of five jobs on a PictureFragment, picked by the action code given at construction.
 * Code 0 moves the selected pictures of MediaUtils.dateAlbums into the fragment's targetPath and
 * prunes them from that list. Code 1 starts deleting the selected pictures of photoList, and code
 * 2 copies them into targetPath. Codes 0 and 2 hand their results to ImageTransferTask on the UI
 * thread, and code 0 may also post code 1. Code 3 and every other code finish a deletion: they
 * post a DeleteEvent with deletePaths, reset the selection and refresh the screen.
 */
package unnamed;

import android.app.Dialog;
import android.content.IntentSender;
import android.media.MediaScannerConnection;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.IntentSenderRequest;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.talvora.gallery.activity.HomeActivity;
import com.talvora.gallery.model.AlbumData;
import com.talvora.gallery.model.PictureData;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class PhotoTask implements Runnable {
    public final PictureFragment owner;
    /**
     * Picks the branch of run(): 0, 1, 2 and 3 have their own cases, and every other value takes
     * the default one.
     */
    public final int action;

    public PhotoTask(PictureFragment pictureFragment, int i) {
        this.action = i;
        this.owner = pictureFragment;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // Moves the selected pictures into the target folder
                PictureFragment pictureFragment = this.owner;
                // arrayList collects each moved file's new path and arrayList2 its source path.
                // Both get an entry at the same time, so they stay paired by index.
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                File file2 = new File(pictureFragment.targetPath);
                // A null or empty dateAlbums skips both the move and the pruning, but
                // ImageTransferTask is still posted below with two empty lists.
                if (MediaUtils.dateAlbums != null && MediaUtils.dateAlbums.size() != 0) {
                    for (int i = 0; i < MediaUtils.dateAlbums.size(); i++) {
                        if (MediaUtils.dateAlbums.get(i) != null && (MediaUtils.dateAlbums.get(i) instanceof PictureData)) {
                            PictureData pictureData = (PictureData) MediaUtils.dateAlbums.get(i);
                            if (pictureData.isSelected()) {
                                File file3 = new File(pictureData.getFilePath());
                                try {
                                    // A failure on one file is printed, and the loop goes on with
                                    // the next picture.
                                    File moveFile = pictureFragment.moveFile(file3, file2);
                                    // A move is recorded only if a file exists at the returned
                                    // destination afterwards.
                                    if (moveFile.exists()) {
                                        arrayList.add(moveFile.getPath());
                                        arrayList2.add(file3.getPath());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // Pictures that are not selected have their checkbox hidden.
                                pictureData.setCheckboxVisible(false);
                            }
                        }
                    }
                    // When the target folder exists, action 1 is posted to the UI thread. It
                    // deletes whatever photoList entries are still marked selected.
                    if (file2.exists()) {
                        pictureFragment.requireActivity().runOnUiThread(new PhotoTask(pictureFragment, 1));
                    }
                    for (int i2 = 0; i2 < MediaUtils.dateAlbums.size(); i2++) {
                        if (MediaUtils.dateAlbums.get(i2) != null && (MediaUtils.dateAlbums.get(i2) instanceof PictureData) && ((PictureData) MediaUtils.dateAlbums.get(i2)).isSelected()) {
                            // z means the previous entry is a day header. z2 means the next entry
                            // is a header and i2 is not one of the last two positions.
                            boolean z = i2 != 0 && (MediaUtils.dateAlbums.get(i2 + (-1)) instanceof AlbumData);
                            boolean z2 = i2 < MediaUtils.dateAlbums.size() - 2 && (MediaUtils.dateAlbums.get(i2 + 1) instanceof AlbumData);
                            // When both neighbours are headers, the picture was its day's only
                            // entry, so its header is removed too. For example, in [A, p, B, q]
                            // with p selected at 1, index 1 and then index 0 are removed, which
                            // leaves [B, q].
                            if (z && z2) {
                                MediaUtils.dateAlbums.remove(i2);
                                MediaUtils.dateAlbums.remove(i2 - 1);
                            } else if (i2 == MediaUtils.dateAlbums.size() - 1) {
                                if (z) {
                                    MediaUtils.dateAlbums.remove(i2);
                                    MediaUtils.dateAlbums.remove(i2 - 1);
                                } else {
                                    MediaUtils.dateAlbums.remove(i2);
                                }
                            } else {
                                // In every other case only the picture itself is removed.
                                MediaUtils.dateAlbums.remove(i2);
                            }
                            // After i2-- the loop's increment lands on the same index again, so
                            // the entry that slid into it gets checked, at index 0 as well.
                            i2--;
                        }
                    }
                }
                // Posted to the UI thread with the new paths, the source paths and code 0, even
                // when nothing was moved.
                pictureFragment.requireActivity().runOnUiThread(new ImageTransferTask(pictureFragment, arrayList, arrayList2, 0));
                return;
            case 1:
                // Deletes the selected pictures
                PictureFragment pictureFragment2 = this.owner;
                // Set before the work starts. Case 3 and the default case read it to decide
                // HomeActivity.pictureLoadPending.
                pictureFragment2.loading = true;
                // A fresh list each time means paths from an earlier deletion are not posted again
                // in DeleteEvent.
                pictureFragment2.deletePaths = new ArrayList();
                // On Android 10 and later the files are not deleted here. The selected paths are
                // gathered and handed to PermissionUtil.createDeleteRequest, and the resulting
                // IntentSender is launched through activityResultLauncher.
                if (PermissionUtil.isVersionQAbove()) {
                    Log.e("TAG1017", "deletePhoto: isVersionQAbove");
                    for (int i3 = 0; i3 < pictureFragment2.photoList.size(); i3++) {
                        if (pictureFragment2.photoList.get(i3) != null && (pictureFragment2.photoList.get(i3) instanceof PictureData)) {
                            PictureData pictureData2 = (PictureData) pictureFragment2.photoList.get(i3);
                            if (pictureData2.isSelected()) {
                                pictureFragment2.deletePaths.add(pictureData2.getFilePath());
                            } else {
                                pictureData2.setCheckboxVisible(false);
                            }
                        }
                    }
                    Log.e("TAG1091", "deletePhoto: " + pictureFragment2.deletePaths.size());
                    IntentSender intentSender = PermissionUtil.createDeleteRequest(pictureFragment2.deletePaths, pictureFragment2.getActivity());
                    // A null sender leads only to an error toast, and nothing is deleted in this
                    // branch.
                    if (intentSender != null) {
                        pictureFragment2.activityResultLauncher.launch(new IntentSenderRequest(intentSender, null, 0, 0));
                        return;
                    } else {
                        Toast.makeText(pictureFragment2.getActivity(), "Error...!", 0).show();
                        return;
                    }
                }
                // Below that version the fragment's deleteSelected does the work, and no
                // IntentSender is used.
                pictureFragment2.deleteSelected();
                return;
            case 2:
                // Copies the selected pictures into the target folder
                PictureFragment pictureFragment3 = this.owner;
                ArrayList arrayList3 = new ArrayList();
                ArrayList arrayList4 = new ArrayList();
                File file4 = new File(pictureFragment3.targetPath);
                Log.e("TAG481", "copyImage: " + file4);
                // Copying works from photoList, whereas the move in case 0 reads dateAlbums.
                ArrayList arrayList5 = pictureFragment3.photoList;
                Log.e("TAG931", "copyImage: " + arrayList5.size());
                // Because of the outer catch, an unexpected exception stops the remaining copies,
                // yet the code still goes on to the posting block below.
                try {
                    if (arrayList5.size() != 0) {
                        for (int i4 = 0; i4 < arrayList5.size(); i4++) {
                            if (arrayList5.get(i4) != null && (arrayList5.get(i4) instanceof PictureData)) {
                                PictureData pictureData3 = (PictureData) arrayList5.get(i4);
                                if (pictureData3.isSelected()) {
                                    // Selection is cleared before the copy, so a picture whose
                                    // copy fails is also left unselected.
                                    pictureData3.setSelected(false);
                                    File file5 = new File(pictureData3.getFilePath());
                                    // Copies land in targetPath with a Gallery_ prefix, so
                                    // photo.jpg becomes Gallery_photo.jpg.
                                    File file6 = new File(file4.getPath() + "/Gallery_" + file5.getName());
                                    // If that name is taken, the copy is named from the part of the
                                    // name before its last dot plus the current millis and the
                                    // extension. For example, a.jpg becomes a_<millis>.jpg.
                                    if (file6.exists()) {
                                        String srcName = file5.getName();
                                        // With no dot, or only a leading one, dot > 0 is false and
                                        // the whole name is kept with no extension added, so
                                        // .nomedia becomes .nomedia_<millis>.
                                        int dot = srcName.lastIndexOf('.');
                                        File file7 = new File(file4.getPath() + "/" + (dot > 0 ? srcName.substring(0, dot) : srcName) + "_" + System.currentTimeMillis() + (dot > 0 ? srcName.substring(dot) : ""));
                                        try {
                                            // A failed copy is logged and skipped, so arrayList3
                                            // only holds paths of copies that finished.
                                            MediaUtils.copyFiles(pictureFragment3.getActivity(), file5, file7);
                                            arrayList3.add(file7.getPath());
                                        } catch (IOException e3) {
                                            Log.e("TAG628", "copyImage: " + e3);
                                            e3.printStackTrace();
                                            try {
                                                if (arrayList4.contains(file5.getPath())) {
                                                    arrayList4.remove(file5.getPath());
                                                }
                                            } catch (Exception e4) {
                                                e4.printStackTrace();
                                                Log.e("TAG266", "addAlbumData: " + e3);
                                            }
                                        }
                                    } else {
                                        try {
                                            MediaUtils.copyFiles(pictureFragment3.getActivity(), file5, file6);
                                            arrayList3.add(file6.getPath());
                                            // A successful copy under the plain name also sets
                                            // HomeActivity.pictureLoadPending and clears isReady.
                                            HomeActivity.pictureLoadPending = true;
                                            HomeActivity.isReady = false;
                                        } catch (IOException e6) {
                                            e6.printStackTrace();
                                            Log.e("TAG640", "copyImage: " + e6);
                                            try {
                                                if (arrayList4.contains(file5.getPath())) {
                                                    arrayList4.remove(file5.getPath());
                                                }
                                            } catch (Exception e7) {
                                                e7.printStackTrace();
                                                Log.e("TAG283", "addAlbumData: " + e7);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                try {
                    if (arrayList4.size() != 0) {
                        for (int i5 = 0; i5 < arrayList4.size(); i5++) {
                            File file8 = new File((String) arrayList4.get(i5));
                            FragmentActivity activity = pictureFragment3.getActivity();
                            pictureFragment3.getActivity().getContentResolver().delete(FileProvider.getUriForFile(activity, pictureFragment3.getActivity().getPackageName() + ".provider", file8), null, null);
                            try {
                                file8.delete();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                FileDeleter.delete(file8);
                            } catch (Exception e8) {
                                e8.printStackTrace();
                            }
                            MediaScannerConnection.scanFile(pictureFragment3.getActivity(), new String[]{file8.getPath()}, null, new MediaScanCompletionListener());
                        }
                    }
                    // Posts the copy results to the UI thread with code 1. If an exception is
                    // thrown earlier in this block, it is only printed and nothing is posted.
                    pictureFragment3.requireActivity().runOnUiThread(new ImageTransferTask(pictureFragment3, arrayList3, arrayList4, 1));
                } catch (Exception e9) {
                    e9.printStackTrace();
                }
                return;
            case 3:
                // Finishes a deletion of images
                PictureFragment pictureFragment4 = this.owner;
                // deletePaths is the list that case 1 created fresh for this deletion.
                RxBus.getDefault().post(new DeleteEvent(pictureFragment4.deletePaths));
                Dialog dialog = pictureFragment4.progressDialog;
                if (dialog != null && dialog.isShowing()) {
                    pictureFragment4.progressDialog.dismiss();
                }
                // pictureLoadPending ends up as the opposite of loading, so once case 1 has set
                // loading, it becomes false.
                if (pictureFragment4.loading) {
                    HomeActivity.pictureLoadPending = false;
                } else {
                    HomeActivity.pictureLoadPending = true;
                }
                // selectedCount is reset. The next line casts the host to HomeActivity, so any
                // other host activity throws ClassCastException.
                pictureFragment4.selectedCount = 0;
                ((HomeActivity) pictureFragment4.getActivity()).updateSelectionBar(true, false, 0, false);
                HomeActivity.isReady = false;
                pictureFragment4.updateUi();
                Toast.makeText(pictureFragment4.getActivity(), "Delete image successfully", 0).show();
                return;
            default:
                // Finishes a deletion of files and leaves the screen once nothing is left
                PictureFragment pictureFragment5 = this.owner;
                // Same ending as case 3, but with no progress dialog to dismiss and without
                // clearing isReady.
                RxBus.getDefault().post(new DeleteEvent(pictureFragment5.deletePaths));
                if (pictureFragment5.loading) {
                    HomeActivity.pictureLoadPending = false;
                } else {
                    HomeActivity.pictureLoadPending = true;
                }
                pictureFragment5.selectedCount = 0;
                ((HomeActivity) pictureFragment5.getActivity()).updateSelectionBar(true, false, 0, false);
                // An empty photoList leaves nothing to show, so the fragment backs out through the
                // activity's onBackPressed before updateUi runs.
                if (pictureFragment5.photoList.size() == 0) {
                    pictureFragment5.requireActivity().onBackPressed();
                }
                pictureFragment5.updateUi();
                Toast.makeText(pictureFragment5.getContext(), "Delete file successfully", 0).show();
                return;
        }
    }
}
