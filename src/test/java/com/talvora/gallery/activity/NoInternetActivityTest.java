/*
 * Clicks "try again" on the no-internet screen twice, first with no active network in the shadow
 * ConnectivityManager and then with the original network restored, and checks that the screen
 * finishes only the second time.
 */
package com.talvora.gallery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.talvora.gallery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** No internet: "try again" keeps the screen while offline and closes it once online. */
@RunWith(RobolectricTestRunner.class)
public class NoInternetActivityTest {
    @Test
    public void tryAgainClosesOnlyWhenOnline() {
        NoInternetActivity activity = Robolectric.buildActivity(NoInternetActivity.class).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The default network Robolectric reports is kept so that setting it back later simulates
        // coming online.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active NetworkInfo is how the screen is made to see the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        activity.findViewById(R.id.rel_tryagain).performClick();
        assertFalse(activity.isFinishing());
        // The toast shows that the click was handled, which a screen that stays open does not
        // prove on its own.
        assertEquals("No Internet", ShadowToast.getTextOfLatestToast());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        activity.findViewById(R.id.rel_tryagain).performClick();
        assertTrue(activity.isFinishing());
    }
}
