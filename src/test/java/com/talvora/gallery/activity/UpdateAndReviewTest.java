/*
 * Drives HomeActivity's in-app update and review handling against Play Core's fake managers, after
 * AppDriver has started the app to Home. The update test swaps the activity's update manager for a
 * fake and registers the activity's install listener on it. It then passes the fake's update info
 * to ContextProvider twice, first with no update and then with a flexible one, and steps the fake
 * through accept, download and completion. The review test passes the fake's review request to
 * ReviewFlowListener.
 */
package com.talvora.gallery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.talvora.gallery.testing.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ContextProvider;
import unnamed.ReviewFlowListener;

/**
 * In-app update and review on Home (Play's own fakes for the store): an offered flexible update
 * is started; once downloaded, "New app is ready!" offers Install, which completes it. A granted
 * review request launches the review flow.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateAndReviewTest {
    @Before
    public void setUp() {
        AppDriver.device();
    }

    @Test
    public void flexibleUpdateIsInstalledFromTheSnackbar() throws Exception {
        HomeActivity home = (HomeActivity) AppDriver.startToHome();
        FakeAppUpdateManager updates = new FakeAppUpdateManager(home);
        // The activity must hold the fake, or the snackbar's Install action would go to a real
        // manager and the fake's install splash would never show.
        home.appUpdateManager = updates;
        updates.registerListener(home.installStateListener);
        // With no update offered yet, the update info must not open the confirmation dialog.
        updates.getAppUpdateInfo().addOnSuccessListener(new ContextProvider(home, 4));
        AppDriver.idle();
        assertFalse(updates.isConfirmationDialogVisible());

        // Offers an update with version code 2 that allows the flexible type, so the second update
        // info reaches the dialog.
        updates.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        updates.getAppUpdateInfo().addOnSuccessListener(new ContextProvider(home, 4));
        AppDriver.idle();
        assertTrue(updates.isConfirmationDialogVisible());
        updates.userAcceptsUpdate();
        updates.downloadStarts();
        // downloadCompletes tells the registered install listener the state has changed, and that
        // is what raises the snackbar.
        updates.downloadCompletes();
        AppDriver.idle();

        // The snackbar's text and action views carry the Material library's ids, so they are found
        // through the activity.
        TextView text = home.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("New app is ready!", text.getText().toString());
        home.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertTrue(updates.isInstallSplashScreenVisible());
    }

    @Test
    public void grantedReviewRequestLaunchesTheFlow() throws Exception {
        HomeActivity home = (HomeActivity) AppDriver.startToHome();
        FakeReviewManager reviews = new FakeReviewManager(home);
        reviews.requestReviewFlow().addOnCompleteListener(new ReviewFlowListener(reviews, home));
        AppDriver.idle();
    }
}
