/*
 * On a failed sign-out task, logs the failure and passes the exception to the callback when one
 * was given.
 */
package com.belrarix.account;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class SignOutFailureListener implements OnFailureListener {

    public final AccountsSignOutCallback callback;

    public SignOutFailureListener(AccountsSignOutCallback callback){
        this.callback = callback;
    }

  
  /**
   * The task's exception is passed to the callback unchanged, and the log line does not include
   * it.
   */
  @Override
  public final void onFailure(Exception exception) {
      Log.i("Account GMS", "Sign out Failed GMS");
      if(callback!=null){
          callback.onFailed(exception);
      }
  }
}
