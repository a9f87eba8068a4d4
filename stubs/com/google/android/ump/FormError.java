/*
 * Stand-in for Google's User Messaging Platform consent SDK (com.google.android.ump), which is
 * not served. Only the members the app calls. It answers as for a user to whom no consent form
 * applies: consent is "not required", ads may be requested, and the success paths are taken.
 */
package com.google.android.ump;

/** An error of the consent flow: a code and a message. */
public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
