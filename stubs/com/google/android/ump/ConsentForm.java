/*
 * Stand-in for Google's User Messaging Platform consent SDK (com.google.android.ump), which is
 * not served. Only the members the app calls. It answers as for a user to whom no consent form
 * applies: consent is "not required", ads may be requested, and the success paths are taken.
 */
package com.google.android.ump;

/** A consent form; only its dismissal listener is used. */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        /** error is null when the form closed normally or was not needed. */
        void onConsentFormDismissed(FormError error);
    }
}
