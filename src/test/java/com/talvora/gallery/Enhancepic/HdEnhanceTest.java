/*
 * Drives HD enhance end to end under Robolectric with native graphics. setUp prepares the device,
 * grants permissions, settles the HTTP libraries' platforms, clears the held Retrofit and writes
 * one orange test photo. Each enhance test starts an EnhanceServer and puts its base URL into the
 * RetrofitHolder.URL_SETTING property, picks the free choice through chooseFreeEnhance, then
 * advances the main looper with nextPoll to see which screen the processing activity opens.
 * tearDown clears the property and stops the server, so no test inherits another's URL. The
 * helpers at the end fetch or decode bitmaps and compare them pixel by pixel or by channel
 * tolerance.
 */
package com.talvora.gallery.Enhancepic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talvora.gallery.R;
import com.talvora.gallery.activity.ImageShowActivity;
import com.talvora.gallery.activity.RecentAllImages_Activity;
import com.talvora.gallery.model.PictureData;
import com.talvora.gallery.testing.AppDriver;
import com.talvora.gallery.testing.MediaScannerFake;

import enhance.EnhanceServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.MediaUtils;
import unnamed.RetrofitHolder;

/**
 * HD enhance from the viewer or the "HD pic" list on a test photo, against the stand-in service on the loopback
 * address: the free path uploads, polls every 10 s, compares before/after and saves the service's
 * output into Pictures/<app_name>/; a failed job and a missing service setting end with their
 * messages.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = MediaScannerFake.class)
public class HdEnhanceTest {
    /**
     * The photo's colour; it is compared through assertNear because JPEG encoding shifts the
     * channels slightly.
     */
    private static final int ORANGE = Color.rgb(200, 120, 60);
    private EnhanceServer server;
    private File picture;

    @Before
    public void setUp() throws Exception {
        AppDriver.device();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppDriver.PERMISSIONS);
        // On the phone Retrofit answers on the main thread: it picks its Android platform by the
        // VM's name. OkHttp keeps its plain JVM platform.
        new okhttp3.OkHttpClient();
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // Building a Retrofit.Builder under the "Dalvik" name fixes Retrofit's platform
            // choice. The finally block restores the real name even if that throws.
            new retrofit2.Retrofit.Builder();
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        // Cleared so each test starts without a Retrofit left by an earlier test.
        RetrofitHolder.retrofit = null;
        picture = AppDriver.picture("Camera", "photo.jpg", ORANGE, 1_700_000_000L);
    }

    @After
    public void tearDown() {
        // Cleared even when no server ran, so the test without a service setting does not depend
        // on test order.
        System.clearProperty(RetrofitHolder.URL_SETTING);
        // Null in tests that never start a server.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void theRecentListIsFilledEachTimeItOpens() throws Exception {
        // The list is opened twice and must show the single test photo both times.
        // onSupportNavigateUp closes it between visits.
        for (int visit = 0; visit < 2; visit++) {
            RecentAllImages_Activity recent = (RecentAllImages_Activity) AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), RecentAllImages_Activity.class));
            assertEquals(1, ((RecyclerView) recent.findViewById(R.id.list_recycler)).getAdapter().getItemCount());
            recent.onSupportNavigateUp();
        }
    }

    @Test
    public void freePathUploadsPollsShowsBeforeAfterAndSavesTheServiceOutput() throws Exception {
        startServer(false);
        ImageProcessingActivity processing = chooseFreeEnhance(false);
        // Right after start the first poll has answered "working", so the processing screen stays
        // open.
        assertFalse("the first poll answers 'working'", processing.isFinishing());
        Intent result = nextPoll(processing);
        assertTrue(processing.isFinishing());
        String output = result.getStringExtra("outputImage");
        // The output URL must point at the same server that took the upload.
        assertTrue(output, output.startsWith(server.baseUrl()));
        Bitmap serviceOutput = fetch(output);
        assertEquals(128, serviceOutput.getWidth());

        RestorePhotosImageGeneratedActivity restored = (RestorePhotosImageGeneratedActivity) AppDriver.start(result);
        AppDriver.idle();
        // The before view holds a ClipDrawable around a BitmapDrawable; its centre pixel must stay
        // near the photo's orange.
        Bitmap before = ((BitmapDrawable) ((ClipDrawable) restored.binding.slider.beforeImageView.getDrawable()).getDrawable()).getBitmap();
        assertNear(ORANGE, before.getPixel(before.getWidth() / 2, before.getHeight() / 2));
        Bitmap after = ((BitmapDrawable) restored.binding.slider.afterImageView.getDrawable()).getBitmap();
        // The after bitmap's width over height must be within 0.05 of 4:3, about 1.333.
        assertEquals(4 / 3f, after.getWidth() / (float) after.getHeight(), 0.05f);

        restored.binding.shareButton.performClick();
        // Up to three more idles are allowed for the save's toast to appear.
        for (int i = 0; i < 3 && ShadowToast.getTextOfLatestToast() == null; i++) {
            AppDriver.idle();
        }
        assertEquals("Image Save Successfully..", ShadowToast.getTextOfLatestToast());
        File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), restored.getString(R.string.app_name));
        // Only PNG files in Pictures/<app_name> are counted, and there must be exactly one.
        File[] saved = album.listFiles((dir, name) -> name.endsWith(".png"));
        assertEquals(1, saved.length);
        // PNG is lossless, so an exact pixel match shows the saved file holds the service output
        // unchanged.
        assertArrayEquals(pixels(serviceOutput), pixels(decode(saved[0])));
        // One MediaStore row whose _data column equals the saved path shows the file was
        // registered.
        try (Cursor row = restored.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, "_data = ?", new String[]{saved[0].getPath()}, null)) {
            assertEquals(1, row.getCount());
        }
    }

    @Test
    public void aPictureOver2048PxIsUploadedAsItsCopyScaledTo2048() throws Exception {
        // A 3000x1500 photo has its longest side over 2048. Scaling by 2048/3000 keeps the 2:1
        // ratio, so 2048x1024 is expected, with the centre at (1024, 512).
        Bitmap large = Bitmap.createBitmap(3000, 1500, Bitmap.Config.ARGB_8888);
        large.eraseColor(ORANGE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            large.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        startServer(false);
        nextPoll(chooseFreeEnhance(false));

        // Reads back the first upload from the server to check what was actually sent.
        Bitmap uploaded = fetch(server.baseUrl() + "files/in_1.png");
        assertEquals(2048, uploaded.getWidth());
        assertEquals(1024, uploaded.getHeight());
        assertNear(ORANGE, uploaded.getPixel(1024, 512));
    }

    @Test
    public void failedJobEndsWithTheFailureToastAndNoRewardedChoiceWithoutAnAd() throws Exception {
        startServer(true);
        // The free enhancement is used up, and no rewarded ad ever loads: the free choice stays.
        RuntimeEnvironment.getApplication().getSharedPreferences("USER PREFS", 0).edit().putBoolean("FirstTimeFreeHD", false).commit();
        ImageProcessingActivity processing = chooseFreeEnhance(true);
        // A failing job may already have finished the screen during start; otherwise one more poll
        // is run.
        Intent next = processing.isFinishing() ? shadowOf(processing).getNextStartedActivity() : nextPoll(processing);

        // A failed job opens no next screen.
        assertNull(next);
        assertTrue(processing.isFinishing());
        assertEquals("Something went wrong. please try again later..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutTheServiceSettingTheUploadFailsWithItsMessage() throws Exception {
        // No server is started and the property is unset, so the upload fails as the screen
        // starts.
        Activity processing = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), ImageProcessingActivity.class)
                .putExtra("inputImage", picture.getPath()));

        assertTrue(processing.isFinishing());
        assertEquals("Something went wrong. Please Try again later.", ShadowToast.getTextOfLatestToast());
    }

    private void startServer(boolean failEveryJob) throws Exception {
        server = new EnhanceServer(0, 1, failEveryJob);
        System.setProperty(RetrofitHolder.URL_SETTING, server.baseUrl());
    }

    /**
     * The viewer's HD button, or the picture in the "HD pic" list -> the dialog's free choice ->
     * the processing screen, started.
     */
    private ImageProcessingActivity chooseFreeEnhance(boolean fromRecentList) throws Exception {
        Activity viewer;
        if (fromRecentList) {
            // From the list, clicking the first row opens the enhance dialog.
            viewer = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), RecentAllImages_Activity.class));
            ((RecyclerView) viewer.findViewById(R.id.list_recycler)).getChildAt(0).performClick();
        } else {
            PictureData data = new PictureData();
            data.setFilePath(picture.getPath());
            // The viewer reads its pictures from MediaUtils.selected, and the "pos" extra of 0
            // selects this one.
            MediaUtils.selected = new ArrayList<>(List.of(data));
            viewer = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), ImageShowActivity.class).putExtra("pos", 0));
            AppDriver.tap(viewer, "guideOverlay");
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No rewarded ad ever loads, so only the free choice is visible and the rewarded one is
        // gone.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.rel_nonreward).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.rel_rewardlay).getVisibility());
        dialog.findViewById(R.id.rel_nonreward).performClick();
        assertFalse(dialog.isShowing());
        // Taking the free choice uses up FirstTimeFreeHD, which must now read false.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("USER PREFS", 0).getBoolean("FirstTimeFreeHD", true));
        Intent processing = shadowOf(viewer).getNextStartedActivity();
        // The processing screen must receive the photo's own path as inputImage.
        assertEquals(picture.getPath(), processing.getStringExtra("inputImage"));
        return (ImageProcessingActivity) AppDriver.start(processing);
    }

    /** Lets the 10 s between polls pass; returns the screen the processing screen then opens. */
    private static Intent nextPoll(ImageProcessingActivity processing) throws Exception {
        // Advancing the main looper by 10 s runs the delayed poll; AppDriver.idle then lets the
        // work it starts finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        AppDriver.idle();
        return shadowOf(processing).getNextStartedActivity();
    }

    private static Bitmap fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            byte[] bytes = in.readAllBytes();
            // decodeByteArray returns null for bytes it cannot decode, which would fail the
            // callers' later reads with a NullPointerException.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
    }

    private static Bitmap decode(File file) throws Exception {
        byte[] bytes = Files.readAllBytes(file.toPath());
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    private static int[] pixels(Bitmap bitmap) {
        // One int per pixel: for 128x96 that is 12288 entries, read with a stride equal to the
        // width.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    private static void assertNear(int expected, int actual) {
        // Each of red, green and blue must differ by less than 8, and alpha is not compared. The
        // actual colour in hex is the failure message.
        assertTrue(Integer.toHexString(actual), Math.abs(Color.red(expected) - Color.red(actual)) < 8
                && Math.abs(Color.green(expected) - Color.green(actual)) < 8 && Math.abs(Color.blue(expected) - Color.blue(actual)) < 8);
    }
}
