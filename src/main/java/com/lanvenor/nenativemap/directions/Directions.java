/*
 * Java side of a native routing engine. It holds a handle to native state bound to a map handle,
 * creates that state in init from offline tiles or in online mode, configures the routing and
 * traffic endpoints, and forwards route requests and queries to native methods. getRouteAsync and
 * setRouteAsync run on a worker thread that locks the instance. That thread re-initializes when no
 * handle exists or when the active map unit has changed, and results reach the caller on the main
 * thread. Callers must set activeMapUnitPath, activeMapUnit and any custom URLs before a request,
 * because init reads them. While the handle is zero, most queries return null or false, or do
 * nothing.
 */
package com.lanvenor.nenativemap.directions;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;

import java.io.File;

import app.remoteconfig.RoutingConfig;

public class Directions {

    /**
     * Most recently started worker thread; that worker sets it back to null when it finishes.
     */
    private Thread directionInitThread;

    /**
     * Native map handle. When it is zero, init creates nothing.
     */
    public long mapPointer;

    /**
     * Native directions handle. Zero means not initialized, and almost every method checks it
     * before calling native code.
     */
    private long directionsPointer;

    /**
     * Request from the last getRouteAsync; clearRoute resets it to null.
     */
    private VHRoutingRequest request;

    private String baseURLPath = "/neapi/v1/directions";

    /**
     * When non-empty, this replaces the config-derived routing URL and token at the next init.
     */
    private String customURLPath = "";

    private String accessToken = "";

    /**
     * Applied only when both this and customTrafficAccessToken are non-empty.
     */
    private String customTrafficURL = "";

    private String customTrafficAccessToken = "";

    private String customTrafficSourceId = "NE";

    private static final String EVENTS_API_BASE_URL_NE = "https://maps.example/mapsapi/api/v2/liveSystems/events";
    private static final String EVENTS_API_KEY_NE = "";
    private static final String EVENTS_API_KEY_HEADER_NE = "x-api-key";
    /**
     * Passed in both region branches of init, even when the events URL is empty.
     */
    private static final int EVENTS_POLL_INTERVAL_SECONDS_NE = 30;

    /**
     * configuredMapUnit records the unit the native handle was last initialized for; the workers
     * compare it with activeMapUnit to decide whether to re-initialize.
     */
    public String activeMapUnitPath = "", activeMapUnit = "", configuredMapUnit = "";

    public Context context;


    public Directions(Context context, long mapPointer) {
        this.context = context;
        this.mapPointer = mapPointer;
    }

