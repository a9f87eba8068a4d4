/*
 * Runs one of three album-screen jobs on an AlbumImageActivity, chosen by the action code given at
 * construction. Code 0 copies every selected PictureData in the static
 * AlbumImageActivity.albumData into the activity's copyDestinationPath and clears each selection.
 * It then removes any paths in deletedPaths and hands both path lists to the UI thread as an
 * AlbumImageResultTask. Code 1 sets actionConfirmed and runs the confirmed action. Any other code
 * finishes a delete: it posts a DeleteEvent, sets the static HomeActivity flags, refreshes the
 * list, dismisses the progress dialog and leaves selection mode.
 */
package unnamed;

import android.app.Dialog;
import android.media.MediaScannerConnection;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.talvora.gallery.activity.AlbumImageActivity;
import com.talvora.gallery.activity.HomeActivity;
import com.talvora.gallery.model.AlbumData;
import com.talvora.gallery.model.PictureData;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class AlbumImageTask implements Runnable {
   /**
    * Selects the branch in run: 0 copies, 1 confirms, every other value finishes a delete.
    */
   public final int action;
   public final AlbumImageActivity activity;

   public AlbumImageTask(AlbumImageActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void run() {
      int action = this.action;
      AlbumImageActivity activity = this.activity;
      switch(action) {
      case 0:
         try {
            // copiedPaths gathers the destination paths of successful copies; every path in
            // deletedPaths is removed from the media store and disk after the loop.
            ArrayList copiedPaths = new ArrayList<>();
            ArrayList deletedPaths = new ArrayList<>();
            File targetDir = new File(activity.copyDestinationPath);
            Log.e("TAG481", "copyImage: " + targetDir);
            AlbumData albumData = AlbumImageActivity.albumData;
            // A null album or one with no entries skips the loop, so the result task is still
            // posted, with empty lists.
            if (albumData != null && albumData.getPictureData().size() != 0) {
               for (int i = 0; i < AlbumImageActivity.albumData.getPictureData().size(); i++) {
                  if (AlbumImageActivity.albumData.getPictureData().get(i) == null
                        || !(AlbumImageActivity.albumData.getPictureData().get(i) instanceof PictureData)) {
                     continue;
                  }
                  PictureData pictureData = (PictureData) AlbumImageActivity.albumData.getPictureData().get(i);
                  if (!pictureData.isSelected()) {
                     continue;
                  }
                  // The selection is cleared before the copy, so a picture stays unselected even
                  // if its copy fails.
                  pictureData.setSelected(false);
                  File sourceFile = new File(pictureData.getFilePath());
                  // The copy gets a Gallery_ prefix: /DCIM/a.jpg copied to /Pictures/X becomes
                  // /Pictures/X/Gallery_a.jpg.
                  File targetFile = new File(targetDir.getPath() + "/Gallery_" + sourceFile.getName());
                  if (targetFile.exists()) {
                     // The target name is taken, so a timestamp is added to the copy's name
                     String sourceName = sourceFile.getName();
                     // Splits at the last dot only when it is past index 0: IMG.1.jpg gives IMG.1
                     // and .jpg, while .nomedia (dot at 0) keeps the whole name and an empty
                     // extension.
                     int dotIndex = sourceName.lastIndexOf('.');
                     String baseName = dotIndex > 0 ? sourceName.substring(0, dotIndex) : sourceName;
                     String extension = dotIndex > 0 ? sourceName.substring(dotIndex) : "";
                     // The renamed copy has no Gallery_ prefix, so a.jpg becomes a_<current
                     // millis>.jpg in the target folder.
                     File renamedFile = new File(targetDir.getPath() + "/" + baseName + "_" + System.currentTimeMillis() + extension);

                     try {
                        MediaUtils.copyFiles(activity, sourceFile, renamedFile);
                        copiedPaths.add(renamedFile.getPath());
                     } catch (IOException copyError) {
                        Log.e("TAG628", "copyImage: " + copyError);
                        copyError.printStackTrace();

                        // A source whose copy failed is taken out of deletedPaths, so it is not
                        // removed after the loop.
                        try {
                           if (deletedPaths.contains(sourceFile.getPath())) {
                              deletedPaths.remove(sourceFile.getPath());
                           }
                        } catch (Exception removeError) {
                           removeError.printStackTrace();
                           Log.e("TAG266", "addAlbumData: " + copyError);
                        }
                     }
                  } else {
                     try {
                        MediaUtils.copyFiles(activity, sourceFile, targetFile);
                        copiedPaths.add(targetFile.getPath());
                        HomeActivity.pictureLoadPending = true;
                        HomeActivity.isReady = false;
                     } catch (IOException copyError) {
                        copyError.printStackTrace();
                        Log.e("TAG640", "copyImage: " + copyError);

                        try {
                           if (deletedPaths.contains(sourceFile.getPath())) {
                              deletedPaths.remove(sourceFile.getPath());
                           }
                        } catch (Exception removeError) {
                           removeError.printStackTrace();
                           Log.e("TAG283", "addAlbumData: " + removeError);
                        }
                     }
                  }
               }
            }

            if (deletedPaths.size() != 0) {
               for (int i = 0; i < deletedPaths.size(); i++) {
                  File file = new File((String) deletedPaths.get(i));
                  // Each file is removed three ways: through the content resolver with a
                  // FileProvider URI on the package name plus .provider, then File.delete, then
                  // FileDeleter.delete. The last two each have their own try, so one failing does
                  // not stop the other, but a throw from the resolver call ends the whole branch
                  // in the outer catch.
                  activity.getContentResolver().delete(FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file), null, null);

                  try {
                     file.delete();
                  } catch (Exception e) {
                     e.printStackTrace();
                  }

                  try {
                     FileDeleter.delete(file);
                  } catch (Exception e) {
                     e.printStackTrace();
                  }

                  // Asks the media scanner to re-read the path so its index matches the disk.
                  MediaScannerConnection.scanFile(activity, new String[]{file.getPath()}, null, new NoOpScanListener());
               }
            }

            activity.runOnUiThread(new AlbumImageResultTask(activity, copiedPaths, deletedPaths, 0));
         } catch (Exception e) {
            // Any other failure ends the task without a result
         }
         return;
      case 1:
         // The flag is set before performConfirmedAction so that call runs with it already true.
         activity.actionConfirmed = true;
         activity.performConfirmedAction();
         return;
      default:
         try {
            // Publishes the activity's deleted paths on RxBus before the local screen is updated.
            RxBus.getDefault().post(new DeleteEvent(activity.deletedFilePaths));
            if (activity.actionConfirmed) {
               HomeActivity.pictureLoadPending = true;
            } else {
               HomeActivity.pictureLoadPending = true;
            }

            HomeActivity.isReady = false;
            activity.refreshAdapter();
            Dialog dialog = activity.progressDialog;
            // Dismissed only when the dialog exists and is showing.
            if (dialog != null && dialog.isShowing()) {
               activity.progressDialog.dismiss();
            }

            activity.exitSelectionMode();
            Toast.makeText(activity, "Delete image successfully", 0).show();
         } catch (Exception e) {
         }
         return;
      }
   }
}
