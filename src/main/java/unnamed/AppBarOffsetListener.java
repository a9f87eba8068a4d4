package unnamed;

import com.google.android.material.appbar.AppBarLayout;
import com.talvora.gallery.activity.StoryActivity;

/**
 * Shows the story name as the toolbar title once the story header has collapsed, and clears it
 * while the header is open.
 */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final StoryActivity activity;

    public AppBarOffsetListener(StoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        boolean collapsed = appBarLayout.getTotalScrollRange() + verticalOffset == 0;
        activity.setTitle(collapsed ? activity.story.getName() : "");
    }
}
