/*
 * Shows favourite media files as dated sections and manages their selection state. loadAlbums
 * rebuilds the shared items list from FavoriteStore and hands display to FavouriteRunnable kind 3
 * on the UI thread. clearSelection resets flags on the PictureData entries of that same list. The
 * lifecycle methods wire the rest: onCreate subscribes to bus events and registers the result
 * launcher, onCreateView binds the layout and buttons, and onResume prepares a progress dialog and
 * starts FavouriteRunnable kind 2 on a new thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.Fragment;

import com.talvora.gallery.R;
import com.talvora.gallery.model.AlbumData;
import com.talvora.gallery.model.PictureData;
import com.talvora.gallery.util.FavoriteStore;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FavouriteFragment extends Fragment {
    public static final int START_INDEX;
    /**
     * Set in onCreateView; clearSelection and onResume dereference it, so both need the view to
     * exist.
     */
    public FavouriteBinding binding;
    /**
     * May be null; clearSelection notifies it only when it is set.
     */
    public PictureAdapter adapter;
    /**
     * Paths from FavoriteStore in stored order; loadAlbums replaces a null result with an empty
     * list, so the loop never sees null.
     */
    public List imagePaths;
    /**
     * Flat display list in which each section is an AlbumData title entry followed by its
     * PictureData entries. It is final and is only cleared and refilled, never reassigned.
     */
    public final ArrayList items;
    public ProgressDialog progressDialog;
    public ActivityResultLauncher<Intent> launcher;
    public ArrayList selectedItems;

    static {
        START_INDEX = 0;
    }

    public FavouriteFragment() {
        this.items = new ArrayList();
    }

    // Groups the favourite files by modification day ("Today", "Yesterday" or the date) and posts the list to the UI thread
    public final void loadAlbums() throws IOException {
        LinkedHashMap linkedHashMap;
        ArrayList arrayList2;
        PictureData pictureData;
        try {
            // Cleared first, so with no activity attached the list ends empty and nothing is
            // posted, because the second stage checks getActivity again.
            this.items.clear();
            if (getActivity() != null) {
                this.imagePaths = FavoriteStore.getInstance(getActivity()).getFavoriteList();
                linkedHashMap = new LinkedHashMap();
                if (this.imagePaths == null) {
                    this.imagePaths = new ArrayList();
                }
                int i = 0;
                // Paths whose file no longer exists are skipped and are not removed from the store
                // here.
                while (i < this.imagePaths.size()) {
                    File file = new File((String) this.imagePaths.get(i));
                    if (file.exists()) {
                        // Today's and yesterday's day strings are recomputed for every file.
                        // Titles compare whole calendar days, so a file modified just before
                        // midnight and read an hour later is titled Yesterday.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMMM yyyy");
                        Calendar instance = Calendar.getInstance();
                        String format = simpleDateFormat.format(Long.valueOf(instance.getTimeInMillis()));
                        // Field 5 is Calendar.DAY_OF_MONTH; adding -1 moves back one day and
                        // carries across month and year ends.
                        instance.add(5, -1);
                        String format2 = simpleDateFormat.format(Long.valueOf(instance.getTimeInMillis()));
                        // A day matching neither keeps the formatted date itself as the section
                        // title.
                        String format3 = simpleDateFormat.format(Long.valueOf(file.lastModified()));
                        if (format3.equals(format)) {
                            format3 = "Today";
                        } else if (format3.equals(format2)) {
                            format3 = "Yesterday";
                        }
                        pictureData = new PictureData();
                        pictureData.setFilePath(file.getPath());
                        pictureData.setFileName(file.getName());
                        pictureData.setFavorite(true);
                        // The type is guessed from the file name alone; a null guess or any
                        // non-image type, such as an unknown extension, is treated as video.
                        String guessContentTypeFromName = URLConnection.guessContentTypeFromName(file.getPath());
                        if (guessContentTypeFromName == null || !guessContentTypeFromName.startsWith("image")) {
                            pictureData.setVideo(true);
                            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                            try {
                                mediaMetadataRetriever.setDataSource(file.getPath());
                                // Key 9 is METADATA_KEY_DURATION in milliseconds; a null or
                                // non-numeric value makes parseInt throw NumberFormatException,
                                // and the item is then kept without a duration.
                                String extractMetadata = mediaMetadataRetriever.extractMetadata(9);
                                pictureData.setDuration(MediaUtils.formatDuration(Integer.parseInt(extractMetadata)));
                            } catch (RuntimeException e) {
                                e.printStackTrace();
                            } finally {
                                // Released in finally, so a failed setDataSource or parse still
                                // frees the retriever.
                                mediaMetadataRetriever.release();
                            }
                        } else {
                            pictureData.setVideo(false);
                        }
                        // Get-or-create: an existing key whose value is null also gets a fresh
                        // list, and the put stores the list back in either case.
                        if (linkedHashMap.containsKey(format3)) {
                            arrayList2 = (ArrayList) linkedHashMap.get(format3);
                            if (arrayList2 == null) {
                                arrayList2 = new ArrayList();
                            }
                        } else {
                            arrayList2 = new ArrayList();
                        }
                        arrayList2.add(pictureData);
                        linkedHashMap.put(format3, arrayList2);
                    }
                    i++;
                }
            } else {
                linkedHashMap = null;
            }
            try {
                if (getActivity() != null) {
                    // Sections follow LinkedHashMap insertion order, the order in which each
                    // title's first file appears in the stored paths, not date order. For example,
                    // paths A (today), B (older) and C (today) give [Today, A, C, B's date, B].
                    ArrayList arrayList3 = new ArrayList(linkedHashMap.keySet());
                    for (int i2 = 0; i2 < arrayList3.size(); i2++) {
                        ArrayList arrayList4 = (ArrayList) linkedHashMap.get(arrayList3.get(i2));
                        if (arrayList4 != null && arrayList4.size() != 0) {
                            AlbumData albumData = new AlbumData();
                            albumData.setTitle((String) arrayList3.get(i2));
                            albumData.setPictureData(arrayList4);
                            this.items.add(albumData);
                            this.items.addAll(arrayList4);
                        }
                    }
                    // The UI-thread update is posted only after items is fully rebuilt.
                    getActivity().runOnUiThread(new FavouriteRunnable(this, 3));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (IllegalArgumentException e2) {
            throw new RuntimeException(e2);
        }
    }

    /**
     * Clears checkbox visibility and selection on every PictureData entry and leaves AlbumData
     * titles untouched, then refreshes the adapter if one is set. Any failure, including a null
     * binding before onCreateView, is rethrown as RuntimeException.
     */
    public final void clearSelection() {
        try {
            ArrayList arrayList;
            int i = 0;
            while (true) {
                arrayList = this.items;
                if (i >= arrayList.size()) {
                    break;
                }
                if (arrayList.get(i) != null && this.items.get(i) instanceof PictureData) {
                    PictureData pictureData = (PictureData) this.items.get(i);
                    pictureData.setCheckboxVisible(false);
                    pictureData.setSelected(false);
                }
                i++;
            }
            PictureAdapter favouriteAdapter = this.adapter;
            if (favouriteAdapter != null) {
                favouriteAdapter.notifyDataSetChanged();
            }
            // The tab's selection bar goes away with the selection.
            this.binding.bottomBar.setVisibility(8);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        RxBus eventProvider = RxBus.getDefault();
        // Delete and removed-path events are each registered on the bus under this fragment and
        // delivered on the main thread.
        io.reactivex.disposables.Disposable subscription = RxBus.getDefault().ofType(DeleteEvent.class).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(new PhotoListHandler(this, 2), new FavouriteCallback(this, 3));
        eventProvider.register(this, subscription);
        // A second, separate DeleteEvent subscription, so each delete event reaches both
        // PhotoListHandler kind 2 and kind 1.
        RxBus.getDefault().register(this, RxBus.getDefault().ofType(DeleteEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(new PhotoListHandler(this, 1), new FavouriteCallback(this, 2)));
        RxBus.getDefault().register(this, RxBus.getDefault().ofType(RemovedPathsEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(new PhotoListHandler(this, 0), new FavouriteCallback(this, 1)));
        // registerForActivityResult has to run before the fragment is started, which is why the
        // launcher is created here rather than where it is used.
        this.launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FavouriteCallback(this, 0));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = FavouriteBinding.LAYOUT_ID;
        DataBinderMapperImpl dataBinderMapperImpl = BindingInflater.mapper;
        // Inflated without attaching to the parent; the fragment manager adds the returned root
        // itself.
        FavouriteBinding favouriteBinding = (FavouriteBinding) BindingInflater.inflate(layoutInflater, R.layout.activity_favourite, viewGroup, false);
        this.binding = favouriteBinding;
        // FavouriteClickListener kinds 0 to 3 go to the back, delete, share and move buttons in
        // that order.
        favouriteBinding.backButton.setOnClickListener(new FavouriteClickListener(this, 0));
        this.binding.deleteButton.setOnClickListener(new FavouriteClickListener(this, 1));
        this.binding.shareButton.setOnClickListener(new FavouriteClickListener(this, 2));
        this.binding.moveButton.setOnClickListener(new FavouriteClickListener(this, 3));
        Log.e("TAG139", "onCreateView: ");
        return this.binding.root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            if (getActivity() != null) {
                // Both bars start hidden (8 is View.GONE) each time the fragment resumes.
                this.binding.bottomBar.setVisibility(8);
                this.binding.topBar.setVisibility(8);
                this.progressDialog = new ProgressDialog(getActivity());
                // Feature 1 is Window.FEATURE_NO_TITLE, requested before the dialog is ever shown.
                this.progressDialog.requestWindowFeature(1);
                this.progressDialog.setCancelable(false);
                this.progressDialog.setMessage("Delete images...");
                this.progressDialog.setCanceledOnTouchOutside(false);
                // A new background thread is started on every resume to run FavouriteRunnable kind
                // 2.
                new Thread(new FavouriteRunnable(this, 2)).start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
