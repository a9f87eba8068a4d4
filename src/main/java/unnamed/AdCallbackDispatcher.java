/*
 * Routes full-screen ad lifecycle events to static ad state, with kind choosing the target. Kind 0
 * drives the interstitial fields of InterstitialAdHelper, kind 1 drives its pending ad and expects
 * owner to be a PendingAdCallback, and any other kind drives AppOpenManager with owner as the
 * manager. For both interstitial kinds, dismissal or failure to show closes the loading dialog and
 * has the listener open the next activity, so navigation goes on whether or not the ad appeared.
 * For app-open ads, adState switches between StrOpen and StrClosed.
 */
package unnamed;

import android.util.Log;

import com.talvora.gallery.adsworld.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdCallbackDispatcher extends FullScreenContentCallback {
    /**
     * Chosen once at construction and read by every callback; any value other than 0 and 1 falls
     * to the app-open branch.
     */
    public final int kind;
    public final Object owner;

    public AdCallbackDispatcher(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        int i = this.kind;
        Object obj = this.owner;
        boolean z = false;
        switch (i) {
            case 0:
                InterstitialAdHelper.loadingDialog.dismiss();
                ((TaskDispatcher) InterstitialAdHelper.listener).openActivity();
                InterstitialAdHelper.adShowing = false;
                // z becomes true only when no interstitial is held; it is used for the log line
                // alone.
                if (InterstitialAdHelper.interstitialAd == null) {
                    z = true;
                }
                Log.e("showdialogadmobadsimpAG", "The ad was dismissed. inter is null = " + z);
                return;
            case 1:
                InterstitialAdHelper.pendingAd = null;
                InterstitialAdHelper.loadingDialog.dismiss();
                ((TaskDispatcher) InterstitialAdHelper.listener).openActivity();
                // Loads a replacement for the consumed pending ad, using the target kept by the
                // PendingAdCallback owner.
                InterstitialAdHelper.loadPendingAd(((PendingAdCallback) obj).target);
                return;
            default:
                Log.e("@@AppOpenManager", "AdDismissedFullScreenContent");
                AppOpenManager.appOpenAd = null;
                AppOpenManager.isShowingAd = false;
                ((AppOpenManager) obj).fetchAd();
                AppOpenManager.adState = "StrClosed";
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.kind) {
            case 0:
                Log.e("failedtoloadd", "onAdShowedFullScreenContent:     AAAAAAAAAA" + adError.getMessage());
                InterstitialAdHelper.loadingDialog.dismiss();
                ((TaskDispatcher) InterstitialAdHelper.listener).openActivity();
                InterstitialAdHelper.adShowing = false;
                return;
            case 1:
                InterstitialAdHelper.pendingAd = null;
                InterstitialAdHelper.loadingDialog.dismiss();
                ((TaskDispatcher) InterstitialAdHelper.listener).openActivity();
                return;
            default:
                Log.e("@@AppOpenManager", "AdFailedToShowFullScreenContent" + adError.toString());
                // A failed show keeps appOpenAd and fetches nothing; only the state string is
                // reset.
                AppOpenManager.adState = "StrClosed";
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0:
                // The helper drops its reference as soon as the ad shows, so the dismiss log then
                // reports it as null.
                InterstitialAdHelper.interstitialAd = null;
                InterstitialAdHelper.adShowing = true;
                return;
            case 1:
                // Kind 1 starts loading the next pending ad when this one shows, and again on
                // dismissal.
                InterstitialAdHelper.loadPendingAd(((PendingAdCallback) this.owner).target);
                return;
            default:
                Log.e("@@AppOpenManager", "AdShowedFullScreenContent");
                AppOpenManager.adState = "StrOpen";
                AppOpenManager.isShowingAd = true;
                return;
        }
    }
}
