/*
 * Shows the shared date-grouped picture list (MediaUtils.dateAlbums, with AlbumData headers
 * between PictureData items) in a three-column grid and lets the user select, delete, copy and
 * move pictures. onCreate fills photoList and albumList and subscribes to RxBus events;
 * onCreateView then gives the adapter that same photoList instance, so later refreshes only clear
 * and refill it before updateUi. Deleting and removing pictures edit the static MediaUtils lists
 * and the map that albumPictures points to, then copy dateAlbums into photoList again. Copy and
 * move store their paths in fields and start a background thread, with a lazily created progress
 * dialog as feedback. Subscriptions, the local broadcast receiver and the static album click
 * listener are all released in onDestroy.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvora.gallery.R;
import com.talvora.gallery.activity.HomeActivity;
import com.talvora.gallery.activity.ImageShowActivity;
import com.talvora.gallery.model.AlbumData;
import com.talvora.gallery.model.PictureData;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PictureFragment extends Fragment {
    /**
     * Static, and pointed at MediaUtils.picturesByDate in onCreate, so removals here change that
     * shared map too.
     */
    public static LinkedHashMap albumPictures;
    public PictureAdapter adapter;
    public ArrayList albumList;
    public io.reactivex.disposables.Disposable removedPathsSubscription;
    /**
     * Reset by showDeleteDialog; deleteSelected adds to it without a null check, so the dialog
     * must have been shown first.
     */
    public ArrayList deletePaths;
    public io.reactivex.disposables.Disposable selectionSubscription;
    public io.reactivex.disposables.Disposable navigateSubscription;
    public io.reactivex.disposables.Disposable copySubscription;
    public io.reactivex.disposables.Disposable moveSubscription;
    public HomeActivity homeActivity;
    /**
     * Set together with targetPath by copyImage and moveImage just before their background thread
     * starts.
     */
    public String sourcePath = "";
    /**
     * Index of the preselected album in the album dialog, or -1 when there are no albums to choose
     * from.
     */
    public int selectedAlbumIndex = -1;
    public int selectedCount = 0;
    /**
     * Registered with LocalBroadcastManager in onResume and unregistered only in onDestroy, so it
     * keeps receiving while the fragment is paused.
     */
    public final MediaReceiver receiver = new MediaReceiver(this, 4);
    /**
     * The same list object is handed to the adapter as its items, so it must be refilled in place
     * and never replaced.
     */
    public final ArrayList photoList = new ArrayList();
    public ArrayList selectedList;
    public io.reactivex.disposables.Disposable deleteSubscription;
    /**
     * Created once by showProgressDialog and never shown there; copyImage and moveImage show it
     * only if it already exists.
     */
    public ProgressDialog progressDialog;
    public String targetPath = "";
    /**
     * Null until onCreateView runs, which is why updateUi checks it before touching views.
     */
    public FragmentPictureBinding binding;
    public boolean loading = false;
    public ActivityResultLauncher<IntentSenderRequest> activityResultLauncher;
    /** Paths of the files a CopyImageTask added (TaskRunnable 22 reads them). */
    public ArrayList newPaths;

    /**
     * Removes picture paths from the date-keyed picture map and drops any key whose list becomes
     * empty. With no album keys it takes the first branch and searches every key for each path.
     * Otherwise path i is looked up only under album key i, so there must be at least as many
     * paths as keys.
     */
    public static void removeFromAlbums(ArrayList pictureList, ArrayList albumKeys) {
        try {
            if (pictureList == null || pictureList.size() == 0 || albumKeys.size() == 0) {
                Set keySet = albumPictures.keySet();
                ArrayList keys = new ArrayList();
                // The keys are copied first because entries are removed from the map inside the
                // loop, which would break iteration over the live key set.
                keys.addAll(keySet);
                for (int i = 0; i < pictureList.size(); i++) {
                    for (int i2 = 0; i2 < keys.size(); i2++) {
                        ArrayList pictures = (ArrayList) albumPictures.get(keys.get(i2));
                        String key = (String) keys.get(i2);
                        if (pictures != null && pictures.size() != 0) {
                            int i3 = 0;
                            while (true) {
                                if (i3 < pictures.size()) {
                                    // The comparison ignores case and only the first match in each
                                    // list is removed.
                                    if (((PictureData) pictures.get(i3)).getFilePath().equalsIgnoreCase((String) pictureList.get(i))) {
                                        pictures.remove(i3);
                                        break;
                                    }
                                    i3++;
                                } else {
                                    break;
                                }
                            }
                            if (pictures.size() == 0) {
                                albumPictures.remove(key);
                            } else {
                                // Putting a list back under a key it already has keeps that key's
                                // place in the LinkedHashMap order.
                                albumPictures.put(key, pictures);
                            }
                        }
                    }
                }
                return;
            }
            for (int i = 0; i < albumKeys.size(); i++) {
                String key = (String) albumKeys.get(i);
                // Null or empty keys are skipped, so their paired path is left in place.
                if (key != null && !key.equalsIgnoreCase("")) {
                    LinkedHashMap picturesByDate = MediaUtils.picturesByDate;
                    if (picturesByDate.containsKey(key)) {
                        ArrayList pictures = (ArrayList) picturesByDate.get(key);
                        if (pictures == null) {
                            pictures = new ArrayList();
                        }
                        int j = 0;
                        while (true) {
                            if (j < pictures.size()) {
                                if (((PictureData) pictures.get(j)).getFilePath().equalsIgnoreCase((String) pictureList.get(i))) {
                                    pictures.remove(j);
                                    break;
                                }
                                j++;
                            } else {
                                break;
                            }
                        }
                        if (pictures.size() == 0) {
                            albumPictures.remove(key);
                        } else {
                            albumPictures.put(key, pictures);
                        }
                    }
                }
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the pictures with the given paths from MediaUtils.dateAlbums together with any date
     * header left without pictures, then refreshes photoList and the view and strips the same
     * paths from the date map. For every path but the last the scan goes on after a match, so
     * later entries with that path are removed as well; for the last path it stops at the first
     * match.
     */
    public final void removePhotos(ArrayList pathList) {
        try {
            if (MediaUtils.dateAlbums != null && MediaUtils.dateAlbums.size() != 0) {
                for (int i = 0; i < pathList.size(); i++) {
                    int index = 0;
                    while (true) {
                        ArrayList items = MediaUtils.dateAlbums;
                        if (index >= items.size()) {
                            break;
                        }
                        if ((items.get(index) instanceof PictureData) && ((PictureData) items.get(index)).getFilePath().equalsIgnoreCase((String) pathList.get(i))) {
                            boolean hasHeaderBefore = index != 0 ? items.get(index - 1) instanceof AlbumData : false;
                            // Example: in [H1, P1, H2, P2], removing P1 at index 1 finds headers
                            // on both sides, so P1 and then H1 are removed, leaving [H2, P2].
                            boolean hasHeaderAfter = index < items.size() - 2 ? items.get(index + 1) instanceof AlbumData : false;
                            // A header left without pictures is removed together with the picture.
                            if (hasHeaderBefore && hasHeaderAfter) {
                                items.remove(index);
                                items.remove(index - 1);
                            } else if (index == items.size() - 1) {
                                items.remove(index);
                                if (hasHeaderBefore) {
                                    items.remove(index - 1);
                                }
                            } else {
                                items.remove(index);
                            }
                            // Stepping back one compensates for the loop's increment, so the
                            // element shifted into the freed slot is checked next.
                            if (index != 0) {
                                index--;
                            }
                            if (i == pathList.size() - 1) {
                                break;
                            }
                        }
                        index++;
                    }
                }
                this.photoList.clear();
                this.photoList.addAll(MediaUtils.dateAlbums);
                updateUi();
                // An empty key list sends removeFromAlbums down its search-every-album branch.
                removeFromAlbums(pathList, new ArrayList());
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    public final void showDeleteDialog() {
        // A fresh list per dialog, so paths from an earlier delete are not reported again.
        this.deletePaths = new ArrayList();
        if (PermissionUtil.isVersionQAbove()) {
            Log.e("TAG1017", "deletePhoto: isVersionQAbove");
            // Both branches build the same bottom sheet; they differ only in the codes passed to
            // DeletePhotoClickListener for Android Q and above versus older versions.
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.WideDialog);
            bottomSheetDialog.setContentView(R.layout.dialog_delete);
            ((TextView) bottomSheetDialog.findViewById(R.id.txt_delete)).setOnClickListener(new DeletePhotoClickListener(this, bottomSheetDialog, 0));
            bottomSheetDialog.findViewById(R.id.btn_cancel).setOnClickListener(new DeletePhotoClickListener(this, bottomSheetDialog, 1));
            bottomSheetDialog.show();
        } else {
            BottomSheetDialog bottomSheetDialog2 = new BottomSheetDialog(getActivity(), R.style.WideDialog);
            bottomSheetDialog2.setContentView(R.layout.dialog_delete);
            ((TextView) bottomSheetDialog2.findViewById(R.id.txt_delete)).setOnClickListener(new DeletePhotoClickListener(this, bottomSheetDialog2, 2));
            bottomSheetDialog2.findViewById(R.id.btn_cancel).setOnClickListener(new DeletePhotoClickListener(this, bottomSheetDialog2, 3));
            bottomSheetDialog2.show();
        }
    }

    public final void showProgressDialog() {
        try {
            // Runs only while attached and only once, since later calls find the dialog already
            // created.
            if (getActivity() != null && this.progressDialog == null) {
                ProgressDialog progressDialog = new ProgressDialog(getActivity());
                this.progressDialog = progressDialog;
                // Feature 1 is Window.FEATURE_NO_TITLE; the dialog cannot be dismissed by back or
                // an outside touch, so whoever shows it must dismiss it.
                progressDialog.requestWindowFeature(1);
                this.progressDialog.setCancelable(false);
                this.progressDialog.setMessage("Delete images...");
                this.progressDialog.setCanceledOnTouchOutside(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the file into the directory under the same name, deletes the source, and scans both
     * paths so the media store drops the old entry and adds the new one. A name taken by another
     * file is replaced by a free one. The target File is returned unless the source
     * cannot be opened, in which case the IOException is thrown.
     */
    public final File moveFile(File file, File directory) throws IOException {
        File targetFile = new File(directory, file.getName());
        // When source and target resolve to the same file there is nothing to move, and copying
        // and then deleting would destroy the only copy.
        if (targetFile.getCanonicalPath().equals(file.getCanonicalPath())) {
            return targetFile;
        }
        targetFile = ImageShowActivity.uniqueFile(0, directory, file.getName());
        FileChannel inputChannel = null;
        FileChannel outputChannel = null;
        // Opened outside any try block, so a source that cannot be opened throws the IOException
        // out of this method.
        inputChannel = new FileInputStream(file).getChannel();
        // Failures while opening the target leave its channel null; the copy below then fails and is only logged.
        try {
            outputChannel = new FileOutputStream(targetFile).getChannel();
        } catch (Throwable ignored) {
        }
        try {
            inputChannel.transferTo(0L, inputChannel.size(), outputChannel);
            inputChannel.close();
            file.delete();
            FileDeleter.delete(file);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable t) {
            if (inputChannel != null) {
                inputChannel.close();
            }
            if (outputChannel != null) {
                outputChannel.close();
            }
            return targetFile;
        }
        MediaScannerConnection.scanFile(getActivity(), new String[]{file.getPath()}, null, new MediaScanCompletionListener());
        MediaScannerConnection.scanFile(getActivity(), new String[]{targetFile.getPath()}, null, new MediaScanCompletionListener());
        // On success the input channel is already closed; closing a channel a second time has no
        // effect.
        if (inputChannel != null) {
            inputChannel.close();
        }
        if (outputChannel != null) {
            outputChannel.close();
        }
        return targetFile;
    }

    public final void updateUi() {
        try {
            // requireActivity throws rather than returning null when the fragment is detached, and
            // the catch below turns that into a logged no-op.
            Activity activity = requireActivity();
            if (activity != null) {
                PictureAdapter pictureAdapter = this.adapter;
                activity.runOnUiThread(new TaskRunnable(21, this, pictureAdapter));
                if (this.binding != null) {
                    // The grid and the empty view are switched together: visibility 0 is VISIBLE
                    // and 8 is GONE.
                    if (this.photoList.size() != 0) {
                        this.binding.recyclerView.setVisibility(0);
                        this.binding.emptyView.setVisibility(8);
                    } else {
                        this.binding.recyclerView.setVisibility(8);
                        this.binding.emptyView.setVisibility(0);
                    }
                }
                // Called on every refresh so the progress dialog exists before a copy or move
                // needs it.
                showProgressDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the checkbox and clears the selected flag on every picture in photoList, skipping
     * headers and nulls, then redraws the adapter and resets the count to zero.
     */
    public final void clearSelection() {
        int i = 0;
        while (true) {
            try {
                ArrayList list = this.photoList;
                if (i < list.size()) {
                    if (list.get(i) != null && (list.get(i) instanceof PictureData)) {
                        PictureData pictureData = (PictureData) list.get(i);
                        pictureData.setCheckboxVisible(false);
                        pictureData.setSelected(false);
                    }
                    i++;
                } else {
                    RecyclerView.Adapter recyclerAdapter = this.adapter;
                    if (recyclerAdapter != null) {
                        recyclerAdapter.notifyDataSetChanged();
                    }
                    this.selectedCount = 0;
                    return;
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
                return;
            }
        }
    }

    /**
     * Swaps the selection toolbar and bottom bar back to the normal toolbar and bottom bar in the
     * host activity.
     */
    public final void showDefaultToolbar() {
        this.homeActivity.findViewById(R.id.selectToolbar).setVisibility(8);
        this.homeActivity.findViewById(R.id.lout_select_bottom).setVisibility(8);
        this.homeActivity.findViewById(R.id.toolbar).setVisibility(0);
        this.homeActivity.findViewById(R.id.ll_bottam).setVisibility(0);
    }

    public final void copyImage(String source, String target) {
        try {
            // The paths are stored before the thread starts, and Thread.start makes these writes
            // visible to the new thread.
            this.targetPath = target;
            this.sourcePath = source;
            Dialog dialog = this.progressDialog;
            if (dialog != null && !dialog.isShowing()) {
                this.progressDialog.setMessage("Copy image...");
                this.progressDialog.show();
            }
            new Thread(new PhotoTask(this, 2)).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes every selected picture file, hides the checkbox on unselected ones, then removes the
     * selected entries and orphaned date headers from MediaUtils.dateAlbums and refreshes
     * photoList.
     */
    public final void deleteSelected() {
        if (this.photoList != null) {
            // Iterating over a copy keeps this loop independent of photoList, which is cleared and
            // refilled at the end.
            ArrayList snapshot = new ArrayList(this.photoList);
            ArrayList removedPaths = new ArrayList();
            ArrayList folderNames = new ArrayList();
            for (int i = 0; i < snapshot.size(); i++) {
                if (snapshot.get(i) != null && (snapshot.get(i) instanceof PictureData)) {
                    PictureData pictureData = (PictureData) snapshot.get(i);
                    if (pictureData.isSelected()) {
                        File file = new File(pictureData.getFilePath());
                        new SimpleDateFormat("MMM dd, yyyy");
                        String folderName = file.getParentFile().getName();
                        Log.e("TAG1061", "setDeleteFile: " + file);
                        // Only a successful delete is scanned so the media store drops it, while
                        // deletePaths receives the path whether or not the delete succeeded.
                        if (PermissionUtil.deleteFile(getContext(), file)) {
                            removedPaths.add(pictureData.getFilePath());
                            folderNames.add(folderName);
                            MediaScannerConnection.scanFile(getContext(), new String[]{file.getPath()}, null, new MediaScanCompletionListener());
                        }
                        this.deletePaths.add(file.getPath());
                        Log.e("TAG682", "setDeleteFile: " + this.deletePaths.size());
                    } else {
                        pictureData.setCheckboxVisible(false);
                    }
                }
            }
            // This pass goes by the selected flag, so an entry is removed from the list even if
            // deleting its file failed.
            for (int index = 0; index < MediaUtils.dateAlbums.size(); index++) {
                ArrayList items = MediaUtils.dateAlbums;
                if (items.get(index) != null && (items.get(index) instanceof PictureData) && ((PictureData) items.get(index)).isSelected()) {
                    boolean hasHeaderBefore = index != 0 && items.get(index - 1) instanceof AlbumData;
                    boolean hasHeaderAfter = index < items.size() - 2 && items.get(index + 1) instanceof AlbumData;
                    // A header left without pictures is removed together with the picture.
                    if (hasHeaderBefore && hasHeaderAfter) {
                        items.remove(index);
                        items.remove(index - 1);
                    } else if (index != items.size() - 1) {
                        items.remove(index);
                    } else if (hasHeaderBefore) {
                        items.remove(index);
                        items.remove(index - 1);
                    } else {
                        items.remove(index);
                    }
                    // Stepping back one means the entry now sitting where the removed picture was
                    // is checked on the next pass.
                    if (index != 0) {
                        index--;
                    }
                }
            }
            this.photoList.clear();
            this.photoList.addAll(MediaUtils.dateAlbums);
            requireActivity().runOnUiThread(new PhotoTask(this, 3));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requireActivity();
        albumPictures = new LinkedHashMap();
        // From here on albumPictures and MediaUtils.picturesByDate are the same map object.
        albumPictures = MediaUtils.picturesByDate;
        // The later observeOn decides delivery, so DeleteEvent handlers run on the main thread.
        io.reactivex.Observable<DeleteEvent> deleteEvents = RxBus.getDefault().ofType(DeleteEvent.class).observeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.Scheduler scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        // distinctUntilChanged drops an event equal (by equals) to the one just before it, so an
        // identical event sent twice in a row is handled once.
        this.deleteSubscription = deleteEvents.distinctUntilChanged().subscribe(new RxSubscriber(this, 1));
        // Each subscription is registered with RxBus under this fragment, matching the
        // unregister(this) call in onDestroy.
        RxBus.getDefault().register(this, this.deleteSubscription);
        this.removedPathsSubscription = RxBus.getDefault().ofType(RemovedPathsEvent.class).observeOn(scheduler).distinctUntilChanged().subscribe(new RxSubscriber(this, 4));
        RxBus.getDefault().register(this, this.removedPathsSubscription);
        this.selectionSubscription = RxBus.getDefault().ofType(SelectionRequest.class).observeOn(scheduler).distinctUntilChanged().subscribe(new RxSubscriber(this, 0), new RxErrorHandler(this, 1));
        RxBus.getDefault().register(this, this.selectionSubscription);
        this.copySubscription = RxBus.getDefault().ofType(CopyImageTask.class).observeOn(scheduler).distinctUntilChanged().subscribe(new RxErrorHandler(this, 4));
        RxBus.getDefault().register(this, this.copySubscription);
        this.moveSubscription = RxBus.getDefault().ofType(MoveImageEvent.class).observeOn(scheduler).distinctUntilChanged().subscribe(new RxErrorHandler(this, 5), new RxErrorHandler(this, 0));
        RxBus.getDefault().register(this, this.moveSubscription);
        this.navigateSubscription = RxBus.getDefault().ofType(NavigateEvent.class).observeOn(scheduler).distinctUntilChanged().subscribe(new RxErrorHandler(this, 3), new RxSubscriber(this, 3));
        RxBus.getDefault().register(this, this.navigateSubscription);
        try {
            // AndroidX only allows registerForActivityResult until the fragment is created, so
            // this call must stay in onCreate.
            this.activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new RxSubscriber(this, 2));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // photoList is filled here, before onCreateView hands it to the adapter.
        this.photoList.clear();
        ArrayList dateAlbums = MediaUtils.dateAlbums;
        this.photoList.addAll(dateAlbums);
        loadAlbums();
        Log.i("TAG", "initGetData: onCreate photoList size :- " + dateAlbums.size());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (FragmentPictureBinding) BindingInflater.inflate(layoutInflater, R.layout.fragment_picture, viewGroup, false);
        getActivity();
        // Three columns per row; the span lookup set below decides how many columns each item
        // takes.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        this.binding.recyclerView.setLayoutManager(gridLayoutManager);
        FragmentActivity activity = getActivity();
        RxErrorHandler itemListener = new RxErrorHandler(this, 2);
        PictureAdapter pictureAdapter = new PictureAdapter();
        pictureAdapter.mode = 0;
        pictureAdapter.activity = activity;
        // The adapter keeps a reference to photoList itself, so every in-place refill shows up
        // after the next notify.
        pictureAdapter.items = this.photoList;
        pictureAdapter.listener = itemListener;
        this.adapter = pictureAdapter;
        gridLayoutManager.setSpanSizeLookup(new SpanSizeProvider(this, 5));
        this.binding.recyclerView.setAdapter(this.adapter);
        // Runs after the adapter and binding exist, so the first refresh can pick between the grid
        // and the empty view.
        updateUi();
        Log.e("TAG139", "onCreateView: ");
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases every RxBus subscription registered under this fragment in onCreate.
        RxBus.getDefault().unregister(this);
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this.receiver);
        }
        // The static listener is cleared only if it belongs to this fragment, so one set by
        // another owner is kept and this fragment is not held by a static field.
        if (AlbumListAdapter.clickListener != null && AlbumListAdapter.clickListener.owner == this) {
            AlbumListAdapter.clickListener = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (getActivity() != null) {
            // Unregistering first means repeated resumes never leave the receiver registered twice
            // for the "Editimage" action.
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this.receiver);
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(this.receiver, new IntentFilter("Editimage"));
        }
    }

    /**
     * Rebuilds albumList from MediaUtils.folderAlbums, keeping albums that have a non-empty title
     * and a folder under the DCIM or Pictures directory of primary storage. The copy of the list
     * is shallow, so setSelect(false) also resets the flag on the shared AlbumData objects. Any
     * exception is swallowed and leaves albumList with whatever was added before it.
     */
    public final void loadAlbums() {
        try {
            this.albumList = new ArrayList();
            if (MediaUtils.folderAlbums.size() != 0) {
                ArrayList albums = new ArrayList(MediaUtils.folderAlbums);
                for (int i = 0; i < albums.size(); i++) {
                    if (albums.get(i) != null && ((AlbumData) albums.get(i)).getTitle() != null && !((AlbumData) albums.get(i)).getTitle().equalsIgnoreCase("") && (((AlbumData) albums.get(i)).getFolderPath().startsWith("/storage/emulated/0/DCIM/") || ((AlbumData) albums.get(i)).getFolderPath().startsWith("/storage/emulated/0/Pictures/"))) {
                        AlbumData albumData = (AlbumData) albums.get(i);
                        albumData.setSelect(false);
                        ((AlbumData) albums.get(i)).getFolderPath();
                        this.albumList.add(albumData);
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    public final void moveImage(String source, String target) {
        try {
            Log.e("TAG452", "setMoveImage: " + source + "-----" + target);
            this.targetPath = target;
            this.sourcePath = source;
            Dialog dialog = this.progressDialog;
            if (dialog != null && !dialog.isShowing()) {
                this.progressDialog.setMessage("Move image...");
                this.progressDialog.show();
            }
            // Works like copyImage but posts PhotoTask code 0 on a new thread after storing the
            // paths.
            new Thread(new PhotoTask(this, 0)).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts selected pictures, switches the home activity's selection bar between its two states
     * and stores the count; a count of zero also clears every selection and checkbox.
     */
    public final void updateSelectionCount() {
        int selectedCount = 0;
        try {
            for (int i = 0; i < this.photoList.size(); i++) {
                if (this.photoList.get(i) != null && (this.photoList.get(i) instanceof PictureData) && ((PictureData) this.photoList.get(i)).isSelected()) {
                    selectedCount++;
                }
            }
            if (selectedCount == 0) {
                ((HomeActivity) getActivity()).updateSelectionBar(true, false, selectedCount, false);
                clearSelection();
            } else {
                ((HomeActivity) getActivity()).updateSelectionBar(false, true, selectedCount, false);
            }
            this.selectedCount = selectedCount;
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the album picker for copy or move. Any action other than "copy" (ignoring case) is
     * titled as move. The first album is preselected when one exists.
     */
    public final void showAlbumSelectDialog(String action) {
        ArrayList albums = this.albumList;
        if (albums != null && albums.size() != 0) {
            this.selectedAlbumIndex = 0;
            ((AlbumData) this.albumList.get(0)).setSelect(true);
        } else {
            this.selectedAlbumIndex = -1;
        }
        Dialog dialog = new Dialog(getActivity(), R.style.WideDialog);
        dialog.requestWindowFeature(1);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_album_select);
        dialog.setCanceledOnTouchOutside(true);
        // A transparent background (colour 0) with gravity 17, which is Gravity.CENTER, places the
        // dialog in the middle of the screen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setGravity(17);
        TextView cancelButton = (TextView) dialog.findViewById(R.id.btn_cancel);
        TextView okButton = (TextView) dialog.findViewById(R.id.btn_ok);
        TextView titleView = (TextView) dialog.findViewById(R.id.txt_title);
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.albumRecyclerView);
        LinearLayout noDataLayout = (LinearLayout) dialog.findViewById(R.id.lout_no_data);
        ImageView addAlbumView = (ImageView) dialog.findViewById(R.id.add_album);
        if (action.equalsIgnoreCase("copy")) {
            titleView.setText(getString(R.string.str_copyto));
        } else {
            titleView.setText(getString(R.string.str_moveto));
        }
        ArrayList albumsForList = this.albumList;
        if (albumsForList != null && albumsForList.size() != 0) {
            recyclerView.setVisibility(0);
            noDataLayout.setVisibility(8);
            AlbumListAdapter albumListAdapter = new AlbumListAdapter(getActivity(), this.albumList);
            getActivity();
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(albumListAdapter);
            // The click listener is a static field on AlbumListAdapter, so only the dialog opened
            // last receives album clicks until onDestroy clears it.
            AlbumListAdapter.clickListener = new AlbumSelectListener(4, this, albumListAdapter);
        } else {
            recyclerView.setVisibility(8);
            noDataLayout.setVisibility(0);
        }
        // The OK and add-album buttons share one listener class, told apart by codes 0 and 1, and
        // both carry the copy or move action.
        okButton.setOnClickListener(new AlbumActionListener(this, dialog, action, 0));
        cancelButton.setOnClickListener(new AlbumCancelClickListener(15, this, dialog));
        addAlbumView.setOnClickListener(new AlbumActionListener(this, dialog, action, 1));
        dialog.show();
    }
}
