/*
 * Builds a new GmsIAP purchase backend for the given context on each call.
 */
package com.belrarix.iap;

import android.content.Context;

public class IAPProvider {

    public static IAPFunctions getIAP(Context context){
        return new GmsIAP(context);
    }

}
