/*
 * Handles the buttons of a delete confirmation dialog, chosen by action: 1 only dismisses, and 0
 * dismisses and deletes every selected picture of an AlbumImageActivity. Deletion runs in two
 * passes. The first walks a snapshot of the activity's pictureList, deleting selected files and
 * hiding the checkbox on the rest. The second removes selected entries from the static albumData
 * list, together with neighbouring AlbumData entries where the rules below call for it.
 * pictureList is then refilled from albumData, and an AlbumImageTask with code 2 is posted to the
 * UI thread.
 */
package unnamed;

import android.content.DialogInterface;
import android.media.MediaScannerConnection;
import android.util.Log;

import com.talvora.gallery.activity.AlbumImageActivity;
import com.talvora.gallery.model.AlbumData;
import com.talvora.gallery.model.PictureData;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {

    public final int action;
    public final Object target;

    public DeleteConfirmListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (action) {
            case 0:
                dialogInterface.dismiss();
                AlbumImageActivity albumImageActivity = (AlbumImageActivity) target;
                ArrayList list = albumImageActivity.pictureList;
                if (list != null) {
                    try {
                        // Iterates over a copy of pictureList; the live list is only rebuilt after
                        // both passes finish.
                        ArrayList items = new ArrayList(list);
                        ArrayList removedPaths = new ArrayList();
                        ArrayList folderNames = new ArrayList();
                        int index = 0;
                        while (true) {
                            if (index >= items.size()) {
                                break;
                            }
                            if (items.get(index) != null && (items.get(index) instanceof PictureData)) {
                                PictureData pictureData = (PictureData) items.get(index);
                                if (pictureData.isSelected()) {
                                    File file = new File(pictureData.getFilePath());
                                    new SimpleDateFormat("MMM dd, yyyy");
                                    // A file with no parent directory throws here, and the catch
                                    // below logs it and ends the work.
                                    String name = file.getParentFile().getName();
                                    Log.e("TAG1061", "setDeleteFile: " + file);
                                    // Only a successful delete records the path and folder name
                                    // and asks the media scanner to rescan the file;
                                    // deletedFilePaths gets the path either way.
                                    if (PermissionUtil.deleteFile(albumImageActivity.getApplicationContext(), file)) {
                                        removedPaths.add(pictureData.getFilePath());
                                        folderNames.add(name);
                                        MediaScannerConnection.scanFile(albumImageActivity.getApplicationContext(), new String[]{file.getPath()}, null, new NoOpScanListener());
                                    }
                                    albumImageActivity.deletedFilePaths.add(file.getPath());
                                    Log.e("TAG461", "setDeleteFile: " + albumImageActivity.deletedFilePaths.size());
                                } else {
                                    // Unselected pictures just have their checkbox hidden.
                                    pictureData.setCheckboxVisible(false);
                                }
                            }
                            index++;
                        }
                        for (int position = 0; position < AlbumImageActivity.albumData.getPictureData().size(); position++) {
                            if (!(AlbumImageActivity.albumData.getPictureData().get(position) == null || !(AlbumImageActivity.albumData.getPictureData().get(position) instanceof PictureData) || !((PictureData) AlbumImageActivity.albumData.getPictureData().get(position)).isSelected())) {
                                // nextIsHeader stays true only when the following entry is an
                                // AlbumData and this entry is not among the last two.
                                // previousIsHeader is false at position 0, so get(-1) is never
                                // reached.
                                boolean nextIsHeader = true;
                                boolean previousIsHeader = position != 0 && ((Object) AlbumImageActivity.albumData.getPictureData().get(position + -1) instanceof AlbumData);
                                // An album has no day headers, so only the selected picture goes.
                                if (position >= AlbumImageActivity.albumData.getPictureData().size() - 2) {
                                    nextIsHeader = false;
                                } else if (!((Object) AlbumImageActivity.albumData.getPictureData().get(position + 1) instanceof AlbumData)) {
                                    nextIsHeader = false;
                                }
                                // Example: for [H1, P1 selected, H2, P2], position 1 has AlbumData
                                // on both sides, so P1 and then H1 go, leaving [H2, P2]. A
                                // selected last entry right after an AlbumData also takes that
                                // AlbumData with it. The picture is removed before the header so
                                // that position - 1 still points at the header.
                                if (previousIsHeader && nextIsHeader) {
                                    AlbumImageActivity.albumData.getPictureData().remove(position);
                                    AlbumImageActivity.albumData.getPictureData().remove(position - 1);
                                } else if (position != AlbumImageActivity.albumData.getPictureData().size() - 1) {
                                    AlbumImageActivity.albumData.getPictureData().remove(position);
                                } else if (previousIsHeader) {
                                    AlbumImageActivity.albumData.getPictureData().remove(position);
                                    AlbumImageActivity.albumData.getPictureData().remove(position - 1);
                                } else {
                                    AlbumImageActivity.albumData.getPictureData().remove(position);
                                }
                                // Steps back one so the loop increment revisits the slot that
                                // shifted in.
                                position--;
                            }
                        }
                        // The live list is replaced with the pruned albumData contents, so both
                        // hold the same entries.
                        albumImageActivity.pictureList.clear();
                        albumImageActivity.pictureList.addAll(AlbumImageActivity.albumData.getPictureData());
                        albumImageActivity.runOnUiThread(new AlbumImageTask(albumImageActivity, 2));
                        return;
                    } catch (Exception e) {
                        // Any failure, even partway through, is logged and swallowed: files
                        // already deleted stay deleted, and the lists are not rebuilt.
                        Log.e("DeleteConfirmListener", "setDeleteFile failed", e);
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                dialogInterface.dismiss();
                return;
            default:
                return;
        }
    }
}
