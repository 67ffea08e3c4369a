/*
 * Runs one of several MapController jobs, picked by the kind given at construction, so a single
 * Runnable type serves the controller's handlers. Kinds 1 and 2 repost this same object to repeat,
 * kinds 3 and 4 repost runnables held by the controller, and the rest run once per post. All state
 * read and written lives on the controller.
 */
package app.remoteconfig;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.livealerts.NERoadLiveAlerts;
import com.belrarix.offlinemapnavigationtracker.R;

public final class MapControllerTask implements Runnable {
    /**
     * Selects the job in run(): 0 scheduled update, 1 tile refresh, 2 position prediction, 3 live
     * alerts, 4 junction view, 5 pending state, anything else frame timing.
     */
    public final int kind;
    public final MapController controller;

    public MapControllerTask(final MapController controller, final int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final MapController controller = this.controller;
                boolean loading = MapController.hasLoadingMessage;
                controller.onScheduledUpdate();
                return;
            }
            case 1: {
                final MapController controller = this.controller;
                // Once the native map pointer is 0 or the controller is disposed, neither the
                // refresh nor the repost happens, which ends the loop.
                if (controller.nativeMapPtr != 0L && !controller.disposed) {
                    String[] layerGroupNames = MapController.layerGroupNames;
                    int length = layerGroupNames.length;
                    for (int i = 0; i < length; i++) {
                        controller.refreshTileSource(layerGroupNames[i]);
                    }
                    // This same object is reposted, so every layer group is refreshed again each
                    // refreshInterval until the check above fails.
                    controller.refreshHandler.postDelayed(this, controller.refreshInterval);
                }
                return;
            }
            case 2: {
                final MapController controller = this.controller;
                boolean loading = MapController.hasLoadingMessage;
                // Prediction needs it enabled, a live native map, a still camera, a last speed of
                // at least 1.25 and finite last coordinates.
                if (controller.positionPredictionEnabled && controller.nativeMapPtr != 0L
                        && (!controller.isCameraMoving() && (controller.lastSpeed >= 1.25 && (Double.isFinite(controller.lastLatitude) && Double.isFinite(controller.lastLongitude))))) {
                    // Extrapolate the last fix along its bearing at its speed (metres per degree of latitude/longitude)
                    double elapsed = (SystemClock.elapsedRealtime() - controller.lastFixTime) / 1000.0;
                    // Fixes older than 2.4 s are not extrapolated, and the distance below uses at
                    // most 1.6 s, e.g. speed 10 with 2 s elapsed gives 16, not 20.
                    if (elapsed >= 0.0 && !(elapsed > 2.4)) {
                        double bearing = controller.lastBearing;
                        if (bearing >= 0.0 && bearing < 360.0) {
                            double speed = controller.lastSpeed;
                            double distance = Math.min(elapsed, 1.6) * speed;
                            // Moves shorter than 0.05 skip the update but still reach the
                            // reschedule below.
                            if (!(distance < 0.05)) {
                                double toRadians = Math.toRadians(controller.lastBearing);
                                double latitude = controller.lastLatitude;
                                // Bearing 0 moves north only: distance 5 adds 5 / 111132, about
                                // 0.000045 degrees of latitude, and sin 0 leaves longitude
                                // unchanged.
                                double newLatitude = Math.cos(toRadians) * distance / 111132.0 + latitude;
                                double cos = Math.cos(controller.lastLatitude * 3.141592653589793 / 180.0);
                                double longitude = controller.lastLongitude;
                                // Near the poles the cosine of latitude nears zero, so when it is
                                // 1e-06 or less the longitude is kept instead of being divided by
                                // it.
                                controller.updatePredictedPosition(newLatitude, Math.abs(cos) > 1e-06 ? longitude + Math.sin(toRadians) * distance / (cos * 111320.0)
                                        : longitude, (float) controller.lastAccuracy);
                            }
                        }
                    }
                }
                // Rescheduling every 100 ms happens whether or not a prediction was made, and
                // stops only when predictionHandler is null.
                Handler predictionHandler = this.controller.predictionHandler;
                if (predictionHandler != null) {
                    predictionHandler.postDelayed(this, 100L);
                }
                return;
            }
            case 3: {
                final MapController controller = this.controller;
                Context context = controller.context;
                boolean includeExpired = context.getSharedPreferences(context.getResources()
                        .getString(R.string.pref_map_controller_file_name), 0)
                        .getBoolean(context.getResources()
                        .getString(R.string.pref_map_controller_live_alerts_include_expired_data_key), false);
                if (context != null) {
                    String packageName = context.getPackageName();
                    String appKey = ArrayUtils.getPackageKey(packageName);
                    String signature = ArrayUtils.getSignature(context.getPackageManager(), packageName);
                    // The request runs asynchronously, and its result goes to a CallbackAdapter3
                    // holding the controller; includeExpired comes from the controller's shared
                    // preferences, defaulting to false.
                    new NERoadLiveAlerts().getRoadLiveAlerts(appKey, packageName, signature, RoutingConfig.accessToken(), includeExpired).enqueue(new CallbackAdapter3(18, controller));
                }
                // Live alerts are polled again 60 s later, whether or not a request was sent.
                controller.liveAlertsHandler.postDelayed(controller.liveAlertsRunnable, 60000L);
                return;
            }
            case 4: {
                final MapController controller = this.controller;
                // The count is incremented before the callback, and reposting stops once it
                // reaches 2: starting from 0 the callback sees 1, then 2 four seconds later.
                controller.junctionViewCallback(++controller.junctionViewCount);
                if (controller.junctionViewCount < 2) {
                    controller.junctionViewHandler.postDelayed(controller.junctionViewRunnable, 4000L);
                }
                return;
            }
            case 5: {
                final MapController controller = this.controller;
                controller.applyPendingState(controller.pendingState);
                return;
            }
            default: {
                final MapController controller = this.controller;
                boolean loading = MapController.hasLoadingMessage;
                Object frameLock = controller.frameLock;
                synchronized (frameLock) {
                    MapController current = this.controller;
                    current.frameRequested = false;
                    // Under frameLock the request flag is cleared and the next frame time set: 0
                    // for a non-positive interval, otherwise System.nanoTime plus the interval.
                    if (current.frameInterval <= 0L) {
                        current.nextFrameTime = 0L;
                    } else {
                        current.nextFrameTime = System.nanoTime() + this.controller.frameInterval;
                    }
                }
                return;
            }
        }
    }
}
