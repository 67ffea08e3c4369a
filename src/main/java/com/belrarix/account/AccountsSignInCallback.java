/*
 * Receives the signed-in account details, or the exception when sign-in fails.
 */
package com.belrarix.account;

public interface AccountsSignInCallback {

    void onSuccess (AccountsDetails accountsDetails);
    void onFailed (Exception exception);
}
