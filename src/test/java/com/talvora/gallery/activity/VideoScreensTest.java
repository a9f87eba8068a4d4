/*
 * Drives the Videos tab and the screens it opens, using videos that AppDriver places on the device
 * with MediaStore rows and durations. One test lays out the tab's grid to read its day headers and
 * duration labels, then follows a tap into VideoPlayerActivity. From there it follows the play
 * button to the external chooser or to VideoPlayActivity, depending on the stored
 * "VideoPlayerOnOff" value. It then favourites and deletes through the pager, answering the
 * system's delete requests with a refusal and then an approval. A second test opens OtherActivity
 * on a single clip with stored media metadata.
 */
package com.talvora.gallery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvora.gallery.R;
import com.talvora.gallery.model.PictureData;
import com.talvora.gallery.testing.AppDriver;
import com.talvora.gallery.util.FavoriteStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.VideoFragment;

/**
 * Videos: the tab lists them by day with durations, a tap opens the pager at that video, play
 * goes to the in-app player or the external chooser by the remote setting, favourite and delete
 * act on the shown file and the lists (a refused delete is not asked again); the trim preview shows the video's range.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoScreensTest {
    @Before
    public void setUp() {
        AppDriver.device();
    }

    @After
    public void tearDown() throws InterruptedException {
        AppDriver.close(null);
    }

    @Test
    public void videosTabPagerPlayFavouriteAndDelete() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        // Worked durations: 65,000 ms is 65 s, shown as "01:05". 3,605,000 ms is 1 h 0 min 5 s,
        // shown as "01:00:05". The dates put the short video today and the long one three days
        // back, so each video falls under its own day.
        File shortOne = AppDriver.video("Camera", "short.mp4", 65_000, now - 60);
        File longOne = AppDriver.video("Camera", "long.mp4", 3_605_000, now - 3 * 86400);
        HomeActivity home = (HomeActivity) AppDriver.startToHome();
        // Tab index 3 is the Videos tab, and its fragment is looked up in the pager adapter under
        // the key "VideoFragment".
        home.binding.content.tabLayout.getTabAt(3).select();
        AppDriver.idle();
        VideoFragment tab = (VideoFragment) home.pagerAdapter.fragments.get("VideoFragment");
        RecyclerView grid = tab.binding.recyclerView;
        // The RecyclerView creates its child views only during layout, so it is measured and laid
        // out at a fixed 1080×1920 before its children are read.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            texts(grid.getChildAt(i), texts);
        }
        assertEquals("Today", texts.get(0));
        // The texts run header, duration, header, duration, so indexes 1 and 3 are the two videos'
        // labels.
        assertEquals(List.of("01:05", "01:00:05"), List.of(texts.get(1), texts.get(3)));

        // Child 3 is the long video's cell. The test expects pager position 1, because the pager
        // counts the two videos only and not the headers.
        grid.getChildAt(3).performClick();
        Intent pager = shadowOf(home).getNextStartedActivity();
        assertEquals(1, pager.getIntExtra("pos", -1));
        VideoPlayerActivity player = (VideoPlayerActivity) AppDriver.start(pager);
        assertEquals(1, player.binding.viewPager.getCurrentItem());

        player.findViewById(R.id.img_video).performClick();
        Intent chooser = shadowOf(player).getNextStartedActivity();
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("video/*", view.getType());
        // commit writes synchronously, so the next tap already reads 1 and opens the in-app
        // player.
        home.getSharedPreferences("USER PREFS", 0).edit().putInt("VideoPlayerOnOff", 1).commit();
        player.findViewById(R.id.img_video).performClick();
        VideoPlayActivity play = (VideoPlayActivity) AppDriver.start(shadowOf(player).getNextStartedActivity());
        VideoView videoView = play.findViewById(R.id.videoView);
        ShadowVideoView shadowVideo = shadowOf(videoView);
        assertEquals(longOne.getPath(), shadowVideo.getVideoPath());
        play.mediaController.setMediaPlayer(videoView); // done by the device's VideoView when it opens the file
        // The shadow never prepares the file, so the prepared callback is called by hand; the
        // player must then start the video.
        shadowVideo.getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.START, shadowVideo.getCurrentVideoState());

        player.binding.btnFavorite.performClick();
        assertEquals(List.of(longOne.getPath()), FavoriteStore.getInstance(player).getFavoriteList());
        // Switches to the short video so that its delete request can be refused.
        player.binding.viewPager.setCurrentItem(0);
        player.binding.btnDelete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_delete).performClick();
        // Answers the system delete request with RESULT_CANCELED, as a user tapping Deny would;
        // the short video's file and row stay.
        shadowOf(player).callOnActivityResult(shadowOf(player).getLastIntentSenderRequest().requestCode, Activity.RESULT_CANCELED, null);
        AppDriver.idle();
        player.binding.viewPager.setCurrentItem(1);
        player.binding.btnDelete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_delete).performClick();
        // allow deletes the file and row of every uri in the last request's clip data, so the
        // short file surviving shows the second request named only the long video.
        AppDriver.allow(player);
        assertFalse(longOne.exists());
        assertTrue("the refused request is not asked again", shortOne.exists());
        // Both the pager's list and the tab's list must drop the deleted video.
        assertEquals(1, player.pictureList.size());
        assertEquals(List.of(shortOne.getPath()), paths(tab.videoList));
    }

    @Test
    public void trimPreviewShowsTheVideosRange() throws Exception {
        File video = AppDriver.video("Camera", "clip.mp4", 40_000, 100);
        // Stores "40000" for the clip's data source under key 9, so the trim screen's metadata
        // read returns it; the test expects it to appear as 40 on both seekbars.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(video)), 9, "40000");
        OtherActivity trim = (OtherActivity) AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), OtherActivity.class)
                .putExtra("VIDEO_PATH", video.getPath()));
        // The selected range starts at 0 and ends at the maximum, so the whole clip is selected at
        // first.
        assertEquals(40f, trim.rangeSeekbar.absoluteMaxValue, 0);
        assertEquals(0f, trim.rangeSeekbar.selectedMinValue, 0);
        assertEquals(40f, trim.rangeSeekbar.selectedMaxValue, 0);
        assertEquals(40f, trim.seekbar.absoluteMaxValue, 0);
        assertTrue(trim.player.getPlayWhenReady());
        assertEquals(View.GONE, trim.progressBar.getVisibility());
    }

    /**
     * Walks the tree depth first and adds a TextView's text before its children's, so the list
     * follows on-screen tree order. Any TextView subclass counts as well.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Keeps the file path of each PictureData item in list order; any other kind of item is
     * skipped.
     */
    static List<String> paths(List<?> items) {
        List<String> paths = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof PictureData) {
                paths.add(((PictureData) item).getFilePath());
            }
        }
        return paths;
    }
}
