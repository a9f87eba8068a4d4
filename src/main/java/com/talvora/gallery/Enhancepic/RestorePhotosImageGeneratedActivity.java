/*
 * Shows the restored result beside the original in a before-and-after slider, after applying the
 * saved language and forcing light mode. The input and output paths come from the "inputImage" and
 * "outputImage" extras. The back and share buttons get NavigationClickListener indices 0 and 1,
 * and the system back key opens the same discard sheet layout and listeners as the processing
 * screen.
 */
package com.talvora.gallery.Enhancepic;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.bumptech.glide.Glide;
import com.talvora.gallery.R;
import com.talvora.gallery.before_after_image_slider.BeforeAfterSlider;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.BindingInflater;
import unnamed.BottomSheetClickListener;
import unnamed.ErrorHandler;
import unnamed.NavigationClickListener;
import unnamed.PermissionUtil;
import unnamed.RestorePhotosBinding;

public final class RestorePhotosImageGeneratedActivity extends AppCompatActivity {

    public RestorePhotosBinding binding;
    public String inputImagePath = "";
    public String outputImagePath = "";
    public String pendingId;
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    Handler handler = new Handler(Looper.getMainLooper());
    public Bitmap previewBitmap = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PermissionUtil.applyLanguage(this, ErrorHandler.getSavedLanguage(this));
        binding = (RestorePhotosBinding) BindingInflater.inflate(getLayoutInflater(), R.layout.activity_restore_photo_generated, null, false);
        setContentView(binding.root);
        // Switch the app to the light theme; every open activity still alive is refreshed
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        if (getIntent() != null) {
            getIntent().getStringExtra("id");
            getIntent().getStringExtra("uid");
            getIntent().getFloatExtra("aspectRation", 0f);
            // getStringExtra returns null for a missing key, which replaces the empty default.
            // String.valueOf below turns a null into the text "null".
            inputImagePath = getIntent().getStringExtra("inputImage");
            outputImagePath = getIntent().getStringExtra("outputImage");
            BeforeAfterSlider slider = binding.slider;
            String afterImage = String.valueOf(outputImagePath);
            // Logs the output path at error level under a fixed tag.
            Log.e("hfeuihguighu", "setAfterImage: ".concat(afterImage));
            // The after image is loaded by Glide straight into the slider's afterImageView using
            // the slider's context; the before image goes through setBeforeImage instead.
            Glide.with(slider.getContext()).load(afterImage).into(slider.afterImageView);
            slider.setBeforeImage(String.valueOf(inputImagePath));
        }
        binding.backButton.setOnClickListener(new NavigationClickListener(this, 0));
        binding.shareButton.setOnClickListener(new NavigationClickListener(this, 1));

    }

    @Override
    public final void onBackPressed() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(RestorePhotosImageGeneratedActivity.this, R.style.WideDialog);
        bottomSheetDialog.setContentView(R.layout.dialog_discard);

        ((TextView) (bottomSheetDialog.findViewById(R.id.txt_discard)))
                .setOnClickListener(new BottomSheetClickListener(this, bottomSheetDialog, 0));
        bottomSheetDialog.findViewById(R.id.btn_cancel)
                .setOnClickListener(new BottomSheetClickListener(this, bottomSheetDialog, 1));
        bottomSheetDialog.show();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

}
