/*
 * Asks the Play services settings client whether the device's location settings can satisfy a
 * high-accuracy location request, and passes the outcome to Kotlin callbacks. A failure goes to a
 * listener built around onDisableFailed; a success goes to a delegate that holds both onResult and
 * onEnabled. request keeps no state between calls, and callers reach it through the shared
 * INSTANCE.
 */
package com.ne.services.android.navigation.testapp.location;

import android.app.Activity;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.Priority;

import java.util.Objects;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import app.remoteconfig.TaggedCallback;
import app.remoteconfig.TaggedDelegate3;
import app.remoteconfig.TaggedListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LocationServicesPrompt {

    public static final LocationServicesPrompt INSTANCE = new LocationServicesPrompt();

    public final void request(
            final Activity activity,
            Function1 onResult,
            final Function0 onEnabled,
            final Function0 onDisableFailed
    ) {
        Objects.requireNonNull(activity);
        Objects.requireNonNull(onResult);
        Objects.requireNonNull(onEnabled);
        Objects.requireNonNull(onDisableFailed);

        // Asks for high accuracy with a 10000 ms interval. setAlwaysShow(true) marks location as
        // required for the app to continue.
        LocationSettingsRequest LSRequest = new LocationSettingsRequest.Builder()
                .addLocationRequest(new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10000L).build())
                .setAlwaysShow(true)
                .build();
        Objects.requireNonNull(LSRequest);

        Task result = LocationServices.getSettingsClient(activity).checkLocationSettings(LSRequest);
        TaggedCallback onFailCallback = new TaggedCallback(4, onDisableFailed);
        TaggedListener onFailListener = new TaggedListener(26, onFailCallback);
        Task pendingTask = (Task) result;
        pendingTask.getClass();
        // The failure listener is given the main-thread executor, so onDisableFailed's wrapper
        // runs on the UI thread.
        pendingTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, onFailListener);
        pendingTask.addOnSuccessListener(new TaggedDelegate3(17, onResult, onEnabled));
    }
}
