/*
 * Stand-in for Google's User Messaging Platform consent SDK (com.google.android.ump), which is
 * not served. Only the members the app calls. It answers as for a user to whom no consent form
 * applies: consent is "not required", ads may be requested, and the success paths are taken.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/** Entry point: the app's consent information, and the consent form when one is required. */
public final class UserMessagingPlatform {
    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    /** One consent state for the whole app, as in the SDK. */
    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new LocalConsentInformation();
        }
        return consentInformation;
    }

    /** No form is required, so none is shown and the listener is told at once, without error. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }

    /** Consent information of a user to whom no consent requirement applies. */
    private static final class LocalConsentInformation implements ConsentInformation {
        private boolean updated;

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params, OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            updated = true;
            onSuccess.onConsentInfoUpdateSuccess();
        }

        /** Ads may be requested once consent is known not to be required, as after an update. */
        @Override
        public boolean canRequestAds() {
            return updated;
        }
    }
}
