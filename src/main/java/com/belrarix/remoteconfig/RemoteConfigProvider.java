/*
 * Factory that returns a new GmsRemoteConfig on every call.
 */
package com.belrarix.remoteconfig;

public class RemoteConfigProvider {
    public static RemoteConfigFunction getRemoteConfig(){
        return new GmsRemoteConfig();
    }
}
