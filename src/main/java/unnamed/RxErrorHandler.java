package unnamed;

import android.content.Intent;

import com.talvora.gallery.activity.ImageShowActivity;
import com.talvora.gallery.model.PictureData;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

/**
 * Pictures tab handlers. As the grid's row listener (kind 2): in selection mode a tap toggles the
 * picture and recounts, otherwise it opens the viewer at that picture (the picture-only list goes
 * through MediaUtils.selected). As bus consumers: kind 4 a CopyImageTask (the new files are added
 * under their day header, TaskRunnable 22), 3 and 5 refresh the grid from MediaUtils.dateAlbums,
 * 0 and 1 print errors.
 */
public final class RxErrorHandler implements Consumer<Object>, ItemClickListener2 {
    public final PictureFragment fragment;
    public final int kind;

    public RxErrorHandler(PictureFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Object event) {
        PictureFragment fragment = this.fragment;
        switch (this.kind) {
            case 4:
                fragment.newPaths = ((CopyImageTask) event).paths;
                if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new TaskRunnable(22, this, event));
                }
                return;
            case 3:
            case 5:
                fragment.photoList.clear();
                fragment.photoList.addAll(MediaUtils.dateAlbums);
                fragment.updateUi();
                return;
            default:
                if (event instanceof Throwable) {
                    ((Throwable) event).printStackTrace();
                }
                return;
        }
    }

    @Override
    public void onItemClick(int position) {
        PictureFragment fragment = this.fragment;
        if (!(fragment.photoList.get(position) instanceof PictureData)) {
            return;
        }
        PictureData pictureData = (PictureData) fragment.photoList.get(position);
        if (pictureData.isCheckboxVisible()) {
            pictureData.setSelected(!pictureData.isSelected());
            fragment.adapter.notifyItemChanged(position);
            fragment.updateSelectionCount();
            return;
        }
        ArrayList<PictureData> pictures = new ArrayList<>();
        int selectedIndex = -1;
        for (int i = 0; i < fragment.photoList.size(); i++) {
            if (fragment.photoList.get(i) instanceof PictureData) {
                pictures.add((PictureData) fragment.photoList.get(i));
                if (i == position) {
                    selectedIndex = pictures.size() - 1;
                }
            }
        }
        MediaUtils.selected = new ArrayList<>();
        MediaUtils.selected.addAll(pictures);
        Intent intent = new Intent(fragment.getActivity(), ImageShowActivity.class);
        intent.putExtra("pos", selectedIndex);
        fragment.startActivity(intent);
    }
}
