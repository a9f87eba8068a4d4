/*
 * Provides a freehand drawing screen over the bitmap held in MediaUtils.myBitmap, with size and
 * opacity sliders, a horizontal color list and toolbar buttons. onCreate wraps the layout's editor
 * view in a PhotoEditor, shows the bitmap as its source image and switches to brush mode before
 * the listeners are attached. Every listener is handed this activity, and the editor, binding,
 * dialog and output path are public fields.
 */
package com.talvora.gallery.activity;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvora.gallery.R;

import ja.burhanrashid52.photoeditor.PhotoEditor;

import unnamed.ActivityDrawBinding;
import unnamed.AlternateEditHolder;
import unnamed.BindingInflater;
import unnamed.ColorFilterAdapter;
import unnamed.DrawToolbarListener;
import unnamed.ErrorHandler;
import unnamed.MediaUtils;
import unnamed.AlternateEditHolder;
import unnamed.PermissionUtil;
import unnamed.SeekBarListener;

public class DrawActivity extends AppCompatActivity {

    public PhotoEditor photoEditor;
    public ActivityDrawBinding binding;
    public ProgressDialog progressDialog;

    /**
     * Comes from the "outputPath" intent extra, which EditImageActivity fills with its own output
     * path; it is null if the launcher sets no such extra.
     */
    public String outputPath;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PermissionUtil.applyLanguage(this, ErrorHandler.getSavedLanguage(this));

        binding = (ActivityDrawBinding) BindingInflater.inflate(this, R.layout.activity_draw);

        // If setup throws, the exception is dropped and the sliders, buttons and color list below
        // are still wired, so photoEditor or progressDialog may be left null.
        try {

            outputPath = getIntent().getStringExtra("outputPath");

            // The bitmap comes from the static MediaUtils.myBitmap, not from the intent, so the
            // launching screen is expected to set it first.
            Bitmap bitmap = MediaUtils.myBitmap;

            PhotoEditor.Builder editorBuilder = new PhotoEditor.Builder(this, binding.photoEditorView);
            editorBuilder.setPinchTextScalable(true);
            photoEditor = editorBuilder.build();

            binding.photoEditorView.getSource().setImageBitmap(bitmap);

            // switch the drawing view into brush mode, which also turns eraser mode off, so strokes
            // paint rather than erase
            photoEditor.setBrushDrawingMode(true);

            // Not cancelable, so while it is showing the user cannot dismiss it with back.
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Loading");

        } catch (Exception ignored) {

        }

        // Both sliders use SeekBarListener: index 0 for brush size and index 1 for opacity.
        binding.sizeSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 0));
        binding.opacitySeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 1));

        // The toolbar buttons share one listener class, told apart by the indices 0 to 5.
        binding.lineButton.setOnClickListener(new DrawToolbarListener(this, 0));
        binding.undoButton.setOnClickListener(new DrawToolbarListener(this, 1));

        binding.redoButton.setOnClickListener(new DrawToolbarListener(this, 2));
        // The indices do not follow button order: clear is 5, save is 3 and back is 4.
        binding.clearButton.setOnClickListener(new DrawToolbarListener(this, 5));
        binding.saveButton.setOnClickListener(new DrawToolbarListener(this, 3));
        binding.backButton.setOnClickListener(new DrawToolbarListener(this, 4));

        // The colors scroll horizontally without reversed order, and the fixed size lets the list
        // skip re-measuring itself when items change.
        binding.colorRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.colorRecycler.setHasFixedSize(true);

        ColorFilterAdapter colorFilterAdapter = new ColorFilterAdapter(this);
        // The adapter's appContext is set after construction and before the adapter is attached to
        // the list.
        colorFilterAdapter.appContext = new AlternateEditHolder(this, 0);
        binding.colorRecycler.setAdapter(colorFilterAdapter);
    }

    @Override
    public final void onBackPressed() {
        // Finishing without setResult returns RESULT_CANCELED, so EditImageActivity's
        // onActivityResult ignores this screen's return.
        finish();
    }

}
