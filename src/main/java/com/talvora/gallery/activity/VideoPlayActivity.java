/*
 * Plays a local video named by the "VIDEO_PATH" extra. It opens and releases a
 * MediaMetadataRetriever on the path, loads the file into img_video through Glide, then hides that
 * image and shows a VideoView with a MediaController anchored to it. VideoTouchListener and
 * VideoPreparedListener receive this activity, so they can reach header, playing and the other
 * public fields.
 */
package com.talvora.gallery.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.talvora.gallery.R;

import unnamed.ClickHandler;
import unnamed.ErrorHandler;
import unnamed.PermissionUtil;
import unnamed.VideoPreparedListener;
import unnamed.VideoTouchListener;

public class VideoPlayActivity extends AppCompatActivity {
    public static final int DEFAULT_POSITION = 0;
    public String videoPath;
    public VideoView videoView;
    public MediaController mediaController;
    public RelativeLayout header;
    public boolean playing;

    public ImageView imageView;

    @Override
    public final void onBackPressed(){
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState){
        // Window features must be requested before any content is set, so this call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        PermissionUtil.applyLanguage(this, ErrorHandler.getSavedLanguage(this));

        setContentView(R.layout.video_player);

        Intent intent = getIntent();
        // The activity must be launched with extras; a null bundle would fail on the next read.
        Bundle bundle = intent.getExtras();


        imageView = (ImageView) findViewById(R.id.img_video);

        videoPath = bundle.getString("VIDEO_PATH");


        MediaMetadataRetriever retriever = new MediaMetadataRetriever();

        // The data source is set only for a non-null path. The retriever is then released whether
        // or not it was set.
        if (videoPath != null) {
            retriever.setDataSource(videoPath);
        }
        try {
            retriever.release();
        } catch (Exception e) {
            // The retriever is no longer used, so a failure to release it is ignored.
        }
        RequestManager requestManager = Glide.with(this);
        Uri uri = Uri.parse("file://" + videoPath);
        RequestBuilder<Drawable> request = requestManager.as(Drawable.class);
        RequestBuilder<Drawable> request2Request = request.load(uri);
        // Glide loads asynchronously into imageView, which is hidden below once playback is set
        // up.
        request2Request.into(imageView);





        findViewById(R.id.ivBack).setOnClickListener(new ClickHandler(this, 15));

          mediaController = new MediaController(this);
          videoView = (VideoView) findViewById(R.id.videoView);
          header = (RelativeLayout) findViewById(R.id.ll_header);
        AppCompatTextView tvName = (AppCompatTextView) findViewById(R.id.vid_name);

        mediaController.setAnchorView(videoView);

        videoView.setMediaController(mediaController);
        videoView.setOnTouchListener(new VideoTouchListener(this));

        imageView.setVisibility(View.GONE);
        videoView.setVisibility(View.VISIBLE);
        // The VideoView opens the path itself, and VideoPreparedListener is notified when it is
        // ready.
        videoView.setVideoPath(videoPath);
        videoView.setMediaController(mediaController);
        videoView.setOnPreparedListener(new VideoPreparedListener(this));


    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

}
