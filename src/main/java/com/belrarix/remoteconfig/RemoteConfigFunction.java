/*
 * Contract for a remote config backend: listener registration, fetch-and-activate tied to an
 * Activity, XML defaults, and string lookup by key.
 */
package com.belrarix.remoteconfig;

import android.app.Activity;

public interface RemoteConfigFunction {
        void addOnConfigUpdateListener(OnConfigUpdateListener listener);
        void removeOnConfigUpdateListener(OnConfigUpdateListener listener);
        void fetchAndActivate(Activity activity, OnFetchAndActivateListener listener);
        void setDefaultRemoteConfigXmlResource(int resId);
        String getRemoteConfigData(String key);
}
