/*
 * Bundles deferred screen updates and background steps into one Runnable chosen by kind. Kinds 0
 * and 1 copy the shared MediaUtils lists into the home screen's picture, album and video tabs and
 * flag HomeActivity to load pending data. On its first run kind 0 also seeds the grid tab and
 * posts kind 11, which hands itself to a TaskRunnable of kind 20 on a fresh executor; kind 10
 * expects a TaskRunnable wrapping such a task and loads that grid fragment's pictures. The other
 * kinds share an image, poll video playback, route the splash screen, request a deletion,
 * navigate, finish a video delete or drain due tasks from a queue.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.talvora.gallery.CrystalSeekbar;
import com.talvora.gallery.LocationService;
import com.talvora.gallery.activity.HomeActivity;
import com.talvora.gallery.activity.ImageShowActivity;
import com.talvora.gallery.activity.LanguageActivity;
import com.talvora.gallery.activity.LocationImageActivity;
import com.talvora.gallery.activity.OtherActivity;
import com.talvora.gallery.activity.PermissionActivity;
import com.talvora.gallery.activity.RecentAllImages_Activity;
import com.talvora.gallery.activity.SplashActivity;
import com.talvora.gallery.activity.VideoPlayerActivity;
import com.talvora.gallery.adsworld.AppOpenManager;
import com.talvora.gallery.model.PictureData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One Runnable whose work is chosen by kind. The runtime type of target must match what that case
 * casts it to, or run throws ClassCastException. Any kind above 12 does nothing.
 */
public final class MediaUpdateTask implements Runnable {

    /**
     * kind and target are fixed at construction, so a reposted instance repeats the same branch.
     */
    public final int kind;
    public final Object target;

    public MediaUpdateTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                HomeUpdateTask onFileDeletedListener = (HomeUpdateTask) target;

