/*
 * Runs one of many small UI and background jobs, chosen by the integer id given at construction;
 * each job casts the shared target object to the type its id expects. The jobs cover one frame of
 * a self-rescheduling auto-scroll, progress display, loading and saving a restored photo through a
 * chain of follow-up runners, reloading location images, refreshing album and favourites screens
 * after deletes or moves, and returning an edit result before an activity finishes. Several jobs
 * wrap this runner inside a new one, so a later job reaches its activity through nested targets.
 * Each id must be paired with a target of the matching type, or run() fails with
 * ClassCastException.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.talvora.gallery.Enhancepic.ImageProcessingActivity;
import com.talvora.gallery.Enhancepic.RestorePhotosImageGeneratedActivity;
import com.talvora.gallery.LocationService;
import com.talvora.gallery.R;
import com.talvora.gallery.activity.AlbumImageActivity;
import com.talvora.gallery.activity.EditImageActivity;
import com.talvora.gallery.activity.FavShowActivity;
import com.talvora.gallery.activity.HomeActivity;
import com.talvora.gallery.model.AlbumData;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.locks.Lock;

/**
 * Both fields are final, so one instance can be posted again and again with the same meaning, as
 * the scroll job does when it reposts itself each frame.
 */
public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run(); an id with no case of its own, other than 16, takes the default
     * branch.
     */
    public final int taskId;
    /**
     * Its runtime type depends on taskId, for example a ListAutoScroller for 3, an activity for 19
     * and 26, or another TaskRunner for 17 and 18.
     */
    public final Object target;

    public TaskRunner(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * Performs one animation frame of list auto-scrolling and reposts itself with postOnAnimation
     * until the scroller stops animating, its time runs out, or the list can no longer scroll that
     * way.
     */
    private void advanceFling() {
        ListAutoScroller listAutoScroller = (ListAutoScroller) this.target;
        if (!listAutoScroller.animating) {
            return;
        }
        // A pending cancel restarts the timing: start and delta clocks are set to now, and
        // lastTime becomes -1, so the timeout test below is skipped because -1 is not greater than
        // 0.
        if (listAutoScroller.needsCancel) {
            listAutoScroller.needsCancel = false;
            ScrollState scrollState = listAutoScroller.scrollState;
            long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
            scrollState.startTime = currentAnimationTimeMillis;
            scrollState.lastTime = -1L;
            scrollState.lastDeltaTime = currentAnimationTimeMillis;
            scrollState.stopValue = 0.5f;
        }
        ScrollState scrollState2 = listAutoScroller.scrollState;
        // The scroller's own state is checked first; the list is only asked when that still allows scrolling.
        if ((scrollState2.lastTime > 0 && AnimationUtils.currentAnimationTimeMillis() > scrollState2.lastTime + scrollState2.maxDuration)
                || !listAutoScroller.canScrollInDirection()) {
            // Clearing animating is what stops the loop, because the early return also skips the
            // postOnAnimation call at the end.
            listAutoScroller.animating = false;
            return;
        }
        // Sends one cancel event (action 3 is ACTION_CANCEL) to the view once, so its own touch
        // handling lets go while the list is moved by code; the event is recycled back to the pool
        // after use.
        if (listAutoScroller.pressed) {
            listAutoScroller.pressed = false;
            long uptimeMillis = SystemClock.uptimeMillis();
            MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
            listAutoScroller.view.onTouchEvent(obtain);
            obtain.recycle();
        }
        // A zero lastDeltaTime means the timing was never started, so no elapsed time can be
        // measured.
        if (scrollState2.lastDeltaTime == 0) {
            throw new RuntimeException("Cannot compute scroll delta before calling start()");
        }
        long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
        // The frame's distance comes from the time since the last frame, and lastDeltaTime is
        // moved to now so the next frame measures only its own share.
        float value = scrollState2.getValueAt(currentAnimationTimeMillis2);
        long elapsed = currentAnimationTimeMillis2 - scrollState2.lastDeltaTime;
        scrollState2.lastDeltaTime = currentAnimationTimeMillis2;
        // The factor 4v - 4v² peaks at 1 when v is 0.5 and is 0 at v 0 and 1. For v = 0.25,
        // elapsed 16 ms and deltaY 2: 4·0.25 - 4·0.0625 = 0.75, and 0.75·16·2 = 24 pixels; the int
        // cast drops any fraction.
        listAutoScroller.listView.scrollListBy((int) (((value * 4.0f) + (((-4.0f) * value) * value)) * ((float) elapsed) * scrollState2.deltaY));
        View view = listAutoScroller.view;
        WeakHashMap weakHashMap = ViewCompatHelper.viewMap;
        // Schedules this same runner for the next animation frame, which is how the loop
        // continues.
        view.postOnAnimation(this);
    }

    /**
     * runOnUiThread runs the change at once on the UI thread and queues it from any other thread,
     * so the save path can call this from whatever thread it is on.
     */
    private static void hideProgressLayout(final RestorePhotosImageGeneratedActivity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.binding.progressLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Dispatches on taskId; every case returns directly, and id 16 leaves the switch without doing
     * anything.
     */
    @Override // java.lang.Runnable
    public final void run() {
        int id = this.taskId;
        switch (id) {
            case 3:
                advanceFling();
                return;
            // Shows the activity's current progress in both the bar and the text; once 100 has
            // been shown, the counter goes back to 0 for the next run.
            case 15:
                ProgressHolder progressHolder = (ProgressHolder) this.target;
                progressHolder.activity.progressBar.setProgress(progressHolder.activity.progress);
                progressHolder.activity.valueText.setText(String.valueOf(progressHolder.activity.progress));
                if (progressHolder.activity.progress == 100) {
                    progressHolder.activity.progress = 0;
                    return;
                }
                return;
            case 16:
                break;
            // The target is the id-18 runner, whose target is the id-19 runner, whose target is
            // the activity, hence the two nested casts.
            case 17:
                TaskRunner taskRunner = (TaskRunner) this.target;
                Toast.makeText(((RestorePhotosImageGeneratedActivity) ((TaskRunner) taskRunner.target).target).getApplicationContext(), "Image Save Successfully..", 0).show();
                ((RestorePhotosImageGeneratedActivity) ((TaskRunner) taskRunner.target).target).binding.progressLayout.setVisibility(8);
                return;
            // Wraps itself as the target of a new id-17 runner and queues it on the activity's UI
            // thread, so the success toast and layout change happen there.
            case 18:
                ((RestorePhotosImageGeneratedActivity) ((TaskRunner) this.target).target).runOnUiThread(new TaskRunner(this, 17));
                return;
            // get() blocks until the load finishes or fails. Integer.MIN_VALUE for both sizes asks
            // Glide for the original size. If loading fails, nothing is saved or reported and the
            // progress layout is hidden.
            case 19:
                Object activityObject = this.target;
                try {
                    com.bumptech.glide.RequestBuilder<Bitmap> requestBuilder = com.bumptech.glide.Glide.with(((RestorePhotosImageGeneratedActivity) activityObject).getApplicationContext()).asBitmap().load(((RestorePhotosImageGeneratedActivity) activityObject).outputImagePath);
                    com.bumptech.glide.request.FutureTarget<Bitmap> futureTarget = requestBuilder.submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
                    ((RestorePhotosImageGeneratedActivity) activityObject).previewBitmap = (Bitmap) futureTarget.get();
                } catch (InterruptedException | ExecutionException loadException) {
                    loadException.printStackTrace();
                    hideProgressLayout((RestorePhotosImageGeneratedActivity) activityObject);
                    return;
                }
                // Only a non-null bitmap goes on to saving; with a null one the method returns and
                // nothing further happens.
                RestorePhotosImageGeneratedActivity restoreActivity = (RestorePhotosImageGeneratedActivity) activityObject;
                Bitmap previewBitmap = restoreActivity.previewBitmap;
                if (previewBitmap != null) {
                    Context appContext = restoreActivity.getApplicationContext();
                    int defaultProgress = ImageProcessingActivity.defaultProgress;
                    // A BitmapSaveTask2 for the same bitmap under the name finalImg.png is started
                    // before the timestamped copy below is written.
                    new BitmapSaveTask2(appContext, previewBitmap, "finalImg.png").execute(new Void[0]);
                    ArrayList<String> savedPaths = new ArrayList<>();
                    // The name is day, month, four-digit year, underscore and 24-hour time, then
                    // another underscore and the epoch milliseconds, which keeps two saves within
                    // one second apart.
                    String timestamp = new SimpleDateFormat("ddMMyyyy_HHmmss").format(new Date());
                    String savedPath = "";
                    if (timestamp.length() != 0) {
                        try {
                            // The copy goes into a folder named after the app_name string inside
                            // the shared Pictures directory, which is created on first use.
                            String picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
                            File albumDir = new File(picturesDir, appContext.getString(R.string.app_name));
                            if (!albumDir.exists()) {
                                albumDir.mkdirs();
                            }
                            String fileName = timestamp + "_" + System.currentTimeMillis() + ".png";
                            String filePath = albumDir + "/" + fileName;
                            if (filePath != null) {
                                try {
                                    // PNG is lossless, so the quality value 100 has no effect on
                                    // the output; if opening or writing the file throws, the
                                    // progress layout is hidden and nothing is reported.
                                    FileOutputStream fileOutputStream = new FileOutputStream(filePath);
                                    previewBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                                    fileOutputStream.close();
                                } catch (Exception writeException) {
                                    writeException.printStackTrace();
                                    hideProgressLayout(restoreActivity);
                                    return;
                                }
                            }
                            savedPath = albumDir + "/" + fileName;
                        } catch (Exception saveException) {
                            saveException.printStackTrace();
                        }
                    }
                    // If building the folder or path throws, savedPath is still the empty string,
                    // and that empty entry is what gets sent on.
                    savedPaths.add(savedPath);
                    // The saved path list goes to a DispatchRunnable with id 10 on the UI thread;
                    // the id-18 runner then leads to the id-17 toast and hides the progress
                    // layout.
                    restoreActivity.runOnUiThread(new DispatchRunnable(restoreActivity, 10, restoreActivity, savedPaths));
                    new Handler(Looper.getMainLooper()).post(new TaskRunner(this, 18));
                    return;
                }
                return;
            // The flag is reset to false before the reload, so it is left false if
            // loadLocationImages throws.
            case 20:
                LocationService.locationsLoaded = Boolean.FALSE;
                try {
                    LocationService.loadLocationImages(((LocationService) this.target).getApplicationContext());
                    return;
                } catch (Exception locationException) {
                    locationException.printStackTrace();
                    return;
                }
            // The payload holds the deleted paths, and a null or empty list does nothing.
            // Otherwise a DeleteEvent is posted, home screen flags are set, and the adapter is
            // refreshed before and after the dialog is dismissed; an exception ends the sequence
            // without any message.
            case 21:
                TaskRunnable taskRunnable = (TaskRunnable) this.target;
                ArrayList deletedPaths = (ArrayList) taskRunnable.payload;
                if (deletedPaths != null && deletedPaths.size() != 0) {
                    AlbumImageActivity albumImageActivity = (AlbumImageActivity) taskRunnable.target;
                    ArrayList deletedList = (ArrayList) taskRunnable.payload;
                    try {
                        RxBus.getDefault().post(new DeleteEvent(deletedList));
                        HomeActivity.pictureLoadPending = true;
                        HomeActivity.isReady = false;
                        albumImageActivity.refreshAdapter();
                        Dialog dialog = albumImageActivity.progressDialog;
                        if (dialog != null && dialog.isShowing()) {
                            albumImageActivity.progressDialog.dismiss();
                        }
                        albumImageActivity.refreshAdapter();
                        Toast.makeText(albumImageActivity, "Delete image successfully", 0).show();
                    } catch (Exception deleteException) {
                    }
                }
                return;
            // The list is cleared and refilled from the static album data, so the same list
            // instance now holds the current pictures before the adapter and count are refreshed.
            case 22:
                DispatchRunnable3 dispatchRunnable3 = (DispatchRunnable3) this.target;
                ((AlbumImageActivity) dispatchRunnable3.arg3).pictureList.clear();
                ((AlbumImageActivity) dispatchRunnable3.arg3).pictureList.addAll(AlbumImageActivity.albumData.getPictureData());
                ((AlbumImageActivity) dispatchRunnable3.arg3).refreshAdapter();
                ((AlbumImageActivity) dispatchRunnable3.arg3).updatePhotoCount();
                return;
            // The result code -1 is RESULT_OK. The same intent, with action Editimage and the
            // output path, is set as the result and also sent as a local broadcast; setResult must
            // come before finish() so the caller receives it.
            case 23:
                HomeActivity.pictureLoadPending = true;
                Intent intent = new Intent("Editimage");
                ScanCompleteListener scanCompleteListener = (ScanCompleteListener) this.target;
                intent.putExtra("outputPath", ((EditImageActivity) ((TaskDispatcher) scanCompleteListener.dispatcher).target).outputPath);
                ((EditImageActivity) ((TaskDispatcher) scanCompleteListener.dispatcher).target).setResult(-1, intent);
                LocalBroadcastManager.getInstance((EditImageActivity) ((TaskDispatcher) scanCompleteListener.dispatcher).target).sendBroadcast(intent);
                ((EditImageActivity) ((TaskDispatcher) scanCompleteListener.dispatcher).target).progressDialog.dismiss();
                ((EditImageActivity) ((TaskDispatcher) scanCompleteListener.dispatcher).target).finish();
                return;
            // Same steps as case 23, reached through an AlternateEditHolder dispatcher.
            case 24:
                HomeActivity.pictureLoadPending = true;
                Intent intent2 = new Intent("Editimage");
                ScanCompleteListener scanCompleteListener2 = (ScanCompleteListener) this.target;
                intent2.putExtra("outputPath", ((EditImageActivity) ((AlternateEditHolder) scanCompleteListener2.dispatcher).target).outputPath);
                ((EditImageActivity) ((AlternateEditHolder) scanCompleteListener2.dispatcher).target).setResult(-1, intent2);
                LocalBroadcastManager.getInstance((EditImageActivity) ((AlternateEditHolder) scanCompleteListener2.dispatcher).target).sendBroadcast(intent2);
                ((EditImageActivity) ((AlternateEditHolder) scanCompleteListener2.dispatcher).target).progressDialog.dismiss();
                ((EditImageActivity) ((AlternateEditHolder) scanCompleteListener2.dispatcher).target).finish();
                return;
            // Moves the source file to the destination and records the new path, then queues a new
            // FavImageSaver with the same data on the UI thread. A failed move is only printed,
            // and the dialog is dismissed either way.
            case 25:
                FavImageSaver favImageSaver = (FavImageSaver) this.target;
                FavShowActivity favShowActivity = (FavShowActivity) favImageSaver.activity;
                File sourceFile = (File) favImageSaver.sourceFile;
                File destFile = (File) favImageSaver.destFile;
                ArrayList resultPaths = favImageSaver.resultPaths;
                ArrayList pendingPaths = favImageSaver.pendingPaths;
                int savedIndex = favImageSaver.index;
                try {
                    File moveFile = FavShowActivity.moveFile(sourceFile, destFile);
                    resultPaths.add(moveFile.getPath());
                    favShowActivity.runOnUiThread(new FavImageSaver(favShowActivity, pendingPaths, sourceFile, destFile, resultPaths, savedIndex));
                } catch (Exception moveException) {
                    moveException.printStackTrace();
                }
                Dialog dialog2 = ((FavShowActivity) ((FavImageSaver) this.target).activity).progressDialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    ((FavShowActivity) ((FavImageSaver) this.target).activity).progressDialog.dismiss();
                    return;
                }
                return;
            // Rebuilds the adapter before jumping to the saved position, because the pager needs
            // its pages before setCurrentItem can select one.
            case 26:
                FavShowActivity favShowActivity2 = (FavShowActivity) this.target;
                favShowActivity2.setupAdapter();
                favShowActivity2.binding.viewPager.setCurrentItem(favShowActivity2.position);
                favShowActivity2.binding.viewPager.setOffscreenPageLimit(0);
                return;
            // After removing the current page: if index < size, the pager stays at index, now
            // showing the next item; if the list is non-empty, it moves to index - 1; if empty, it
            // leaves the screen. For example, deleting index 4 of 5 leaves size 4, and 4 < 4
            // fails, so it shows index 3.
            case 27:
                // The item removed is the one currently on screen, while repositioning uses the
                // saved index. After the move or return, the selection flag of the album at
                // selectedIndex is cleared, even when the screen was just closed.
                FavActionContext favActionContext = (FavActionContext) this.target;
                ((FavShowActivity) ((FavImageSaver) favActionContext.target).activity).progressDialog.dismiss();
                ((FavShowActivity) ((FavImageSaver) favActionContext.target).activity).pictures.remove(((FavShowActivity) ((FavImageSaver) favActionContext.target).activity).binding.viewPager.getCurrentItem());
                ((FavShowActivity) ((FavImageSaver) favActionContext.target).activity).adapter.notifyDataSetChanged();
                ((FavShowActivity) ((FavImageSaver) favActionContext.target).activity).setupAdapter();
                // The event carries resultPaths, the list of paths gathered by the FavImageSaver.
                RxBus.getDefault().post(new DeleteEvent(((FavImageSaver) favActionContext.target).resultPaths));
                if (((FavImageSaver) favActionContext.target).index < ((FavShowActivity) ((FavImageSaver) favActionContext.target).activity).pictures.size()) {
                    ((FavShowActivity) ((FavImageSaver) favActionContext.target).activity).binding.viewPager.setCurrentItem(((FavImageSaver) favActionContext.target).index);
                } else if (((FavShowActivity) ((FavImageSaver) favActionContext.target).activity).pictures.size() != 0) {
                    try {
                        ((FavShowActivity) ((FavImageSaver) favActionContext.target).activity).binding.viewPager.setCurrentItem(((FavImageSaver) favActionContext.target).index - 1);
                    } catch (Exception pageException) {
                        pageException.printStackTrace();
                    }
                } else {
                    ((FavShowActivity) ((FavImageSaver) favActionContext.target).activity).onBackPressed();
                }
                ((AlbumData) ((FavShowActivity) ((FavImageSaver) favActionContext.target).activity).selectedAlbums.get(((FavShowActivity) ((FavImageSaver) favActionContext.target).activity).selectedIndex)).setSelect(false);
                return;
            // Follows the same remove, refresh and reposition steps as id 27 through a
            // FavRemoveHolder, but without dismissing a dialog or clearing an album selection.
            case 28:
                FavActionContext favActionContext2 = (FavActionContext) this.target;
                ((FavShowActivity) ((FavRemoveHolder) favActionContext2.target).activity).pictures.remove(((FavShowActivity) ((FavRemoveHolder) favActionContext2.target).activity).binding.viewPager.getCurrentItem());
                ((FavShowActivity) ((FavRemoveHolder) favActionContext2.target).activity).adapter.notifyDataSetChanged();
                ((FavShowActivity) ((FavRemoveHolder) favActionContext2.target).activity).setupAdapter();
                RxBus.getDefault().post(new DeleteEvent((ArrayList) ((FavRemoveHolder) favActionContext2.target).items));
                if (((FavRemoveHolder) favActionContext2.target).index < ((FavShowActivity) ((FavRemoveHolder) favActionContext2.target).activity).pictures.size()) {
                    ((FavShowActivity) ((FavRemoveHolder) favActionContext2.target).activity).binding.viewPager.setCurrentItem(((FavRemoveHolder) favActionContext2.target).index);
                } else if (((FavShowActivity) ((FavRemoveHolder) favActionContext2.target).activity).pictures.size() != 0) {
                    try {
                        ((FavShowActivity) ((FavRemoveHolder) favActionContext2.target).activity).binding.viewPager.setCurrentItem(((FavRemoveHolder) favActionContext2.target).index - 1);
                    } catch (Exception removePageException) {
                        removePageException.printStackTrace();
                    }
                } else {
                    ((FavShowActivity) ((FavRemoveHolder) favActionContext2.target).activity).onBackPressed();
                }
                return;
            // Reached for id 29 (from TaskRunnable 15) and any id without a case. The target is a TaskRunnable wrapping a
            // FilterClickListener. The result carries the output file path and is set before finish().
            default:
                // Dismisses the dialog, returns RESULT_OK (-1) with the output file's absolute
                // path under the outputPath key, then finishes the activity.
                TaskRunnable taskRunnable2 = (TaskRunnable) this.target;
                FilterClickListener resultHolder = (FilterClickListener) taskRunnable2.target;
                resultHolder.activity.progressDialog.dismiss();
                Intent intent3 = new Intent();
                intent3.putExtra("outputPath", ((FilterClickListener) taskRunnable2.target).activity.outputFile.getAbsolutePath());
                ((FilterClickListener) taskRunnable2.target).activity.setResult(-1, intent3);
                ((FilterClickListener) taskRunnable2.target).activity.finish();
                return;
        }
    }
}
