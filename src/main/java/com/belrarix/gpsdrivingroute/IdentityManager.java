/*
 * Provides one shared IdentityManager through getInstance, which creates it on the first call and
 * returns that same object on later calls; RC_GET_ADDRESS holds request code 1000.
 */
package com.belrarix.gpsdrivingroute;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.belrarix.gpsdrivingroute.helper.OnIdentityCallback;

public class IdentityManager {
    private static final String TAG = "identity manager";
    public static final int RC_GET_ADDRESS = 1000;

    private static IdentityManager identityManager = null;

    public static IdentityManager getInstance() {
        if (identityManager == null) {
            identityManager = new IdentityManager();
        }
        return identityManager;
    }

    /**
     * Package-private, so code outside this package must use getInstance, while classes in this
     * package can still construct separate instances.
     */
    IdentityManager() {

    }

    public void onHandleActivityResult(Context context, int requestCode, int resultCode, Intent data) {

    }

    public void getUserAddress(final Activity activity, final OnIdentityCallback onIdentityCallback) {

    }
}
