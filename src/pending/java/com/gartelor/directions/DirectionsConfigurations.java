/*
 * Loads an offline routing graph for a region on a background task and publishes it in the static
 * hopper field, which isOfflineConfigured reports on. Loading is skipped whenever DirectionUtils
 * has written a previous-version file, and a dialog is shown if the device is also offline. The
 * graph is read from files/<region>/offline/directions, with a custom car profile defined by
 * car.yml in that folder. The loaded router becomes visible only after the task finishes, so
 * callers must expect hopper to stay null until then.
 */
package com.gartelor.directions;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import com.gartelor.directions.offline_directions.GHAsyncTask;
import com.nerouter.NERouter;
import com.nerouter.routing.util.EncodingManager;
import com.nerouter.util.Constants;
import com.sdk.core.utils.LoggerHandler;
import com.sdk.core.utils.SdkConfig;

import java.io.File;

public class DirectionsConfigurations {
    /**
     * Shared by all instances; it is assigned from the background task, and set to null when
     * loading fails.
     */
    public static NERouter hopper;

    public final void logMessage(int lineNumber, String message){
        LoggerHandler.logEvent(lineNumber, "DirectionsConfigurations", message,
                null, true);
    }

    public static boolean isOfflineConfigured() {
        return (hopper != null)?true:false;
    }

    public void loadGraphStorage(Context context) {
        loadGraphStorage(context, "uae");
    }

    public void loadGraphStorage(final Context context, String region) {
        // Stack index 0 is getStackTrace and 1 is this method, so index 2 logs the caller's line
        // number.
        logMessage(Thread.currentThread().getStackTrace()[2].getLineNumber(), "Load offline direction graph called");
        File dir = new File(context.getFilesDir(), "version");
        File file = new File(dir, DirectionUtils.DIRECTION_SDK_PREVIOUS_VERSION_FILE_NAME);
        // An existing previous-version file marks an SDK version change, and the graph is then not
        // loaded at all; hopper keeps whatever value it had.
        if (dir.exists() && file.exists()) {
            if(!DirectionUtils.isInternetAvailable(context)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Offline direction configuration is failed. Please check for the update");
                builder.setPositiveButton("ok", null);
                builder.setCancelable(false);
                builder.show();
            }
            return;
        }
        final String graphPath = context.getFilesDir().getAbsolutePath();
        final File areaFolder = new File(graphPath);
        Log.d("offline routing", "loading graph (" + Constants.VERSION + ") ... ");
        logMessage(Thread.currentThread().getStackTrace()[2].getLineNumber(), "loading graph (" + Constants.VERSION + ") ... ");
        GHAsyncTask asyncLoading = new GHAsyncTask() {
            @Override
            public Object saveDoInBackground(Object... params) throws Exception {
                // Built in a local variable so that hopper is replaced only after the whole load
                // has finished.
                NERouter tmpHopper = new NERouter().forMobile();
                // Default routing is turned on for every client name other than "NE", compared
                // without regard to case.
                if (!SdkConfig.getClientName().equalsIgnoreCase("NE")) {
                    tmpHopper.setDefaultRouting(true);
                }
                String userDirectoryPath = graphPath + "/";
                userDirectoryPath = userDirectoryPath + region + "/" + "offline/directions/car.yml";
                // Semicolon-separated profile entries; only the car entry points at the region's
                // car.yml.
                String profiles = "car,car,custom," + userDirectoryPath + ";truck,truck,fastest;bike,bike,fastest;foot,foot,fastest";

                // The graph is opened read-only, so files in the region folder are not changed.
                tmpHopper.setAllowWrites(false);

                EncodingManager encodingManager = EncodingManager.create("car|turn_costs=true," +
                        "foot|turn_costs=false," +
                        "bike|turn_costs=true," +
                        "truck|turn_costs=true");
                tmpHopper.setEncodingManager(encodingManager);

                tmpHopper.setCustomProfiles(profiles);

                // load returns whether a graph was found in the folder; that result decides
                // whether hopper is set or cleared.
                boolean isLoading = tmpHopper.load(new File(areaFolder, region + "/" + "offline/directions").getAbsolutePath());
                logger("found graph " + tmpHopper.getNERouterStorage().toString() + ", nodes:" + tmpHopper.getNERouterStorage().getNodes());
                logMessage(Thread.currentThread().getStackTrace()[2].getLineNumber(), "Graph Loaded: " + isLoading + ", found graph: " + tmpHopper.getNERouterStorage().toString() + ", nodes: " + tmpHopper.getNERouterStorage().getNodes());
                if (isLoading) {
                    hopper = tmpHopper;
                }else {
                    hopper = null;
                }
                return null;
            }

            @Override
            public void onPostExecute(Object o) {
                // Runs after the background work and only logs the outcome; hopper was already set
                // or cleared there.
                if (this.hasError()) {
                    Log.e("offline error: ", "An error happened while creating graph:"
                            + this.getErrorMessage());
                    logMessage(Thread.currentThread().getStackTrace()[2].getLineNumber(), "An error happened while creating graph "+ this.getErrorMessage());
                } else {
                    Log.d("offline routing", "Finished loading graph. Long press to define where to start and end the route.");
                    logMessage(Thread.currentThread().getStackTrace()[2].getLineNumber(), "An offline direction graph loading finished");
                }
            }
        };
        // Returns at once; the graph loads asynchronously.
        asyncLoading.execute(new Void[0]);
    }

    private void logger(String log) {
        Log.i("GH", log);
    }
}
