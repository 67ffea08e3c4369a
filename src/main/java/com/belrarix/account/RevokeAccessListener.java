/*
 * Sends the outcome of the revoke-access task to the caller's callback, and logs the status code
 * when the failure is an ApiException.
 */
package com.belrarix.account;

import android.util.Log;

import com.google.android.gms.common.api.ApiException;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class RevokeAccessListener implements OnCompleteListener {

    public final AccountsRevokeAccessCallback callback;

    public RevokeAccessListener(AccountsRevokeAccessCallback callback){
        this.callback = callback;
    }

   
   @Override
   public final void onComplete(Task task) {
      // Any task that is not successful goes to onFailed with whatever exception the task holds,
      // even if that exception is not an ApiException.
      if (task.isSuccessful()) {
         Log.i(GmsAccount.TAG, "loginData revokeAccess onSuccess: ");
         if(callback!=null){
             callback.onSuccess();
         }
      } else {
         Exception e = task.getException();
         if (e instanceof ApiException) {
            Log.i(GmsAccount.TAG, "loginData revokeAccess onFailure: "+((ApiException)e).getStatusCode());
         }
          if(callback!=null){
              callback.onFailed(e);
          }
      }
   }
}
