package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * Stand-in for play-services-auth's {@code Storage} (not served here), the saved sign-in of the
 * default account, with only the members GmsAccount calls. Signing in never succeeds on this
 * machine, so nothing is ever saved.
 */
public class Storage {

    private static Storage instance;

    public static synchronized Storage getInstance(Context context) {
        if (instance == null) {
            instance = new Storage();
        }
        return instance;
    }

    public GoogleSignInAccount getSavedDefaultGoogleSignInAccount() {
        return null;
    }

    public GoogleSignInOptions getSavedDefaultGoogleSignInOptions() {
        return null;
    }
}
