package com.talvora.gallery.Enhancepic;

import android.net.Uri;
import android.os.Bundle;

import com.bumptech.glide.a;
import com.talvora.gallery.R;
import com.github.chrisbanes.photoview.PhotoView;

import unnamed.ActionClickListener;
import unnamed.ActivityHost;
import unnamed.ActivityResultLauncher;
import unnamed.ContextDrawables;
import unnamed.DiskCacheStrategy;
import unnamed.ErrorHandler;
import unnamed.ImageRequestManager;
import unnamed.PermissionUtil;
import unnamed.RequestOptions;
import unnamed.ResultCallback;
import unnamed.StartActivityContract;

/**
 * Full-screen preview of one image, taken from the "inputImage" extra, with share, repost and
 * delete buttons.
 */
public class HdPreviewActivity extends ActivityHost {

    public PhotoView photoView;
    public String inputImagePath;
    public Uri imageUri;

    /**
     * Registered in a field initializer, so the launcher exists before onCreate runs.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(
            new StartActivityContract(), new ResultCallback(this, 29));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PermissionUtil.applyLanguage(this, ErrorHandler.getSavedLanguage(this));
        setContentView(R.layout.activity_hd_preview);

        photoView = findViewById(R.id.image_Hd);
        inputImagePath = getIntent().getStringExtra("inputImage");

        ImageRequestManager requestManager = a.b(this).c(this);
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.a)
                .override(1200, 900)
                .f();

        // Store a copy of the options as the request manager's defaults
        synchronized (requestManager) {
            // The clone is what gets changed and stored, so requestOptions itself stays as built.
            RequestOptions clonedOptions = requestOptions.clone();
            clonedOptions.b();
            requestManager.requestOptions = clonedOptions;
        }

        requestManager
                .load(inputImagePath)
                .placeholder(ContextDrawables.getDrawable(this, R.drawable.ic_budget))
                .into(photoView);

        // One listener class serves all three buttons; the second argument tells them apart.
        findViewById(R.id.imageShare).setOnClickListener(new ActionClickListener(this, 0));
        findViewById(R.id.imagerepost).setOnClickListener(new ActionClickListener(this, 1));
        findViewById(R.id.imageDelete).setOnClickListener(new ActionClickListener(this, 2));
    }


}
