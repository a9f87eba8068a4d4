/*
 * Tracks the three outcomes of showing a full-screen app-open ad and keeps AppOpenManager's static
 * state in step. When the ad shows, the state becomes open and isShowingAd becomes true. Dismissal
 * clears the ad and the flag, starts loading the next ad, marks the state closed and runs the
 * callback. A failed show only marks the state closed and runs the callback, so the ad and the
 * flag stay as they were.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.talvora.gallery.adsworld.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenAdCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final AlternateEditHolder callback;

    public AppOpenAdCallback(Activity activity, AlternateEditHolder multiCallback) {
        this.activity = activity;
        this.callback = multiCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.e("@@AppOpenManager", "AdDismissedFullScreenContent");
        AppOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        AppOpenManager.loadAd(this.activity);
        AppOpenManager.adState = "StrClosed";
        this.callback.applyTransform();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e(
                "@@AppOpenManager",
                "AdFailedToShowFullScreenContent" + adError.toString());
        AppOpenManager.adState = "StrClosed";
        this.callback.applyTransform();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.e("@@AppOpenManager", "AdShowedFullScreenContent");
        AppOpenManager.adState = "StrOpen";
        AppOpenManager.isShowingAd = true;
    }
}
