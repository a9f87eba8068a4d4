package unnamed;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Shared state of the full-screen (interstitial) ads: the ad in hand, the next one loading
 * (pendingAd), the loading dialog shown before an ad, the listener that opens the next screen once
 * the ad is gone (a TaskDispatcher), and whether an ad is on screen. AppOpenManager reads adShowing
 * so that an app-open ad never covers an interstitial.
 */
public final class InterstitialAdHelper {
    public static Dialog loadingDialog;
    public static Object listener;
    public static boolean adShowing = false;
    public static InterstitialAd interstitialAd;
    public static InterstitialAd pendingAd;

    /**
     * Requests the next interstitial with the unit id of the remote settings ("adminterid");
     * PendingAdCallback keeps it when it loads.
     */
    public static void loadPendingAd(Activity activity) {
        String unitId = activity.getSharedPreferences("USER PREFS", 0).getString("adminterid", "");
        InterstitialAd.load(activity, unitId, new AdRequest.Builder().build(), new PendingAdCallback(activity));
    }
}
