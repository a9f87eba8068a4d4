/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served.
 * Only the members the app calls; no ad is ever delivered: every load fails through the
 * caller's own failure callback.
 */
package com.google.android.gms.ads;

/** Told about the life of an ad requested through an {@link AdLoader}. */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
