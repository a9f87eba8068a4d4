/*
 * Shows the shared MediaUtils.myBitmap in a preview above a horizontal list of color filters.
 * onCreate reads outputPath from the intent, sets up a ColorFilterAdapter in a horizontal
 * RecyclerView, and sets that adapter's appContext field to TaskDispatcher 8. The done button goes
 * to FilterClickListener 0, and back finishes the screen. Work held in tracker is cancelled on
 * pause and disposed on destroy.
 */
package com.talvora.gallery.activity;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvora.gallery.R;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

import unnamed.BindingInflater;
import unnamed.ColorFilterAdapter;
import unnamed.ErrorHandler;
import unnamed.FilterClickListener;
import unnamed.MediaUtils;
import unnamed.PermissionUtil;
import unnamed.PhotoGalleryBinding;
import unnamed.TaskDispatcher;

public class FilterActivity extends AppCompatActivity {

    public PhotoGalleryBinding binding;
    public Bitmap thumbnail;
    public Bitmap bitmap;
    public Bitmap processedBitmap;
    public File outputFile;
    public ColorFilterAdapter adapter;
    public ProgressDialog progressDialog;
    public String outputPath;
    public int selectedIndex = 0;
    /**
     * clear on pause disposes the current subscriptions but leaves the container usable on resume.
     * dispose on destroy also makes it dispose at once anything added later.
     */
    public final CompositeDisposable tracker = new CompositeDisposable();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PermissionUtil.applyLanguage(this, ErrorHandler.getSavedLanguage(this));
        binding = BindingInflater.inflate(this, R.layout.activity_filter);

        outputPath = getIntent().getStringExtra("outputPath");

        // Until a filter is picked, done saves the picture as it came.
        bitmap = thumbnail = MediaUtils.myBitmap;

        binding.ivPreview.setImageBitmap(thumbnail);

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading");

        adapter = new ColorFilterAdapter(getApplicationContext());
        binding.rvThumbnails.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvThumbnails.setAdapter(adapter);

        binding.ivDone.setOnClickListener(new FilterClickListener(this, 0));
        binding.ivBack.setOnClickListener(v -> onBackPressed());

        adapter.appContext = new TaskDispatcher(this, 8);
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onDestroy() {
        // Only processedBitmap is recycled here. The thumbnail is the shared MediaUtils.myBitmap
        // and is left untouched.
        if (processedBitmap != null && !processedBitmap.isRecycled()) {
            // The isRecycled check keeps a bitmap that was already recycled elsewhere from being
            // recycled again.
            processedBitmap.recycle();
        }
        tracker.dispose();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        tracker.clear();
        super.onPause();
    }
}
