package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for play-services-auth's {@code SignInHubActivity} (not served here), the screen that a
 * sign-in intent opens. No Google account can sign in on this machine: it answers every sign-in
 * at once as a failed one (SIGN_IN_FAILED, 12500, in the "googleSignInStatus" extra, with
 * RESULT_CANCELED), as the library does when it has no sign-in implementation.
 */
public class SignInHubActivity extends Activity {

    public static final int SIGN_IN_FAILED = 12500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        data.putExtra("googleSignInStatus", new Status(SIGN_IN_FAILED));
        setResult(RESULT_CANCELED, data);
        finish();
    }
}
