/*
 * Seeds three dated pictures in two folders, drives the app to its home screen and reads the album
 * grid. It then opens the first album and taps that album's second photo. Along the way it checks
 * album names and counts, which screen each tap starts, and which file the viewer is aimed at
 * through the static MediaUtils.selected list indexed by the "pos" extra.
 */
package com.talvora.gallery.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvora.gallery.R;
import com.talvora.gallery.testing.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.MediaUtils;

/**
 * The Albums tab shows one cell per folder with its name and photo count; a tap opens the album
 * screen with that folder's photos, and a tap there opens the viewer at the tapped photo.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumImageActivityTest {
    @Before
    public void setUp() {
        AppDriver.device();
    }

    @Test
    public void albumsShowEachFolderWithItsCountAndOpenTheAlbumAtItsPhotos() throws Exception {
        // Times are in seconds, so subtracting 86400 dates a picture one day earlier. That makes
        // a.jpg the newest, b.jpg one day older, and c.jpg three days older.
        long now = System.currentTimeMillis() / 1000;
        AppDriver.picture("Trips", "c.jpg", Color.BLUE, now - 3 * 86400);
        AppDriver.picture("Camera", "a.jpg", Color.RED, now);
        File older = AppDriver.picture("Camera", "b.jpg", Color.GREEN, now - 86400);
        Activity home = AppDriver.startToHome();
        RecyclerView albums = home.findViewById(R.id.albumRecycler);

        List<String> cells = new ArrayList<>();
        for (int i = 0; i < albums.getAdapter().getItemCount(); i++) {
            // findViewHolderForAdapterPosition gives null for a cell that is not laid out, so this
            // loop relies on both album cells fitting on screen.
            RecyclerView.ViewHolder cell = albums.findViewHolderForAdapterPosition(i);
            cells.add(text(cell, R.id.albumName) + " " + text(cell, R.id.albumCount));
        }
        // Camera comes first with its two photos, ahead of Trips with one.
        assertEquals(Arrays.asList("Camera 2", "Trips 1"), cells);

        albums.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity album = AppDriver.start(shadowOf(home).getNextStartedActivity());
        assertEquals(AlbumImageActivity.class, album.getClass());
        assertEquals("Camera", ((TextView) album.findViewById(R.id.titleText)).getText().toString());
        assertEquals("2", ((TextView) album.findViewById(R.id.countText)).getText().toString());
        RecyclerView photos = album.findViewById(R.id.recyclerView);
        assertEquals(2, photos.getAdapter().getItemCount());

        // Position 1 of the Camera album is b.jpg (older), since a.jpg is newer and sits at 0.
        photos.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent viewer = shadowOf(album).getNextStartedActivity();
        assertEquals(ImageShowActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer gets the whole album in the shared list, and "pos" picks the tapped photo
        // within it.
        assertEquals(2, MediaUtils.selected.size());
        assertEquals(older.getPath(), MediaUtils.selected.get(viewer.getIntExtra("pos", -1)).getFilePath());
    }

    private static String text(RecyclerView.ViewHolder holder, int id) {
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }
}
