/*
 * Seeds five photos, four of them with EXIF GPS tags, and registers localities for two spots in
 * the shadow Geocoder. It then runs the LocationService that Home queued by hand while the places
 * screen waits on it. The same flow goes on to the map, to one place's list, and to share and
 * delete there, checking that the places grid updates. RecyclerViews are measured and laid out by
 * hand because their cells exist only after layout.
 */
package com.talvora.gallery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.talvora.gallery.LocationService;
import com.talvora.gallery.R;
import com.talvora.gallery.maps.StandInMap;
import com.talvora.gallery.testing.AppDriver;
import com.talvora.gallery.testing.PlacesGeocoder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Places: the location scan groups the photos carrying GPS tags by the Geocoder's locality; the
 * drawer's places screen waits for it, then shows each place with its count; a place lists
 * exactly its photos, which can be shared and deleted; the map gets one marker per place.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start command runs: markers are decoded for real
@Config(shadows = PlacesGeocoder.class)
public class PlacesTest {
    @Before
    public void setUp() {
        AppDriver.device();
        // The static flag would otherwise carry over from an earlier test, and the places screen
        // would skip its loading state.
        LocationService.locationsLoaded = false; // a new process
    }

    @After
    public void tearDown() throws InterruptedException {
        AppDriver.close(null);
    }

    @Test
    public void placesGridListAndMap() throws Exception {
        PlacesGeocoder.place(48.8566, 2.3522, "Paris");
        PlacesGeocoder.place(41.9028, 12.4964, "Rome");
        // Seconds since the epoch. The offsets make p1 newer than p2, which matches the order
        // expected in the Paris list below.
        long now = System.currentTimeMillis() / 1000;
        File paris1 = gps(AppDriver.picture("Camera", "p1.jpg", Color.RED, now - 10), 48.8566, 2.3522);
        // The coordinates differ slightly from p1's, yet the photo must join the same place, as
        // the "Paris 2" count below shows.
        File paris2 = gps(AppDriver.picture("Camera", "p2.jpg", Color.RED, now - 20), 48.8570, 2.3530);
        gps(AppDriver.picture("Camera", "r1.jpg", Color.BLUE, now - 30), 41.9028, 12.4964);
        gps(AppDriver.picture("Camera", "sea.jpg", Color.CYAN, now - 40), 0.5, -30.0); // no locality there
        // Has no GPS tags, so it must appear in no place.
        AppDriver.picture("Camera", "plain.jpg", Color.GREEN, now - 50);
        HomeActivity home = (HomeActivity) AppDriver.startToHome();
        // Home queued the location scan at start. The intent is kept so the service can be run by
        // hand after the places screen opens.
        Intent scan = shadowOf(home.getApplication()).getNextStartedService();

        home.findViewById(R.id.menu_location).performClick();
        LocationImageActivity places = (LocationImageActivity) AppDriver.start(shadowOf(home).getNextStartedActivity());
        assertEquals(View.VISIBLE, places.binding.loadingView.getVisibility());
        // Runs the scan synchronously: create, then onStartCommand with flags 0 and start id 1.
        Robolectric.buildService(LocationService.class, scan).create().startCommand(0, 1);
        // Lets the scan's results reach the waiting places screen.
        AppDriver.idle();
        assertEquals(View.GONE, places.binding.loadingView.getVisibility());
        RecyclerView grid = layout(places.binding.recyclerView);
        List<String> shown = placeTexts(grid);
        shown.sort(null); // places come in no set order
        // The sea photo has no locality and the plain photo has no tags, so only two places
        // remain, with counts 2 and 1.
        assertEquals(List.of("Paris 2", "Rome 1"), shown);

        places.binding.contentLayout.performClick();
        ImageMapActivity map = (ImageMapActivity) AppDriver.start(shadowOf(places).getNextStartedActivity());
        // StandInMap supplies a map object and records every MarkerOptions added to it.
        StandInMap standIn = new StandInMap();
        map.onMapReady(standIn.map);
        AppDriver.idle();
        List<String> markers = new ArrayList<>();
        for (MarkerOptions marker : standIn.markers) {
            LatLng at = marker.getPosition();
            // Rounding to whole degrees turns 48.8566, 2.3522 into "49,2" and 41.9028, 12.4964
            // into "42,12". The " icon" suffix records that a marker icon was set.
            markers.add(Math.round(at.latitude) + "," + Math.round(at.longitude) + (marker.getIcon() != null ? " icon" : ""));
        }
        markers.sort(null);
        assertEquals(List.of("42,12 icon", "49,2 icon"), markers);

        // The cell is found by its text because the grid order is not fixed.
        grid.getChildAt(placeTexts(grid).indexOf("Paris 2")).performClick();
        LocationImageListActivity paris = (LocationImageListActivity) AppDriver.start(shadowOf(places).getNextStartedActivity());
        assertEquals(List.of(paris1.getPath(), paris2.getPath()), VideoScreensTest.paths(paris.pictureList));
        // A long press on the first photo starts selection before "select all".
        layout(paris.binding.recyclerView).getChildAt(0).performLongClick();
        paris.binding.selectAllButton.performClick();
        assertEquals("2 Selected", paris.binding.selectedCountText.getText().toString());
        paris.binding.shareButton.performClick();
        // Sharing goes through a chooser, whose EXTRA_INTENT holds the actual send intent with the
        // streams.
        Intent share = shadowOf(paris).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(2, share.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class).size());
        paris.binding.deleteButton.performClick();
        AppDriver.allow(paris);
        assertFalse(paris1.exists() || paris2.exists());
        // With both Paris photos deleted, Paris leaves the re-laid-out grid entirely.
        assertEquals(List.of("Rome 1"), placeTexts(layout(places.binding.recyclerView)));
    }

    /**
     * Writes the latitude and longitude into the JPEG's EXIF in place and returns the same file,
     * so calls can be chained with AppDriver.picture.
     */
    private static File gps(File photo, double latitude, double longitude) throws IOException {
        ExifInterface exif = new ExifInterface(photo.getPath());
        exif.setLatLong(latitude, longitude);
        exif.saveAttributes();
        return photo;
    }

    private static RecyclerView layout(RecyclerView list) {
        // The list must be measured and laid out before it holds any child views. Exact 1080x1920
        // specs give it a phone-sized area.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** "title count" of each place cell, in grid order. */
    private static List<String> placeTexts(RecyclerView grid) {
        // Reads only attached child views, so the grid must have been laid out first.
        List<String> places = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            ViewGroup cell = (ViewGroup) grid.getChildAt(i);
            places.add(((TextView) cell.findViewById(R.id.albumName)).getText() + " " + ((TextView) cell.findViewById(R.id.albumCount)).getText());
        }
        return places;
    }
}
