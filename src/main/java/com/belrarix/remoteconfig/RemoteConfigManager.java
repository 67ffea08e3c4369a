/*
 * Lazily created singleton that forwards each call unchanged to a RemoteConfigFunction obtained
 * from RemoteConfigProvider. Callers therefore depend on this facade rather than on the concrete
 * backend.
 */
package com.belrarix.remoteconfig;

import android.app.Activity;

public class RemoteConfigManager {

    public RemoteConfigFunction configFunction;

    public static RemoteConfigManager remoteConfigManager = null;

    public RemoteConfigManager() {
        // configFunction has no initializer, so this check always passes and each constructed
        // manager gets a new backend from the provider.
        if (configFunction == null)
            configFunction = RemoteConfigProvider.getRemoteConfig();
    }

    /**
     * The first call creates the instance, and later calls return that same object.
     */
    public static RemoteConfigManager getInstance() {
        if (remoteConfigManager == null) {
            remoteConfigManager = new RemoteConfigManager();
        }
        return remoteConfigManager;
    }

    public void addOnConfigUpdateListener(OnConfigUpdateListener listener){
        configFunction.addOnConfigUpdateListener(listener);
    }

    public void removeOnConfigUpdateListener(OnConfigUpdateListener listener){
        configFunction.removeOnConfigUpdateListener(listener);
    }

    public void fetchAndActivate(Activity activity, OnFetchAndActivateListener listener){
        configFunction.fetchAndActivate(activity, listener);
    }
    public void setDefaultRemoteConfigXmlResource(int resId){
        configFunction.setDefaultRemoteConfigXmlResource(resId);
    }
    public String getRemoteConfigData(String remoteConfigKey){
        return configFunction.getRemoteConfigData(remoteConfigKey);
    }

}
