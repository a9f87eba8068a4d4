/*
 * Checks that BeforeAfterSlider shows its before picture through a ClipDrawable whose level tracks
 * the seekbar. The slider is built in a bare AppCompatActivity under a plain Application, so the
 * app's own application class is not used. The test waits for the drawable to be replaced, then
 * compares the clip level with the seekbar's progress before and after moving the seekbar.
 */
package com.talvora.gallery.before_after_image_slider;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.talvora.gallery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BeforeAfterSliderTest {

    @Test
    public void beforePictureIsClippedAtTheSeekbarAndFollowsIt() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        activity.setTheme(R.style.AppTheme);
        BeforeAfterSlider slider = new BeforeAfterSlider(activity, null);
        Bitmap before = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        before.eraseColor(Color.RED);

        slider.setBeforeImage(new BitmapDrawable(activity.getResources(), before));
        // The ClipDrawable appears only after later work, so the test idles the main looper and
        // sleeps for up to 200 rounds until it does.
        for (int i = 0; i < 200 && !(slider.beforeImageView.getDrawable() instanceof ClipDrawable); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        ClipDrawable clip = (ClipDrawable) slider.beforeImageView.getDrawable();
        assertEquals(View.VISIBLE, slider.seekbar.getVisibility());
        assertEquals(slider.seekbar.getProgress(), clip.getLevel());
        slider.seekbar.setProgress(2000);
        // ClipDrawable levels run from 0 to 10000, so progress 2000 must be passed through to the
        // level unchanged.
        assertEquals(2000, clip.getLevel());
    }
}
