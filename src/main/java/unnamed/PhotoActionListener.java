/*
 * Click handler for one bottom-sheet action on a VideoFragment's list, chosen by the action code.
 * Code 0 collects the paths of the selected pictures and asks the system to confirm deleting them.
 * Code 2 deletes the selected entries from the video MediaStore directly, prunes them from the
 * shared MediaUtils.pending list and copies that list back into the fragment's list. Every code
 * closes the dialog.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.IntentSender;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.IntentSenderRequest;

import com.talvora.gallery.model.AlbumData;
import com.talvora.gallery.model.PictureData;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.util.ArrayList;

public final class PhotoActionListener implements View.OnClickListener{

    /**
     * 0 asks for confirmed deletion and 2 deletes directly; 1 and any other value only dismiss the
     * dialog.
     */
    public final int action;
    public final VideoFragment fragment;
    public final BottomSheetDialog dialog;

    public PhotoActionListener(VideoFragment fragment, BottomSheetDialog dialog, int action){
        this.action = action;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch(action){
            // Action 0 requests a system delete confirmation: selected picture paths are appended
            // to fragment.filePath, and unselected pictures lose their checkbox.
            case 0:
                try {
                    dialog.cancel();
                    for (int i = 0; i < fragment.videoList.size(); i++) {
                        if (fragment.videoList.get(i) != null && fragment.videoList.get(i) instanceof PictureData) {
                            PictureData data = (PictureData) fragment.videoList.get(i);
                            // Paths are appended to whatever fragment.filePath already holds;
                            // nothing in this branch clears it.
                            if (data.isSelected()) fragment.filePath.add(data.getFilePath());
                            else data.setCheckboxVisible(false);
                        }
                    }
                    Log.e("TAG1091", "deletePhoto: " + fragment.filePath.size());
                    // A null sender means no request could be built, and the user then sees only
                    // an error toast.
                    IntentSender sender = PermissionUtil.createDeleteRequest(fragment.filePath, fragment.getActivity());
                    if (sender != null) {
                        IntentSenderRequest request = new IntentSenderRequest(sender, null, 0, 0);
                        // The result of the deletion arrives at fragment.launcher's callback, not
                        // at this listener.
                        fragment.launcher.launch(request);
                    } else {
                        Toast.makeText(fragment.getActivity(), "Error...!", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
                break;
            case 1:
                dialog.cancel();
                break;
            case 2:
                dialog.cancel();
                // Only IllegalArgumentException and SecurityException are caught here; any other
                // exception leaves onClick.
                try {
                    ArrayList deletedPaths = new ArrayList<>();
                    ArrayList items = fragment.videoList;
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i) != null && items.get(i) instanceof PictureData) {
                            PictureData data = (PictureData) items.get(i);
                            if (data.isSelected()) {
                                File file = new File(data.getFilePath());
                                String[] selectionArgs = {file.getAbsolutePath()};
                                // Each file is looked up in the external video table by its
                                // absolute path in the _data column.
                                Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                                ContentResolver contentResolver = fragment.getActivity().getContentResolver();
                                Cursor cursor = contentResolver.query(uri, new String[]{"_id"}, "_data = ?", selectionArgs, null);
                                try {
                                    // With no matching row nothing is deleted, but the file's path
                                    // is still added to deletedPaths.
                                    if (cursor.moveToFirst()) {
                                        contentResolver.delete(ContentUris.withAppendedId(uri,
                                                cursor.getLong(cursor.getColumnIndexOrThrow("_id"))), null, null);
                                    }
                                } finally {
                                    cursor.close();
                                }
                                deletedPaths.add(file.getPath());
                            } else {
                                data.setCheckboxVisible(false);
                            }
                        }
                    }
                    // remove the selected pictures from the shared list, along with album headers left without pictures
                    ArrayList allItems = MediaUtils.pending;
                    // After each removal, j-- and the loop increment return to the same index,
                    // which now holds the next unexamined item, so adjacent selected pictures are
                    // all removed.
                    for (int j = 0; j < allItems.size(); j++) {
                        if (allItems.get(j) != null && allItems.get(j) instanceof PictureData
                                && ((PictureData) allItems.get(j)).isSelected()) {
                            boolean albumBefore = j != 0 && allItems.get(j - 1) instanceof AlbumData;
                            boolean albumAfter = j < allItems.size() - 2 && allItems.get(j + 1) instanceof AlbumData;
                            // A picture between two headers was the only item of its album, so the
                            // header before it goes too: [A, p, B, q] with p selected becomes [B,
                            // q].
                            if (albumBefore && albumAfter) {
                                allItems.remove(j);
                                allItems.remove(j - 1);
                            } else if (j != allItems.size() - 1) {
                                allItems.remove(j);
                            } else if (albumBefore) {
                                allItems.remove(j);
                                allItems.remove(j - 1);
                            } else {
                                allItems.remove(j);
                            }
                            j--;
                        }
                    }
                    // The fragment's list is replaced by a copy of the pruned shared list, so
                    // afterwards both lists hold the same items.
                    items.clear();
                    items.addAll(allItems);
                    // Finishes on the UI thread with a TaskRunnable that receives the fragment and
                    // the deleted paths.
                    fragment.requireActivity().runOnUiThread(new TaskRunnable(24, fragment, deletedPaths));
                } catch (IllegalArgumentException | SecurityException e) {
                    e.printStackTrace();
                }
                break;
            default:
                dialog.cancel();
        }
    }
}
