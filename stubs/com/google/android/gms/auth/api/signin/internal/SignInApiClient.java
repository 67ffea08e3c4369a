package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

/**
 * Stand-in for play-services-base's internal API-client view of a sign-in client (the handle
 * through which the library enqueues its calls), part of the Google Sign-In stand-in: it only
 * holds the client that runs the calls.
 */
public final class SignInApiClient {

    public final GoogleSignInClient dispatcher;

    public SignInApiClient(GoogleSignInClient dispatcher) {
        this.dispatcher = dispatcher;
    }
}
