/*
 * Stand-in for Google's User Messaging Platform consent SDK (com.google.android.ump), which is
 * not served. Only the members the app calls. It answers as for a user to whom no consent form
 * applies: consent is "not required", ads may be requested, and the success paths are taken.
 */
package com.google.android.ump;

/** The parameters of a consent information update. */
public final class ConsentRequestParameters {
    private final ConsentDebugSettings debugSettings;

    ConsentRequestParameters(ConsentDebugSettings debugSettings) {
        this.debugSettings = debugSettings;
    }

    public static final class Builder {
        private ConsentDebugSettings debugSettings;

        public Builder setConsentDebugSettings(ConsentDebugSettings debugSettings) {
            this.debugSettings = debugSettings;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(debugSettings);
        }
    }
}
