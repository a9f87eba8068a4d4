/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served.
 * Only the members the app calls; no ad is ever delivered: every load fails through the
 * caller's own failure callback.
 */
package com.google.android.gms.ads;

/** Told when a full-screen ad is shown, fails to show, or is dismissed. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