                // Tabs are looked up by key in the pager adapter's map; a missing entry or a
                // fragment of another type fails the instanceof test, and that tab is skipped.
                Fragment pictureTab = (Fragment) onFileDeletedListener.activity.pagerAdapter.fragments.get("PictureFragment");
                if (pictureTab instanceof PictureFragment) {
                    PictureFragment pictureFragment = (PictureFragment) pictureTab;
                    ArrayList pictures = pictureFragment.photoList;
                    try {
                        // The fragment's own list is cleared and refilled, then given to the
                        // adapter, so the fragment and the adapter hold the same list object.
                        pictures.clear();
                        ArrayList dateAlbums = MediaUtils.dateAlbums;
                        Log.e("hjhhjhjjhjh", "addPictures: " + dateAlbums.size());
                        pictures.addAll(dateAlbums);
                        PictureAdapter pictureAdapter = pictureFragment.adapter;
                        if (pictureAdapter != null) {
                            pictureAdapter.items = pictures;
                        }
                        pictureFragment.loadAlbums();
                        if (pictureAdapter != null) {
                            pictureAdapter.notifyDataSetChanged();
                        }
                        if (pictureFragment.binding != null) {
                            // 0 is View.VISIBLE and 8 is View.GONE: the list shows when there are
                            // pictures, the empty view otherwise.
                            if (pictures.size() != 0) {
                                pictureFragment.binding.recyclerView.setVisibility(0);
                                pictureFragment.binding.emptyView.setVisibility(8);
                            } else {
                                pictureFragment.binding.recyclerView.setVisibility(8);
                                pictureFragment.binding.emptyView.setVisibility(0);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                HomeActivity homeActivity = onFileDeletedListener.activity;
                Fragment albumTab = (Fragment) homeActivity.pagerAdapter.fragments.get("AlbumFragment");
                if (albumTab instanceof AlbumFragment) {
                    AlbumFragment albumFragment = (AlbumFragment) albumTab;
                    ArrayList albums = albumFragment.albums;
                    try {
                        albums.clear();
                        albums.addAll(MediaUtils.folderAlbums);
                        PhotoGalleryAdapter photoGalleryAdapter = albumFragment.adapter;
                        if (photoGalleryAdapter != null) {
                            // For view types 0 and 6 the new list is assigned without
                            // notifyDataSetChanged; every other type is redrawn at once.
                            switch (photoGalleryAdapter.viewType) {
                                case 0:
                                case 6:
                                    photoGalleryAdapter.items = albums;
                                    break;
                                default:
                                    photoGalleryAdapter.items = albums;
                                    photoGalleryAdapter.notifyDataSetChanged();
                                    break;
                            }
                        }
                        // Failures in the album refresh are dropped without output, while the
                        // picture refresh prints them.
                        albumFragment.updateEmptyState();
                    } catch (Exception ignored) {
                    }
                }
                // The grid tab is seeded only while the static isReady is false, and this run sets
                // it to true, so later runs skip this block unless it is reset.
                if (!HomeActivity.isReady) {
                    HomeActivity.isReady = true;
                    Fragment gridTab = (Fragment) homeActivity.pagerAdapter.fragments.get("GridpicFragment");
                    if (gridTab instanceof PhotoGridFragment) {
                        PhotoGridFragment photoGridFragment = (PhotoGridFragment) gridTab;
                        ArrayList selectedPictures = photoGridFragment.selectedPictures;
                        try {
                            selectedPictures.clear();
                            selectedPictures.addAll(MediaUtils.dateAlbums);
                            photoGridFragment.binding.loadingView.setVisibility(0);
                            photoGridFragment.pictureList.clear();
                            // new Handler() binds to the calling thread's Looper; kind 11 runs 200
                            // ms later with the grid fragment as its target.
                            new Handler().postDelayed(new MediaUpdateTask(photoGridFragment, 11), 200L);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                HomeActivity.pictureLoadPending = true;
                homeActivity.loadPendingData();
                return;
            }
            case 1: {
                HomeUpdateTask onFileSelectedListener = (HomeUpdateTask) target;

                Fragment videoTab = (Fragment) onFileSelectedListener.activity.pagerAdapter.fragments.get("VideoFragment");
                if (videoTab instanceof VideoFragment) {
                    VideoFragment videoFragment = (VideoFragment) videoTab;
                    ArrayList videos = videoFragment.videoList;
                    try {
                        videos.clear();
                        // The video tab is filled from MediaUtils.pending, using the same refresh
                        // pattern as the album tab.
                        videos.addAll(MediaUtils.pending);
                        PhotoGalleryAdapter videoAdapter = videoFragment.videoAdapter;
                        if (videoAdapter != null) {
                            switch (videoAdapter.viewType) {
                                case 0:
                                case 6:
                                    videoAdapter.items = videos;
                                    break;
                                default:
                                    videoAdapter.items = videos;
                                    videoAdapter.notifyDataSetChanged();
                                    break;
                            }
                        }
                        videoFragment.updateEmptyState();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The flag is set before loadPendingData, as in kind 0; the header counter then
                // shows MediaUtils.counter.
                HomeActivity.albumLoadPending = true;
                HomeActivity homeActivity = onFileSelectedListener.activity;
                homeActivity.loadPendingData();
                Log.e("TAG387", "initGetData: " + MediaUtils.counter);
                homeActivity.binding.navMenu.videoCount.setText(String.valueOf(MediaUtils.counter));
                return;
            }
            case 2: {
                ((ImageShowActivity) ((ActionClickListener) target).owner).shareImage();
                return;
            }
            case 3: {
                // Hides the loading view (8 is View.GONE) before reloading.
                LocationImageActivity locationImageActivity = (LocationImageActivity) target;

                locationImageActivity.binding.loadingView.setVisibility(8);
                locationImageActivity.reloadImages();
                return;
            }
            case 4: {
                // The finally block reposts updateTask after 1000 ms even if reading the player
                // throws, so the one-second poll keeps going.
                try {
                    ((OtherActivity) target).rangeEnd = ((OtherActivity) target).player.getCurrentPosition() / 1000L;
                    if (((OtherActivity) target).player.getPlayWhenReady()) {
                        // While playing, a value at or below rangeStart moves the seekbar to it
                        // and a larger one pauses playback; with rangeStart 20, the value 12 sets
                        // the seekbar and 21 pauses.
                        if (((OtherActivity) target).rangeEnd <= ((OtherActivity) target).rangeStart) {
                            CrystalSeekbar seekbar = ((OtherActivity) target).seekbar;
                            seekbar.currentValue = (int) ((OtherActivity) target).rangeEnd;
                            seekbar.apply();
                        } else {
                            ((OtherActivity) target).player.setPlayWhenReady(false);
                        }
                    }
                } finally {
                    ((OtherActivity) target).handler.postDelayed(((OtherActivity) target).updateTask, 1000L);
                }
                return;
            }
            case 5: {
                // The TaskRunnable's own target must be a RecentAllImages_Activity. Its recycler
                // gets a four-column grid and a new adapter over the static recentImages list, and
                // imagesLoaded is raised once the adapter is installed.
                TaskRunnable taskRunnable = (TaskRunnable) target;
                
                ((RecentAllImages_Activity) taskRunnable.target).recyclerView.setLayoutManager(new GridLayoutManager((RecentAllImages_Activity) taskRunnable.target, 4));
                ((RecentAllImages_Activity) taskRunnable.target).recyclerView.hasFixedSize();
                
                ((RecentAllImages_Activity) taskRunnable.target).adapter = new PhotoGalleryAdapter((RecentAllImages_Activity) taskRunnable.target, RecentAllImages_Activity.recentImages);
                ((RecentAllImages_Activity) taskRunnable.target).recyclerView.setAdapter(((RecentAllImages_Activity) taskRunnable.target).adapter);

                ((RecentAllImages_Activity) taskRunnable.target).adapter.interfaces = new AlternateEditHolder(this, 6);
                RecentAllImages_Activity.imagesLoaded = true;
                return;
            }
            case 6: {
                try {
                    SplashActivity splashActivity = (SplashActivity) target;

                    // Mode 0 is Context.MODE_PRIVATE. A missing isFirstTime value counts as true,
                    // so with nothing stored the language screen opens.
                    SharedPreferences sharedPreferences = splashActivity.getSharedPreferences("USER PREFS", 0);
                    sharedPreferences.edit();
                    if (sharedPreferences.getBoolean("isFirstTime", true)) {
                        SplashActivity.launchSource = 1;
                        // Each route sets adState to StrClosed before navigating.
                        AppOpenManager.adState = "StrClosed";
                        MatrixUtils.navigate((SplashActivity) this.target, LanguageActivity.class, LanguageActivity.class);
                    } else {
                        int sdkInt = Build.VERSION.SDK_INT;
                        // Access counts as granted only when both permissions for the API level
                        // return 0 (PERMISSION_GRANTED): media images and video from API 33,
                        // external storage read and write below it. Otherwise PermissionActivity
                        // opens.
                        if (sdkInt >= 33
                                ? androidx.core.content.ContextCompat.checkSelfPermission(splashActivity, "android.permission.READ_MEDIA_IMAGES") == 0
                                && androidx.core.content.ContextCompat.checkSelfPermission(splashActivity, "android.permission.READ_MEDIA_VIDEO") == 0
                                : androidx.core.content.ContextCompat.checkSelfPermission(splashActivity, "android.permission.READ_EXTERNAL_STORAGE") == 0
                                && androidx.core.content.ContextCompat.checkSelfPermission(splashActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                            // LocationService is started before HomeActivity opens; a failure to
                            // start it is printed, and navigation still happens.
                            try {
                                if (sdkInt >= 26) {
                                    ((SplashActivity) this.target).startService(new Intent(splashActivity, LocationService.class));
                                } else {
                                    ((SplashActivity) this.target).startService(new Intent(splashActivity, LocationService.class));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            AppOpenManager.adState = "StrClosed";
                            MatrixUtils.navigate((SplashActivity) this.target, HomeActivity.class, HomeActivity.class);
                        } else {
                            AppOpenManager.adState = "StrClosed";
                            MatrixUtils.navigate((SplashActivity) this.target, PermissionActivity.class, PermissionActivity.class);
                        }
                    }
                } catch (Exception e) {
                    // Any other failure in the routing, navigation included, is printed and
                    // swallowed.
                    e.printStackTrace();
                }
                return;
            }
            case 7: {
                // The listener's owner must be a VideoPlayerActivity.
                VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) ((ActionClickListener) target).owner;
                videoPlayerActivity.getClass();
                try {
                    // favoriteList is replaced by a new one-item list holding the path of the file
                    // at the current position; a position out of range throws and is caught below.
                    ArrayList paths = new ArrayList();
                    videoPlayerActivity.favoriteList = paths;
                    paths.add(((PictureData) videoPlayerActivity.pictureList.get(videoPlayerActivity.position)).getFilePath());
                    IntentSender deleteRequest = PermissionUtil.createDeleteRequest(videoPlayerActivity.favoriteList, videoPlayerActivity);
                    // A null request shows an error toast instead of launching; 0 is
                    // Toast.LENGTH_SHORT.
                    if (deleteRequest != null) {
                        videoPlayerActivity.resultLauncher.launch(new IntentSenderRequest(deleteRequest, null, 0, 0));
                    } else {
                        Toast.makeText(videoPlayerActivity, "Error...!", 0).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 8: {
                TransformParams transformParams = (TransformParams) target;
                AppCompatActivity host = transformParams.host;
                Class targetClass = transformParams.targetClass;
                Class nextClass = transformParams.nextClass;
                // Forwards to ActivityNavigator.navigate with the fields of TransformParams.
                ActivityNavigator.navigate(transformParams.argument, host, targetClass, nextClass);
                return;
            }
            // Kind 9 returns without doing any work.
            case 9: {
                
                return;
            }
            case 10: {
                // Unwraps two layers: the TaskRunnable's target must be a MediaUpdateTask whose
                // target is a PhotoGridFragment, like the kind 11 task that is handed to
                // TaskRunnable kind 20.
                PhotoGridFragment mergedPhotoFragment = (PhotoGridFragment) ((MediaUpdateTask) ((TaskRunnable) target).target).target;
                
                mergedPhotoFragment.loadPictures();
                return;
            }
            case 11: {
                // Each run creates its own single-thread executor, shut down once the task is
                // queued. TaskRunnable kind 20 gets this task and a main-Looper handler, and runs
                // on the executor's thread.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                Handler handler = new Handler(Looper.getMainLooper());
                
                executor.execute(new TaskRunnable(20, this, handler));
                // shutdown lets the one queued task finish and then ends the thread; the executor
                // accepts no further work.
                executor.shutdown();
                return;
            }
            case 12: {
                // Follows a delete in VideoFragment. It publishes the event, dismisses the dialog
                // only if it is showing, and resets the selected count and the selection bar. The fragment must
                // be attached to a HomeActivity.
                HomeActivity.albumLoadPending = true;
                VideoFragment videoFragment = (VideoFragment) target;
                RxBus.getDefault().post(new DeleteEvent(videoFragment.filePath));
                Dialog dialog = videoFragment.dialog;
                if (dialog != null && dialog.isShowing()) {
                    videoFragment.dialog.dismiss();
                }
                videoFragment.selectedCount = 0;
                ((HomeActivity) videoFragment.getActivity()).updateSelectionBar(true, false, 0, false);
                videoFragment.updateEmptyState();
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(videoFragment.getActivity(), "Delete image successfully", 0).show();
                return;
            }
            default: {
                // Drains due entries from the head of the cleaner's queue. Each DelayedTask whose
                // dueNanos is at or before now is removed and passed to
                // allocatedFrameworks.process. The walk stops at the first entry not yet due, so
                // entries behind it wait for a later run. Example: due times 5, 9 and 20 with now
                // at 10 process 5 and 9 and leave 20.
                PeriodicCleaner periodicCleaner = (PeriodicCleaner) target;

                ConcurrentLinkedQueue concurrentLinkedQueue = periodicCleaner.cleanupTask;
                if (!concurrentLinkedQueue.isEmpty()) {
                    // System.nanoTime is read once, so the whole walk uses a single cut-off.
                    long nanoTime = System.nanoTime();
                    Iterator it = concurrentLinkedQueue.iterator();
                    while (it.hasNext()) {
                        DelayedTask next = (DelayedTask) it.next();
                        if (next.dueNanos <= nanoTime) {
                            // remove returns true only to the caller that took the entry out, so
                            // an entry already removed by another thread is not processed twice.
                            if (concurrentLinkedQueue.remove(next)) {
                                periodicCleaner.allocatedFrameworks.process(next);
                            }
                        } else {
                            return;
                        }
                    }
                }
                return;
            }
        }
    }
}
