/*
 * Each test starts from a clean phone with three photos: a and b in Camera, c in Trip. It then
 * opens Home and takes its Pictures tab. select() long-presses a row to enter selection and taps
 * further rows to add them. The tests then drive the selection bar and check the files on disk and
 * the lists of the Pictures, Albums and grid tabs.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.talvora.gallery.R;
import com.talvora.gallery.model.PictureData;
import com.talvora.gallery.testing.AppDriver;
import com.talvora.gallery.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

/**
 * Multi-select in Home's Pictures tab: a long press starts selection ("N Selected"), and the
 * selection bar shares, deletes, copies or moves exactly the selected files.
 */
@RunWith(RobolectricTestRunner.class)
public class PictureSelectionTest {
    private File a;
    private File b;
    private File c;
    private Activity home;
    /**
     * Home's Pictures tab; its list rows are 0 for the day header and 1 to 3 for a, b and c.
     */
    private PictureFragment pictures;

    @Before
    public void setUp() throws Exception {
        AppDriver.device();
        // Clears shared storage and the event bus; it must run before the photos are made.
        Screens.phone();
        File[] photos = Screens.threePhotos();
        a = photos[0];
        b = photos[1];
        c = photos[2];
        home = AppDriver.startToHome();
        pictures = Screens.tab(home, "PictureFragment");
    }

    @After
    public void tearDown() throws Exception {
        AppDriver.close(null);
    }

    /** Long-presses the first row given and taps the others (row 0 is the day header, then a, b, c). */
    private void select(int first, int... more) throws InterruptedException {
        // The long press starts selection with that row selected; the taps that follow toggle more
        // rows in.
        Screens.pressRow(pictures.binding.recyclerView, first);
        for (int row : more) {
            Screens.tapRow(pictures.binding.recyclerView, row);
        }
    }

    @Test
    public void aLongPressStartsSelectionAndShareCarriesEachSelectedFile() throws Exception {
        // Selects a, b and c, the three rows under the header.
        select(1, 2, 3);
        assertEquals("3 Selected", ((TextView) home.findViewById(R.id.text_select)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.selectToolbar).getVisibility());

        AppDriver.tap(home, "imageShare");
        // The share arrives wrapped: the started intent carries the SEND_MULTIPLE intent as its
        // EXTRA_INTENT.
        Intent send = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        // Built in a, b, c order, since list equality also checks order.
        ArrayList<Uri> expected = new ArrayList<>();
        for (File file : new File[]{a, b, c}) {
            expected.add(FileProvider.getUriForFile(home, home.getPackageName() + ".provider", file));
        }
        assertEquals(expected, send.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM));

        // Closing selection must hide the bar and clear both the selected flag and the checkbox on
        // every picture row.
        AppDriver.tap(home, "iv_close_select");
        assertEquals(View.GONE, home.findViewById(R.id.selectToolbar).getVisibility());
        for (Object row : pictures.photoList) {
            assertFalse(row instanceof PictureData && (((PictureData) row).isSelected() || ((PictureData) row).isCheckboxVisible()));
        }
    }

    @Test
    public void deleteRemovesExactlyTheSelectedFilesFromEveryTab() throws Exception {
        // Rows 1 and 3 select a and c, leaving b.
        select(1, 3);
        AppDriver.tap(home, "imageDelete");
        Screens.tap(Screens.dialog(), "txt_delete");
        // Answers the system's delete confirmation as the user, as the MediaStoreFake request flow
        // needs, before the files go.
        AppDriver.allow(home);

        assertFalse(a.exists());
        assertTrue(b.exists());
        assertFalse(c.exists());
        assertEquals(Collections.singletonList(b.getPath()), Screens.paths(pictures.photoList));
        AlbumFragment albums = Screens.tab(home, "AlbumFragment");
        // Camera held a and b, so only b is left there.
        assertEquals(Integer.valueOf(1), Screens.albums(albums.albums).get("Camera"));
        PhotoGridFragment grid = Screens.tab(home, "GridpicFragment");
        assertEquals(Collections.singletonList(b.getPath()), Screens.paths(grid.pictureList));
    }

    @Test
    public void copyToANewAlbumCreatesTheFilesThereAndTheAlbumsTabShowsIt() throws Exception {
        // Rows 1 and 2 select a and b, both in Camera.
        select(1, 2);
        AppDriver.tap(home, "ll_copy");
        Screens.tap(Screens.dialog(), "add_album");
        ((EditText) Screens.dialog().findViewById(R.id.edt_name)).setText("Party");
        Screens.tap(Screens.dialog(), "btn_ok");

        File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "My Album/Party");
        // File.list gives no fixed order, so the names are sorted before comparing.
        String[] names = album.list();
        Arrays.sort(names);
        // Copies land under DCIM/My Album/Party with "Gallery_" put before each name.
        assertEquals(Arrays.asList("Gallery_a.jpg", "Gallery_b.jpg"), Arrays.asList(names));
        assertTrue(a.exists() && b.exists());
        AlbumFragment albums = Screens.tab(home, "AlbumFragment");
        assertEquals(Integer.valueOf(2), Screens.albums(albums.albums).get("Party"));
        // Five: the three originals plus the two copies.
        assertEquals(5, Screens.paths(pictures.photoList).size());
    }

    @Test
    public void moveTakesTheFilesOutOfTheSourceAlbum() throws Exception {
        select(1, 2);
        AppDriver.tap(home, "ll_move");
        RecyclerView albumList = Screens.dialog().findViewById(R.id.albumRecyclerView);
        // Row 1 of the album picker must be Trip, c's folder, as the checks below require.
        Screens.tapRow(albumList, 1);
        Screens.tap(Screens.dialog(), "btn_ok");

        File trip = c.getParentFile();
        assertTrue(new File(trip, "a.jpg").exists() && new File(trip, "b.jpg").exists());
        assertFalse(a.exists() || b.exists());
        Map<String, Integer> albums = Screens.albums(((AlbumFragment) Screens.tab(home, "AlbumFragment")).albums);
        // Trip now holds c and the two moved photos.
        assertEquals(Integer.valueOf(3), albums.get("Trip"));
        assertFalse(Screens.paths(pictures.photoList).contains(a.getPath()));
        assertTrue(Screens.paths(pictures.photoList).contains(new File(trip, "a.jpg").getPath()));
    }

    @Test
    public void moveIntoItsOwnAlbumKeepsTheFile() throws Exception {
        // Read before the move, so the check below catches a file left truncated or replaced.
        byte[] photo = Files.readAllBytes(c.toPath());
        // No further rows are tapped, so only c is selected.
        select(3);
        AppDriver.tap(home, "ll_move");
        Screens.tapRow((RecyclerView) Screens.dialog().findViewById(R.id.albumRecyclerView), 1);
        Screens.tap(Screens.dialog(), "btn_ok");
        assertArrayEquals(photo, Files.readAllBytes(c.toPath()));
        assertTrue(Screens.paths(pictures.photoList).contains(c.getPath()));
    }
}
