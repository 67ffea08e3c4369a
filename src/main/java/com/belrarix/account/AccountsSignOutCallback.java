/*
 * Reports the outcome of signing out; onFailed receives the failing task's exception.
 */
package com.belrarix.account;

public interface AccountsSignOutCallback {

    void onSuccess();
    void onFailed(Exception exception);
}
