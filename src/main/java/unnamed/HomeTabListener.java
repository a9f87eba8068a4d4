/*
 * Keeps the home screen in step with its tab bar. Selecting a tab moves the content pager to the
 * same page, hides the ad container and sets the title from a string resource chosen by tab
 * position. It then stores the position in selectedPosition. Unselect and reselect events do
 * nothing.
 */
package unnamed;

import android.view.View;

import com.talvora.gallery.R;
import com.talvora.gallery.activity.HomeActivity;
import com.google.android.material.tabs.TabLayout;

public final class HomeTabListener implements TabLayout.OnTabSelectedListener {
    public final HomeActivity activity;
    public HomeTabListener(HomeActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        activity.binding.content.vpPager.setCurrentItem(tab.getPosition());
        activity.binding.content.adContainer.setVisibility(View.GONE);
        // Positions 0 to 4 each have a title; any other position leaves the title unchanged but
        // still moves the pager and records the position.
        if (tab.getPosition() == 0) {
            activity.binding.content.tvTitle.setText(activity.getString(R.string.str_pictures));
        } else if(tab.getPosition() == 1) {
            activity.binding.content.tvTitle.setText(activity.getString(R.string.nav_albums));
            activity.binding.content.adContainer.setVisibility(View.GONE);
        } else if(tab.getPosition() == 2) {
            activity.binding.content.tvTitle.setText(activity.getString(R.string.title_foryou));
        } else if(tab.getPosition() == 3) {
            activity.binding.content.tvTitle.setText(activity.getString(R.string.nav_videos));
        } else if(tab.getPosition() == 4) {
            activity.binding.content.tvTitle.setText(activity.getString(R.string.str_favourite));
            activity.binding.content.adContainer.setVisibility(View.GONE);
        }
        activity.selectedPosition = tab.getPosition();

    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {

    }
}
