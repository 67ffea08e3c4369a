/*
 * Contract for the account backend that AccountManager forwards each call to. Interactive sign-in
 * takes two calls: signInAccount starts an activity, and processActivityResult must then receive
 * that activity's result to reach the callback.
 */
package com.belrarix.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public interface AccountFunctions{

 void  processActivityResult(int requestCode, int resultCode, Intent data, AccountsSignInCallback callback);
 void revokeAccountAccess(Context activity, AccountsRevokeAccessCallback callback);
 void signInAccount(Activity activity, Object fragment);
 void signInRequestParams(Context activity, AccountSignInRequestParams accountParams);
 void signOutAccount(Context activity, AccountsSignOutCallback callback);
 void silentSignInAccount(Context activity, AccountsSignInCallback callback);

}
