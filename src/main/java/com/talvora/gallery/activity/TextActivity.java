/*
 * Text overlay editor drawn over the shared MediaUtils bitmap. It reads "outputPath", builds a
 * PhotoEditor whose text scales on pinch and sets TagHolder as the editor listener. Five buttons
 * go to TextClickListener codes 0 to 4 (add text, colour, font, save, back). A horizontal list
 * shows the font names from fonts. selection, selectedFont, typeface and textColor are public
 * fields. The listeners receive this activity, so they can read and change them between taps.
 */
package com.talvora.gallery.activity;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvora.gallery.R;

import ja.burhanrashid52.photoeditor.PhotoEditor;

import unnamed.BindingInflater;
import unnamed.MediaUtils;
import unnamed.PhotoGalleryAdapter;
import unnamed.TagHolder;
import unnamed.TaskDispatcher;
import unnamed.TextBinding;
import unnamed.TextClickListener;

/**
 * Text overlay editor drawn over MediaUtils.myBitmap, with font, color, save and back controls.
 */
public class TextActivity extends AppCompatActivity {

    public int selection = -1;
    public TextBinding binding;
    public ProgressDialog progressDialog;
    public String outputPath;
    public PhotoEditor helper;
    public int selectedFont;
    public Typeface typeface;
    /**
     * The colour a tapped text takes; -1 is white.
     */
    public int textColor = -1;

    /**
     * 34 font file names, all .ttf but one .otf. The array order is the order the font list shows.
     */
    public final String[] fonts = {
            "acme_regular.ttf", "always_in_my_heart.ttf", "amaticSCRegular.ttf",
            "angelina.ttf", "asap_regular.ttf", "catamaran_regular.ttf",
            "cinzelDecorativeRegular.ttf", "crimson_text_italic.ttf", "droid_serif_italic.ttf",
            "dylan.ttf", "garamondRegular.ttf", "gloria_hallelujah.ttf",
            "handlee_regular.ttf", "helloBoomerang.ttf", "indie_flower.ttf",
            "jennaSue.ttf", "josefin_sans_light.ttf", "josefin_sans_regular.ttf",
            "leavingNotes.otf", "marcellusSCRegular.ttf", "marguerite.ttf",
            "montserrat_regular.ttf", "orbitronMedium.ttf", "rambla_italic.ttf",
            "rambla_regular.ttf", "ReemKufi_Regular.ttf", "satisfy_regular.ttf",
            "silentReaction.ttf", "simple_joys.ttf", "theAirlinesDemo.ttf",
            "timesNewRomanNormal.ttf", "titilliumWebRegular.ttf", "veteranTypewriter.ttf",
            "zai_CourierPolski.ttf"
    };


    @Override
    public final void onBackPressed() {

        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (TextBinding) BindingInflater.inflate(this, R.layout.activity_text);
        this.outputPath = getIntent().getStringExtra("outputPath");
        Bitmap replace = MediaUtils.myBitmap;
        PhotoEditor.Builder editorOptions = new PhotoEditor.Builder(this, this.binding.photoEditorView);
        editorOptions.setPinchTextScalable(true);
        this.helper = editorOptions.build();
        this.binding.photoEditorView.getSource().setImageBitmap(replace);
        // Not cancelable, so back cannot dismiss it while it shows.
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setCancelable(false);
        this.progressDialog.setMessage("Loading");

        // The same editor listener is shared by the helper and its inner components
        TagHolder listener = new TagHolder(this);
        this.helper.setOnPhotoEditorListener(listener);

        binding.btnAddText.setOnClickListener(new TextClickListener(this, 0));
        binding.btnTextColor.setOnClickListener(new TextClickListener(this, 1));
        binding.btnTextFont.setOnClickListener(new TextClickListener(this, 2));
        binding.btnSave.setOnClickListener(new TextClickListener(this, 3));
        binding.btnBack.setOnClickListener(new TextClickListener(this, 4));

        // Reuses PhotoGalleryAdapter with the fonts array, a TaskDispatcher bound to this activity
        // (code 13) and a trailing 1.
        PhotoGalleryAdapter textFontAdapter = new PhotoGalleryAdapter(this, fonts, new TaskDispatcher(this, 13), 1);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL.
        binding.rvFonts.setLayoutManager(new LinearLayoutManager(this, 0, false));
        binding.rvFonts.setAdapter(textFontAdapter);
    }
}
