/*
 * Shows one story: a header with cover, name and date, picture and video counts, and a 3-column
 * grid of its items. The story arrives as the Serializable "story" extra and its list index as
 * "pos". A visible tvSelected marks selection mode, so back clears the selection instead of
 * finishing. RxBus subscriptions for FileEvent and DeleteEvent go to StoryCallback codes 0 and 1.
 * A result for request 100 appends the picked items, saves the story and posts a FileEvent.
 */
package com.talvora.gallery.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.talvora.gallery.R;
import com.talvora.gallery.model.PictureData;
import com.talvora.gallery.model.StoriesData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import unnamed.AppBarOffsetListener;
import unnamed.BindingInflater;
import unnamed.ErrorConsumer;
import unnamed.ErrorHandler;
import unnamed.RxBus;
import io.reactivex.Observable;
import unnamed.DeleteEvent;
import unnamed.FileEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PermissionUtil;
import unnamed.PhotoGalleryAdapter;
import unnamed.StoryActionListener;
import unnamed.StoryBinding;
import unnamed.StoryCallback;
import unnamed.StoryDbHelper;

public class StoryActivity extends AppCompatActivity {
    public PhotoGalleryAdapter adapter;

    public StoryBinding binding;

    public StoriesData story;
    public int position;
    public StoryDbHelper dbHelper;

    @Override
    public final void onBackPressed() {
        // tvSelected is visible only while at least one item is selected, so its visibility marks
        // selection mode.
        if (binding.tvSelected.getVisibility() == View.VISIBLE) {
            clearSelection();
        } else {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Transparent status bar with dark icons, layout drawn behind it
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_STABLE and LAYOUT_FULLSCREEN let content draw under the status bar.
        // LIGHT_STATUS_BAR makes its icons dark.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);




        PermissionUtil.applyLanguage(this, ErrorHandler.getSavedLanguage(this));

        binding = (StoryBinding) BindingInflater.inflate(this, R.layout.activity_story);

        this.dbHelper = StoryDbHelper.getInstance(this);

        setSupportActionBar(binding.toolbar);
        setTitle("");
        getSupportActionBar().setElevation(0);

        // The story extra must be present, because the adapter setup below reads its list outside
        // any try.
        story = (StoriesData) getIntent().getSerializableExtra("story");
        position = getIntent().getIntExtra("pos", 0);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMMM yyyy");
        // Only NumberFormatException is caught, from a malformed date. The header stays empty when
        // the story has no items, and the cover is the first item's file.
        try {


            if (story.getPictureData().size() != 0) {
                Glide.with(this).load(((PictureData) story.getPictureData().get(0)).getFilePath()).into(binding.ivCover);

                binding.tvName.setText(story.getName());

                // The date is stored as epoch milliseconds in a string (StoryMainActivity writes
                // System.currentTimeMillis()), so it is parsed before formatting.
                binding.tvDate.setText(simpleDateFormat.format(Long.valueOf(Long.parseLong(story.getDate()))));
            }
        } catch (NumberFormatException e) {
        }

        updateCounts();

        // The adapter is given the story's own list, so items appended to it show up after
        // notifyDataSetChanged.
        adapter = new PhotoGalleryAdapter(this, story.getPictureData(), new StoryCallback(this,2));
        binding.rvPictures.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvPictures.setAdapter(adapter);

        binding.appBar.addOnOffsetChangedListener(new AppBarOffsetListener(this));
        binding.btnBack.setOnClickListener(new StoryActionListener(this, 0));
        binding.btnAdd.setOnClickListener(new StoryActionListener(this, 3));
        binding.btnShare.setOnClickListener(new StoryActionListener(this, 1));
        binding.btnDelete.setOnClickListener(new StoryActionListener(this, 2));

        RxBus eventBus = RxBus.getDefault();
        // Both subscriptions are registered on the bus under this activity.
        Observable<FileEvent> bindLifecycle = RxBus.getDefault().ofType(FileEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread());
        eventBus.register(this, bindLifecycle.distinctUntilChanged().subscribe(new StoryCallback(this,0), new ErrorConsumer(0)));


        RxBus.getDefault().register(this, RxBus.getDefault().ofType(DeleteEvent.class).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(new StoryCallback(this,1), new ErrorConsumer(1)));
    }

    /**
     * Resets every PictureData in the story, redraws the grid, hides the selection views and
     * brings back the add button.
     */
    public final void clearSelection() {
        for (int i = 0; i < story.getPictureData().size(); i++) {
            if (this.story.getPictureData().get(i) != null && (this.story.getPictureData().get(i) instanceof PictureData)) {
                PictureData item = (PictureData) this.story.getPictureData().get(i);
                item.setCheckboxVisible(false);
                item.setSelected(false);
            }
        }
        PhotoGalleryAdapter timelineAdapter = this.adapter;
        if (timelineAdapter != null) {
            timelineAdapter.notifyDataSetChanged();
        }
        binding.tvSelected.setVisibility(View.GONE);
        binding.layoutSelected.setVisibility(View.GONE);
        binding.btnAdd.setVisibility(View.VISIBLE);
    }

    /**
     * Every item is cast to PictureData, so a null or other entry throws. The catch then leaves
     * the labels as they were. For example, 4 images and 2 videos give "Pictures 4" and "Videos
     * 2".
     */
    public final void updateCounts() {
        try {
            int videos = 0;

            int images = 0;
            for (int i = 0; i < this.story.getPictureData().size(); i++) {
                if (((PictureData) this.story.getPictureData().get(i)).isVideo()) {
                    videos++;
                } else {
                    images++;
                }
            }
            binding.tvPictures.setText("Pictures " + images);
            binding.tvVideos.setText("Videos " + videos);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With zero selected, it leaves selection mode through clearSelection. The label is still set
     * to "0 Selected" even though it is hidden.
     */
    public final void updateSelectionCount() {
        int selected = 0;
        for (int i = 0; i < this.story.getPictureData().size(); i++) {
            if (!(this.story.getPictureData().get(i) == null || !(this.story.getPictureData().get(i) instanceof PictureData) || this.story.getPictureData().get(i) == null)) {
                if (((PictureData) this.story.getPictureData().get(i)).isSelected()) {
                    selected++;
                }
            }
        }
        if (selected == 0) {
            binding.tvSelected.setVisibility(View.GONE);
            binding.layoutSelected.setVisibility(View.GONE);
            binding.btnAdd.setVisibility(View.VISIBLE);
            clearSelection();
        } else {
            binding.tvSelected.setVisibility(View.VISIBLE);
            binding.layoutSelected.setVisibility(View.VISIBLE);
            binding.btnAdd.setVisibility(View.GONE);
        }
        binding.tvSelected.setText(selected + " Selected");
    }



    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // -1 is RESULT_OK, and 100 is the only request code handled here.
        if (i2 == -1 && i == 100) {
            try {
                // The picked items are appended to the story's list and then persisted. A missing
                // extra throws inside the try, and the story is left unchanged.
                story.getPictureData().addAll((ArrayList) intent.getSerializableExtra("select_stories"));
                dbHelper.saveStory(story);
                // The event carries the "pos" index and the updated story, and the counts refresh
                // after the grid.
                RxBus.getDefault().post(new FileEvent(0, position, story));
                adapter.notifyDataSetChanged();
                updateCounts();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
