/*
 * Integer request codes; GmsAccount launches sign-in with RC_SIGN_IN and handles only that code.
 */
package com.belrarix.account;

public class AccountConstant {

    public static final int RC_SIGN_IN = 1001;
    public static final int RC_SIGN_IN_DELETE = 1002;
}
