/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served.
 * Only the members the app calls; no ad is ever delivered: every load fails through the
 * caller's own failure callback.
 */
package com.google.android.gms.ads;

/** The error a failed load reports. */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The error every load of this stand-in ends with: no ad to fill the request. */
    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }
}
