/*
 * Shows one picture full-screen in a zoomable PhotoView after applying the saved app language, and
 * wires the share, repost and delete buttons. The image path arrives as the "inputImage" intent
 * extra, and Glide loads it with a placeholder until it is ready. Each button listener and the
 * result launcher receive this activity plus a different index, so one listener class serves every
 * button and the result.
 */
package com.talvora.gallery.Enhancepic;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.talvora.gallery.R;

import uk.co.senab.photoview.PhotoView;

import unnamed.ErrorHandler;
import unnamed.ContextDrawables;
import unnamed.HdPreviewClickListener;
import unnamed.PermissionUtil;

public class HdPreviewActivity extends AppCompatActivity {

    public PhotoView photoView;
    public String inputImagePath;
    public Uri imageUri;

    /**
     * Registered as a field initializer so it exists before the activity is started, as the
     * activity result API requires; its results go to a HdPreviewClickListener with index 29.
     */
    public final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new HdPreviewClickListener(this, 29));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PermissionUtil.applyLanguage(this, ErrorHandler.getSavedLanguage(this));
        setContentView(R.layout.activity_hd_preview);

        photoView = findViewById(R.id.image_Hd);
        inputImagePath = getIntent().getStringExtra("inputImage");

        RequestManager requestManager = Glide.with(this);
        // Glide caches both the source and the resized image on disk, and decodes to fit inside
        // 1200 by 900 pixels while keeping the aspect ratio.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(1200, 900)
                .fitCenter();

        // Store a copy of the options as the request manager's defaults; requestOptions itself
        // stays as built.
        requestManager.setDefaultRequestOptions(requestOptions);

        requestManager
                .load(inputImagePath)
                .placeholder(ContextDrawables.getDrawable(this, R.drawable.ic_budget))
                .into(photoView);

        findViewById(R.id.imageShare).setOnClickListener(new HdPreviewClickListener(this, 0));
        findViewById(R.id.imagerepost).setOnClickListener(new HdPreviewClickListener(this, 1));
        findViewById(R.id.imageDelete).setOnClickListener(new HdPreviewClickListener(this, 2));
    }


}
