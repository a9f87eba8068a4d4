package unnamed;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.talvora.gallery.adsworld.AppOpenManager;

/**
 * Load result of the app-open ad fetched when the app comes to the foreground
 * (AppOpenManager.fetchAd): a loaded ad is kept for the next start; either way the fetch is over.
 */
public final class FetchAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        AppOpenManager.appOpenAd = ad;
        AppOpenManager.isFetching = false;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        AppOpenManager.isFetching = false;
        Log.e("@@AppOpenManager", "fetchAd failed: " + error.getMessage());
    }
}
