/*
 * Seeds three photos, opens the app to its home screen and taps the first album row to reach the
 * album screen, which holds two of the photos. Each test then drives selection through long
 * presses and taps, and acts with the screen's buttons and the album-picker dialog. The outcome is
 * checked on disk, in the album screen's list, and in the home screen's Pictures and Albums tabs,
 * which must follow the change.
 */
package com.talvora.gallery.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.talvora.gallery.R;
import com.talvora.gallery.testing.AppDriver;
import com.talvora.gallery.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import unnamed.AlbumFragment;
import unnamed.PictureFragment;

/**
 * Multi-select on an album's screen (opened from the Albums tab): a long press starts selection,
 * and share, delete, copy and move act on exactly the selected photos.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumImageSelectionTest {
    /**
     * a and b are the two photos of the first album; c lies in another folder, as the assertions
     * below require.
     */
    private File a;
    private File b;
    private File c;
    /**
     * Kept so the tests can read the home tabs after acting on the album screen.
     */
    private Activity home;
    private AlbumImageActivity album;

    @Before
    public void setUp() throws Exception {
        AppDriver.device();
        Screens.phone();
        File[] photos = Screens.threePhotos();
        a = photos[0];
        b = photos[1];
        c = photos[2];
        home = AppDriver.startToHome();
        AlbumFragment albums = Screens.tab(home, "AlbumFragment");
        Screens.tapRow(albums.binding.recyclerView, 0);
        album = (AlbumImageActivity) AppDriver.start(shadowOf(home).getNextStartedActivity());
    }

    @After
    public void tearDown() throws Exception {
        AppDriver.close(null);
    }

    @Test
    public void shareAndDeleteActOnTheSelectedPhotos() throws Exception {
        assertEquals(Arrays.asList(a.getPath(), b.getPath()), Screens.paths(album.pictureList));
        // The long press starts selection with a, and the tap on row 1 then adds b instead of
        // opening the viewer, giving "2 Selected".
        Screens.pressRow(album.binding.recyclerView, 0);
        Screens.tapRow(album.binding.recyclerView, 1);
        assertEquals("2 Selected", album.binding.selectedCountText.getText().toString());
        assertEquals(View.VISIBLE, album.binding.selectionLayout.getVisibility());

        AppDriver.tap(album, "shareButton");
        // Share starts a chooser. The send intent inside it carries FileProvider URIs under the
        // package's ".provider" authority, a then b, in that order.
        Intent send = shadowOf(album).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Arrays.asList(FileProvider.getUriForFile(album, album.getPackageName() + ".provider", a),
                FileProvider.getUriForFile(album, album.getPackageName() + ".provider", b)), send.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM));

        // A tap on a selected row unselects it, so the delete below acts on b alone.
        Screens.tapRow(album.binding.recyclerView, 0);
        AppDriver.tap(album, "deleteButton");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Queued work runs first, then AppDriver.allow is applied to the album screen, before any
        // file is checked.
        AppDriver.idle();
        AppDriver.allow(album);

        assertTrue(a.exists());
        assertFalse(b.exists());
        assertEquals(Collections.singletonList(a.getPath()), Screens.paths(album.pictureList));
        PictureFragment pictures = Screens.tab(home, "PictureFragment");
        // The Pictures tab drops b too, leaving a and the other folder's c.
        assertEquals(Arrays.asList(a.getPath(), c.getPath()), Screens.paths(pictures.photoList));
    }

    @Test
    public void copyAndMoveToAnotherAlbum() throws Exception {
        Screens.pressRow(album.binding.recyclerView, 0);
        AppDriver.tap(album, "copyButton");
        // Dialog row 1 is the other album, the folder of c.
        Screens.tapRow((RecyclerView) Screens.dialog().findViewById(R.id.albumRecyclerView), 1);
        Screens.tap(Screens.dialog(), "btn_ok");
        File trip = c.getParentFile();
        // A copy gets the "Gallery_" prefix and leaves the source in place.
        assertTrue(new File(trip, "Gallery_a.jpg").exists());
        assertTrue(a.exists());

        Screens.pressRow(album.binding.recyclerView, 1);
        AppDriver.tap(album, "moveButton");
        Screens.tapRow((RecyclerView) Screens.dialog().findViewById(R.id.albumRecyclerView), 1);
        Screens.tap(Screens.dialog(), "btn_ok");
        // A move keeps the file name and removes the source.
        assertTrue(new File(trip, "b.jpg").exists());
        assertFalse(b.exists());
        assertEquals(Collections.singletonList(a.getPath()), Screens.paths(album.pictureList));
        AlbumFragment albums = Screens.tab(home, "AlbumFragment");
        // The Trip album now counts three: c, Gallery_a.jpg and b.jpg.
        assertEquals(Integer.valueOf(3), Screens.albums(albums.albums).get("Trip"));
    }

    @Test
    public void moveIntoItsOwnAlbumKeepsThePhoto() throws Exception {
        // Read before the move so the check below compares exact bytes.
        byte[] photo = Files.readAllBytes(a.toPath());
        Screens.pressRow(album.binding.recyclerView, 0);
        AppDriver.tap(album, "moveButton");
        // Row 0 is the photo's own album. Moving a photo there must leave its content and the list
        // as they were.
        Screens.tapRow((RecyclerView) Screens.dialog().findViewById(R.id.albumRecyclerView), 0);
        Screens.tap(Screens.dialog(), "btn_ok");
        assertArrayEquals(photo, Files.readAllBytes(a.toPath()));
        assertEquals(Arrays.asList(a.getPath(), b.getPath()), Screens.paths(album.pictureList));
    }
}
