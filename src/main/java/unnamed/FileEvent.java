package unnamed;

import com.talvora.gallery.model.StoriesData;

import java.util.ArrayList;

/**
 * Posted on RxBus when a story changed: type 0 renamed or edited, 1 deleted (story and its
 * position in the list), 2 pictures removed from the story (paths).
 */
public final class FileEvent {
    public int type;
    public int index;
    public StoriesData story;
    public ArrayList paths;

    public FileEvent() {
    }

    public FileEvent(int type, int index, StoriesData story) {
        this.type = type;
        this.index = index;
        this.story = story;
    }
}
