/*
 * Passes live Remote Config update events to the listeners held by a GmsRemoteConfig. On each
 * update it activates the fetched values. When activation finishes, it reports either the updated
 * keys or an error to every registered OnConfigUpdateListener. Errors from the update stream are
 * passed on as their message text.
 */
package com.belrarix.remoteconfig;

import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.ArrayList;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;

class GmsConfigUpdateListener implements ConfigUpdateListener{

    public final GmsRemoteConfig outerConfig;

    public GmsConfigUpdateListener(GmsRemoteConfig outerRC) {
        this.outerConfig = outerRC;
    }

    @Override
    public void onUpdate(ConfigUpdate configUpdate) {
        Log.e("getUpdatedKeys", String.valueOf(configUpdate.getUpdatedKeys()));
        // Listeners are notified only after activate completes, so values read inside their
        // onUpdate already reflect the new config.
        Task<Boolean> adRequest = outerConfig.remoteConfig.activate();
        adRequest.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // The listener interface takes an ArrayList, so the updated key set is copied into
                // a new list.
                ArrayList<String> updatedKeyList = new ArrayList<>(configUpdate.getUpdatedKeys());
                for (OnConfigUpdateListener listener : outerConfig.listeners) {
                    listener.onUpdate(updatedKeyList);
                }
                boolean isSuccess = (boolean) task.getResult();
                Log.d("GmsRemoteConfig", "config params fetched: " + isSuccess);
            } else {
                // Every listener receives the same fixed message, and the task's exception is not
                // passed on.
                for (OnConfigUpdateListener listener : outerConfig.listeners) {
                    listener.onError("Failed to fetch and activate updated data");
                }
                Log.d("GmsRemoteConfig", "fetch and activate failed: ");
            }
        });
}

    @Override
    public void onError(FirebaseRemoteConfigException error) {
        Log.e("TAG", "error: " + error.getMessage());
        String errorMessage = error.getMessage();
        // Listeners may receive a null message if the exception has none.
        for(OnConfigUpdateListener listener : outerConfig.listeners) {
            listener.onError(errorMessage);
        }
    }

}
