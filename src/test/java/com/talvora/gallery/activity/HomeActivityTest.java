/*
 * Checks Home under Robolectric. startWithMedia writes three photos in two folders and one video
 * and then starts Home; each test inspects the tab fragments through HomeActivity's pager adapter
 * and binding. Drawer work goes through openDrawer, which clicks the toolbar icon and then runs
 * frames so the slide finishes. back and opened likewise run frames after every action, so drawer
 * state is read only once its animation has ended. Tests also drive the lifecycle by hand to show
 * that Home reloads media on return, and re-create Home to show that its restored fragments are
 * filled.
 */
package com.talvora.gallery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.test.platform.app.InstrumentationRegistry;

import com.talvora.gallery.R;
import com.talvora.gallery.testing.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.AlbumFragment;
import unnamed.PhotoGridFragment;
import unnamed.PictureFragment;
import unnamed.VideoFragment;

/**
 * Home from the launcher with three photos in two folders and a video: the tabs list them, the
 * drawer shows the counts and opens each tab or screen, and back unwinds drawer, lock overlay,
 * selection and tab before asking for a second press to exit; coming back to Home reloads the media, and a
 * re-created Home (turned screen, new language) fills the tabs it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * The Home under test, set by startWithMedia or directly by a test and used by every helper
     * below.
     */
    private HomeActivity home;

    /**
     * Only the device is prepared here; each test decides whether any media exists before Home
     * starts.
     */
    @Before
    public void setUp() {
        AppDriver.device();
    }

    private void startWithMedia() throws Exception {
        // Times are in seconds: a and v are dated now, while b and c are 4 × 86400 = 345600
        // seconds (four days) earlier, so the photos span two days and the Camera and Trips
        // folders give two albums.
        long now = System.currentTimeMillis() / 1000;
        AppDriver.picture("Camera", "a.jpg", Color.RED, now);
        AppDriver.picture("Camera", "b.jpg", Color.GREEN, now - 4 * 86400);
        AppDriver.picture("Trips", "c.jpg", Color.BLUE, now - 4 * 86400);
        AppDriver.video("Camera", "v.mp4", 5000, now);
        home = (HomeActivity) AppDriver.startToHome();
    }

    @Test
    public void tabsListTheMediaAndTheDrawerCountsAndOpensEachEntryAsDoTheToolbarIcons() throws Exception {
        startWithMedia();
        // Five tabs, and the drawer counts below give three photos, one video and two albums,
        // matching what startWithMedia wrote.
        assertEquals(5, home.binding.content.tabLayout.getTabCount());
        assertEquals(5, ((PictureFragment) home.pagerAdapter.fragments.get("PictureFragment")).adapter.getItemCount());
        assertEquals(2, ((AlbumFragment) home.pagerAdapter.fragments.get("AlbumFragment")).adapter.getItemCount());
        assertEquals(2, ((VideoFragment) home.pagerAdapter.fragments.get("VideoFragment")).videoAdapter.getItemCount());

        openDrawer();
        assertEquals("3", home.binding.navMenu.photosCount.getText().toString());
        assertEquals("1", home.binding.navMenu.videoCount.getText().toString());
        assertEquals("2", home.binding.navMenu.albumCount.getText().toString());

        // Each pair is a drawer entry and the pager index it must select; photo comes last, so the
        // pager ends back on the first tab.
        int[][] tabs = {{R.id.menu_video, 3}, {R.id.menu_album, 1}, {R.id.menu_favourite, 4}, {R.id.menu_photo, 0}};
        for (int[] entry : tabs) {
            openDrawer();
            home.findViewById(entry[0]).performClick();
            frames();
            // Each entry closes the drawer as well as switching the tab.
            assertFalse(home.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
            assertEquals(entry[1], home.binding.content.vpPager.getCurrentItem());
        }
        // These entries start another screen instead of switching tab; opened also checks that
        // exactly one screen starts.
        assertEquals(RecentAllImages_Activity.class.getName(), opened(R.id.menu_hdpic));
        assertEquals(StoryMainActivity.class.getName(), opened(R.id.menu_stories));
        assertEquals(LocationImageActivity.class.getName(), opened(R.id.menu_location));
        // The toolbar's HD and add-story icons start the same two screens as their drawer entries.
        AppDriver.tap(home, "img_hd");
        assertEquals(RecentAllImages_Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        AppDriver.tap(home, "imageAddStories");
        assertEquals(StoryMainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Private is clicked without opening the drawer, and the overlay shows the prompt for
        // entering a new passcode.
        home.findViewById(R.id.menu_private).performClick();
        assertEquals(View.VISIBLE, home.binding.lockScreen.lockOverlay.getVisibility());
        assertEquals(home.getString(R.string.str_enter_newpass), home.binding.lockScreen.tvPasscodeTitle.getText().toString());
    }

    @Test
    public void backClosesDrawerThenLockThenSelectionThenGoesToFirstTabThenAsksBeforeExit() throws Exception {
        startWithMedia();
        openDrawer();
        // The lock overlay is opened beneath an open drawer, so the first back must close only the
        // drawer and the second only the overlay.
        home.findViewById(R.id.menu_private).performClick();
        openDrawer();
        back();
        assertFalse(home.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertEquals(View.VISIBLE, home.binding.lockScreen.lockOverlay.getVisibility());
        back();
        assertEquals(View.GONE, home.binding.lockScreen.lockOverlay.getVisibility());

        PictureFragment pictures = home.pictureFragment;
        // A long press on row 1 starts selection with one item; back then hides the selection
        // toolbar and the row's check mark.
        pictures.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        assertEquals(View.VISIBLE, home.binding.content.selectionToolbar.getVisibility());
        assertEquals("1 Selected", home.binding.content.tvSelectedCount.getText().toString());
        back();
        assertEquals(View.GONE, home.binding.content.selectionToolbar.getVisibility());
        assertEquals(View.GONE, pictures.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_select).getVisibility());

        // Tab 2 changes the title; back from any tab but the first returns to tab 0 and its title.
        home.binding.content.tabLayout.getTabAt(2).select();
        assertEquals(home.getString(R.string.title_foryou), home.binding.content.tvTitle.getText().toString());
        back();
        assertEquals(0, home.binding.content.vpPager.getCurrentItem());
        assertEquals(home.getString(R.string.str_pictures), home.binding.content.tvTitle.getText().toString());

        // The first back at tab 0 only shows the exit toast. Idling the looper for 3 s lets that
        // prompt lapse, so the next back shows it again instead of exiting, and only a second back
        // straight after finishes Home.
        back();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Clearing recorded toasts makes the next assertion read a new toast rather than the
        // earlier one.
        ShadowToast.reset();
        back();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        back();
        assertTrue(home.isFinishing());
    }

    @Test
    public void homeReloadsTheMediaWhenTheUserComesBack() throws Exception {
        startWithMedia();
        // d is written after Home has loaded, in a third folder, so only a reload can show it.
        AppDriver.picture("Downloads", "d.jpg", Color.YELLOW, System.currentTimeMillis() / 1000);
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Calling the callbacks directly walks Home through leaving and coming back in Android's
        // order: pause, stop, restart, start, resume.
        instrumentation.callActivityOnPause(home);
        instrumentation.callActivityOnStop(home);
        instrumentation.callActivityOnRestart(home);
        instrumentation.callActivityOnStart(home);
        instrumentation.callActivityOnResume(home);
        AppDriver.idle();
        // After the reload there is one more Pictures row and a third album, and the drawer shows
        // four photos and three albums.
        assertEquals(6, home.pictureFragment.adapter.getItemCount());
        assertEquals(3, ((AlbumFragment) home.pagerAdapter.fragments.get("AlbumFragment")).adapter.getItemCount());
        assertEquals("4", home.binding.navMenu.photosCount.getText().toString());
        assertEquals("3", home.binding.navMenu.albumCount.getText().toString());
    }

    @Test
    public void withNoMediaTheTabsShowTheirEmptyViewsAndTheCountsAreZero() throws Exception {
        // No media is written, so every tab loads with nothing to list.
        home = (HomeActivity) AppDriver.startToHome();
        assertEquals(View.VISIBLE, home.pictureFragment.binding.emptyView.getVisibility());
        assertEquals(View.VISIBLE, home.pagerAdapter.fragments.get("AlbumFragment").getView().findViewById(R.id.loutNoData).getVisibility());
        openDrawer();
        assertEquals("0", home.binding.navMenu.photosCount.getText().toString());
        assertEquals("0", home.binding.navMenu.videoCount.getText().toString());
        assertEquals("0", home.binding.navMenu.albumCount.getText().toString());
    }

    @Test
    public void aRecreatedHomeFillsTheTabsItShows() throws Exception {
        startWithMedia();
        // A second Home built with its own controller; recreate replaces it with a new instance,
        // as a turned screen or a new language would, so controller.get must be read again
        // afterwards.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup().visible();
        controller.recreate();
        AppDriver.idle();
        home = controller.get();
        // The re-created Home's restored fragments must be attached and filled, with the grid
        // listing the three photos.
        assertTrue(home.pictureFragment.isAdded());
        assertEquals(5, home.pictureFragment.binding.recyclerView.getAdapter().getItemCount());
        PhotoGridFragment grid = (PhotoGridFragment) home.pagerAdapter.fragments.get("GridpicFragment");
        assertTrue(grid.isAdded());
        assertEquals(3, grid.gridAdapterSource.getCount());
    }

    private void openDrawer() throws InterruptedException {
        // Clicks the toolbar's drawer icon and fails at once if the drawer has not fully opened.
        home.binding.content.ivDrawer.performClick();
        frames();
        assertTrue(home.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    private void back() throws InterruptedException {
        // Presses back on the activity itself, then lets any animation run to its end.
        home.onBackPressed();
        frames();
    }

    /** The class of the screen a drawer entry starts. */
    private String opened(int id) throws InterruptedException {
        openDrawer();
        home.findViewById(id).performClick();
        frames();
        String started = shadowOf(home).getNextStartedActivity().getComponent().getClassName();
        // A second started intent would mean the entry started more than one screen.
        assertNull(shadowOf(home).getNextStartedActivity());
        return started;
    }

    /** Draws the window frame by frame for 0.8 s, so that the drawer's slide runs to its end. */
    private void frames() throws InterruptedException {
        // The bitmap is only a target so that the decor view is really drawn; each of the eight
        // passes advances the main looper's clock by 100 ms.
        Bitmap bitmap = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 8; i++) {
            home.getWindow().getDecorView().draw(new Canvas(bitmap));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }
}
