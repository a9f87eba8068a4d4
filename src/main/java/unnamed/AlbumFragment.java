/*
 * Shows the folder albums as a three-column grid and edits that grid in place as pictures go away.
 * onCreate subscribes to four bus event types and copies the shared album list into albums.
 * onCreateView hands that same list to the adapter, so any edit to albums appears after a
 * notifyDataSetChanged. removePictures drops matching pictures, and any album left empty, then
 * refreshes the adapter and switches between the grid and the placeholder the way updateEmptyState
 * does. Subscriptions last from onCreate to onDestroy, while the view exists only after
 * onCreateView.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvora.gallery.R;
import com.talvora.gallery.model.AlbumData;
import com.talvora.gallery.model.PictureData;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Shows folder albums in a grid, or a placeholder layout when there are none. It keeps the list in
 * step with picture events from RxBus.
 */
public class AlbumFragment extends Fragment {
    public PhotoGalleryAdapter adapter;
    /**
     * The list the adapter draws from, filled in onCreate and edited by removePictures. addAll
     * copies the element references into this list, so removing an album here leaves
     * MediaUtils.folderAlbums holding the same entries.
     */
    public final ArrayList albums = new ArrayList();

    /**
     * Set in onCreateView. removePictures reads it without a null check, so that method must run
     * only after the view exists.
     */
    public AbstractLayoutHolder binding;
    public ArrayList filteredList;
    public ArrayList selectedList;

    /**
     * Each pipeline subscribes on the io scheduler and delivers on the main thread, so its
     * callbacks may touch views. distinctUntilChanged drops an event equal to the one just before
     * it on the same pipeline, so an identical repeat runs the callbacks once.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // All four subscriptions are registered with this fragment as owner, so unregister in
        // onDestroy disposes them together. Each event type pairs an IndexedCallback and a
        // FragmentCallback with the same code.
        RxBus.getDefault()
                .register(
                        this,
                        RxBus.getDefault()
                                .ofType(DeleteEvent.class)
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .distinctUntilChanged()
                                .subscribe(
                                        new IndexedCallback(this, 3),
                                        new FragmentCallback(this, 3)));
        RxBus.getDefault()
                .register(
                        this,
                                        RxBus.getDefault()
                                                .ofType(RemovedPathsEvent.class)
                                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                                .distinctUntilChanged()
                                .subscribe(
                                        new IndexedCallback(this, 2),
                                        new FragmentCallback(this, 2)));
        RxBus.getDefault()
                .register(
                        this,
                                        RxBus.getDefault()
                                                .ofType(CopyImageTask.class)
                                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                                .distinctUntilChanged()
                                .subscribe(
                                        new IndexedCallback(this, 1),
                                        new FragmentCallback(this, 1)));
        RxBus.getDefault()
                .register(
                        this,
                                        RxBus.getDefault()
                                                .ofType(ActivityNavigator.class)
                                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                                .distinctUntilChanged()
                                .subscribe(
                                        new IndexedCallback(this, 0),
                                        new FragmentCallback(this, 0)));
        // Clearing first makes the copy replace, never add to, what the list already held.
        this.albums.clear();
        this.albums.addAll(MediaUtils.folderAlbums);
    }

    @Override
    public final View onCreateView(
            LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding =
                (AbstractLayoutHolder)
                        BindingInflater.inflate(
                                layoutInflater,
                                R.layout.fragment_album,
                                viewGroup,
                                false);
        // The adapter gets the albums list itself, together with a callback of code 4, so edits
        // made by removePictures reach the grid once the adapter is notified.
        this.adapter =
                new PhotoGalleryAdapter(
                        getActivity(), this.albums, new FragmentCallback(this, 4), 0);
        this.binding.recyclerView.setLayoutManager(
                new GridLayoutManager(getActivity(), 3));
        this.binding.recyclerView.setAdapter(this.adapter);
        // Runs before the root is returned, so the first display is already right; for example, an
        // empty albums list shows the placeholder at once.
        updateEmptyState();
        return this.binding.root;
    }

    /**
     * Posts a TaskRunnable with code 19 and the adapter to the UI thread, then shows the grid when
     * albums has any entry and the placeholder otherwise (0 is View.VISIBLE, 8 is View.GONE). Any
     * exception is swallowed, so the call does nothing when requireActivity throws because the
     * fragment is not attached.
     */
    public final void updateEmptyState() {
        try {
            Activity activity = requireActivity();
            if (activity != null) {
                // runOnUiThread runs the task at once when the caller is already on the UI thread,
                // and queues it otherwise.
                activity.runOnUiThread(
                        new TaskRunnable(19, this, this.adapter));
                if (this.binding != null) {
                    ArrayList arrayList = this.albums;
                    if (arrayList == null || arrayList.size() == 0) {
                        this.binding.recyclerView.setVisibility(8);
                        this.binding.layout.setVisibility(0);
                    } else {
                        this.binding.recyclerView.setVisibility(0);
                        this.binding.layout.setVisibility(8);
                    }
                }
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }

    /**
     * Removes every picture whose file path equals one of paths, ignoring case, from every album,
     * and removes albums that become empty. A null or empty albums list returns without
     * refreshing. Any exception, such as one from a null entry in paths or a missing binding, is
     * rethrown wrapped in a RuntimeException.
     */
    public final void removePictures(ArrayList paths) {
        ArrayList albumList = this.albums;
        if (albumList != null) {
            try {
                if (albumList.size() != 0) {
                    for (int pathIndex = 0; pathIndex < paths.size(); pathIndex++) {
                        for (int albumIndex = 0; albumIndex < albumList.size(); albumIndex++) {
                            if (albumList.get(albumIndex) != null) {
                                AlbumData albumData = (AlbumData) albumList.get(albumIndex);
                                ArrayList<PictureData> pictureData = albumData.getPictureData();
                                if (pictureData != null && pictureData.size() != 0) {
                                    int pictureIndex = 0;
                                    while (pictureIndex < pictureData.size()) {
                                        if (((String) paths.get(pathIndex))
                                                .equalsIgnoreCase(
                                                        pictureData
                                                                .get(pictureIndex)
                                                                .getFilePath())) {
                                            // pictureIndex is not advanced after a removal,
                                            // because the next picture shifts into the same slot.
                                            // For example, with equal paths at 2 and 3, removing 2
                                            // moves the old 3 down to 2, which is tested next.
                                            pictureData.remove(pictureIndex);
                                            if (pictureData.size() == 0) {
                                                // An album with no pictures left is dropped, and the
                                                // index steps back one, but not below 0, before the
                                                // for loop adds one again.
                                                albumList.remove(albumIndex);
                                                if (albumIndex != 0) {
                                                    albumIndex--;
                                                }
                                                continue;
                                            }
                                            // The shortened list is written back to the album, and
                                            // the album is put back into its slot.
                                            albumData.setPictureData(pictureData);
                                            albumList.set(albumIndex, albumData);
                                            continue;
                                        }
                                        pictureIndex++;
                                    }
                                }
                            }
                        }
                    }
                    RecyclerView.Adapter recyclerAdapter = this.adapter;
                    if (recyclerAdapter != null) {
                        recyclerAdapter.notifyDataSetChanged();
                    }
                    if (albumList != null && albumList.size() != 0) {
                        this.binding.recyclerView.setVisibility(0);
                        this.binding.layout.setVisibility(8);
                    } else {
                        this.binding.recyclerView.setVisibility(8);
                        this.binding.layout.setVisibility(0);
                    }
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
