package unnamed;

import android.view.View;

/**
 * A tap on a story row (kind 0) or on its menu icon (kind 1) in PhotoGalleryAdapter mode 6. Both
 * open the story, whose screen holds the story menu; the adapter's extra (StoriesEventConsumer
 * mode 3) does the opening.
 */
public final class StoryClickListener implements View.OnClickListener {
    public final PhotoGalleryAdapter adapter;
    public final int position;
    public final int kind;

    public StoryClickListener(PhotoGalleryAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((StoriesEventConsumer) adapter.extra).openStory(position);
    }
}
