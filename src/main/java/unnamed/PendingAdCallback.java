package unnamed;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load result of the next interstitial (InterstitialAdHelper.loadPendingAd): a loaded ad becomes
 * pendingAd, its screen events handled by AdCallbackDispatcher kind 1, which loads the one after
 * for target. A failed load leaves no pending ad.
 */
public final class PendingAdCallback extends InterstitialAdLoadCallback {
    public final Activity target;

    public PendingAdCallback(Activity target) {
        this.target = target;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        InterstitialAdHelper.pendingAd = ad;
        ad.setFullScreenContentCallback(new AdCallbackDispatcher(this, 1));
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        InterstitialAdHelper.pendingAd = null;
        Log.e("@@InterstitialAd", "onAdFailedToLoad: " + error.getMessage());
    }
}
