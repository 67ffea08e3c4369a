/*
 * On a successful sign-out task, notifies the callback when one was given and then logs the
 * success.
 */
package com.belrarix.account;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SignOutSuccessListener implements OnSuccessListener<Object> {

    public final AccountsSignOutCallback callback;

    public SignOutSuccessListener(AccountsSignOutCallback callback){
        this.callback = callback;
    }
  
  @Override
  public final void onSuccess(Object result) {
      // Sign-out yields no value, so the result is only cast to Void and then ignored.
      Void unused = (Void) result;
      if(callback!=null){
          callback.onSuccess();
      }
      Log.i("Account GMS", "Sign out Success GMS");
  }
}
