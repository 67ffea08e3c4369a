/*
 * Receives remote config changes: one method takes an update and the other takes a
 * FirebaseRemoteConfigException.
 */
package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

public interface ConfigUpdateListener {
    void onError(FirebaseRemoteConfigException error);

    void onUpdate(RemoteConfigUpdate update);
}
