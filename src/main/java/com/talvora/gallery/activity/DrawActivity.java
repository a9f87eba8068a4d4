package com.talvora.gallery.activity;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvora.gallery.R;

import unnamed.ActivityDrawBinding;
import unnamed.ActivityHost;
import unnamed.BindingInflater;
import unnamed.ColorFilterAdapter;
import unnamed.DrawToolbarListener;
import unnamed.DrawView;
import unnamed.EditorBuilder;
import unnamed.ErrorHandler;
import unnamed.ImageEditor;
import unnamed.MediaUtils;
import unnamed.AlternateEditHolder;
import unnamed.PermissionUtil;
import unnamed.SeekBarListener;

public class DrawActivity extends ActivityHost {

    public ImageEditor photoEditor;
    public ActivityDrawBinding binding;
    public ProgressDialog progressDialog;

    public String outputPath;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PermissionUtil.applyLanguage(this, ErrorHandler.getSavedLanguage(this));

        binding = (ActivityDrawBinding) BindingInflater.inflate(this, R.layout.activity_draw);

        // Any exception during editor setup is swallowed. The listeners below are still attached
        // even if photoEditor or progressDialog stayed null.
        try {

            outputPath = getIntent().getStringExtra("outputPath");

            // The bitmap comes from the static MediaUtils.myBitmap, not from the intent, so the
            // launching screen is expected to set it first.
            Bitmap bitmap = MediaUtils.myBitmap;

            EditorBuilder editorBuilder = new EditorBuilder(this, binding.photoEditorView);
            editorBuilder.transparent = true;
            photoEditor = new ImageEditor(editorBuilder);

            binding.photoEditorView.getSource().setImageBitmap(bitmap);

            // switch the drawing view into brush mode
            DrawView drawView = photoEditor.drawView;
            if (drawView != null) {
                // Brush mode is turned on and eraser mode off together, so strokes paint rather
                // than erase.
                drawView.brushDrawMode = true;
                drawView.eraserMode = false;
                drawView.setVisibility(View.VISIBLE);
            }

            progressDialog = new ProgressDialog(this);
            // The dialog cannot be cancelled, so the user cannot dismiss it while work is running.
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Loading");

        } catch (Exception ignored) {

        }

        // One listener class serves both bars, told apart by the second argument.
        binding.sizeSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 0));
        binding.opacitySeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 1));

        // The toolbar buttons share one listener class, told apart by the indices 0 to 4.
        binding.undoButton.setOnClickListener(new DrawToolbarListener(this, 0));

        binding.redoButton.setOnClickListener(new DrawToolbarListener(this, 1));
        binding.clearButton.setOnClickListener(new DrawToolbarListener(this, 2));
        binding.saveButton.setOnClickListener(new DrawToolbarListener(this, 3));
        binding.backButton.setOnClickListener(new DrawToolbarListener(this, 4));

        binding.colorRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.colorRecycler.setHasFixedSize(true);

        ColorFilterAdapter colorFilterAdapter = new ColorFilterAdapter(this);
        colorFilterAdapter.appContext = new AlternateEditHolder(this, 0);
        binding.colorRecycler.setAdapter(colorFilterAdapter);
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

}
