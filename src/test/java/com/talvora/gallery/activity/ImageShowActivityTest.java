/*
 * Exercises the photo viewer under Robolectric. setUp writes three photos and starts Home, and
 * each test opens the viewer from a row of the Pictures tab and then works its buttons, popup menu
 * and dialogs. Results are read from three places: the files on disk, the viewer's own list and
 * pager position through shown, and the lists held by Home's tabs. The same Home stays open for
 * the whole test, so the tabs read at the end must have followed each change the viewer made.
 */
package com.talvora.gallery.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;

import unnamed.AlbumFragment;
import unnamed.MediaUtils;
import unnamed.PictureFragment;
import unnamed.RoundedMaskLayout;

/**
 * The viewer, opened from the Pictures tab: it opens at the tapped photo under its first-run guide
 * (a touch closes it), follows swipes, a tap on the photo hides the bars, and each button works on
 * the shown file (share, details, edit, close, delete, copy, move).
 */
@RunWith(RobolectricTestRunner.class)
public class ImageShowActivityTest {
    /**
     * The photos in Pictures-tab order; every test opens the middle one, b, at row 2.
     */
    private File a;
    private File b;
    private File c;
    private Activity home;

    @Before
    public void setUp() throws Exception {
        AppDriver.device();
        Screens.phone();
        File[] photos = Screens.threePhotos();
        a = photos[0];
        b = photos[1];
        c = photos[2];
        // Home starts after the photos exist, so its tabs list them before any viewer opens.
        home = AppDriver.startToHome();
    }

    @After
    public void tearDown() throws Exception {
        AppDriver.close(null);
    }

    /** Taps a row of the Pictures tab (row 0 is the day header, then a, b, c) and opens the viewer it starts. */
    private ImageShowActivity open(int row) throws Exception {
        PictureFragment pictures = Screens.tab(home, "PictureFragment");
        Screens.tapRow(pictures.binding.recyclerView, row);
        return (ImageShowActivity) AppDriver.start(shadowOf(home).getNextStartedActivity());
    }

    private static String shown(ImageShowActivity viewer) {
        // The path of the photo the pager currently shows, read from the viewer's list at the
        // pager's index.
        return viewer.pictures.get(viewer.binding.viewPager.getCurrentItem()).getFilePath();
    }

