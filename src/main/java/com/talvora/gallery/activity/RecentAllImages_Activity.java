/*
 * Shows recent images in a list with a native ad above it. Whenever the screen resumes without the
 * loaded flag set, it reloads the image list on a background executor. recentImages and
 * imagesLoaded are static, so they are shared across instances. onCreate and onBackPressed both
 * reset the flag to false. onResume clears the list before running TaskRunnable 18 with a
 * main-looper handler. The static showHdQualityDialog builds an HD-quality choice dialog for one
 * image URL.
 */
package com.talvora.gallery.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.talvora.gallery.R;
import com.google.android.ads.nativetemplates.TemplateView;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.PhotoGalleryAdapter;
import unnamed.TaskRunnable;
import unnamed.ErrorHandler;
import unnamed.PermissionUtil;
import unnamed.ClickHandler;
import unnamed.RewardDialogHandler;
import unnamed.NonRewardDialogHandler;
import unnamed.AdUtil;

public class RecentAllImages_Activity extends AppCompatActivity {

    public RecyclerView recyclerView;
    /**
     * Static, so every instance and any code that reads it through the class see the same list.
     */
    public static ArrayList<String> recentImages;
    public PhotoGalleryAdapter adapter;
    public static boolean imagesLoaded = false;

    @Override
    public final void onBackPressed() {
        // Clearing the flag means the next visit reloads the list.
        imagesLoaded = false;
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PermissionUtil.applyLanguage(this, ErrorHandler.getSavedLanguage(this));
        setContentView(R.layout.activity_recent_all_images);
        AdUtil.loadNativeAd(this, (TemplateView) findViewById(R.id.my_template2), (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container));
        AnimationUtils.loadAnimation(this, R.anim.anim);
        findViewById(R.id.img_back).setOnClickListener(new ClickHandler(this, 12));
        recyclerView = findViewById(R.id.list_recycler);
        // A fresh list and a cleared flag make each new instance load on its first resume.
        recentImages = new ArrayList<>();
        imagesLoaded = false;

    }

    @Override
    public final void onResume() {
        super.onResume();
        // While the flag stays false, every resume clears the list and starts a new load.
        if (!imagesLoaded) {
            recentImages.clear();
            ExecutorService executor = Executors.newSingleThreadExecutor();
            // A handler on the main looper gives the background task a way to post work to the UI
            // thread.
            Handler handler = new Handler(Looper.getMainLooper());
            executor.execute(new TaskRunnable(18, this, handler));
            // shutdown lets the queued task finish, then ends the executor's thread.
            executor.shutdown();
        }
    }

    /**
     * Static, so any AppCompatActivity can show it. While FirstTimeFreeHD is missing or true, only the
     * free option is shown. After that, the reward option shows only when a rewarded ad is loaded,
     * and otherwise the free option is the fallback.
     */
    public static void showHdQualityDialog(AppCompatActivity recentAllImages_Activity, String imageUrl) {
        final Dialog dialog = new Dialog(recentAllImages_Activity, R.style.WideDialog);
        dialog.setContentView(R.layout.dialog_hd_quality);
        AppCompatImageView img_select = (AppCompatImageView) dialog.findViewById(R.id.img_select);
        AppCompatImageView img_close = (AppCompatImageView) dialog.findViewById(R.id.img_close);
        RelativeLayout rel_nonreward = (RelativeLayout) dialog.findViewById(R.id.rel_nonreward);
        RelativeLayout rel_rewardlay = (RelativeLayout) dialog.findViewById(R.id.rel_rewardlay);
        // Glide loads the image URL into the dialog's preview view.
        Glide.with(recentAllImages_Activity).load(imageUrl).into(img_select);
        try {
            SharedPreferences prefss = recentAllImages_Activity.getSharedPreferences("USER PREFS", 0);
            SharedPreferences.Editor editor = prefss.edit();
            if (prefss.getBoolean("FirstTimeFreeHD", true)) {
                rel_nonreward.setVisibility(View.VISIBLE);
                rel_rewardlay.setVisibility(View.GONE);
            } else {
                Log.e("dateeeHDDDVideoooo", "Dialog_HDquality: ");
                if (AdUtil.isRewardedAdLoaded(recentAllImages_Activity)) {
                    rel_nonreward.setVisibility(View.GONE);
                    rel_rewardlay.setVisibility(View.VISIBLE);
                } else {
                    rel_nonreward.setVisibility(View.VISIBLE);
                    rel_rewardlay.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
        }
        rel_rewardlay.setOnClickListener(new RewardDialogHandler(recentAllImages_Activity, dialog, imageUrl));
        rel_nonreward.setOnClickListener(new NonRewardDialogHandler(recentAllImages_Activity, dialog, imageUrl));
        // The close view's handler receives the dialog itself, not the activity.
        img_close.setOnClickListener(new ClickHandler(dialog, 13));
        dialog.show();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Returning true marks the up navigation as handled.
        finish();
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
