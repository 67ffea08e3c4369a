package com.belrarix.account;

import android.net.Uri;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.remoteconfig.SuccessCallback;

/**
 * Turns the signed-in account into AccountsDetails. The GmsAccount argument is not stored.
 */
public final class SilentSignInSuccessListener implements SuccessCallback {

    public final AccountsSignInCallback callback;

    public SilentSignInSuccessListener(GmsAccount gmsAccount, AccountsSignInCallback callback){
        this.callback = callback;
    }

    
   @Override
   public final void onSuccess(Object result) {
      GoogleSignInAccount account = (GoogleSignInAccount) result;
      // The account id is logged even when there is no callback; a null result would throw a
      // NullPointerException here.
      Log.i(GmsAccount.TAG, "loginData silentSignIn success : " + account.d);
      if(callback!=null){
          String url = null;
          Uri uri = account.e;
          if(uri != null)
              url = uri.toString();
          AccountsDetails accountsDetails = new AccountsDetails(account.d,account.k,
                  account.j,account.c,0, account.b
                  , null, url);
          callback.onSuccess(accountsDetails);
      }
   }
}
