package unnamed;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.talvora.gallery.activity.HomeActivity;

/**
 * Home's drawer listener: when the drawer opens, the photo, video and album counters are brought
 * up to date (loadPendingData recounts what is pending, then writes the counters).
 */
public final class DrawerStateListener implements DrawerLayout.DrawerListener {
    public final HomeActivity activity;

    public DrawerStateListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        this.activity.loadPendingData();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
