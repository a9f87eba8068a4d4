/*
 * Walks the launch flow through Robolectric by reading each screen's queued next intent, checking
 * its class, and starting it. First-run state lives in the "USER PREFS" SharedPreferences, where
 * "isFirstTime" decides whether Splash goes through Language and the intro. The media permissions
 * decide whether Splash sends a later run to Permission or to Home. The tests also check that no
 * ad content loads and that a failed consent update does not stop the flow.
 */
package com.talvora.gallery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ump.FormError;
import com.talvora.gallery.LocationService;
import com.talvora.gallery.R;
import com.talvora.gallery.adsworld.AppOpenManager;
import com.talvora.gallery.testing.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import unnamed.ContextProvider;

/**
 * Start: first run Splash -> Language -> HdIntro -> Permission -> Home; later runs Splash -> Home,
 * or Splash -> Permission while the media permissions are missing. No ad ever loads on the way.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The application returned by AppDriver.device, prepared freshly before each test.
     */
    private Application app;

    @Before
    public void setUp() {
        app = AppDriver.device();
    }

    @Test
    public void firstRunGoesThroughLanguageIntroAndPermissionToHome() throws Exception {
        Activity language = next(AppDriver.start(launcher()), LanguageActivity.class);
        // The hidden native ad template and the idle shimmer placeholder show that no ad was
        // loaded on the language screen.
        assertEquals(View.GONE, language.findViewById(R.id.my_template2).getVisibility());
        assertFalse(((ShimmerFrameLayout) language.findViewById(R.id.shimmer_view_container)).isShimmerStarted());
        AppDriver.tap(language, "txt_save");
        // Saving with no row tapped stores "en".
        assertEquals("en", unnamed.ErrorHandler.getSavedLanguage(app));
        Activity intro = next(language, HdIntroActivity.class);
        AppDriver.tap(intro, "btn_next");
        // The intro's "next" button clears the first-run flag, so later launches skip Language and
        // the intro.
        assertFalse(app.getSharedPreferences("USER PREFS", 0).getBoolean("isFirstTime", true));
        Activity permission = next(intro, PermissionActivity.class);
        AppDriver.tap(permission, "allowButton");
        ShadowActivity.PermissionsRequest request = shadowOf(permission).getLastRequestedPermission();
        // The permission dialog is never answered by Robolectric, so the test grants the
        // permissions on the shadow application and calls the result callback itself with every
        // entry granted.
        shadowOf(app).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        permission.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        assertHome(next(permission, HomeActivity.class));
        assertNull(AppOpenManager.appOpenAd);
    }

    @Test
    public void laterRunGoesToPermissionUntilGrantedThenHome() throws Exception {
        // A later run is simulated by the cleared first-run flag. The stored banner id is expected
        // to reach Home's AdView below.
        app.getSharedPreferences("USER PREFS", 0).edit().putBoolean("isFirstTime", false).putString("admbannerid", "stored-banner").commit();
        next(AppDriver.start(launcher()), PermissionActivity.class);
        // With the permissions now granted, a second launch from Splash goes straight to Home.
        shadowOf(app).grantPermissions(AppDriver.PERMISSIONS);
        HomeActivity home = (HomeActivity) next(AppDriver.start(launcher()), HomeActivity.class);
        assertHome(home);
        assertEquals("stored-banner", home.adView.getAdUnitId());
    }

    @Test
    public void failedConsentUpdateStillLeadsOn() throws Exception {
        SplashActivity splash = (SplashActivity) AppDriver.start(launcher());
        // Discards whatever Splash already queued, so that next() checks the screen opened after
        // the failure.
        shadowOf(splash).getNextStartedActivity();
        // Calls the consent-update failure callback directly, with a FormError of code 2, on a
        // ContextProvider built around the splash.
        new ContextProvider(new ContextProvider(splash, 5), 6).onConsentInfoUpdateFailure(new FormError(2, "no network"));
        next(splash, LanguageActivity.class);
    }

    private Intent launcher() {
        // The launcher intent resolves to the app's entry activity, which is Splash in these
        // flows.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** The screen the activity opened, checked to be of the given class, then started. */
    private static Activity next(Activity from, Class<? extends Activity> expected) throws Exception {
        // Idling first runs posted and delayed work, so any navigation that is scheduled later has
        // already queued its intent.
        AppDriver.idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " opened no next screen", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return AppDriver.start(intent);
    }

    /** Home with its five tabs and drawer, LocationService started, the banner view in its container. */
    private void assertHome(Activity activity) {
        HomeActivity home = (HomeActivity) activity;
        assertEquals(5, home.binding.content.tabLayout.getTabCount());
        assertNotNull(home.findViewById(R.id.menu_about));
        // Reading the next started service also removes it from the shadow's queue.
        assertEquals(LocationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // The banner AdView must be the first child of its container.
        assertSame(home.adView, home.adContainer.getChildAt(0));
    }
}
