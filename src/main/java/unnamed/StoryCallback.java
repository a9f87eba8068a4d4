package unnamed;

import android.content.Intent;

import com.talvora.gallery.activity.ImageShowActivity;
import com.talvora.gallery.activity.StoryActivity;
import com.talvora.gallery.activity.VideoPlayerActivity;
import com.talvora.gallery.model.PictureData;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * StoryActivity's handlers, chosen by mode: 0 FileEvent (type 2: files removed elsewhere) and 1
 * DeleteEvent drop those files from the open story and save it, or delete it when it is left
 * empty; 2 is the picture grid's listener (a tap opens the picture or video, or toggles it in
 * selection mode; a long press starts selection).
 */
public final class StoryCallback implements Consumer<Object>, PictureListener {
    public final StoryActivity activity;
    public final int mode;

    public StoryCallback(StoryActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void accept(Object event) {
        if (mode == 0) {
            FileEvent fileEvent = (FileEvent) event;
            if (fileEvent.type == 2) {
                removePaths(fileEvent.paths);
            }
        } else {
            removePaths(((DeleteEvent) event).paths);
        }
    }

    /** Removes the pictures whose path is listed, then saves the story or deletes it if empty. */
    private void removePaths(List<String> paths) {
        if (paths == null) {
            return;
        }
        ArrayList pictures = activity.story.getPictureData();
        ArrayList removed = new ArrayList();
        for (Object item : pictures) {
            if (item instanceof PictureData && paths.contains(((PictureData) item).getFilePath())) {
                removed.add(item);
            }
        }
        // The story list may hold this same story object (FileEvent 0) and have dropped the files
        // already; the screen is brought up to date either way.
        pictures.removeAll(removed);
        if (pictures.isEmpty()) {
            activity.dbHelper.deleteStory(activity.story.getId());
            activity.finish();
            return;
        }
        activity.dbHelper.updateStory(activity.story);
        activity.adapter.notifyDataSetChanged();
        activity.updateCounts();
    }

    @Override
    public void onItemClick(int position) {
        ArrayList pictures = activity.story.getPictureData();
        PictureData picture = (PictureData) pictures.get(position);
        if (picture.isCheckboxVisible()) {
            picture.setSelected(!picture.isSelected());
            activity.adapter.notifyItemChanged(position);
            activity.updateSelectionCount();
            return;
        }
        // The viewers read their list from MediaUtils.selected and the page from "pos".
        MediaUtils.selected = new ArrayList<>();
        MediaUtils.selected.addAll(pictures);
        Class<?> viewer = picture.isVideo() ? VideoPlayerActivity.class : ImageShowActivity.class;
        activity.startActivity(new Intent(activity, viewer).putExtra("pos", position));
    }

    @Override
    public void onItemLongClick(int position) {
        ArrayList pictures = activity.story.getPictureData();
        for (Object item : pictures) {
            if (item instanceof PictureData) {
                ((PictureData) item).setCheckboxVisible(true);
            }
        }
        ((PictureData) pictures.get(position)).setSelected(true);
        activity.adapter.notifyDataSetChanged();
        activity.updateSelectionCount();
    }
}
