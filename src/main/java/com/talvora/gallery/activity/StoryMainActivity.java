/*
 * Hosts the stories list: a shimmer placeholder while AdUtil loads a native ad, a StoriesFragment
 * added into fram_story, and three click listeners. On a RESULT_OK result for request 100, it
 * builds a new StoriesData named by the "story" extra. The pictures come from
 * SelectActivity.selectedPictures, not from the "select_stories" extra. It stores the story as one
 * Gson JSON row in the Stories table and has the fragment reload and refresh.
 */
package com.talvora.gallery.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talvora.gallery.R;
import com.talvora.gallery.model.PictureData;
import com.talvora.gallery.model.StoriesData;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.gson.Gson;

import java.util.ArrayList;

import unnamed.ErrorHandler;
import unnamed.AdUtil;
import unnamed.PermissionUtil;
import unnamed.StoriesFragment;
import unnamed.StoryDbHelper;
import unnamed.StoryMainClickListener;

public class StoryMainActivity extends AppCompatActivity {

    public StoriesFragment fragment;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PermissionUtil.applyLanguage(this, ErrorHandler.getSavedLanguage(this));

        setContentView(R.layout.activity_story_main);

        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container);
        // Start the shimmer placeholder animation if it is not running yet
        shimmerFrameLayout.startShimmer();

        // Load the native ad into the template
        TemplateView templateView = (TemplateView) findViewById(R.id.my_template2);
        AdUtil.loadNativeAd(this, templateView, shimmerFrameLayout);




        findViewById(R.id.fram_story).setOnClickListener(new StoryMainClickListener(this, 0));
        findViewById(R.id.imgBack).setOnClickListener(new StoryMainClickListener(this, 1));

        this.fragment = new StoriesFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        // The fragment is added with no tag into the fram_story container.
        beginTransaction.add(R.id.fram_story, this.fragment, null);
        beginTransaction.commit();

        findViewById(R.id.img_addstory).setOnClickListener(new StoryMainClickListener(this, 2));

    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i2 == -1 && i == 100) {
            ArrayList serializableExtra = (ArrayList) intent.getSerializableExtra("select_stories");
            String story = intent.getStringExtra("story");
            StoriesFragment fragment = this.fragment;
            // instanceof is also false for null, so without a fragment nothing is stored.
            if (fragment instanceof StoriesFragment) {
                ArrayList arrayList = SelectActivity.selectedPictures;

                // Refreshes the fragment's helper from its context before the insert uses it.
                fragment.dbHelper = StoryDbHelper.getInstance(fragment.getContext());

                StoriesData storiesData = new StoriesData();
                storiesData.setPictureData(arrayList);
                // Reads the first element, so the shared selection list must be non-empty here.
                Log.e("jjhjhjhjhjh", "addStories:1111 " + ((PictureData) arrayList.get(0)).getFilePath());
                storiesData.setName(story);
                storiesData.setPos(0);
                // The date is stored as epoch milliseconds in a string, the form StoryActivity
                // parses for display.
                storiesData.setDate(String.valueOf(System.currentTimeMillis()));

                Gson gson = new Gson();
                SQLiteOpenHelper dbHelper = fragment.dbHelper;
                // The whole story goes into the "stories_data" column of one row as a JSON string,
                // and the database is closed right after the insert.
                if (dbHelper != null) {

                    SQLiteDatabase writeInstance = dbHelper.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("stories_data", gson.toJson(storiesData));
                    writeInstance.insert("Stories", null, contentValues);
                    writeInstance.close();
                }

                // Reloads from the database, then refreshes the view, so the new row appears.
                fragment.loadData();
                fragment.refreshView();

            }

            Log.e("nejgjgjjgjg", "onActivityResult: " + SelectActivity.selectedPictures.size());
        }
    }
}
