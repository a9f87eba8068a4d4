/*
 * Stand-in for Google's User Messaging Platform consent SDK (com.google.android.ump), which is
 * not served. Only the members the app calls. It answers as for a user to whom no consent form
 * applies: consent is "not required", ads may be requested, and the success paths are taken.
 */
package com.google.android.ump;

import android.app.Activity;

/** The user's consent state and the request that refreshes it. */
public interface ConsentInformation {
    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params, OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

    boolean canRequestAds();

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
