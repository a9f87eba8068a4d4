/*
 * Lets the user pick pictures for a story. onCreate reads the "story" extra, starts SelectLoadTask
 * on a new thread and wires the done button. items and extraItems may hold nulls and other object
 * types, and only PictureData entries take part in selection. updateSelectionCount counts the
 * selected pictures in items and switches the header between its default and selected layouts.
 * When none are selected, it calls clearSelection, which resets the flags in both lists.
 * selectedPictures is static, so StoryMainActivity can read it after this screen returns.
 */
package com.talvora.gallery.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.talvora.gallery.R;
import com.talvora.gallery.model.PictureData;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.BindingInflater;
import unnamed.ClickHandler;
import unnamed.ErrorHandler;
import unnamed.PermissionUtil;
import unnamed.PhotoGalleryAdapter;
import unnamed.SelectBinding;
import unnamed.SelectLoadTask;

public class SelectActivity extends AppCompatActivity {

    public PhotoGalleryAdapter adapter;
    public SelectBinding binding;
    public String storyName;
    public PhotoGalleryAdapter pictureAdapter;
    /**
     * Every loop here skips entries that are null or not PictureData, so the list can hold other
     * row objects beside the pictures.
     */
    public final ArrayList items = new ArrayList<>();
    public final ArrayList extraItems = new ArrayList<>();
    /**
     * Static, so all instances share this one list and it outlives the activity; StoryMainActivity
     * reads it when the selection result arrives.
     */
    public static final ArrayList selectedPictures = new ArrayList<>();

    public SelectActivity() {
        new LinkedHashMap<>();
    }

    @Override
    public final void onBackPressed() {

        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before inflation so the layout's strings resolve in the saved language.
        PermissionUtil.applyLanguage(this, ErrorHandler.getSavedLanguage(this));

        this.binding = (SelectBinding) BindingInflater.inflate(this, R.layout.activity_select);

        storyName = getIntent().getStringExtra("story");

        // Loading runs off the main thread; the task gets this activity and code 0.
        new Thread(new SelectLoadTask(this, 0)).start();
        binding.btnDone.setOnClickListener(new ClickHandler(this, 14));
    }

    /**
     * Hides the checkbox and clears the selected flag on every PictureData in both items and
     * extraItems. The adapter is notified only if one has been set.
     */
    public final void clearSelection() {
        PhotoGalleryAdapter adapter2 = this.adapter;
        if (adapter2 != null) {
            adapter2.notifyDataSetChanged();
        }
        for (int i = 0; i < this.items.size(); i++) {
            if (this.items.get(i) != null && (this.items.get(i) instanceof PictureData)) {
                PictureData pictureData = (PictureData) this.items.get(i);
                pictureData.setCheckboxVisible(false);
                pictureData.setSelected(false);
            }
        }
        for (int i2 = 0; i2 < this.extraItems.size(); i2++) {
            if (this.extraItems.get(i2) != null && (this.extraItems.get(i2) instanceof PictureData)) {
                PictureData pictureData2 = (PictureData) this.extraItems.get(i2);
                pictureData2.setCheckboxVisible(false);
                pictureData2.setSelected(false);
            }
        }
    }

    /**
     * Counts only items, never extraItems. For example, 10 pictures with 3 selected set the title
     * to "3/10" and show the done button and the selected layout. With 0 selected it clears all
     * selection, restores the default title and hides the done button.
     */
    public final void updateSelectionCount() {
        int count = 0;
        int selected = 0;
        for (int i = 0; i < this.items.size(); i++) {
            if (!(this.items.get(i) == null || !(this.items.get(i) instanceof PictureData))) {
                if (((PictureData) this.items.get(i)).isSelected()) {
                    selected++;
                }
                count++;
            }
        }
        if (selected == 0) {
            clearSelection();
            this.binding.tvTitle.setText(getString(R.string.title_select_items));
            this.binding.btnDone.setVisibility(View.GONE);
            this.binding.layoutDefault.setVisibility(View.VISIBLE);
            this.binding.layoutSelected.setVisibility(View.GONE);
            return;
        }
        this.binding.btnDone.setVisibility(View.VISIBLE);
        this.binding.layoutSelected.setVisibility(View.VISIBLE);
        this.binding.layoutDefault.setVisibility(View.GONE);
        this.binding.tvTitle.setText(selected + "/" + count);
    }


}