    @Test
    public void opensAtTheTappedPhotoSwipesAndSharesTheShownFile() throws Exception {
        ImageShowActivity viewer = open(2);
        assertEquals(b.getPath(), shown(viewer));
        ViewGroup decor = (ViewGroup) viewer.getWindow().getDecorView();
        // The first-run guide is the last view added to the window's decor; touching it removes it
        // from its parent.
        View guide = decor.getChildAt(decor.getChildCount() - 1);
        assertTrue(guide instanceof RoundedMaskLayout);
        Screens.touch(guide);
        assertNull(guide.getParent());

        Screens.swipeLeft(viewer.binding.viewPager);
        assertEquals(c.getPath(), shown(viewer));
        // The viewer keeps its own position field in step with the pager: index 2 after one swipe
        // from b.
        assertEquals(2, viewer.position);
        // A tap on the photo view hides both the top and the bottom bars.
        Screens.touch(Screens.page(viewer.binding.viewPager).findViewById(R.id.photoView));
        assertEquals(View.GONE, viewer.binding.topBar.getVisibility());
        assertEquals(View.GONE, viewer.binding.bottomBar.getVisibility());

        AppDriver.tap(viewer, "btnShare");
        // The started intent is a chooser; the send intent inside it carries c as a content URI
        // from the app's provider authority.
        Intent send = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(FileProvider.getUriForFile(viewer, viewer.getPackageName() + ".provider", c),
                send.<Uri>getParcelableExtra(Intent.EXTRA_STREAM));

        AppDriver.tap(viewer, "btnMove");
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void detailsShowTheFileSizeAndDateAndEditStartsTheEditorOutsideTheVault() throws Exception {
        // The file time is set to a fixed local time so that the details text can be compared
        // exactly: month name, two-digit day, year, and a 12-hour time with AM or PM.
        long modified = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).parse("2024-03-05 14:30").getTime();
        b.setLastModified(modified);
        ImageShowActivity viewer = open(2);

        AppDriver.tap(viewer, "btnInfo");
        View details = Screens.dialog();
        assertEquals(b.getPath(), ((TextView) details.findViewById(R.id.txt_path)).getText().toString());
        // The size must match Formatter's short form of b.length(), and the format line shows the
        // JPEG MIME type.
        assertEquals(Formatter.formatShortFileSize(viewer, b.length()), ((TextView) details.findViewById(R.id.txt_file_size)).getText().toString());
        assertEquals("Mar 05, 2024 02:30 PM", ((TextView) details.findViewById(R.id.txt_time)).getText().toString());
        assertEquals("image/jpeg", ((TextView) details.findViewById(R.id.txt_format)).getText().toString());

        // btnAlbum starts the editor on b, with an output path in the gallery folder whose file
        // name starts with IMG_.
        AppDriver.tap(viewer, "btnAlbum");
        Intent edit = shadowOf(viewer).getNextStartedActivity();
        assertEquals(EditImageActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(b.getPath(), edit.getStringExtra("imagePath"));
        assertTrue(edit.getStringExtra("outputPath").startsWith(MediaUtils.GALLERY_PATH + "/IMG_"));
    }

    @Test
    public void deleteRemovesTheFileAndItLeavesTheTabs() throws Exception {
        ImageShowActivity viewer = open(2);
        AppDriver.tap(viewer, "btnDelete");
        // The confirm tap comes first, then AppDriver.allow on the viewer; the checks are made
        // only after both.
        Screens.tap(Screens.dialog(), "txt_delete");
        AppDriver.allow(viewer);

        assertFalse(b.exists());
        assertTrue(a.exists() && c.exists());
        assertEquals(Arrays.asList(a.getPath(), c.getPath()), Screens.paths(viewer.pictures));
        // With b removed, the pager's index now points at c, and Home's Pictures tab and Camera
        // album drop b too, leaving one Camera photo.
        assertEquals(c.getPath(), shown(viewer));
        PictureFragment pictures = Screens.tab(home, "PictureFragment");
        assertEquals(Arrays.asList(a.getPath(), c.getPath()), Screens.paths(pictures.photoList));
        AlbumFragment albums = Screens.tab(home, "AlbumFragment");
        assertEquals(Integer.valueOf(1), Screens.albums(albums.albums).get("Camera"));
    }

    @Test
    public void copyPutsTheShownPhotoInTheChosenAlbumUnderANewNameEachTime() throws Exception {
        ImageShowActivity viewer = open(2);
        // Two rounds of copying into the album at row 1 of the dialog, which is c's folder.
        // waitFor polls until that folder holds 2 + copy files, that is 2 after the first round
        // and 3 after the second, so the folder starts with c alone.
        for (int copy = 0; copy < 2; copy++) {
            AppDriver.tap(viewer, "btnMore");
            Screens.tap(viewer.popupWindow.getContentView(), "rel_copy");
            RecyclerView albumList = Screens.dialog().findViewById(R.id.albumRecyclerView);
            Screens.tapRow(albumList, 1);
            Screens.tap(Screens.dialog(), "btn_ok");
            int files = 2 + copy;
            AppDriver.waitFor(() -> c.getParentFile().list().length == files);
            assertEquals("Copy image successfully", ShadowToast.getTextOfLatestToast());
        }

        File trip = c.getParentFile();
        // The first copy is named Gallery_b.jpg and holds b's bytes; the second gets a different
        // name, b_ followed by digits; b itself is kept, and Home counts 3 in Trip.
        File first = new File(trip, "Gallery_b.jpg");
        assertArrayEquals(Files.readAllBytes(b.toPath()), Files.readAllBytes(first.toPath()));
        String[] names = trip.list();
        assertEquals(3, names.length);
        assertTrue(Arrays.toString(names), Arrays.stream(names).anyMatch(name -> name.matches("b_\\d+\\.jpg")));
        assertTrue(b.exists());
        PictureFragment pictures = Screens.tab(home, "PictureFragment");
        assertTrue(Screens.paths(pictures.photoList).contains(first.getPath()));
        AlbumFragment albums = Screens.tab(home, "AlbumFragment");
        assertEquals(Integer.valueOf(3), Screens.albums(albums.albums).get("Trip"));
    }

    @Test
    public void moveToANewAlbumTakesThePhotoOutOfItsAlbum() throws Exception {
        ImageShowActivity viewer = open(2);
        AppDriver.tap(viewer, "btnMore");
        Screens.tap(viewer.popupWindow.getContentView(), "rel_move");
        // add_album in the move dialog asks for a name, and Holiday becomes a new folder under My
        // Album in DCIM.
        Screens.tap(Screens.dialog(), "add_album");
        ((EditText) Screens.dialog().findViewById(R.id.edt_name)).setText("Holiday");
        Screens.tap(Screens.dialog(), "btn_ok");
        // the move took the original's row away: no system request is left to answer
        assertNull(shadowOf(viewer).getLastIntentSenderRequest());

        // b now lives in the new folder and is gone from its old path and from the viewer's list;
        // Home lists it in Pictures and counts one photo each for Holiday and Camera.
        File moved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "My Album/Holiday/b.jpg");
        assertTrue(moved.exists());
        assertFalse(b.exists());
        assertEquals(Arrays.asList(a.getPath(), c.getPath()), Screens.paths(viewer.pictures));
        PictureFragment pictures = Screens.tab(home, "PictureFragment");
        assertEquals(Arrays.asList(moved.getPath(), a.getPath(), c.getPath()), Screens.paths(pictures.photoList));
        AlbumFragment albums = Screens.tab(home, "AlbumFragment");
        assertEquals(Integer.valueOf(1), Screens.albums(albums.albums).get("Holiday"));
        assertEquals(Integer.valueOf(1), Screens.albums(albums.albums).get("Camera"));
    }

