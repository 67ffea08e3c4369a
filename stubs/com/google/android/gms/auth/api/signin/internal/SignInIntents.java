package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.logging.Logger;

/**
 * Stand-in for play-services-auth's internal sign-in helper (part of the Google Sign-In
 * stand-in): its logger and the intent that opens the sign-in screen, SignInHubActivity.
 */
public final class SignInIntents {

    public static final Logger logger = new Logger("GoogleSignInCommon");

    public static Intent createSignInIntent(Context context, GoogleSignInOptions options) {
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        intent.setPackage(context.getPackageName());
        intent.setClass(context, SignInHubActivity.class);
        return intent;
    }

    private SignInIntents() {
    }
}
