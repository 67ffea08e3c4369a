/*
 * Passes the exception from a failed silent sign-in to the callback when one exists, then logs
 * that exception.
 */
package com.belrarix.account;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class SilentSignInFailureListener implements OnFailureListener {

    public final AccountsSignInCallback callback;

    public SilentSignInFailureListener(AccountsSignInCallback callback){
        this.callback = callback;
    }

   
   /**
    * The callback runs before the error is logged, so an exception thrown from the callback stops
    * the log line.
    */
   @Override
   public final void onFailure(Exception exception) {
       if(callback!=null){
           callback.onFailed(exception);
       }
       Log.e(GmsAccount.TAG, "loginData silentSignIn onFailure : " + exception);
   }
}
