package com.belrarix.account;

import android.util.Log;

import com.google.android.gms.common.api.ApiException;

import app.remoteconfig.CompletionCallback;
import app.remoteconfig.ResultTask;

/**
 * Turns the revoke task's result into a callback. The status detail is logged only for
 * ApiException, and the exception is passed on even when it is null.
 */
public final class RevokeAccessListener implements CompletionCallback {

    public final AccountsRevokeAccessCallback callback;

    public RevokeAccessListener(AccountsRevokeAccessCallback callback){
        this.callback = callback;
    }

   
   @Override
   public final void onComplete(ResultTask task) {
      if (task.isSuccessful()) {
         Log.i(GmsAccount.TAG, "loginData revokeAccess onSuccess: ");
         if(callback!=null){
             callback.onSuccess();
         }
      } else {
         Exception e = task.getException();
         if (e instanceof ApiException) {
            Log.i(GmsAccount.TAG, "loginData revokeAccess onFailure: "+((ApiException)e).a.a);
         }
          if(callback!=null){
              callback.onFailed(e);
          }
      }
   }
}
