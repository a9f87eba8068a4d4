/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served.
 * Only the members the app calls; no ad is ever delivered: every load fails through the
 * caller's own failure callback.
 */
package com.google.android.gms.ads.rewarded;

/** A rewarded ad. None loads here, so no instance is ever made. */
public abstract class RewardedAd {
    public abstract void show(android.app.Activity activity, com.google.android.gms.ads.OnUserEarnedRewardListener listener);
}
