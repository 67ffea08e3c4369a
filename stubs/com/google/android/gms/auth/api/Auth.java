package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;

/**
 * Stand-in for play-services-auth's {@code Auth} (not served here): only the Google Sign-In API
 * handle that GmsAccount names. No sign-in service runs on this machine, so its client builder
 * builds no client (the library's default buildClient throws).
 */
public final class Auth {

    private static final Api.ClientKey<Api.Client> GOOGLE_SIGN_IN_CLIENT_KEY = new Api.ClientKey<>();

    public static final Api<GoogleSignInOptions> GOOGLE_SIGN_IN_API = new Api<>("Auth.GOOGLE_SIGN_IN_API",
            new Api.AbstractClientBuilder<Api.Client, GoogleSignInOptions>() {
            }, GOOGLE_SIGN_IN_CLIENT_KEY);

    private Auth() {
    }
}
