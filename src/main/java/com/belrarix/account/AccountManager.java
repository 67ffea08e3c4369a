/*
 * Entry point that forwards each account call to the backend returned by AccountProvider, and
 * silently does nothing when no backend is set. Because getInstance caches one object, the backend
 * and the client state it holds persist across calls made through it.
 */
package com.belrarix.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class AccountManager {

    public static AccountManager instance;
    /**
     * Set once in the constructor; the null check there always passes because the field has no
     * initializer.
     */
    public AccountFunctions accountFunctions;

    public AccountManager() {
        if (accountFunctions == null) {
            accountFunctions = AccountProvider.getAccount();
        }
    }

    /**
     * Creates the shared instance lazily on the first call, and later calls return that same
     * object, though the public constructor can still create separate instances.
     */
    public static AccountManager getInstance() {
        if (instance==null) {
            instance = new AccountManager();
        }
        return instance;
    }


    public void  processActivityResult(int requestCode, int resultCode, Intent data, AccountsSignInCallback callback) {
        if(accountFunctions!=null) {
            accountFunctions.processActivityResult(requestCode, resultCode, data, callback);
        }
    }

    public void revokeAccountAccess(Context activity, AccountsRevokeAccessCallback callback) {
        if(accountFunctions!=null) {
            accountFunctions.revokeAccountAccess(activity, callback);
        }
    }

    /**
     * A null fragment makes the backend launch the sign-in screen from the activity itself.
     */
    public void signInAccount(Activity activity) {
        signInAccount(activity, null);
    }

    public void signInAccount(Activity activity, Object fragment) {
        if(accountFunctions!=null) {
            accountFunctions.signInAccount(activity, fragment);
        }
    }

    public void signInRequestParams(Context activity, AccountSignInRequestParams accountParams) {
        if(accountFunctions!=null) {
            accountFunctions.signInRequestParams(activity, accountParams);
        }
    }

    public void signOutAccount(Context activity, AccountsSignOutCallback callback) {
        if(accountFunctions!=null) {
            accountFunctions.signOutAccount(activity, callback);
        }
    }

    public void silentSignInAccount(Context activity,  AccountsSignInCallback callback) {
        if(accountFunctions!=null) {
            accountFunctions.silentSignInAccount(activity, callback);
        }
    }
}
