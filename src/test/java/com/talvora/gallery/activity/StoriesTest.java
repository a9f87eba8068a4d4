/*
 * Runs a single story through its whole life: created from SelectActivity's result, reloaded after
 * closing and restarting the app, renamed, trimmed by a selection delete, trimmed again by a
 * delete in the photo viewer, shared, and deleted. After each change the stored JSON is read back
 * through a new StoryDbHelper, so the check reflects what a restart would load.
 */
package com.talvora.gallery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.talvora.gallery.R;
import com.talvora.gallery.model.StoriesData;
import com.talvora.gallery.testing.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.StoryDbHelper;

/**
 * Stories from the drawer: create one from three photos, find it again after a restart, open,
 * rename, remove one photo, lose one to a delete in the gallery, share, delete; each change read
 * back from SQLite.
 */
@RunWith(RobolectricTestRunner.class)
public class StoriesTest {
    @Before
    public void setUp() {
        AppDriver.device();
    }

    @After
    public void tearDown() throws InterruptedException {
        AppDriver.close(null);
    }

    @Test
    public void storyLifecycle() throws Exception {
        // Seconds since the epoch. The offsets make a newest, then b, then c, which is the order
        // expected in the stored story.
        long now = System.currentTimeMillis() / 1000;
        File a = AppDriver.picture("Camera", "a.jpg", Color.RED, now - 10);
        File b = AppDriver.picture("Camera", "b.jpg", Color.GREEN, now - 20);
        File c = AppDriver.picture("Camera", "c.jpg", Color.BLUE, now - 30);
        HomeActivity home = (HomeActivity) AppDriver.startToHome();
        StoryMainActivity stories = openStories(home);
        AppDriver.tap(stories, "img_addstory");
        // The name dialog opens first, and its OK button launches picture selection.
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.edt_text)).setText("Trip");
        name.findViewById(R.id.btn_ok).performClick();
        // The picker is started for a result. Robolectric does not return it on its own, so the
        // test passes SelectActivity's result back to stories by hand.
        ShadowActivity.IntentForResult pick = shadowOf(stories).getNextStartedActivityForResult();
        SelectActivity select = (SelectActivity) AppDriver.start(pick.intent);
        RecyclerView grid = layout(select.binding.rvItems);
        for (int i = 1; i <= 3; i++) { // row 0 is the day header
            grid.getChildAt(i).performClick();
        }
        select.binding.btnDone.performClick();
        shadowOf(stories).receiveResult(pick.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        AppDriver.idle();
        assertEquals(1, stories.fragment.storiesDataList.size());

        // Closing and restarting means the story shown next must have come from the database.
        AppDriver.close(null); // the app is closed and started again
        home = (HomeActivity) AppDriver.startToHome();
        stories = openStories(home);
        assertEquals("Trip", stories.fragment.storiesDataList.get(0).getName());
        layout(stories.fragment.binding.storiesRecycler).getChildAt(0).performClick();
        StoryActivity story = (StoryActivity) AppDriver.start(shadowOf(stories).getNextStartedActivity());
        assertEquals("Trip", story.binding.tvName.getText().toString());
        assertEquals("Pictures 3", story.binding.tvPictures.getText().toString());
        assertEquals(List.of(a.getPath(), b.getPath(), c.getPath()), stored().get(0));

        menu(story, "Rename story");
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.edt_text)).setText("Holiday");
        rename.findViewById(R.id.btn_ok).performClick();
        // Long-pressing the first picture, a, selects it, so the delete button removes only a from
        // the story.
        layout(story.binding.rvPictures).getChildAt(0).performLongClick();
        story.binding.btnDelete.performClick();
        AppDriver.idle();
        assertEquals("Holiday", storedNames().get(0));
        assertEquals(List.of(b.getPath(), c.getPath()), stored().get(0));

        // After that removal, b is the first picture. Deleting it from the gallery viewer must
        // also drop it from the story.
        layout(story.binding.rvPictures).getChildAt(0).performClick();
        Activity viewer = AppDriver.start(shadowOf(story).getNextStartedActivity());
        AppDriver.tap(viewer, "btnDelete");
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_delete).performClick();
        AppDriver.allow(viewer);
        assertEquals(List.of(c.getPath()), stored().get(0));
        assertEquals("Pictures 1", story.binding.tvPictures.getText().toString());
        // The story list in the fragment reflects the loss as well, not only the database and the
        // count label.
        assertEquals(1, stories.fragment.storiesDataList.get(0).getPictureData().size());

        menu(story, "Share");
        // Sharing goes through a chooser, whose EXTRA_INTENT is the send intent.
        Intent share = shadowOf(story).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        assertEquals(1, share.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class).size());

        menu(story, "Delete");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        assertTrue(story.isFinishing());
        assertTrue(stored().isEmpty());
        // With no stories left, the fragment shows its empty view.
        assertEquals(View.VISIBLE, stories.fragment.binding.emptyView.getVisibility());
    }

    private static StoryMainActivity openStories(HomeActivity home) throws Exception {
        home.findViewById(R.id.menu_stories).performClick();
        return (StoryMainActivity) AppDriver.start(shadowOf(home).getNextStartedActivity());
    }

    private static void menu(StoryActivity story, String item) throws InterruptedException {
        story.binding.btnAdd.performClick();
        AppDriver.idle();
        AppDriver.chooseMenuItem(item);
    }

    private static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The stories as stored (read with a new helper, as after a restart). */
    private static List<StoriesData> rows() {
        List<StoriesData> rows = new ArrayList<>();
        // A new helper is opened for each read, and try-with-resources closes both the helper and
        // the cursor. Each row's stories_data column is JSON that Gson turns back into a
        // StoriesData.
        try (StoryDbHelper db = new StoryDbHelper(RuntimeEnvironment.getApplication());
             Cursor cursor = db.getReadableDatabase().rawQuery("select stories_data from Stories", null)) {
            while (cursor.moveToNext()) {
                rows.add(new Gson().fromJson(cursor.getString(0), StoriesData.class));
            }
        }
        return rows;
    }

    private static List<List<String>> stored() {
        // One list of file paths per stored story, in row order, so get(0) is the only story this
        // test creates.
        List<List<String>> stories = new ArrayList<>();
        for (StoriesData row : rows()) {
            stories.add(VideoScreensTest.paths(row.getPictureData()));
        }
        return stories;
    }

    private static List<String> storedNames() {
        // Story names in the same row order as stored().
        List<String> names = new ArrayList<>();
        for (StoriesData row : rows()) {
            names.add(row.getName());
        }
        return names;
    }
}
