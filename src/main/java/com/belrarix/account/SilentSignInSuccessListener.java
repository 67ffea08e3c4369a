/*
 * Converts the account from a successful silent sign-in into AccountsDetails for the callback,
 * using the same mapping as processActivityResult.
 */
package com.belrarix.account;

import android.net.Uri;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SilentSignInSuccessListener implements OnSuccessListener<Object> {

    public final AccountsSignInCallback callback;

    /**
     * Only the callback is kept; the GmsAccount argument is not stored.
     */
    public SilentSignInSuccessListener(GmsAccount gmsAccount, AccountsSignInCallback callback){
        this.callback = callback;
    }

    
   @Override
   public final void onSuccess(Object result) {
      // The task result is cast to GoogleSignInAccount, and its email is logged even when there is
      // no callback.
      GoogleSignInAccount account = (GoogleSignInAccount) result;
      Log.i(GmsAccount.TAG, "loginData silentSignIn success : " + account.getEmail());
      if(callback!=null){
          // The photo URI becomes a string, or stays null when the account has none.
          String url = null;
          Uri uri = account.getPhotoUrl();
          if(uri != null)
              url = uri.toString();
          AccountsDetails accountsDetails = new AccountsDetails(account.getEmail(),account.getFamilyName(),
                  account.getGivenName(),account.getIdToken(),0, account.getId()
                  , null, url);
          callback.onSuccess(accountsDetails);
      }
   }
}
