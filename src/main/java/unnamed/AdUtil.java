package unnamed;

import android.app.Activity;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * The screens' ad helper (also called AdLoader and NativeAdHelper at the call sites): the native ad
 * in a screen's template, with a shimmer shown while it loads, and the rewarded ad of the HD
 * dialog.
 */
public final class AdUtil {
    /** The rewarded ad in hand; null until one has loaded. */
    public static RewardedAd rewardedAd;

    /**
     * Loads a native ad with the unit id of the remote settings ("admnativeid"). A loaded ad is
     * shown in the template; when none comes, the template is hidden and the shimmer stopped.
     */
    public static void loadNativeAd(Activity activity, TemplateView template, ShimmerFrameLayout shimmer) {
        String unitId = activity.getSharedPreferences("USER PREFS", 0).getString("admnativeid", "");
        AdLoader adLoader = new AdLoader.Builder(activity, unitId).forNativeAd(nativeAd -> {
            shimmer.stopShimmer();
            shimmer.setVisibility(View.GONE);
            template.setVisibility(View.VISIBLE);
            template.setNativeAd(nativeAd);
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                template.setVisibility(View.GONE);
                shimmer.stopShimmer();
                shimmer.setVisibility(View.GONE);
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public static boolean isRewardedAdLoaded(Activity activity) {
        return rewardedAd != null;
    }
}
