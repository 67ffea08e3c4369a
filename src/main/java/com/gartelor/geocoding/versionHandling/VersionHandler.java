/*
 * Reports the SDK's compatibility by probing the classpath for optional libraries, building a
 * dependency string from those found and sending it with the SDK's own version to the versioning
 * service. The request runs through Retrofit's enqueue, so getSDKVersionCall returns at once and
 * the verdict arrives later in the callback. A successful HTTP reply goes through dispatchResponse
 * to handleResponse. There the server message is logged, and the handler throws when the status is
 * not success and the result has entries. Otherwise it compares the first result's version with
 * the literal 1.0.4 and logs whether an update exists.
 */
package com.gartelor.geocoding.versionHandling;

import android.content.Context;
import android.util.Log;

import com.nemaps.geojson.utils.VersionInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.remoteconfig.ArrayUtils;
import vms.remoteconfig.RemoteConfig;

/**
 * Checks the SDK version and the versions of the optional dependencies
 * against the versioning service and reports the result.
 */
public class VersionHandler {

    private static VersionHandler versionHandler;

    /**
     * Static entry used by the enqueue callback to reach the private handleResponse of a given
     * instance.
     */
    public static void dispatchResponse(VersionHandler versionHandler, Context context, VersionParserClass versionParserClass) {
        versionHandler.handleResponse(context, versionParserClass);
    }

    private void handleResponse(Context context, VersionParserClass versionParserClass){
        if (versionParserClass.getMessage() != null && !versionParserClass.getMessage().isEmpty()) {
            Log.e("SDK Compatibility Check", versionParserClass.getMessage());
        }
        if (!versionParserClass.getStatus().equalsIgnoreCase("success")) {
            if (versionParserClass.getResult() != null && versionParserClass.getResult().size() != 0) {
                String msg = "";
                // Starts at index 1, so entry 0 is left out of the list; with three entries the
                // message gets two lines of the form name:version.
                for (int i = 1; i < versionParserClass.getResult().size(); i++) {
                    msg = new StringBuilder(msg).append("\n - ").append(versionParserClass.getResult().get(i).getName()).append(":").append(versionParserClass.getResult().get(i).getVersion()).toString();
                }
                String Msg = "Check the suggested versions and update to proceed..." + msg;
                // Because this runs inside onResponse, the exception leaves the Retrofit callback
                // and never reaches the caller of getSDKVersionCall.
                throw new RuntimeException("Attention: One or more frameworks are incompatible with the current Search SDK version!" + Msg);
            } else {
                Log.e("SDK Update Info", "Compatibility Check failed: ");
            }
        } else if (!versionParserClass.getResult().get(0).getVersion().equals("1.0.4")) {
            Log.e("SDK Update Available", "You don't have the latest Search SDK version. Kindly update to the latest version(" + versionParserClass.getResult().get(0).getName() + ":" + versionParserClass.getResult().get(0).getVersion() + ") of the SDK to get latest updates and features.");
        } else {
            Log.d("SDK Update Info", "SDK's are upto date");
        }
    }
    public void getSDKVersionCall(Context context) {

        isClass("com.belrarix.bundle_downloader.utils.StorageUtils");

        String deps;
        if (isClass("com.belrarix.services_core.utils.VersionInfo")) {
            // make sure the services core version holder exists
            if (com.belrarix.services_core.utils.VersionInfo.instance == null) {
                com.belrarix.services_core.utils.VersionInfo.instance = new com.belrarix.services_core.utils.VersionInfo();
            }
            deps = "servicescore,1.0.3";
        } else {
            deps = "";
        }

        // Semicolons go only between entries: with all three libraries present deps reads
        // servicescore,1.0.3;geojson,<bundle version>;sqlite,1.0, and with only sqlite it is just
        // sqlite,1.0.
        if (isClass("com.nemaps.geojson.utils.VersionInfo")){//add GEOJSON VERSION if library exists
            if (!deps.isEmpty())  deps = deps+ ";" ;
            deps = new StringBuilder(deps).append("geojson,").append(VersionInfo.getInstance().getBundleVersion()).toString();
        }

        if (isClass("org.sqlite.database.DatabaseUtils")){
            if (!deps.isEmpty())  deps = deps+ ";" ;
            deps = deps + "sqlite,1.0";
        }

        String userAgent = ArrayUtils.getUserAgent(context.getPackageName());

        Call<VersionParserClass> call = VersionClient.getClient().create(VersionApiInterface.class).versionWithStaticUrl(
                userAgent,
                context.getPackageName(),
                ArrayUtils.getSignature(context.getPackageManager(), context.getPackageName()),
                RemoteConfig.getAccessToken(),
                "geocoding,1.0.4",
                deps
        );

        call.enqueue(new Callback<VersionParserClass>() {
            @Override
            public void onResponse(Call<VersionParserClass> call, Response<VersionParserClass> response) {

                if (response.isSuccessful()) {
                    dispatchResponse(VersionHandler.this, context, response.body());
                } else {
                    // the raw response text contains the request url with the access token
                    Log.e("SDK Update Info", "Compatibility Check failed: " + response.code()) ;
                }
            }

            @Override
            public void onFailure(Call<VersionParserClass> call, Throwable t) {
                // Network and conversion failures end up here and are only logged, so a failed
                // check does not stop the app.
                Log.e("SDK Update Info", "Compatibility Check failed: " + t.toString()) ;
            }
        });

    }

    /**
     * Class.forName also loads and initializes the class when found; only ClassNotFoundException
     * is caught, so any other loading error propagates.
     */
    public boolean isClass(String name){
        try{
            Class.forName(name);
            return true;
        }catch(ClassNotFoundException e){
            return false;
        }
    }
}
