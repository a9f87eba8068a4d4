package unnamed;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.talvora.gallery.adsworld.AppOpenManager;

/**
 * Load result of the app-open ad requested for an activity (AppOpenManager.loadAd): a loaded ad
 * is kept for the next show; a failed load only logs, so the app goes on without one.
 */
public final class ActivityAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        AppOpenManager.appOpenAd = ad;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.e("@@AppOpenManager", "onAdFailedToLoad: " + error.getMessage());
    }
}
