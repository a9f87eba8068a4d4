/*
 * Handles a click on one bottom-sheet option, chosen by the action code, and always cancels the
 * dialog. Action 0 collects the selected pictures' paths and launches a delete request built by
 * PermissionUtil, or shows a toast if none comes back. Action 2 deletes the selected files itself
 * and rescans each one deleted. It then drops those entries, and any album header they leave
 * empty, from pictureList, and posts an ActivityUpdateRunnable to the UI thread.
 */
package unnamed;

import android.content.IntentSender;
import android.media.MediaScannerConnection;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.talvora.gallery.activity.LocationImageListActivity;
import com.talvora.gallery.model.AlbumData;
import com.talvora.gallery.model.PictureData;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class BottomSheetActionListener2 implements View.OnClickListener {
    /**
     * 0 asks for deletion through a request, 2 deletes files directly, and every other value only
     * closes the dialog.
     */
    public final int action;
    public final LocationImageListActivity activity;
    public final BottomSheetDialog dialog;

    public BottomSheetActionListener2(LocationImageListActivity activity, BottomSheetDialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final int action = this.action;
        final LocationImageListActivity activity = this.activity;
        final BottomSheetDialog dialog = this.dialog;
        switch (action) {
            case 0: {
                dialog.cancel();

                // Only PictureData entries are handled; album headers and null slots are skipped,
                // and unselected pictures get their checkbox hidden.
                for (int i = 0; i < activity.pictureList.size(); i++) {
                    if (activity.pictureList.get(i) != null && (activity.pictureList.get(i) instanceof PictureData)) {
                        PictureData pictureData = (PictureData) activity.pictureList.get(i);
                        if (pictureData.isSelected()) {
                            // dataList is only appended to in this method, so it keeps whatever it
                            // already held.
                            activity.dataList.add(pictureData.getFilePath());
                        } else {
                            pictureData.setCheckboxVisible(false);
                        }
                    }

                }
                Log.e("TAG1091", "deletePhoto: " + activity.dataList.size());

                // A null sender goes to the error toast instead of a launch.
                IntentSender pendingIntent = PermissionUtil.createDeleteRequest(activity.dataList,
                        activity.getApplicationContext());
                if (pendingIntent != null) {

                    activity.activityResultLauncher.launch(new IntentSenderRequest(pendingIntent, null, 0, 0));
                } else {
                    Toast.makeText(activity.getApplicationContext(), "Error...!", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 1:
                dialog.cancel();
                break;
            case 2: {
                dialog.cancel();

                ArrayList pictureList = activity.pictureList;
                if (pictureList != null) {
                    // The file work walks a snapshot copy, while the removals below act on
                    // pictureList itself. filePathList and filePathList2 gather the path and
                    // parent folder name of each file actually deleted.
                    ArrayList list1 = new ArrayList(pictureList);
                    ArrayList filePathList = new ArrayList();
                    ArrayList filePathList2 = new ArrayList();
                    for (int i = 0; i < list1.size(); i++) {
                        if (list1.get(i) != null && (list1.get(i) instanceof PictureData)) {
                            PictureData pictureData = (PictureData) list1.get(i);
                            if (pictureData.isSelected()) {
                                File file = new File(pictureData.getFilePath());
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy");
                                String btnName = file.getParentFile().getName();
                                // Only a successful delete records the file and asks the media
                                // scanner to rescan its path.
                                if (PermissionUtil.deleteFile(activity.getApplicationContext(), file)) {
                                    filePathList.add(pictureData.getFilePath());
                                    filePathList2.add(btnName);
                                    MediaScannerConnection.scanFile(activity.getApplicationContext(),
                                            new String[]{file.getPath()}, null, new ScanCompleteListener(activity, 9));
                                }

                                // The path is added to dataList even when deletion failed.
                                activity.dataList.add(file.getPath());

                            } else {
                                pictureData.setCheckboxVisible(false);
                            }
                        }
                    }

                    // Remove the selected pictures, together with an album header left without pictures
                    for (int i = 0; i < pictureList.size(); i++) {

                        if (pictureList.get(i) != null && (pictureList.get(i) instanceof PictureData)) {
                            if (((PictureData) pictureList.get(i)).isSelected()) {
                                boolean isAlbumBefore;
                                boolean isAlbumAfter;

                                if (i == 0) {
                                    isAlbumBefore = false;
                                } else {
                                    isAlbumBefore = pictureList.get(i - 1) instanceof AlbumData;
                                }

                                // The next entry is checked only while at least two entries follow
                                // i. With size 5, i = 2 checks index 3, but i = 3 and i = 4 treat
                                // it as no header.
                                if (i < pictureList.size() - 2) {
                                    isAlbumAfter = pictureList.get(i + 1) instanceof AlbumData;
                                } else {
                                    isAlbumAfter = false;
                                }

                                // A picture between two headers was alone under the header before
                                // it, so both go; removing i first keeps i - 1 on that header.
                                if (isAlbumBefore && isAlbumAfter) {
                                    pictureList.remove(i);
                                    pictureList.remove(i - 1);
                                } else {
                                    // The last entry is removed together with a header directly
                                    // before it; otherwise only the picture goes.
                                    if (i == pictureList.size() - 1) {
                                        if (isAlbumBefore) {
                                            pictureList.remove(i);
                                            pictureList.remove(i - 1);
                                        } else {
                                            pictureList.remove(i);
                                        }

                                    } else {
                                        pictureList.remove(i);
                                    }
                                }

                                // Stepping back lets the loop's i++ land on the entry that slid
                                // into the freed slot. When a header was removed too, the entry
                                // skipped is the header that followed.
                                if (i != 0)
                                    i = --i;
                            }
                        }
                    }

                    // Hands ActivityUpdateRunnable, with code 0, to the UI thread once all
                    // removals are done.
                    activity.runOnUiThread(new ActivityUpdateRunnable(activity, 0));
                }
                break;
            }
            default:
                dialog.cancel();
                break;
        }
    }
}
