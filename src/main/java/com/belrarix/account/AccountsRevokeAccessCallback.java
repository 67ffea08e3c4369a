/*
 * Reports the outcome of revoking access; onFailed receives the task's exception.
 */
package com.belrarix.account;

public interface AccountsRevokeAccessCallback {

    void onSuccess();
    void onFailed(Exception exception);
}
