package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.talvora.gallery.model.StoriesData;
import com.google.gson.Gson;

/**
 * The stories database: one table Stories(stories_id, stories_data), where stories_data is the Gson
 * JSON of a StoriesData. One shared instance per process.
 */
public class StoryDbHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "stories.db";
    public static final String TABLE_STORIES = "Stories";
    private static StoryDbHelper instance;

    public StoryDbHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    public static synchronized StoryDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new StoryDbHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE Stories (stories_id INTEGER PRIMARY KEY AUTOINCREMENT, stories_data TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Writes the story's current JSON over its row (the row is found by the story's id). */
    public void updateStory(StoriesData story) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("stories_data", new Gson().toJson(story));
        db.update(TABLE_STORIES, values, "stories_id = ?", new String[]{story.getId()});
    }

    /** Saves an existing story after a change of name or pictures. */
    public void saveStory(StoriesData story) {
        updateStory(story);
    }

    /** Removes the story row with the given stories_id. */
    public void deleteStory(String id) {
        getWritableDatabase().delete(TABLE_STORIES, "stories_id = ?", new String[]{id});
    }
}
