package com.talvora.gallery.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.a;
import com.talvora.gallery.R;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.Objects;

import unnamed.ActivityHost;
import unnamed.AlertDialogBuilder;
import unnamed.BindingInflater;
import unnamed.ColorHelper;
import unnamed.DialogClickListener;
import unnamed.EditToolClickListener;
import unnamed.EditorBuilder;
import unnamed.ErrorHandler;
import unnamed.FragmentPhotoBinding;
import unnamed.GlideListener;
import unnamed.ImageEditor;
import unnamed.ImageRequest;
import unnamed.ImageRequestOptions;
import unnamed.ImageSaveOptions;
import unnamed.AlternateEditHolder;
import androidx.core.content.ContextCompat;
import unnamed.PermissionUtil;
import unnamed.RequestExecutors;
import unnamed.TaskDispatcher;
import unnamed.TouchMode;

public class EditImageActivity extends ActivityHost {

    public ImageEditor photoEditor;

    public FragmentPhotoBinding binding;
    public ProgressDialog progressDialog;

    public String imagePath, outputPath;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PermissionUtil.applyLanguage(this, ErrorHandler.getSavedLanguage(this));
        binding = (FragmentPhotoBinding) BindingInflater.inflate(this, R.layout.activity_edit_image);

        imagePath = getIntent().getStringExtra("imagePath");
        outputPath = getIntent().getStringExtra("outputPath");

        ImageRequest requestBuilder;

        // Loads the source image into the editor preview. Listener index 0 separates this load
        // from the reloads in onActivityResult, which use indices 1 and 2.
        requestBuilder = a.b(this).c(this).i().load(imagePath)
                .apply(ImageRequestOptions.baseOptions())
                .apply(ImageRequestOptions.strategyOf(TouchMode.MEDIUM));

        requestBuilder.into(new GlideListener(this, 0), null, requestBuilder, RequestExecutors.directExecutor);

        EditorBuilder editorBuilder = new EditorBuilder(this, binding.photoEditorView);
        // The editor is built the same way as in DrawActivity, with a transparent background.
        editorBuilder.transparent = true;
        photoEditor = new ImageEditor(editorBuilder);

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading");

        binding.backImage.setOnClickListener(new EditToolClickListener(this, 0));

        binding.emptyLayout.setOnClickListener(new EditToolClickListener(this, 1));

        binding.contentLayout.setOnClickListener(new EditToolClickListener(this, 2));
        binding.toolbarLayout.setOnClickListener(new EditToolClickListener(this, 3));
        binding.placeholderLayout.setOnClickListener(new EditToolClickListener(this, 4));
        binding.bottomLayout.setOnClickListener(new EditToolClickListener(this, 5));

        binding.photoImage.setOnClickListener(new EditToolClickListener(this, 6));
    }

    public void onBackClicked(View v) {
        onBackPressed();
    }

    @Override
    public final void onBackPressed() {
        // If there is no file at outputPath, nothing has been written yet, so back exits without
        // asking. outputPath must be non-null here, because new File(null) throws
        // NullPointerException.
        if (!new File(outputPath).exists()) {
            finish();
            return;
        }

        AlertDialogBuilder alertDialog = new AlertDialogBuilder(this);

        alertDialog.setTitle("Gallery");
        alertDialog.setMessage("Are you sure you want to Discard Changes?");

        alertDialog.setPositiveButton("YES", new DialogClickListener(this, 0));

        alertDialog.setNegativeButton("NO", new DialogClickListener(this, 1));

        alertDialog.create().show();
    }

    /**
     * Every tool screen gets outputPath and uses request code 100, so onActivityResult reloads
     * whichever path the screen returns under that code.
     */
    public void openDrawScreen(View v) {
        startActivityForResult(new Intent(this, DrawActivity.class)
                .putExtra("outputPath", outputPath), 100);
    }

    public void startCrop(View v) {

        UCrop.Options options = new UCrop.Options();
        options.setActiveWidgetColor(ColorHelper.getColor(this, R.color.purple_500));

        // The crop reads from imagePath and writes to outputPath. The result comes back under
        // UCrop.REQUEST_CROP.
        UCrop.of(Uri.fromFile(new File(imagePath)), Uri.fromFile(new File(outputPath)))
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

        ImageSaveOptions saveOptions = new ImageSaveOptions();
        saveOptions.keepMetadata = true;
        saveOptions.replaceOriginal = true;

        saveOptions.format = Bitmap.CompressFormat.PNG;
        // PNG is lossless, so Bitmap.compress ignores the quality value for this format.
        saveOptions.quality = 100;

        // From Android 13 (TIRAMISU), access is checked with the media permissions, and before
        // that with the external storage permissions. Both permissions in a pair must pass, or
        // save is not called. The two branches pass different completion callbacks.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_MEDIA_IMAGES) == 0 && ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_MEDIA_VIDEO) == 0) {
                photoEditor.save(outputPath, saveOptions, new TaskDispatcher(this, 6));
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == 0 && ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0) {
                photoEditor.save(outputPath, saveOptions, new AlternateEditHolder(this, 2));
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        ImageRequest requestBuilder;

        if (resultCode == RESULT_OK && requestCode == 100) {

            // The path returned by the tool screen replaces outputPath, so later saves, crops and
            // the back check use that file. A missing extra leaves outputPath null.
            outputPath = Objects.requireNonNull(data).getStringExtra("outputPath");

            ImageRequest thumbnailBuilder = a.b(this).c(this)
                    .i().load(outputPath).apply(ImageRequestOptions.baseOptions());

            requestBuilder = thumbnailBuilder.apply(ImageRequestOptions.strategyOf(TouchMode.MEDIUM));

            requestBuilder.into(new GlideListener(this, 1), null, requestBuilder, RequestExecutors.directExecutor);

        }

        // This is checked separately from code 100. The crop already wrote to outputPath, so
        // outputPath is not reassigned here.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {

            Objects.requireNonNull(data);

            ImageRequest thumbnailBuilder = a.b(this).c(this).i();

            Uri resultUri = UCrop.getOutput(data);

            requestBuilder = thumbnailBuilder.load(resultUri);

            // getOutput can return null, so the scheme is read only after a null check. Only
            // android.resource URIs get the resource theme applied.
            if (resultUri != null && "android.resource".equals(resultUri.getScheme())) {
                requestBuilder = thumbnailBuilder.withResourceTheme(requestBuilder);
            }

            requestBuilder = requestBuilder.apply(ImageRequestOptions.baseOptions());
            requestBuilder = requestBuilder.apply(ImageRequestOptions.strategyOf(TouchMode.MEDIUM));

            requestBuilder.into(new GlideListener(this, 2), null, requestBuilder, RequestExecutors.directExecutor);

        }
    }

}
