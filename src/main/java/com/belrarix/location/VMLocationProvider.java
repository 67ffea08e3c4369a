/*
 * Chooses the LocationFunctions implementation and builds a new GmsLocation on each call.
 */
package com.belrarix.location;

import android.content.Context;

public class VMLocationProvider {
    public static LocationFunctions getLocation(Context context){
        return new GmsLocation(context);
    }
}
