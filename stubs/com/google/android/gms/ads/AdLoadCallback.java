/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served.
 * Only the members the app calls; no ad is ever delivered: every load fails through the
 * caller's own failure callback.
 */
package com.google.android.gms.ads;

/** Told whether a full-screen ad of type T loaded. */
public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
