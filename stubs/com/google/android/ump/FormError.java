package com.google.android.ump;

/*
 * Stand-in for the User Messaging Platform (the consent SDK), which the registry does not serve:
 * the consent service is not rebuilt here. As the SDK does without a network, each consent update
 * and form load fails with an internet error, and no form is ever shown. Only the members the app
 * calls.
 */
public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    static FormError offline() {
        return new FormError(2, "No consent service in this build");
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
