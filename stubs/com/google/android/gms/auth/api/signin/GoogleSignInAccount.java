package com.google.android.gms.auth.api.signin;

import android.net.Uri;

/**
 * Stand-in for play-services-auth's {@code GoogleSignInAccount} (not served here): a signed-in
 * account's details, with only the getters the account files call. Signing in never succeeds on
 * this machine, so no account is ever made.
 */
public class GoogleSignInAccount {

    private final String id;
    private final String idToken;
    private final String email;
    private final Uri photoUrl;
    private final long expirationTimeSecs;
    private final String givenName;
    private final String familyName;

    GoogleSignInAccount(String id, String idToken, String email, Uri photoUrl, long expirationTimeSecs,
            String givenName, String familyName) {
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.photoUrl = photoUrl;
        this.expirationTimeSecs = expirationTimeSecs;
        this.givenName = givenName;
        this.familyName = familyName;
    }

    public String getId() {
        return id;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getEmail() {
        return email;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    public long getExpirationTimeSecs() {
        return expirationTimeSecs;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }
}
