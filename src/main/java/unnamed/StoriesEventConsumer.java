package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.talvora.gallery.activity.StoryActivity;
import com.talvora.gallery.model.StoriesData;

import io.reactivex.functions.Consumer;

/**
 * StoriesFragment's event handlers and adapter callback, chosen by mode: 0 RemovedPathsEvent and 1
 * DeleteEvent drop the removed files from every story; 2 FileEvent applies a change made in
 * StoryActivity (0 story changed at index, 1 story deleted at index, 2 files removed); 3 is the
 * story list's callback, which opens a story.
 */
public final class StoriesEventConsumer implements Consumer<Object> {
    public final StoriesFragment fragment;
    public final int mode;

    public StoriesEventConsumer(StoriesFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void accept(Object event) {
        // The streams may deliver on a background thread; the list and its views change on the
        // main thread.
        new Handler(Looper.getMainLooper()).post(() -> handle(event));
    }

    private void handle(Object event) {
        switch (mode) {
            case 0:
                fragment.removePictures(((RemovedPathsEvent) event).paths);
                return;
            case 1:
                fragment.removePictures(((DeleteEvent) event).paths);
                return;
            default:
                FileEvent fileEvent = (FileEvent) event;
                if (fileEvent.type == 2) {
                    fragment.removePictures(fileEvent.paths);
                    return;
                }
                if (fileEvent.index < 0 || fileEvent.index >= fragment.storiesDataList.size()) {
                    return;
                }
                if (fileEvent.type == 0) {
                    fragment.storiesDataList.set(fileEvent.index, fileEvent.story);
                } else if (fileEvent.type == 1) {
                    fragment.storiesDataList.remove(fileEvent.index);
                }
                fragment.refreshView();
        }
    }

    /** Opens the story at position of the list in StoryActivity. */
    public void openStory(int position) {
        StoriesData story = fragment.storiesDataList.get(position);
        Intent intent = new Intent(fragment.getActivity(), StoryActivity.class);
        intent.putExtra("story", story);
        intent.putExtra("pos", position);
        fragment.startActivity(intent);
    }
}
