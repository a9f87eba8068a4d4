/*
 * Finishes a move or copy of selected images for a PictureFragment by posting a CopyImageTask on
 * RxBus with the image list, the fragment's source and target paths and the delete list, then
 * updating the fragment's UI. Mode 0 is the move path and any other mode the copy path. Both paths
 * dismiss a showing progress dialog, store the activity when it is a HomeActivity and restore the
 * default toolbar. Any exception is printed and swallowed, so a failure part way leaves the later
 * steps undone. The run touches views and shows toasts, which Android allows only on the UI
 * thread.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.talvora.gallery.activity.HomeActivity;
import com.talvora.gallery.model.AlbumData;

import java.util.ArrayList;

public final class ImageTransferTask implements Runnable {
    public final ArrayList imagePaths;
    public final ArrayList deleteFiles;
    public final int mode;
    public final PictureFragment fragment;

    public ImageTransferTask(
            PictureFragment fragment,
            ArrayList imagePaths,
            ArrayList deleteFiles,
            int mode
    ) {
        this.mode = mode;
        this.fragment = fragment;
        this.imagePaths = imagePaths;
        this.deleteFiles = deleteFiles;
    }

    @Override
    public final void run() {
        int i = mode;
        PictureFragment fragment = this.fragment;
        ArrayList imagePaths = this.imagePaths;
        ArrayList deleteFiles = this.deleteFiles;
        switch (i) {
            case 0:
                fragment.getClass();
                try {
                    RxBus.getDefault().post(new CopyImageTask(imagePaths, fragment.sourcePath, fragment.targetPath, deleteFiles));
                    if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
                        fragment.progressDialog.dismiss();
                    }
                    Toast.makeText(fragment.getActivity(), "Move image successfully", Toast.LENGTH_SHORT).show();
                    // Move clears the static pending flag on HomeActivity; copy instead sets it
                    // and also clears isReady.
                    HomeActivity.pictureLoadPending = false;
                    // Zeroing the count before notifyDataSetChanged lets the redrawn rows reflect
                    // an empty selection.
                    fragment.selectedCount = 0;
                    if (fragment.adapter != null) {
                        fragment.adapter.notifyDataSetChanged();
                    }

                    if (fragment.getActivity() instanceof HomeActivity) {
                        HomeActivity activity = (HomeActivity) fragment.getActivity();
                        fragment.homeActivity = activity;
                    }
                    fragment.showDefaultToolbar();
                    // Only the move path reloads the album list here.
                    fragment.loadAlbums();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                fragment.getClass();
                try {
                    Log.e("TAG1036", "copyImage: " + imagePaths.size() + " selectFolderName-->" + fragment.sourcePath + "selectFolderPath->" + fragment.targetPath + "deleteFileList" + deleteFiles);
                    RxBus.getDefault().post(new CopyImageTask(imagePaths, fragment.sourcePath, fragment.targetPath, deleteFiles));
                    Toast.makeText(fragment.getActivity(), "Copy image successfully", Toast.LENGTH_SHORT).show();
                    // Clears the picture selection and unmarks the album at selectedAlbumIndex; an
                    // out-of-range index throws, the catch swallows it, and the flag and dialog
                    // updates below are skipped.
                    fragment.clearSelection();
                    ((AlbumData) fragment.albumList.get(fragment.selectedAlbumIndex)).setSelect(false);
                    HomeActivity.pictureLoadPending = true;
                    HomeActivity.isReady = false;
                    if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
                        fragment.progressDialog.dismiss();
                    }

                    if (fragment.getActivity() instanceof HomeActivity) {
                        HomeActivity activity2 = (HomeActivity) fragment.getActivity();
                        fragment.homeActivity = activity2;
                    }
                    fragment.showDefaultToolbar();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
