/*
 * Drives the favourites feature end to end under Robolectric. Each test starts from a device with
 * three photos, reaches Home through AppDriver, and works through the Pictures tab, the viewer,
 * the favourites tab or the favourites pager. It then checks the files on disk and the lists each
 * screen holds. The favourite list either grows from taps on the viewer's heart or is saved into
 * FavoriteStore before Home starts, so Home reads it on launch. Every test closes the app
 * afterwards.
 */
package com.talvora.gallery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.talvora.gallery.testing.AppDriver;
import com.talvora.gallery.testing.Screens;
import com.talvora.gallery.util.FavoriteStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import unnamed.FavouriteFragment;
import unnamed.MediaUtils;
import unnamed.PictureFragment;

/**
 * Favourites: hearts set in the viewer fill Home's Favourites tab and stay after the app restarts;
 * the favourite pager opens at the tapped item and shares or deletes its file.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    /**
     * The three photos in the order the Pictures tab lists them after its header row.
     */
    private File a;
    private File b;
    private File c;

    /**
     * Home is not started here, so tests that save favourites can do so before Home first reads
     * them.
     */
    @Before
    public void setUp() throws Exception {
        AppDriver.device();
        Screens.phone();
        File[] photos = Screens.threePhotos();
        a = photos[0];
        b = photos[1];
        c = photos[2];
    }

    @After
    public void tearDown() throws Exception {
        // Also shuts the Home that the first test restarts part-way through.
        AppDriver.close(null);
    }

    /** The viewer opened from the Pictures tab at a row (row 0 is the day header, then a, b, c). */
    private static ImageShowActivity viewer(Activity home, int row) throws Exception {
        PictureFragment pictures = Screens.tab(home, "PictureFragment");
        Screens.tapRow(pictures.binding.recyclerView, row);
        // The tap only records the viewer's intent; AppDriver.start turns that recorded intent
        // into a running activity.
        return (ImageShowActivity) AppDriver.start(shadowOf(home).getNextStartedActivity());
    }

    private static FavouriteFragment favourites(Activity home) {
        // The favourites list is held by the tab registered under the name LocationFragment.
        return Screens.tab(home, "LocationFragment");
    }

    @Test
    public void heartsFromTheViewerAreListedAfterARestartAndUnmarkingRemovesOne() throws Exception {
        Activity home = AppDriver.startToHome();
        // Row 1 is a; two swipes left move the viewer past b to c, so only a and c get hearts.
        ImageShowActivity viewer = viewer(home, 1);
        AppDriver.tap(viewer, "btnFavorite");
        Screens.swipeLeft(viewer.binding.viewPager);
        Screens.swipeLeft(viewer.binding.viewPager);
        AppDriver.tap(viewer, "btnFavorite");
        // The tab is checked only after the viewer is gone and Home is back in front.
        viewer.finish();
        AppDriver.returnTo(home);
        assertEquals(Arrays.asList(a.getPath(), c.getPath()), Screens.paths(favourites(home).items));

        // Closing the app and clearing FavoriteStore.instance means the restarted Home cannot
        // reuse the store object held in memory, so the same a and c must come from what was
        // saved.
        AppDriver.close(null);
        FavoriteStore.instance = null;
        home = AppDriver.startToHome();
        assertEquals(Arrays.asList(a.getPath(), c.getPath()), Screens.paths(favourites(home).items));

        // Row 1 is a again, and tapping its heart now clears it, leaving only c.
        viewer = viewer(home, 1);
        AppDriver.tap(viewer, "btnFavorite");
        viewer.finish();
        AppDriver.returnTo(home);
        assertEquals(Collections.singletonList(c.getPath()), Screens.paths(favourites(home).items));
    }

    @Test
    public void aFavouriteVideoWithoutADurationIsListed() throws Exception {
        // Sixteen zero bytes under an .mp4 name give a file with no duration to read, yet the
        // favourite is still listed after a.
        File clip = new File(a.getParentFile(), "clip.mp4");
        Files.write(clip.toPath(), new byte[16]);
        FavoriteStore.getInstance(RuntimeEnvironment.getApplication()).saveFavoriteList(Arrays.asList(a.getPath(), clip.getPath()));
        Activity home = AppDriver.startToHome();
        assertEquals(Arrays.asList(a.getPath(), clip.getPath()), Screens.paths(favourites(home).items));
    }

    @Test
    public void thePagerOpensAtTheTappedFavouriteAndSharesAndDeletesItsFile() throws Exception {
        // Saving before Home starts puts a at index 0 and c at index 1 of the favourites.
        FavoriteStore.getInstance(RuntimeEnvironment.getApplication()).saveFavoriteList(Arrays.asList(a.getPath(), c.getPath()));
        Activity home = AppDriver.startToHome();
        // Row 2 of the tab opens the pager on c, its item 1.
        Screens.tapRow(favourites(home).binding.contentLayout, 2);
        FavShowActivity pager = (FavShowActivity) AppDriver.start(shadowOf(home).getNextStartedActivity());
        assertEquals(1, pager.binding.viewPager.getCurrentItem());

        View page = Screens.page(pager.binding.viewPager);
        Screens.tap(page, "imageShare");
        // The share button starts a chooser; the send intent sits inside it and carries c as a
        // content URI from the app's provider authority, not as a raw path.
        Intent send = shadowOf(pager).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(FileProvider.getUriForFile(pager, pager.getPackageName() + ".provider", c), send.<Uri>getParcelableExtra(Intent.EXTRA_STREAM));

        // Delete needs the dialog's confirm; afterwards c is gone from disk, from the pager, from
        // the favourites tab and from the Pictures tab, which keeps a and b.
        Screens.tap(page, "imageDelete");
        Screens.tap(Screens.dialog(), "txt_delete");
        assertFalse(c.exists());
        assertTrue(a.exists());
        assertEquals(Collections.singletonList(a.getPath()), Screens.paths(pager.pictures));
        assertEquals(Collections.singletonList(a.getPath()), Screens.paths(favourites(home).items));
        PictureFragment pictures = Screens.tab(home, "PictureFragment");
        assertEquals(Arrays.asList(a.getPath(), b.getPath()), Screens.paths(pictures.photoList));
    }

    @Test
    public void moveToPrivateFromThePagerHidesTheShownFavourite() throws Exception {
        FavoriteStore.getInstance(RuntimeEnvironment.getApplication()).saveFavoriteList(Arrays.asList(a.getPath(), b.getPath(), c.getPath()));
        Activity home = AppDriver.startToHome();
        // Row 1 opens the pager on a, and one swipe brings b into view.
        Screens.tapRow(favourites(home).binding.contentLayout, 1);
        FavShowActivity pager = (FavShowActivity) AppDriver.start(shadowOf(home).getNextStartedActivity());
        Screens.swipeLeft(pager.binding.viewPager);
        Screens.tap(Screens.page(pager.binding.viewPager), "imageOption");
        // The hide entry of the options popup moves b into the private folder under its own file
        // name.
        Screens.tap(pager.adapter.popupWindow.getContentView(), "rel_hide");

        assertTrue(new File(MediaUtils.PRIVATE_DATA_PATH, "b.jpg").exists());
        assertFalse(b.exists());
        assertTrue(a.exists() && c.exists());
        assertEquals(Arrays.asList(a.getPath(), c.getPath()), Screens.paths(pager.pictures));
        // With b gone the pager stays at index 1, which now shows c, and the store's saved list
        // drops b as well.
        assertEquals(1, pager.binding.viewPager.getCurrentItem());
        assertEquals(Arrays.asList(a.getPath(), c.getPath()), FavoriteStore.getInstance(home).getFavoriteList());
    }
}
