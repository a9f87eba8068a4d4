/*
 * Builds a sticker editor over the shared MediaUtils bitmap, with a progress dialog that cannot be
 * cancelled. Save and back go to SaveClickListener codes 0 and 1, and a horizontal list shows the
 * stickers. The editor setup sits in a try that swallows any exception. In that case helper and
 * progressDialog can stay null while the buttons and the sticker list are still wired.
 */
package com.talvora.gallery.activity;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvora.gallery.R;

import ja.burhanrashid52.photoeditor.PhotoEditor;

import unnamed.AlternateEditHolder;
import unnamed.BindingInflater;
import unnamed.ErrorHandler;
import unnamed.MediaUtils;
import unnamed.AlternateEditHolder;
import unnamed.PermissionUtil;
import unnamed.PhotoEditorBinding;
import unnamed.PhotoGalleryAdapter;
import unnamed.SaveClickListener;

/**
 * Sticker editor drawn over MediaUtils.myBitmap; the destination path arrives as the "outputPath"
 * extra.
 */
public class StickerActivity extends AppCompatActivity {
    public PhotoEditorBinding binding;
    public ProgressDialog progressDialog;
    public String outputPath;
    public PhotoEditor helper;


    @Override
    public final void onBackPressed() {

        finish();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PermissionUtil.applyLanguage(this, ErrorHandler.getSavedLanguage(this));

        binding = (PhotoEditorBinding) BindingInflater.inflate(this, R.layout.activity_sticker);
        // An exception at any step here skips the remaining setup in this block but not the
        // listener wiring below.
        try {

            outputPath = getIntent().getStringExtra("outputPath");
            Bitmap replace = MediaUtils.myBitmap;
            PhotoEditor.Builder editorOptions = new PhotoEditor.Builder(this, binding.photoEditorView);
            // Lets a pinch gesture scale added text as well as stickers.
            editorOptions.setPinchTextScalable(true);
            helper = editorOptions.build();
            binding.photoEditorView.getSource().setImageBitmap(replace);


            progressDialog = new ProgressDialog(this);
            this.progressDialog.setCancelable(false);
            this.progressDialog.setMessage("Loading");
        } catch (Exception e) {

        }

        binding.btnSave.setOnClickListener(new SaveClickListener(this, 0));
        binding.btnBack.setOnClickListener(new SaveClickListener(this, 1));


        PhotoGalleryAdapter stickerAdapter = new PhotoGalleryAdapter(this, new AlternateEditHolder(this, 8));
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed.
        binding.rvStickers.setLayoutManager(new LinearLayoutManager(this, 0, false));
        binding.rvStickers.setAdapter(stickerAdapter);
    }


}
