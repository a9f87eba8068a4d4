/*
 * Acts as the hub for editing one picture. It loads the image at imagePath into a PhotoEditor view
 * through Glide, then starts the draw, filter, sticker and text screens under request code 100, or
 * a uCrop crop, passing each one outputPath. A RESULT_OK return from request 100 replaces
 * outputPath with the returned path and reloads that file; a crop result is reloaded from the
 * uCrop output URI. A file existing at outputPath counts as unsaved edits: back asks before
 * discarding, and crop starts from that file. saveImage writes the editor to outputPath as PNG,
 * but only if media permissions are already granted.
 */
package com.talvora.gallery.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.talvora.gallery.R;
import com.yalantis.ucrop.UCrop;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.SaveSettings;

import java.io.File;
import java.util.Objects;

import unnamed.BindingInflater;
import unnamed.AlternateEditHolder;
import unnamed.DiscardDialogListener;
import unnamed.EditToolClickListener;
import unnamed.ErrorHandler;
import unnamed.FragmentPhotoBinding;
import unnamed.GlideListener;
import unnamed.AlternateEditHolder;
import androidx.core.content.ContextCompat;
import unnamed.PermissionUtil;
import unnamed.TaskDispatcher;

public class EditImageActivity extends AppCompatActivity {

    public PhotoEditor photoEditor;

    public FragmentPhotoBinding binding;
    public ProgressDialog progressDialog;

    /**
     * imagePath stays the untouched source, while outputPath is where edits are written and can be
     * replaced by a child screen's result.
     */
    public String imagePath, outputPath;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PermissionUtil.applyLanguage(this, ErrorHandler.getSavedLanguage(this));
        binding = (FragmentPhotoBinding) BindingInflater.inflate(this, R.layout.activity_edit_image);

        // Both paths come from intent extras; onBackPressed and startCrop pass outputPath to new
        // File, which throws NullPointerException if it is null.
        imagePath = getIntent().getStringExtra("imagePath");
        outputPath = getIntent().getStringExtra("outputPath");

        RequestBuilder<Bitmap> requestBuilder;

