package com.belrarix.account;

/**
 * The signed-in account's details that a sign-in reports to its AccountsSignInCallback. The
 * Google path gives no gender or auth code (0 and null).
 */
public class AccountsDetails {

    public final String emailId;
    public final String familyName;
    public final String givenName;
    public final String idToken;
    public final int gender;
    public final String id;
    public final String authCode;
    public final String photoUrl;

    public AccountsDetails(String emailId, String familyName, String givenName, String idToken, int gender,
                           String id, String authCode, String photoUrl) {
        this.emailId = emailId;
        this.familyName = familyName;
        this.givenName = givenName;
        this.idToken = idToken;
        this.gender = gender;
        this.id = id;
        this.authCode = authCode;
        this.photoUrl = photoUrl;
    }

    public String getEmailId() {
        return emailId;
    }
}