    public void init(Context context, String unitPath, String activeMapUnit, long mapPointer) {
        this.context = context;
        this.mapPointer = mapPointer;
        if (mapPointer != 0 ) {
           // Offline routing needs both the config and the tiles; otherwise fall back to online routing.
           try {
               String internalStorage = context.getFilesDir().getAbsolutePath();
               // Offline routing needs both files. If an offline handle already exists, it is
               // disposed and rebuilt; an online handle is only created when no handle exists, so
               // an existing one is kept.
               File fileJSON = new File(context.getFilesDir() + "/" + unitPath + "/offline/routingTiles/" + activeMapUnit + "/valhalla.json");
               File fileZIP = new File(context.getFilesDir() + "/" + unitPath + "/offline/routingTiles/" + activeMapUnit + "/valhalla_tiles.zip");
               if (fileJSON.exists() && fileZIP.exists()) {
                   if (directionsPointer != 0)
                       nativeDispose(directionsPointer);
                   // The same files-directory path is passed for both the APIUrl and filesDir
                   // parameters.
                   directionsPointer = nativeInit(mapPointer, unitPath, activeMapUnit, internalStorage, internalStorage);
               } else if (directionsPointer == 0) {
                   directionsPointer = nativeInitOnline(mapPointer);
               }
           } catch (Exception e) {
               // Any exception while checking the files falls back to online mode.
               Log.e("Directions", "Error in initializing directions");
               directionsPointer = nativeInitOnline(mapPointer);
           }
            // Endpoints are configured only when a handle was obtained, and they are configured
            // again on every init.
            if (directionsPointer != 0) {
                // A custom URL takes precedence over RoutingConfig. The token is sent prefixed,
                // for example "access_token=abc".
                if(!customURLPath.isEmpty()) {
                    nativeSetRoutingEngineRootUrl(directionsPointer, customURLPath);
                    nativeSetRoutingEngineTokenUrl(directionsPointer, "access_token=" + accessToken);
                } else {
                    // In region "NE" the root URL becomes RoutingConfig.baseUrl() +
                    // "/mapsapi/api/v2/itcroute"; any other region uses "/neapi/v1/directions".
                    if (RoutingConfig.region().equals("NE"))
                        baseURLPath = "/mapsapi/api/v2/itcroute";
                    else
                        baseURLPath = "/neapi/v1/directions";

                    nativeSetRoutingEngineRootUrl(directionsPointer, RoutingConfig.baseUrl() + baseURLPath);
                    nativeSetRoutingEngineTokenUrl(directionsPointer, "access_token=" + RoutingConfig.accessToken());
                }
                if (!customTrafficURL.isEmpty() && !customTrafficAccessToken.isEmpty()) {
                    nativeSetTrafficRootUrl(directionsPointer, customTrafficURL, customTrafficSourceId);
                    nativeSetTrafficAccessToken(directionsPointer, customTrafficAccessToken);
                }
                // LOS traffic and the events API are enabled only in region "NE"; elsewhere they
                // are explicitly cleared with empty strings.
                if (RoutingConfig.region().equals("NE")) {
                    String losBaseUrl = RoutingConfig.baseUrl();
                    nativeSetTrafficLosBaseUrl(directionsPointer, losBaseUrl);
                    nativeSetEventsApiConfig(directionsPointer, EVENTS_API_BASE_URL_NE, EVENTS_API_KEY_NE, EVENTS_API_KEY_HEADER_NE, EVENTS_POLL_INTERVAL_SECONDS_NE);
                } else {
                    nativeSetTrafficLosBaseUrl(directionsPointer, "");
                    nativeSetEventsApiConfig(directionsPointer, "", "", "", EVENTS_POLL_INTERVAL_SECONDS_NE);
                }
            }
        }
    }

    /**
     * Wraps the caller's callback so that results from native threads are posted to the main
     * looper. Each wrapper creates its own Handler.
     */
    private RouteCallback getRouteCallback(RouteCallback routeCallback) {
        return new RouteCallback() {

            private final Handler uiThreadHandler = new Handler(Looper.getMainLooper());

            @Override
            public void onSuccess(RouteResponse response) {
                uiThreadHandler.post(() -> routeCallback.onSuccess(response));
            }

            @Override
            public void onFailure(RouteResponse response) {
                uiThreadHandler.post(() -> routeCallback.onFailure(response));
            }
        };
    }

