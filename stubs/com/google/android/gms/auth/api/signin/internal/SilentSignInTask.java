package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Stand-in for play-services-auth's internal silent sign-in call (part of the Google Sign-In
 * stand-in): a pending sign-in result; a failure gives a result without an account.
 */
public final class SilentSignInTask extends BasePendingResult<GoogleSignInResult> {

    public SilentSignInTask(SignInApiClient apiClient, Context context, GoogleSignInOptions options) {
        super(Looper.getMainLooper());
    }

    @Override
    protected GoogleSignInResult createFailedResult(Status status) {
        return new GoogleSignInResult(null, status);
    }
}