    @Test
    public void moveIntoItsOwnAlbumKeepsThePhoto() throws Exception {
        byte[] photo = Files.readAllBytes(b.toPath());
        ImageShowActivity viewer = open(2);
        AppDriver.tap(viewer, "btnMore");
        Screens.tap(viewer.popupWindow.getContentView(), "rel_move");
        // Row 0 of the album list is b's own album, so the move must leave the bytes and the
        // viewer's list unchanged and raise no system request.
        Screens.tapRow((RecyclerView) Screens.dialog().findViewById(R.id.albumRecyclerView), 0);
        Screens.tap(Screens.dialog(), "btn_ok");

        assertArrayEquals(photo, Files.readAllBytes(b.toPath()));
        assertNull(shadowOf(viewer).getLastIntentSenderRequest());
        assertEquals(Arrays.asList(a.getPath(), b.getPath(), c.getPath()), Screens.paths(viewer.pictures));
    }

    @Test
    public void aNewAlbumWithATakenNameMovesNothing() throws Exception {
        // An empty Old folder is made under My Album before the viewer opens, so typing Old as a
        // new album name clashes with it.
        File taken = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "My Album/Old");
        taken.mkdirs();
        ImageShowActivity viewer = open(2);
        AppDriver.tap(viewer, "btnMore");
        Screens.tap(viewer.popupWindow.getContentView(), "rel_move");
        Screens.tap(Screens.dialog(), "add_album");
        ((EditText) Screens.dialog().findViewById(R.id.edt_name)).setText("Old");
        Screens.tap(Screens.dialog(), "btn_ok");

        // The clash is reported by a toast; b stays where it was, nothing lands in Old, and the
        // viewer still holds all three photos.
        assertEquals("Album name exists, failed to create", ShadowToast.getTextOfLatestToast());
        assertTrue(b.exists());
        assertEquals(0, taken.list().length);
        assertEquals(3, viewer.pictures.size());
    }
}