        // Memory and disk caching are both off, so reloading a path whose file has changed reads
        // the file again instead of showing an old bitmap.
        requestBuilder = Glide.with(this).asBitmap().load(imagePath)
                .apply(RequestOptions.skipMemoryCacheOf(true))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE));

        // GlideListener index 0 receives the first loaded bitmap; result reloads use indices 1 and
        // 2.
        requestBuilder.into(new GlideListener(this, 0));

        PhotoEditor.Builder editorBuilder = new PhotoEditor.Builder(this, binding.photoEditorView);
        // The editor is built the same way as in DrawActivity, with pinch-scalable text.
        editorBuilder.setPinchTextScalable(true);
        photoEditor = editorBuilder.build();

        // The dialog is shown by saveImage and is not cancelable.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading");

        // Every tool button shares EditToolClickListener, told apart by the indices 0 to 6.
        binding.backImage.setOnClickListener(new EditToolClickListener(this, 0));

        binding.emptyLayout.setOnClickListener(new EditToolClickListener(this, 1));

        binding.contentLayout.setOnClickListener(new EditToolClickListener(this, 2));
        binding.toolbarLayout.setOnClickListener(new EditToolClickListener(this, 3));
        binding.placeholderLayout.setOnClickListener(new EditToolClickListener(this, 4));
        binding.bottomLayout.setOnClickListener(new EditToolClickListener(this, 5));

        binding.photoImage.setOnClickListener(new EditToolClickListener(this, 6));
    }

    public void onBackClicked(View v) {
        // Sends the back button through onBackPressed, so the discard check applies to it too.
        onBackPressed();
    }

    @Override
    public final void onBackPressed() {
        // With no file at outputPath nothing has been edited yet, so the screen closes without
        // asking.
        if (!new File(outputPath).exists()) {
            finish();
            return;
        }

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        alertDialog.setTitle("Gallery");
        alertDialog.setMessage("Are you sure you want to Discard Changes?");

        // YES uses DiscardDialogListener index 0 and NO uses index 1.
        alertDialog.setPositiveButton("YES", new DiscardDialogListener(this, 0));

        alertDialog.setNegativeButton("NO", new DiscardDialogListener(this, 1));

        alertDialog.create().show();
    }

    public void openDrawScreen(View v) {
        // Draw, filter, sticker and text all use request code 100, so onActivityResult treats
        // their results the same way.
        startActivityForResult(new Intent(this, DrawActivity.class)
                .putExtra("outputPath", outputPath), 100);
    }

    public void startCrop(View v) {

        UCrop.Options options = new UCrop.Options();
        options.setActiveWidgetColor(ContextCompat.getColor(this, R.color.purple_500));

        // The crop reads the edited picture at outputPath (the original while nothing is edited)
        // and writes to outputPath. The result comes back under UCrop.REQUEST_CROP.
        UCrop.of(Uri.fromFile(new File(new File(outputPath).exists() ? outputPath : imagePath)), Uri.fromFile(new File(outputPath)))
                .withOptions(options)
                .start(this);
    }

    public void openFilterScreen(View v) {
        startActivityForResult(new Intent(this, FilterActivity.class)
                .putExtra("outputPath", outputPath), 100);
    }

    public void openStickerScreen(View v) {
        startActivityForResult(new Intent(this, StickerActivity.class)
                .putExtra("outputPath", outputPath), 100);
    }

    public void openTextScreen(View v) {
        startActivityForResult(new Intent(this, TextActivity.class)
                .putExtra("outputPath", outputPath), 100);
    }

    public void saveImage(View v) {
        progressDialog.show();

        SaveSettings.Builder saveOptions = new SaveSettings.Builder();
        // Transparency keeps the alpha channel in the saved image; for PNG, Bitmap compression
        // ignores the quality value of 100.
        saveOptions.isTransparencyEnabled = true;
        saveOptions.isClearViewsEnabled = true;

        saveOptions.compressFormat = Bitmap.CompressFormat.PNG;
        saveOptions.compressQuality = 100;

        // On Android 13 (TIRAMISU) and later both media-read permissions must be granted, and
        // before that both external-storage permissions; 0 is PERMISSION_GRANTED. If either is
        // missing, the dialog closes, nothing is saved and no permission is requested here.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_MEDIA_IMAGES) == 0 && ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_MEDIA_VIDEO) == 0) {
                // The two API branches pass different callbacks to saveAsFile: TaskDispatcher
                // index 6 here and AlternateEditHolder index 2 below.
                photoEditor.saveAsFile(outputPath, saveOptions.build(), new TaskDispatcher(this, 6));
            } else {
                progressDialog.dismiss();
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == 0 && ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0) {
                photoEditor.saveAsFile(outputPath, saveOptions.build(), new AlternateEditHolder(this, 2));
            } else {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        RequestBuilder<Bitmap> requestBuilder;

        if (resultCode == RESULT_OK && requestCode == 100) {

            // requireNonNull throws if a child returns RESULT_OK without an intent, and outputPath
            // becomes null if that intent has no "outputPath" extra.
            outputPath = Objects.requireNonNull(data).getStringExtra("outputPath");

            RequestBuilder<Bitmap> thumbnailBuilder = Glide.with(this)
                    .asBitmap().load(outputPath).apply(RequestOptions.skipMemoryCacheOf(true));

            requestBuilder = thumbnailBuilder.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE));

            requestBuilder.into(new GlideListener(this, 1));

        }

        // This check is separate from the one above, so it is not skipped after a request-100
        // result.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {

            Objects.requireNonNull(data);

            RequestBuilder<Bitmap> thumbnailBuilder = Glide.with(this).asBitmap();

            // The crop wrote to the URI built from outputPath in startCrop, so outputPath itself
            // is left unchanged.
            Uri resultUri = UCrop.getOutput(data);

            // load(Uri) also gives android.resource URIs the resource theme.
            requestBuilder = thumbnailBuilder.load(resultUri);

            requestBuilder = requestBuilder.apply(RequestOptions.skipMemoryCacheOf(true));
            requestBuilder = requestBuilder.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE));

            // GlideListener index 2 receives the cropped bitmap.
            requestBuilder.into(new GlideListener(this, 2));

        }
    }

}
