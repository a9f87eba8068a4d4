package unnamed;

import android.content.Intent;
import android.util.Log;

import com.talvora.gallery.activity.ImageShowActivity;
import com.talvora.gallery.activity.LocationImageListActivity;
import com.talvora.gallery.activity.VideoPlayerActivity;
import com.talvora.gallery.model.PictureData;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

/**
 * A place's photo screen callbacks, chosen by mode: 0 the grid listener (a tap opens the photo, or
 * toggles it in selection mode; a long press starts selection); 1 and 2 log an error of the
 * RemovedPathsEvent and DeleteEvent streams.
 */
public final class ActionCallback implements PictureListener, ItemClickListener2, Consumer<Throwable> {
    public final LocationImageListActivity activity;
    public final int mode;

    public ActionCallback(LocationImageListActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onItemClick(int position) {
        if (!(activity.pictureList.get(position) instanceof PictureData)) {
            return;
        }
        PictureData picture = (PictureData) activity.pictureList.get(position);
        if (picture.isCheckboxVisible()) {
            picture.setSelected(!picture.isSelected());
            activity.adapter.notifyItemChanged(position);
            activity.updateSelectionState();
            return;
        }
        // The viewers read their list from MediaUtils.selected and the page from "pos", counted
        // among the photos only.
        MediaUtils.selected = new ArrayList<>();
        int page = 0;
        for (int i = 0; i < activity.pictureList.size(); i++) {
            if (activity.pictureList.get(i) instanceof PictureData) {
                if (i == position) {
                    page = MediaUtils.selected.size();
                }
                MediaUtils.selected.add((PictureData) activity.pictureList.get(i));
            }
        }
        Class<?> viewer = picture.isVideo() ? VideoPlayerActivity.class : ImageShowActivity.class;
        activity.startActivity(new Intent(activity, viewer).putExtra("pos", page));
    }

    @Override
    public void onItemLongClick(int position) {
        if (!(activity.pictureList.get(position) instanceof PictureData)) {
            return;
        }
        for (Object item : activity.pictureList) {
            if (item instanceof PictureData) {
                ((PictureData) item).setCheckboxVisible(true);
            }
        }
        ((PictureData) activity.pictureList.get(position)).setSelected(true);
        activity.adapter.notifyDataSetChanged();
        activity.updateSelectionState();
    }

    @Override
    public void accept(Throwable throwable) {
        Log.e("LocationImageList", "event stream " + mode + " failed", throwable);
    }
}
