/*
 * Handles the confirm tap of a delete bottom sheet for three viewer screens, picked by action: 0
 * is the favourites viewer, 1 the image viewer and any other value the video player. Each branch
 * closes the sheet and deletes the file shown at the pager's current item. Action 0 deletes
 * through a FileProvider URI; the others delete a MediaStore row found by its path. The branch
 * then rescans the path, removes the item from the host's list, refreshes or rebuilds the pager
 * adapter, posts a DeleteEvent on RxBus, and then shows a remaining item or leaves the screen. The
 * host must be the activity class its action expects, or the cast throws.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.talvora.gallery.activity.FavShowActivity;
import com.talvora.gallery.activity.HomeActivity;
import com.talvora.gallery.activity.ImageShowActivity;
import com.talvora.gallery.activity.VideoPlayerActivity;
import com.talvora.gallery.model.PictureData;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.util.ArrayList;

public final class FileDeleteListener implements View.OnClickListener {
    public final int action;

    public final AppCompatActivity host;
    public final BottomSheetDialog dialog;
    public final int index;
    /**
     * index is the pager position to return to after the deletion, while the last argument selects
     * the branch in onClick.
     */
    public FileDeleteListener(AppCompatActivity host, BottomSheetDialog dialog, int index, int i) {
        this.action = i;

        this.host = host;
        this.dialog = dialog;
        this.index = index;
    }
    @Override
    public final void onClick(View v) {
        int i = this.action;
        int i2 = this.index;
        AppCompatActivity activityHost = host;
        BottomSheetDialog bottomSheetDialog = dialog;
        switch (i) {
            case 0:

                // The sheet is cancelled before any other work, so it closes even if a later step
                // throws.
                bottomSheetDialog.cancel();
                final FavShowActivity activity0 = (FavShowActivity) activityHost;
                ArrayList<String> changedPaths0 = new ArrayList<>();
                // This raw cast treats the activity's pictures as an ArrayList of PictureData, and
                // it throws ClassCastException if the list is some other type.
                ArrayList<PictureData> favouritesList = (ArrayList) activity0.pictures;
                String path0 = favouritesList.get(activity0.binding.viewPager.getCurrentItem()).getFilePath();
                File file0 = new File(path0);
                // Deletion takes two steps: first the content URI that the app's FileProvider
                // (authority: package name plus ".provider") maps to this file, then the file
                // itself through FileDeleter.delete, whose exceptions are only printed.
                activity0.getContentResolver().delete(FileProvider.getUriForFile(activity0, activity0.getPackageName() + ".provider", file0), null, null);
                try {
                    FileDeleter.delete(file0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // changedPaths0 holds just this one path for the DeleteEvent listeners.
                changedPaths0.add(file0.getPath());
                MediaScannerConnection.scanFile(activity0, new String[]{file0.getPath()}, null, new NoOpScanListener());
                // The pager's current item is read again at this point, after the deletion, and
                // that position is removed before the adapter is notified.
                activity0.pictures.remove(activity0.binding.viewPager.getCurrentItem());
                activity0.adapter.notifyDataSetChanged();
                activity0.setupAdapter();
                RxBus.getDefault().post(new DeleteEvent(changedPaths0));
                // Example: there are 5 items and the last one (index 4) is deleted. That leaves 4,
                // and 4 < 4 is false, so the pager moves to index 3. With an empty list the screen
                // is left instead.
                if (i2 < activity0.pictures.size()) {
                    activity0.binding.viewPager.setCurrentItem(i2);
                    return;
                }
                else if (activity0.pictures.size() == 0) {
                    activity0.onBackPressed();
                    return;
                }
                else
                {
                    try {
                        activity0.binding.viewPager.setCurrentItem(i2 - 1);
                        return;
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }

            // In the image viewer branch every step sits inside one try, so an exception after the
            // sheet closes is printed and the rest of the steps are skipped.
            case 1:

                bottomSheetDialog.cancel();

                final ImageShowActivity activity = (ImageShowActivity) activityHost;

                try {
                    // A missing or empty list, or a pager position outside it, is logged and ends
                    // the action with nothing deleted.
                    if (activity.pictures == null || activity.pictures.isEmpty()) {
                        Log.e("ConfirmDailog", "displayImageList is empty");
                        return;
                    }

                    final int currentItem = activity.binding.viewPager.getCurrentItem();
                    if (currentItem < 0 || currentItem >= activity.pictures.size()) {
                        Log.e("ConfirmDailog", "Invalid currentItem index: " + currentItem);
                        return;
                    }

                    String filePathToDelete = ((PictureData) activity.pictures.get(currentItem)).getFilePath();
                    File file = new File(filePathToDelete);

                    // look up the image's MediaStore id by its path
                    final Uri media = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    ContentResolver contentResolver = activity.getContentResolver();

                    // The query matches the DATA column against the absolute path and asks only
                    // for _ID. With a null cursor or no matching row, nothing is deleted from
                    // MediaStore, but the list and pager are still updated below.
                    Cursor query = contentResolver.query(
                            media,
                            new String[]{MediaStore.Images.Media._ID},
                            MediaStore.Images.Media.DATA + " = ?",
                            new String[]{file.getAbsolutePath()},
                            null);

                    try {
                        if (query != null && query.moveToFirst()) {
                            Uri item = ContentUris.withAppendedId(
                                    media,
                                    query.getLong(query.getColumnIndexOrThrow(MediaStore.Images.Media._ID)));
                            contentResolver.delete(item, null, null);
                        }
                    } finally {
                        // The cursor is closed in finally, so it is released even if reading the
                        // id or the delete throws.
                        if (query != null) {
                            query.close();
                        }
                    }

                    // sharePaths builds up the paths deleted on this screen, so each delete adds
                    // one and the whole list is posted below.
                    activity.sharePaths.add(file.getPath());

                    MediaScannerConnection.scanFile(activity, new String[]{file.getPath()}, null,new MediaScanListener());

                    Log.e("TAG471", "deleteDialog: " + currentItem);
                    activity.pictures.remove(currentItem);

                    activity.pagerAdapter.notifyDataSetChanged();
                    // After the old adapter is notified, a new ImageAdapter over the shortened
                    // list is created and set on the pager.
                    activity.pagerAdapter = new ImageAdapter(activity, activity.pictures, activity);

                    activity.binding.viewPager.setAdapter(activity.pagerAdapter);
                    HomeActivity.isReady = false;

                    RxBus.getDefault().post(new DeleteEvent(activity.sharePaths));

                    // Example: with 3 pictures and index 2, one deletion leaves 2. 2 < 2 is false
                    // and the list is not empty, so the pager goes to the last item, 1. position
                    // is updated only when index is kept.
                    if (i2 < activity.pictures.size()) {
                        activity.position = i2;
                        activity.binding.viewPager.setCurrentItem(i2);
                    } else if (!activity.pictures.isEmpty()) {
                        activity.binding.viewPager.setCurrentItem(activity.pictures.size() - 1);
                    } else {
                        // The viewer closes once its last picture is gone.
                        activity.finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;

            // Any other action value is handled as the video player, and the cast throws if the
            // host is a different activity.
            default:
                bottomSheetDialog.cancel();
                VideoPlayerActivity activity2 = (VideoPlayerActivity) activityHost;
                // pictureList is the activity's own list object, not a copy, so removing from it
                // below shrinks the activity's list as well.
                ArrayList<PictureData> pictureList = (ArrayList) activity2.pictureList;
                // Only IllegalArgumentException and SecurityException (a video the app does not
                // own) are caught here; any other exception leaves onClick.
                try {
                    String path = pictureList.get(activity2.binding.viewPager.getCurrentItem()).getFilePath();
                    File file = new File(path);
                    final Uri media = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    ContentResolver contentResolver = activity2.getContentResolver();
                    // This looks the path up in the Video table of MediaStore.
                    Cursor query = contentResolver.query(
                            media,
                            new String[]{MediaStore.Images.Media._ID},
                            MediaStore.Images.Media.DATA + " = ?",
                            new String[]{new File(pictureList.get(activity2.binding.viewPager.getCurrentItem()).getFilePath()).getAbsolutePath()},
                            null);

                    try {
                        // Only the first matching row is deleted. If there is no row, the entry is
                        // still dropped from the list and the pager.
                        if (query.moveToFirst()) {
                            Uri item = ContentUris.withAppendedId(
                                    media,
                                    query.getLong(query.getColumnIndexOrThrow(MediaStore.Images.Media._ID)));
                            contentResolver.delete(item, null, null);
                        }
                    } finally {
                        query.close();
                    }

                    // favoriteList collects every path deleted on this screen and is posted whole
                    // in the DeleteEvent.
                    activity2.favoriteList.add(file.getPath());
                    MediaScannerConnection.scanFile(activity2, new String[]{file.getPath()}, null,
                            new NoOpScanListener());
                    Log.e("TAG471", "deleteDialog: " + activity2.binding.viewPager.getCurrentItem());

                    // The removal reads the pager's current item again, which is the item whose
                    // path was looked up above.
                    pictureList.remove(activity2.binding.viewPager.getCurrentItem());
                    activity2.adapter.notifyDataSetChanged();
                    // A new ImageAdapter over the same, now shorter, list replaces the old one on
                    // the pager.
                    activity2.adapter = new ImageAdapter(activity2, pictureList, activity2);
                    activity2.binding.viewPager.setAdapter(activity2.adapter);
                    RxBus.getDefault().post(new DeleteEvent(activity2.favoriteList));
                    // Same position rule as action 0: keep i2 while it is below size, finish
                    // when the list is empty, otherwise step back one.
                    if (i2 < pictureList.size()) {
                        activity2.position = i2;
                        activity2.binding.viewPager.setCurrentItem(i2);
                    } else if (pictureList.size() == 0) {
                        activity2.finish();
                    } else {
                        try {
                            activity2.binding.viewPager.setCurrentItem(i2 - 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (IllegalArgumentException | SecurityException e) {
                    e.printStackTrace();
                }

            return;



        }
    }


}