    /**
     * The context is stored only if none is held yet. All work happens on a new thread so the
     * caller never blocks on init or the lock.
     */
    public void getRouteAsync(Context context, VHRoutingRequest request, double currBearingInDegrees, RouteCallback routeCallback) {
        if (this.context == null)
            this.context = context;

        directionInitThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Locks the same monitor as the synchronized native methods and onDestroy, so
                // re-initialization and disposal cannot interleave with a request.
                synchronized (Directions.this) {
                if (directionsPointer == 0 || !configuredMapUnit.equals(activeMapUnit)) {
                    // Drops the previous route and request before init, so state from an old map
                    // unit does not carry over.
                    clearRoute();
                    init(context, activeMapUnitPath, activeMapUnit, mapPointer);
                    configuredMapUnit = activeMapUnit;
                }
                if(directionsPointer != 0) {
                    // Stores the request and then serializes it with Gson; the bearing and route
                    // mode 0 go to native code alongside the JSON.
                    setRequest(request);
                    Gson gson = new Gson();
                    String directionsJson = gson.toJson(request);
                    nativeGetRouteAsync(directionsPointer, directionsJson, currBearingInDegrees, 0, getRouteCallback(routeCallback));
                }else{
                    // Reached when init produced no handle, for example after onDestroy zeroed
                    // mapPointer. The failure is posted to the main thread, matching how native
                    // results arrive.
                    RouteResponse routeResponse = new RouteResponse("fail","Directions not initialized","Directions not initialized");
                    new Handler(Looper.getMainLooper()).post( new Runnable() {
                        @Override
                        public void run() {
                            routeCallback.onFailure(routeResponse);
                        }
                    });
                }
                }
                // Runs after the lock is released. If two requests overlap, a later thread can be
                // cleared by an earlier one finishing.
                directionInitThread = null;
            }
        }, "DirectionInitThread");
        directionInitThread.start();
    }

    /**
     * Restores a route from a stored request and response payload at the given index. Unlike
     * getRouteAsync, it leaves the request field unchanged.
     */
    public void setRouteAsync(Context context, String requestPayload, String responsePayload, int index, RouteCallback routeCallback) {
        if (this.context == null)
            this.context = context;

        directionInitThread = new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (Directions.this) {
                if (directionsPointer == 0 || !configuredMapUnit.equals(activeMapUnit)) {
                    clearRoute();
                    init(context, activeMapUnitPath, activeMapUnit, mapPointer);
                    configuredMapUnit = activeMapUnit;
                }
                if(directionsPointer != 0) {
                    nativeSetRouteAsync(directionsPointer, requestPayload, responsePayload, index, getRouteCallback(routeCallback));
                }else{
                    RouteResponse routeResponse = new RouteResponse("fail","Directions not initialized","Directions not initialized");
                    new Handler(Looper.getMainLooper()).post( new Runnable() {
                        @Override
                        public void run() {
                            routeCallback.onFailure(routeResponse);
                        }
                    });
                }
                }
                directionInitThread = null;
            }
        }, "DirectionInitThread");
        directionInitThread.start();
    }

    public void selectRoute(int index) {
        if (directionsPointer != 0)
            nativeSelectRoute(directionsPointer, index);
    }

    /**
     * Fills in the route count and primary index from a second native call, so one object carries
     * both the instructions and the selection state.
     */
    public RouteInstructionsDisplay getRouteInstructions(int index) {
        if (directionsPointer == 0)
            return null;
        RouteInstructionsDisplay routeInstructionsDisplay = nativeGetRouteInstructions(directionsPointer, index);
        RouteCount routeCount = nativeGetRouteCount(directionsPointer);
        routeInstructionsDisplay.setRouteCount(routeCount.getRouteCount());
        routeInstructionsDisplay.setPrimaryRouteIndex(routeCount.getPrimaryRouteIndex());
        return routeInstructionsDisplay;
    }

    public RouteCount getPrimaryRoute() {
        if (directionsPointer != 0)
            return nativeGetRouteCount(directionsPointer);
        else
            return null;
    }

    public ElevationData getElevationData() {
        if (directionsPointer != 0)
            return nativeGetElevationProfile(directionsPointer);
        else
            return null;
    }

    public void cancelAsyncRouteCall(){
        if(directionsPointer != 0){
            nativeCancelAsyncRouteCall(directionsPointer);
        }
    }

    /**
     * The request is cleared only when a handle exists.
     */
    public void clearRoute(){
        if(directionsPointer != 0) {
            request = null;
            nativeClear(directionsPointer);
        }
    }

    public VHRoutingRequest getRequest() {
        return request;
    }

    /**
     * Synchronized so disposal waits for any running worker block. Zeroing mapPointer as well
     * means later requests cannot re-initialize, and they report failure instead.
     */
    public synchronized void onDestroy(){
        if(directionsPointer != 0){
            nativeDispose(directionsPointer);
        }
        this.directionsPointer = 0;
        this.mapPointer = 0;
    }

    public long getDirectionsPointer() {
        return directionsPointer;
    }

    public RouteResponse getRouteResponse() {
        if (directionsPointer == 0)
            return null;
        RouteResponse routeResponse = nativeGetRouteResponse(directionsPointer);
        return routeResponse;
    }

    public boolean hasRoute() {
        if (directionsPointer == 0)
            return false;
        boolean routeExists = nativeHasRoute(directionsPointer);
        return routeExists;
    }

    public void setRequest(VHRoutingRequest request) {
        this.request = request;
    }
    public void zoomRoute(int[] padding, float pitch, int bearing){
        if(directionsPointer != 0) {
            nativeFocusCameraOnRoute(directionsPointer, padding, pitch, bearing);
        }
    }

    /**
     * Only stored here; it takes effect at the next init, which runs only when the handle is zero
     * or the map unit changes.
     */
    public void setCustomUrl(String customUrlPath, String accessToken) {
        this.customURLPath = customUrlPath;
        this.accessToken = accessToken;
    }

    /**
     * Ignored outside region "NE". Like setCustomUrl, the values are used only at the next init.
     */
    public void setTrafficCustomUrl(String customTrafficURL, String customTrafficAccessToken, String customTrafficSourceId) {
        if (!RoutingConfig.region().equals("NE")) {
            return;
        }
        this.customTrafficURL = customTrafficURL;
        this.customTrafficAccessToken = customTrafficAccessToken;
        this.customTrafficSourceId = customTrafficSourceId;
    }

    /**
     * Does nothing before init, and init later overwrites the value. Null is sent as an empty
     * string.
     */
    public void setTrafficLosBaseUrl(String losBaseUrl) {
        if (directionsPointer == 0) {
            return;
        }
        nativeSetTrafficLosBaseUrl(directionsPointer, losBaseUrl != null ? losBaseUrl : "");
    }

    /**
     * Nulls become empty strings before crossing into native code; this has no effect while the
     * handle is zero.
     */
    public void setEventsApiConfig(String eventsApiBaseUrl, String eventsApiKey, String eventsApiKeyHeader, int pollingIntervalSeconds) {
        if (directionsPointer == 0) {
            return;
        }
        String safeBaseUrl = eventsApiBaseUrl != null ? eventsApiBaseUrl : "";
        String safeApiKey = eventsApiKey != null ? eventsApiKey : "";
        String safeApiKeyHeader = eventsApiKeyHeader != null ? eventsApiKeyHeader : "";
        nativeSetEventsApiConfig(directionsPointer, safeBaseUrl, safeApiKey, safeApiKeyHeader, pollingIntervalSeconds);
    }

    /**
     * Each native method is synchronized on this instance, so native calls serialize with one
     * another and with the worker blocks.
     */
    private synchronized native long nativeInit(long mapPointer, String unitPath, String activeMapUnit, String APIUrl, String filesDir);

    private synchronized native long nativeInitOnline(long mapPointer);

    private synchronized native void nativeSetRoutingEngineRootUrl(long directionsPointer, String customURL);

    private synchronized native void nativeSetRoutingEngineTokenUrl(long directionsPointer, String accessToken);

    private synchronized native void nativeSetTrafficRootUrl(long directionsPointer, String customTrafficURL, String customTrafficSourceId);

    private synchronized native void nativeSetTrafficAccessToken(long directionsPointer, String customTrafficAccessToken);

    private synchronized native void nativeSetTrafficLosBaseUrl(long directionsPointer, String losBaseUrl);

    private synchronized native void nativeSetEventsApiConfig(long directionsPointer, String eventsApiBaseUrl, String eventsApiKey, String eventsApiKeyHeader, int pollingIntervalSeconds);

    private synchronized native void nativeGetRouteAsync(long directionsPointer, String requestJSON, double currBearingInDegrees, int routeMode, RouteCallback routeCallback);

    private synchronized native void nativeSetRouteAsync(long directionsPointer, String requestJSON, String resposeJSON, int index, RouteCallback routeCallback);

    private synchronized native void nativeSelectRoute(long directionsPointer, int index);

    private synchronized native void nativeCancelAsyncRouteCall(long directionsPointer);

    private synchronized native void nativeClear(long directionsPointer);

    private synchronized native void nativeDispose(long directionsPointer);

    private synchronized native RouteInstructionsDisplay nativeGetRouteInstructions(long directionsPointer, int index);

    private synchronized native RouteCount nativeGetRouteCount(long directionsPointer);

    private synchronized native RouteResponse nativeGetRouteResponse(long directionsPointer);

    private synchronized native boolean nativeHasRoute(long directionsPointer);

    private synchronized native void nativeFocusCameraOnRoute(long directionsPointer, int[] padding, float pitch, int bearing);

    private synchronized native ElevationData nativeGetElevationProfile(long directionsPointer);

}
