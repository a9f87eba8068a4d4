/*
 * Shows one location's pictures in a three-column grid and lets the user select, share and delete
 * them. onCreate reads a LocationImageData from the "data" intent extra, copies its pictures into
 * pictureList for the PictureAdapter, and wires the buttons and bus subscriptions to helper
 * objects built with this activity and a small index. Selection lives on each PictureData.
 * updateSelectionState counts the selected items and swaps the toolbar and selection bars, and
 * resetSelection clears every flag. Bus subscriptions are registered against this activity in
 * onCreate and dropped together in onDestroy.
 */
package com.talvora.gallery.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.talvora.gallery.R;
import com.talvora.gallery.model.LocationImageData;
import com.talvora.gallery.model.PictureData;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.ActionCallback;
import unnamed.ActivityLocationImageListBinding;
import unnamed.BindingInflater;
import unnamed.ColumnSpanLookup;
import unnamed.DeleteEvent;
import unnamed.ErrorHandler;
import unnamed.RxBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PermissionUtil;
import unnamed.PictureAdapter;
import unnamed.RemovedPathsEvent;
import unnamed.LocationResultConsumer;
import unnamed.ResultContract;
import io.reactivex.schedulers.Schedulers;
import unnamed.ViewClickListener;

public class LocationImageListActivity extends AppCompatActivity {

    public ActivityLocationImageListBinding binding;
    public LocationImageData locationData;
    public ArrayList<String> dataList = new ArrayList<>();
    /**
     * Typed as Object; the selection loops skip null entries and anything that is not a
     * PictureData.
     */
    public final ArrayList<Object> pictureList = new ArrayList<>();
    public PictureAdapter adapter;
    public ProgressDialog deleteProgressDialog;
    public ActivityResultLauncher activityResultLauncher;

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PermissionUtil.applyLanguage(this, ErrorHandler.getSavedLanguage(this));
        binding = (ActivityLocationImageListBinding) BindingInflater.inflate(this, R.layout.activity_location_image_list);

        // getSerializableExtra gives null when the extra is absent, and requireNonNull then
        // throws, so the screen cannot open without location data.
        locationData = (LocationImageData) getIntent().getSerializableExtra("data");
        Objects.requireNonNull(locationData);
        binding.titleText.setText(locationData.getTitle());

        pictureList.addAll(locationData.getPictureData());

        // Built here but not shown. Back presses and outside touches cannot cancel it, so once
        // shown it stays until code dismisses it.
        deleteProgressDialog = new ProgressDialog(this);
        deleteProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        deleteProgressDialog.setCancelable(false);
        deleteProgressDialog.setMessage("Delete images...");
        deleteProgressDialog.setCanceledOnTouchOutside(false);

        adapter = new PictureAdapter(this, pictureList, new ActionCallback(this, 0));

        // Three columns. The span lookup set below tells the grid how many of these columns each
        // position takes.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.recyclerView.setLayoutManager(gridLayoutManager);

        GridLayoutManager.SpanSizeLookup spanSizeLookup = new ColumnSpanLookup(this, 1);
        gridLayoutManager.setSpanSizeLookup(spanSizeLookup);

        binding.recyclerView.setAdapter(adapter);

        binding.backButton.setOnClickListener(new ViewClickListener(this, 0));
        binding.backButton.setOnClickListener(new ViewClickListener(this, 1));
        binding.selectAllButton.setOnClickListener(new ViewClickListener(this, 2));
        binding.shareButton.setOnClickListener(new ViewClickListener(this, 3));
        binding.deleteButton.setOnClickListener(new ViewClickListener(this, 4));

        // Delete events are subscribed on the io scheduler and delivered on the main thread.
        // distinctUntilChanged drops an event equal to the one just before it, so a repeated
        // identical event is handled once.
        RxBus.getDefault().register(this, RxBus.getDefault().ofType(DeleteEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(new LocationResultConsumer(this, 2), new ActionCallback(this, 2)));
        // This stream has no observeOn, so its consumer is not moved to the main thread and runs
        // on whichever thread delivers the event.
        RxBus.getDefault().register(this, RxBus.getDefault().ofType(RemovedPathsEvent.class).subscribeOn(Schedulers.io()).distinctUntilChanged().subscribe(new LocationResultConsumer(this, 1), new ActionCallback(this, 1)));
        // The result of an activity launched through this launcher goes to a
        // LocationResultConsumer built with index 0.
        activityResultLauncher = registerForActivityResult(new ResultContract(), new LocationResultConsumer(this, 0));
    }

    /**
     * Hides the checkbox and clears the selection on every PictureData, then redraws the whole
     * grid and brings the normal toolbar back. The adapter check covers a call made before
     * onCreate has set it.
     */
    public final void resetSelection() {
        for (int i = 0; i < pictureList.size(); i++) {
            if (pictureList.get(i) != null) {
                if (pictureList.get(i) instanceof PictureData) {
                    ((PictureData) (pictureList.get(i))
                    ).setCheckboxVisible(false);
                    ((PictureData) (pictureList.get(i))
                    ).setSelected(false);
                }
            }
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        binding.toolbarLayout.setVisibility(View.VISIBLE);
        binding.selectionLayout.setVisibility(View.GONE);
    }

    /**
     * Counts the selected PictureData entries. With 3 selected, the selection bar shows "3
     * Selected". With 0, the code falls back to resetSelection, which also hides every checkbox,
     * and the text still reads "0 Selected".
     */
    public final void updateSelectionState() {
        int selectedCount = 0;

        for (int i = 0; i < pictureList.size(); i++) {
            if (pictureList.get(i) != null) {
                if (pictureList.get(i) instanceof PictureData) {
                    PictureData data = (PictureData) (pictureList.get(i)
                    );
                    if (data.isSelected()) {
                        selectedCount++;
                    }

                }
            }
        }

        if (selectedCount == 0) {
            binding.toolbarLayout.setVisibility(View.VISIBLE);
            binding.selectionLayout.setVisibility(View.GONE);
            resetSelection();
        } else {
            binding.toolbarLayout.setVisibility(View.GONE);
            binding.selectionLayout.setVisibility(View.VISIBLE);
        }
        binding.selectedCountText.setText(selectedCount + " Selected");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes every subscription registered under this activity in onCreate.
        RxBus.getDefault().unregister(this);
    }
}
