package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talvora.gallery.R;
import com.talvora.gallery.activity.HomeActivity;
import com.talvora.gallery.model.AlbumData;
import com.talvora.gallery.model.PictureData;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Home's Videos tab: the device's videos grouped by day (a header per day, then its videos with
 * their durations) in a 3-column grid. A long press starts selection; the selection bar's delete
 * goes through PhotoActionListener (a system delete request on Android 11 and up, else a direct
 * MediaStore delete). videoList is filled from MediaUtils.pending by MediaUpdateTask kind 1.
 */
public class VideoFragment extends Fragment implements ActivityResultCallback<ActivityResult> {

    public final ArrayList videoList = new ArrayList();
    public PhotoGalleryAdapter videoAdapter;
    public FragmentVideoBinding binding;
    /** The delete bottom sheet while it is open. */
    public Dialog dialog;
    public ProgressDialog progressDialog;
    /** Paths of the videos being deleted. */
    public ArrayList<String> filePath = new ArrayList<>();
    public int selectedCount;
    public ActivityResultLauncher launcher;
    /** The last copy event; TaskRunnable 23 adds its videos to the tab. */
    public CopyImageTask folderEvent;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launcher = registerForActivityResult(new ResultContract(), this);
        disposables.add(RxBus.getDefault().ofType(SelectionRequest.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(request -> {
                    if (request.position == 3) {
                        clearSelection();
                    }
                }, Throwable::printStackTrace));
        disposables.add(RxBus.getDefault().ofType(DeleteEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> removeVideos(event.paths), Throwable::printStackTrace));
        disposables.add(RxBus.getDefault().ofType(CopyImageTask.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VideoFolderObserver(this), Throwable::printStackTrace));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentVideoBinding) BindingInflater.inflate(inflater, R.layout.fragment_video, container, false);
        videoAdapter = new PhotoGalleryAdapter(getActivity(), videoList, new VideoItemHost(this), 9);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        // A day header takes the whole row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return videoList.get(position) instanceof AlbumData ? 3 : 1;
            }
        });
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(videoAdapter);
        updateEmptyState();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }

    /** Redraws the grid and shows the empty view when there is no video. */
    public final void updateEmptyState() {
        if (videoAdapter != null) {
            videoAdapter.notifyDataSetChanged();
        }
        if (binding != null) {
            boolean empty = true;
            for (Object item : videoList) {
                if (item instanceof PictureData) {
                    empty = false;
                    break;
                }
            }
            binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
            binding.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Counts the selected videos and shows Home's selection bar with the count; with none selected
     * it leaves selection mode.
     */
    public final void refreshSelection() {
        int count = 0;
        for (Object item : videoList) {
            if (item instanceof PictureData && ((PictureData) item).isSelected()) {
                count++;
            }
        }
        selectedCount = count;
        if (count == 0) {
            clearSelection();
            ((HomeActivity) getActivity()).updateSelectionBar(true, false, 0, false);
        } else {
            ((HomeActivity) getActivity()).updateSelectionBar(false, true, count, false);
        }
    }

    /**
     * Asks to delete the selected videos (dialog_delete): on Android 11 and up through a system
     * delete request, below that by deleting the MediaStore rows directly.
     */
    public final void showDeleteDialog() {
        filePath = new ArrayList<>();
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireActivity(), R.style.WideDialog);
        bottomSheetDialog.setContentView(R.layout.dialog_delete);
        int deleteAction = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? 0 : 2;
        bottomSheetDialog.findViewById(R.id.txt_delete).setOnClickListener(new PhotoActionListener(this, bottomSheetDialog, deleteAction));
        bottomSheetDialog.findViewById(R.id.btn_cancel).setOnClickListener(new PhotoActionListener(this, bottomSheetDialog, 1));
        dialog = bottomSheetDialog;
        bottomSheetDialog.show();
    }

    /** Hides every checkbox and clears every selection. */
    public final void clearSelection() {
        for (Object item : videoList) {
            if (item instanceof PictureData) {
                ((PictureData) item).setCheckboxVisible(false);
                ((PictureData) item).setSelected(false);
            }
        }
        selectedCount = 0;
        if (videoAdapter != null) {
            videoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Drops the videos with the given paths from the tab and from MediaUtils.pending, together with
     * day headers left without videos.
     */
    public final void removeVideos(List<String> paths) {
        if (paths == null || paths.isEmpty()) {
            return;
        }
        prune(videoList, paths);
        prune(MediaUtils.pending, paths);
        updateEmptyState();
    }

    private static void prune(List list, List<String> paths) {
        ArrayList kept = new ArrayList();
        AlbumData header = null;
        ArrayList day = new ArrayList();
        for (Object item : list) {
            if (item instanceof AlbumData) {
                if (header != null && !day.isEmpty()) {
                    kept.add(header);
                    kept.addAll(day);
                }
                header = (AlbumData) item;
                day = new ArrayList();
            } else if (!(item instanceof PictureData && paths.contains(((PictureData) item).getFilePath()))) {
                if (header == null) {
                    kept.add(item);
                } else {
                    day.add(item);
                }
            }
        }
        if (header != null && !day.isEmpty()) {
            kept.add(header);
            kept.addAll(day);
        }
        list.clear();
        list.addAll(kept);
    }

    /**
     * The answer to the system delete request: on RESULT_OK the deleted videos leave the tab and
     * MediaUpdateTask kind 12 tells the other screens and resets the selection bar.
     */
    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == android.app.Activity.RESULT_OK) {
            removeVideos(new ArrayList<>(filePath));
            new MediaUpdateTask(this, 12).run();
        }
        filePath = new ArrayList<>();
    }
}
