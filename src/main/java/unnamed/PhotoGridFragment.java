/*
 * Fragment that shows pictures in an asymmetric grid and reacts to gallery events from RxBus.
 * onCreate copies the date albums into selectedPictures and clears pictureList. It then subscribes
 * to RemovedPathsEvent, DeleteEvent and SelectionRequest with callbacks holding this fragment, and
 * collects the albums under DCIM or Pictures into folderList. onCreateView inflates the binding
 * with three requested columns. loadPictures needs that binding and a filled pictureList to build
 * the grid, and updateEmptyState switches between grid and empty view. onDestroy unregisters from
 * RxBus using this fragment as the key, the same key the three subscriptions were registered
 * under.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talvora.gallery.R;
import com.talvora.gallery.model.AlbumData;
import com.talvora.gallery.model.PictureData;

import java.util.ArrayList;

import com.felipecsl.asymmetricgridview.library.widget.AsymmetricGridViewAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class PhotoGridFragment extends Fragment {
    public GridFragmentLayoutBinding binding;
    /**
     * Built in loadPictures over pictureList, with a parallel list of span items, one for each
     * position.
     */
    public GridPictureAdapter gridAdapterSource;
    /**
     * This file only clears and reads this list; loadPictures and updateEmptyState both depend on
     * its size.
     */
    public final ArrayList pictureList = new ArrayList();
    public io.reactivex.disposables.Disposable deleteDisposable, displayDisposable, pictureDisposable;
    public ArrayList folderList;
    public ProgressDialog progressDialog;
    public static final int DEFAULT_MODE = 0;
    /**
     * Filled in onCreate as a copy of MediaUtils.dateAlbums; later changes to dateAlbums do not
     * reach it.
     */
    public final ArrayList selectedPictures = new ArrayList();


    public final void loadPictures() {
        try {
            FragmentActivity activity = requireActivity();
            // An empty list skips grid setup. Any exception here is swallowed, and
            // updateEmptyState still runs afterward.
            if (activity != null && pictureList.size() > 0) {
                int totalItems = pictureList.size();
                ArrayList<PictureData> itemList = new ArrayList<>();
                for (int i = 0; i < totalItems; i++) {
                    int span;
                    // On each load about one item in five, chosen at random, gets the value 2 for
                    // both span arguments and the rest get 1. The grid's arrangement can therefore
                    // differ from one load to the next.
                    if (Math.random() < 0.2f) {
                        span = 2;
                    } else {
                        span = 1;
                    }
                    PictureData item = new PictureData(span, span, i);
                    itemList.add(item);
                }
                // Callback code 2 is the one passed to the adapter; onCreate uses codes 0 and 1.
                gridAdapterSource = new GridPictureAdapter(activity, itemList, pictureList, new PhotoGridCallback(this,2));

                binding.gridView.setAllowReordering(true);
                binding.gridView.setDebugging(true);

                float dpHeight = requireContext().getResources().getDisplayMetrics().density;
                // Converts 1 dp to pixels, rounded to the nearest pixel: a density of 2.75 gives
                // (int)(2.75 + 0.5) = 3 px.
                binding.gridView.setRequestedHorizontalSpacing((int) ((1f * dpHeight) + 0.5f));

                // The asymmetric adapter wraps gridAdapterSource, so the grid lays out items by
                // the spans in itemList.
                binding.gridView.setAdapter(new AsymmetricGridViewAdapter(activity, binding.gridView, gridAdapterSource));
            }
        } catch (Exception e) {
        }
        updateEmptyState();
    }



    public final void updateEmptyState() {
        try {
            if (binding != null) {
                // A non-empty list shows the grid and hides the loading and empty views. An empty
                // list shows the empty view and leaves loadingView unchanged.
                if (pictureList.size() != 0){
                    binding.gridView.setVisibility(View.VISIBLE);
                    binding.loadingView.setVisibility(View.GONE);
                    binding.emptyView.setVisibility(View.GONE);
                } else {
                    binding.gridView.setVisibility(View.GONE);
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
            }
            if (getActivity() != null) {
                // The progress dialog is built only once and is not shown here; its message is set
                // for deleting images.
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(getActivity());
                    progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    progressDialog.setCancelable(false);
                    progressDialog.setMessage("Delete images...");
                    progressDialog.setCanceledOnTouchOutside(false);
                }
            }
        } catch (Exception exception) {

        }
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        selectedPictures.clear();
        selectedPictures.addAll(MediaUtils.dateAlbums);
        pictureList.clear();
        // distinctUntilChanged drops an event equal to the one just before it, so posting the same
        // event twice in a row reaches the callback once.
        deleteDisposable = RxBus.getDefault().ofType(RemovedPathsEvent.class).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(new PhotoGridCallback(this,0));
        RxBus.getDefault().register(this, deleteDisposable);
        Log.e("jkjkjkjkj", "DisplayDeleteEvent: " );
        // This stream has no observeOn, so DeleteCallback runs on whichever thread delivers the
        // event.
        displayDisposable = RxBus.getDefault().ofType(DeleteEvent.class).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(new DeleteCallback(this,0));
        RxBus.getDefault().register(this, displayDisposable);
        // Errors on this stream go to DeleteCallback code 1; the other two subscriptions have no
        // error handler.
        pictureDisposable = RxBus.getDefault().ofType(SelectionRequest.class).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(new PhotoGridCallback(this,1),new DeleteCallback(this,1));
        RxBus.getDefault().register(this, pictureDisposable);
        try {
            folderList = new ArrayList();
            ArrayList canditateList = new ArrayList(MediaUtils.folderAlbums);
            if (canditateList.size() != 0) {
                for (int i = 0; i < canditateList.size(); i++) {
                    // Null albums and blank titles are skipped. Only folders whose path starts
                    // with the primary storage DCIM or Pictures directory are kept, so a camera
                    // folder inside DCIM passes and a download folder does not.
                    if (canditateList.get(i) != null && ((AlbumData)canditateList.get(i)).getTitle() != null && !((AlbumData)canditateList.get(i)).getTitle().equalsIgnoreCase("")) {
                        if (((AlbumData)canditateList.get(i)).getFolderPath().startsWith("/storage/emulated/0/DCIM/")||((AlbumData)canditateList.get(i)).getFolderPath().startsWith("/storage/emulated/0/Pictures/")) {
                            AlbumData albumData = ((AlbumData) canditateList.get(i));
                            // The copy of folderAlbums holds the same AlbumData objects, so this
                            // clears the selection flag on the shared album itself.
                            albumData.setSelect(false);
                            ((AlbumData)canditateList.get(i)).getFolderPath();
                            folderList.add(albumData);
                        }
                    }
                }
            }
        } catch (Exception exception) {

        }
        MediaUtils.dateAlbums.size();
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (GridFragmentLayoutBinding) BindingInflater.inflate(inflater, R.layout.fragment_grid, container, false);
        // The column count is set before any adapter exists; loadPictures attaches the adapter
        // later.
        binding.gridView.setRequestedColumnCount(3);

        Log.e("TAG139", "onCreateView: " );
        return binding.root;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }

    @Override
    public final void onResume() {
        super.onResume();

    }
}
