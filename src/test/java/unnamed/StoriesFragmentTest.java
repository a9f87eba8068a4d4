/*
 * Robolectric tests of the story list. Each Stories row holds one story serialised by Gson into
 * the stories_data column. The first test gives a bare fragment its own helper and calls loadData
 * and removePictures directly. The second starts the real screen through AppDriver, closes it, and
 * then posts on the shared bus.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;

import com.google.gson.Gson;
import com.talvora.gallery.activity.StoryMainActivity;
import com.talvora.gallery.model.PictureData;
import com.talvora.gallery.model.StoriesData;
import com.talvora.gallery.testing.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The story list's rules: rows come back from their JSON newest first with their row ids, and
 * files deleted elsewhere leave every story, a story left empty leaving the table.
 */
@RunWith(RobolectricTestRunner.class)
public class StoriesFragmentTest {
    @Test
    public void storiesLoadNewestFirstAndLoseDeletedFiles() {
        StoriesFragment fragment = new StoriesFragment();
        // The helper is assigned by hand, so loadData and removePictures work on the table without
        // the fragment being shown.
        fragment.dbHelper = new StoryDbHelper(RuntimeEnvironment.getApplication());
        insert(fragment.dbHelper, "old", "/d/1.jpg", "/d/2.jpg");
        insert(fragment.dbHelper, "new", "/d/2.jpg");
        fragment.loadData();
        assertEquals("new", fragment.storiesDataList.get(0).getName());
        // Inserted second on an empty table, "new" has row id 2 and, being newest, comes first.
        assertEquals("2", fragment.storiesDataList.get(0).getId());
        assertEquals("/d/1.jpg", ((PictureData) fragment.storiesDataList.get(1).getPictureData().get(0)).getFilePath());

        // The path is in both stories. "new" is left with no pictures, so it goes, while "old"
        // keeps only /d/1.jpg.
        fragment.removePictures(new ArrayList<>(List.of("/d/2.jpg")));
        fragment.loadData();
        assertEquals(1, fragment.storiesDataList.size());
        assertEquals("old", fragment.storiesDataList.get(0).getName());
        assertEquals(1, fragment.storiesDataList.get(0).getPictureData().size());
        // Counting raw rows shows that the emptied story was deleted from the table, not merely
        // dropped from the list.
        try (Cursor rows = fragment.dbHelper.getReadableDatabase().rawQuery("select stories_id from Stories", null)) {
            assertEquals(1, rows.getCount());
        }
    }

    @Test
    public void aClosedStoriesScreenNoLongerTakesDeleteEvents() throws Exception {
        StoryDbHelper db = StoryDbHelper.getInstance(AppDriver.device());
        // This clears rows the shared helper may still hold, so the screen loads only the story
        // inserted next.
        db.getWritableDatabase().delete("Stories", null, null);
        insert(db, "old", "/d/1.jpg", "/d/2.jpg");
        StoryMainActivity screen = (StoryMainActivity) AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), StoryMainActivity.class));
        StoriesFragment closed = screen.fragment;
        AppDriver.close(screen);

        RxBus.getDefault().post(new DeleteEvent(new ArrayList<>(List.of("/d/2.jpg"))));
        // Idling runs any queued delivery first, so the check below cannot pass just because
        // nothing has run yet.
        AppDriver.idle();
        assertEquals(2, closed.storiesDataList.get(0).getPictureData().size());
    }

    /**
     * Each picture path becomes one PictureData in a single StoriesData. The row id is left to the
     * table.
     */
    private static void insert(StoryDbHelper db, String name, String... paths) {
        StoriesData story = new StoriesData();
        story.setName(name);
        story.setDate(String.valueOf(System.currentTimeMillis()));
        ArrayList<PictureData> pictures = new ArrayList<>();
        for (String path : paths) {
            PictureData picture = new PictureData();
            picture.setFilePath(path);
            pictures.add(picture);
        }
        story.setPictureData(pictures);
        ContentValues values = new ContentValues();
        values.put("stories_data", new Gson().toJson(story));
        db.getWritableDatabase().insert("Stories", null, values);
    }
}
