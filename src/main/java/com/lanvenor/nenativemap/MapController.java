package com.lanvenor.nenativemap;
import com.lanvenor.nenativemap.annotations.AnnotationManager;
import com.lanvenor.nenativemap.livealerts.NERoadLiveAlertsData;
import app.remoteconfig.LocationTracker;
import app.remoteconfig.LocationUpdater;
import app.remoteconfig.MapControllerTask;
import app.remoteconfig.MarkerCallback;
import app.remoteconfig.MarkerOptions;

import com.lanvenor.nenativemap.livealerts.NERoadLiveAlertsDataListener;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.hardware.GeomagneticField;
import android.graphics.PointF;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;

import com.lanvenor.nenativemap.directions.Directions;
import com.lanvenor.nenativemap.navigation.Navigator;
import com.lanvenor.nenativemap.directions.RouteCount;
import com.lanvenor.nenativemap.directions.RouteElementInstructionsDisplay;
import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay;
import com.lanvenor.nenativemap.geometry.Polyline;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.maplibre.geojson.Feature;
import org.maplibre.geojson.Point;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.location.LocationComponent;
import org.maplibre.android.location.LocationComponentConstants;
import org.maplibre.android.location.LocationComponentOptions;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.MapView;

import app.remoteconfig.BitmapCaptureListener;
import app.remoteconfig.CameraMode;
import app.remoteconfig.CameraPosition2;
import app.remoteconfig.CameraState;
import app.remoteconfig.CameraUpdate;
import app.remoteconfig.Geometry;
import app.remoteconfig.GestureController;
import app.remoteconfig.LocationChangeListener;
import app.remoteconfig.MapTheme;
import app.remoteconfig.PickResult;
import app.remoteconfig.PolylineOptionsBuilder;
import app.remoteconfig.ProviderType;
import app.remoteconfig.RouteSelectionListener;

/**
 * The Java side of the map engine for one map view. It keeps the camera (centre, zoom, rotation,
 * tilt, padding, offset and mode), the markers by id, the tile data sets with their lines, the theme
 * and the listeners, and answers from them: screen points and coordinates are converted by Web
 * Mercator from the view's size and the camera.
 */
public class MapController {

    public static final String logTag = "MapController";
    public static final String TAG = logTag;

    /** Size of one map tile in pixels at pixel scale 1. */
    private static final double TILE_SIZE = 256.0;
    private static final double MAX_LATITUDE = 85.05112878;
    private static final float MIN_ZOOM = 0f;
    private static final float MAX_ZOOM = 20.5f;

    /** The curve of a camera or marker animation. */
    public enum EaseType {
        LINEAR,
        CUBIC,
        QUINT,
        SINE,
    }

    public static final EaseType DEFAULT_EASE_TYPE = EaseType.CUBIC;
    public static EaseType defaultEaseType = DEFAULT_EASE_TYPE;

    /** Told when the scene (the map's style) has loaded, with the error of a failed update. */
    public interface SceneLoadListener {
        void onSceneReady(int sceneId, SceneError sceneError);
    }

    /** Told when a camera animation has ended, or was cancelled before its end. */
    public interface CameraAnimationCallback {
        void onFinish();

        void onCancel();
    }

    /** The layers of MapLibre's location component (the puck), shown or hidden together. */
    public static final String[] locationLayerIds = {
            LocationComponentConstants.SHADOW_LAYER, LocationComponentConstants.FOREGROUND_LAYER,
            LocationComponentConstants.BACKGROUND_LAYER, LocationComponentConstants.ACCURACY_LAYER,
            LocationComponentConstants.BEARING_LAYER, LocationComponentConstants.PULSING_CIRCLE_LAYER,
    };
    /** The log tag of the puck's visibility. */
    public static final String clashCallback = "MapControllerPuck";

    /** Whether the map keeps its caches and shows its 3D buildings; set from the app's settings. */
    public static boolean enableCache;
    public static boolean offlineMode;
    public static boolean hasLoadingMessage;
    /** The tile sources that the periodic refresh reloads. */
    public static String[] layerGroupNames = new String[0];
    private static MapTheme styleType = MapTheme.DAY;

    public final Context context;
    public final MapView mapView;
    public MapLibreMap mapLibreMap;
    /** Handle of the engine's map; 0 until a map is attached and after dispose. */
    public long nativeMapPtr;
    public long mapPointer;
    public Directions directions;
    /** The routes of the map: the same routing engine as directions. */
    public final Directions routeManager;
    /** The engine's map handle under the names the search and the road matcher read it by. */
    public long nativeMapHandle;
    public long freeDriveSnapHandle;
    /** The map's turn-by-turn navigator; made when the engine's map is attached. */
    public Navigator navigator;
    /** The hand-off of the navigator's reroute answers to a route fetcher (the car's navigation screen sets it). */
    public app.remoteconfig.FlingListener flingListener;

    public final Handler refreshHandler = new Handler(Looper.getMainLooper());
    /** Hands the engine's answers (picks) to the listeners on the main thread. */
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    public int refreshIntervalMs = 30000;
    public long refreshInterval = 30000;
    public boolean paused;
    public boolean disposed;
    public boolean destroyed;
    public boolean isPanning;
    public boolean scaling;

    public String cameraName = "map-camera";
    public String activeCamera = "map-camera";
    public CameraMode cameraMode = CameraMode.NONE;
    public Location lastLocation;
    public double lastLatitude = Double.NaN;
    public double lastLongitude = Double.NaN;
    public double lastSpeed;
    public double lastBearing = -1;
    public double lastAccuracy;
    public long lastFixTime;
    /** Whether the shown position runs ahead of the last fix between fixes (every 100 ms on predictionHandler). */
    public boolean positionPredictionEnabled;
    public Handler predictionHandler;
    /** The position extrapolated from the last fix, shown until the next fix comes. */
    public double predictedLatitude = Double.NaN;
    public double predictedLongitude = Double.NaN;
    public float predictedAccuracy;
    /** The live road alerts, fetched again every minute by liveAlertsRunnable. */
    public final Handler liveAlertsHandler = new Handler(Looper.getMainLooper());
    public Runnable liveAlertsRunnable;
    /** The junction view is shown again after 4 s until it has been shown twice. */
    public final Handler junctionViewHandler = new Handler(Looper.getMainLooper());
    public Runnable junctionViewRunnable;
    public int junctionViewCount;
    /** A camera that waits to be applied until the map can take it. */
    public CameraPosition2 pendingState;
    /** Frame pacing: the next frame is due frameInterval ns after the last; guarded by frameLock. */
    public final Object frameLock = new Object();
    public boolean frameRequested;
    public long frameInterval;
    public long nextFrameTime;

    public SceneLoadListener sceneLoadListener;
    public MapChangeListener mapChangeListener;
    public JunctionViewListener junctionViewListener;
    /** The map's touch input, which hands the map's gestures to its responders. */
    public final GestureController gestureHandler = new GestureController();
    /** Told what each pickOnMap picked, and which route each pickRoute picked. */
    public PickOnMapListener pickOnMapListener;
    /** Set beside the pick listener (MapMoveSuspend); this side of the engine answers each pick through pickOnMapListener. */
    public FeaturePickListener featureListener;
    public RouteSelectionListener routeListener;
    /** Told of each live road alerts answer (MapListeners.setOnAlertZoneListeners sets it). */
    public NERoadLiveAlertsDataListener alertZoneListener;
    /** Told the JSON of the tiles' data the engine loaded (the navigation view's tile data listener). */
    public app.remoteconfig.TilesDataListener tilesDataListener;
    /** Whether the engine's free-drive road matcher (FreeDriveSnap) is on for this map. */
    public boolean freeDriveSnapEnabled;
    /** Why the last fix was not matched to a road ("navigation_active", ...); null when it was tried. */
    public String freeDriveGate;
    /** When the last road match was logged (elapsed ms); matches are logged once a second. */
    public long activationTime;
    public long lastSnapLogTime;
    /** Whether fixes are matched to roads while the camera follows them. */
    public boolean cameraUpdating = true;

    /** Told of each fix that reaches the map (both names are the same listener). */
    public LocationChangeListener cameraState;
    public LocationChangeListener locationListener;
    /** MapLibre's location component that draws the user's position, when the map has one. */
    public LocationComponent locationComponent;
    /** Whether the user's position is shown, and from which provider its fixes come. */
    public boolean currentLocationEnabled;
    public ProviderType locationProviderType;
    /** The puck visibility that waits to be applied to the style; null once applied. */
    public Boolean browsingMarkerFlag;
    /** Whether the browsing model follows the fixes outside navigation, and where it stands. */
    public boolean browsingMarkerVisible;
    public double browsingLatitude = Double.NaN;
    public double browsingLongitude = Double.NaN;
    /** The magnetic declination (degrees east) at the last fix. */
    public float magneticDeclination;
    /** The track recorded from the fixes outside navigation while recording is on. */
    public boolean recordingTrack;
    public final List<LngLat> recordedTrack = new ArrayList<>();

    /** Told when an offline map unit becomes active or inactive, and of the engine's analytics and crash messages. */
    public ActiveMapUnitChangeListener clickListener;
    public OnAnalyticsListener layerUpdateTask;
    public OnCrashlyticsListener cameraAnimTask;
    /** The engine's cache and layer counters, reset when a map is set up. */
    public int mainCacheSize;
    public int cameraUpdateCount;
    public int labelCacheSize;
    public int iconCacheSize;
    public int hiddenLayerCount;
    /** The url requests that the engine has in flight, by request id. */
    public final Map<Long, Object> activeCalls = new HashMap<>();

    /** Whether the compass (rotation) gesture holds the map, which then takes no pan; whether flings are refused. */
    public boolean compassEnabled;
    public boolean flingBlocked;
    /** Whether the labels wait for the map's font to be downloaded. */
    public boolean fontDownloadPending;
    /** Whether the engine's map is attached to its view. */
    public boolean attached;
    /**
     * Whether a north mode chosen on the car map screen is applied; the screen's first choice only
     * sets this (MapScreen.onNorthModeSelected).
     */
    public boolean northModeReady;
    /** The place categories that the map's places are filtered by ("a|b"); null shows all. */
    public String poiFilter;
    /** The strength of the weather flash (lightning) drawn over the map, 0 to 1. */
    public float weatherFlash;
    /** The camera animation that runs, told when it ends or is cancelled. */
    private CameraAnimationCallback cameraAnimation;
    private Runnable cameraAnimationEnd;

    private final CameraPosition2 camera = new CameraPosition2();
    private float offsetX, offsetY;
    private int paddingTop, paddingLeft, paddingRight, paddingBottom;
    private float pixelScale = 1f;
    private float pickRadius = 0.5f;
    private boolean gestureActive;
    private int regionState;
    private String languageCode = "";
    private String offlineBasePath;
    /** The name of the style that the map shows ("day"); null until one is applied. */
    public String currentStyleName;
    private int renderRequests;

    private final Map<Long, MarkerState> markers = new LinkedHashMap<>();

    /** The 3D models shown at the user's position: one while navigating, one while browsing. */
    private String navigationModelId;
    private byte[] navigationModel;
    private String browsingModelId;
    private byte[] browsingModel;
    private float browsingModelSizePx;
    private boolean markerNightMode;
    /** The turn lights of the navigation model: the maneuver, its modifier and the distance to it. */
    private String indicatorType;
    private String indicatorModifier;
    private float indicatorDistance;
    private boolean indicatorOn;
    private double vehicleSpeed;
    private double vehicleSpeedTime;
    private final Map<String, MapData> tileData = new HashMap<>();
    /** The id of the feature that the last pick picked; null when nothing is picked. */
    private String pickedFeature;

    /** The engine's record of one marker. */
    private static final class MarkerState {
        double longitude = Double.NaN;
        double latitude = Double.NaN;
        boolean visible = true;
        int drawOrder;
        double angle;
        String sprite;
        String spriteAtlas;
        String styling;
        Bitmap bitmap;
        /** A polygon's flat longitude/latitude pairs and the point count of each ring, or a polyline's pairs. */
        double[] coordinates;
        int[] rings;
    }

    public MapController(Context context, MapView mapView) {
        this.context = context;
        this.mapView = mapView;
        this.directions = new Directions(context, 0);
        this.routeManager = directions;
    }

    public static MapTheme getStyleType() {
        return styleType;
    }

    public void setMapTheme(MapTheme theme) {
        styleType = theme;
        requestRender();
    }

    public static void logError(int line, String where, String message) {
        Log.e(logTag, where + " (" + line + "): " + message);
    }

    public static void logDebug(int line, String where, String message) {
        Log.d(logTag, where + " (" + line + "): " + message);
    }

    /** Attaches the engine's map; the handle also serves the routing engine. */
    public void setMbglMap(long pointer) {
        nativeMapPtr = pointer;
        mapPointer = pointer;
        nativeMapHandle = pointer;
        freeDriveSnapHandle = pointer;
        directions.mapPointer = pointer;
        navigator = new Navigator(pointer, directions);
    }

    public void initMapLibre(Context context) {
        pixelScale = context.getResources().getDisplayMetrics().density;
    }

    public void setOfflineBasePath(String path) {
        offlineBasePath = path;
    }

    /**
     * The style JSON with its data resolved against the offline base path: each source's url and
     * tiles, the glyphs and the sprite that name a relative path become file URLs under that path.
     * JSON that can't be read is handed back as it is.
     */
    public String applyOfflineSources(String styleJson) {
        try {
            JSONObject style = new JSONObject(styleJson);
            JSONObject sources = style.optJSONObject("sources");
            if (sources != null) {
                for (java.util.Iterator<String> ids = sources.keys(); ids.hasNext(); ) {
                    JSONObject source = sources.optJSONObject(ids.next());
                    if (source == null) continue;
                    if (source.has("url")) source.put("url", offlineUrl(source.getString("url")));
                    JSONArray tiles = source.optJSONArray("tiles");
                    for (int i = 0; tiles != null && i < tiles.length(); i++) tiles.put(i, offlineUrl(tiles.getString(i)));
                }
            }
            if (style.has("glyphs")) style.put("glyphs", offlineUrl(style.getString("glyphs")));
            if (style.has("sprite")) style.put("sprite", offlineUrl(style.getString("sprite")));
            return style.toString();
        } catch (JSONException e) {
            Log.e(logTag, "applyOfflineSources: " + e.getMessage());
            return styleJson;
        }
    }

    private String offlineUrl(String url) {
        if (offlineBasePath == null || url.contains("://")) return url;
        return "file://" + offlineBasePath + (url.startsWith("/") ? "" : "/") + url;
    }

    public void setLanguageCode(String code) {
        languageCode = code;
        requestRender();
    }

    public void setPixelScale(float scale) {
        pixelScale = scale;
        requestRender();
    }

    public void setPickRadius(float radius) {
        pickRadius = radius;
    }

    /** How the map shows the user's position (the car map sets 2 once its map is ready). */
    public int locationMode;

    public void setLocationMode(int mode) {
        locationMode = mode;
        requestRender();
    }

    /** Hands the camera's zoom bounds to the MapLibre map, so its own gestures keep to them too. */
    public void setMinZoomLimit() {
        if (mapLibreMap != null) {
            mapLibreMap.setMinZoomPreference(MIN_ZOOM);
            mapLibreMap.setMaxZoomPreference(MAX_ZOOM);
        }
    }

    /** Where the camera's target sits on screen, as a fraction of half the view's width and height. */
    public void setCameraOffset(float x, float y) {
        offsetX = x;
        offsetY = y;
        requestRender();
    }

    public void setMapPadding(int top, int sides, int bottom) {
        paddingTop = top;
        paddingLeft = sides;
        paddingRight = sides;
        paddingBottom = bottom;
        requestRender();
    }

    public void setCameraMode(CameraMode mode) {
        cameraMode = mode;
    }

    /** Makes this controller's own camera (cameraName, e.g. the navigation camera) the active one again. */
    public void resetCameraType() {
        activeCamera = cameraName;
    }

    /** The camera mode under the name the car screens read it by (FollowMode is CameraMode). */
    public CameraMode getFollowMode() {
        return cameraMode;
    }

    public void setFollowMode(CameraMode mode) {
        setCameraMode(mode);
    }

    /** The view's padding in pixels on each side, which the camera keeps its target clear of. */
    public void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
        requestRender();
    }

    /** Follows the user's position in the mode, drawn in the view less the padding (pixels). */
    public void setCameraModeWithPadding(CameraMode mode, int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
        cameraMode = mode;
        if (lastLocation != null) updateMyLocation(lastLocation);
    }

    /** Follows the user's position in the mode, moving to the last fix at once. */
    public void followUserEnabled(CameraMode mode) {
        setCameraMode(mode);
        if (lastLocation != null) updateMyLocation(lastLocation);
    }

    public void applyMapStyle(MapTheme theme) {
        setMapTheme(theme);
    }

    public void setPoiFilter(String categories) {
        poiFilter = categories;
        requestRender();
    }

    public void clearPoiFilter() {
        poiFilter = null;
        requestRender();
    }

    /** The engine's weather flash of the map with the given handle. */
    public void nativeSetWeatherFlash(long mapHandle, float flash) {
        if (mapHandle != 0 && mapHandle == mapPointer) weatherFlash = Math.max(0f, Math.min(1f, flash));
    }

    public void onMapAttached() {
        attached = true;
        if (pendingState != null) applyPendingState(pendingState);
    }

    /** The map's font has arrived: the labels are drawn with it. */
    public void onFontDownloaded() {
        fontDownloadPending = false;
        requestRender();
    }

    public void requestRender() {
        renderRequests++;
    }

    // ---- camera ----

    /** A copy of the camera; changing it changes nothing until it is handed back. */
    public CameraState getCameraState() {
        CameraState state = new CameraState();
        state.set(camera);
        state.bearing = -camera.rotation;
        state.pitch = camera.tilt;
        return state;
    }

    public CameraPosition2 getCameraPosition() {
        CameraPosition2 position = new CameraPosition2();
        position.set(camera);
        return position;
    }

    public LngLat getMapCenter() {
        return camera.getPosition();
    }

    public float getMaxZoom() {
        return MAX_ZOOM;
    }

    /** Moves the camera to the given position at once. */
    public void updateCameraPosition(CameraPosition2 position) {
        if (mapChangeListener != null) mapChangeListener.onRegionWillChange(false);
        camera.longitude = wrapLongitude(position.longitude);
        camera.latitude = Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, position.latitude));
        camera.zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, position.zoom));
        camera.rotation = position.rotation;
        camera.tilt = position.tilt;
        requestRender();
        if (mapChangeListener != null) mapChangeListener.onRegionDidChange(false);
    }

    public void easeCamera(Camera update) {
        easeCameraWithDuration(update, 0);
    }

    /** Applies the camera change; the engine's animation over the duration ends where it ends. */
    public void easeCameraWithDuration(Camera update, int duration) {
        update = resolve(update);
        CameraPosition2 next = getCameraPosition();
        if (update.position != null) {
            next.longitude = update.position.longitude;
            next.latitude = update.position.latitude;
        }
        if (!Float.isNaN(update.zoom)) next.zoom = update.zoom;
        if (!Float.isNaN(update.rotation)) next.rotation = update.rotation;
        if (!Float.isNaN(update.tilt)) next.tilt = update.tilt;
        updateCameraPosition(next);
    }

    public void followLocation(LngLat position) {
        CameraPosition2 next = getCameraPosition();
        next.longitude = position.longitude;
        next.latitude = position.latitude;
        updateCameraPosition(next);
    }

    /** Takes the camera of the map that MapLibre shows, without telling the change listener. */
    public void setCameraFromMap(CameraPosition position) {
        if (position == null) return;
        if (position.target != null) {
            camera.longitude = wrapLongitude(position.target.getLongitude());
            camera.latitude = Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, position.target.getLatitude()));
        }
        camera.zoom = (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, position.zoom));
        camera.rotation = (float) Math.toRadians(-position.bearing);
        camera.tilt = (float) Math.toRadians(position.tilt);
    }

    /** Shows the position extrapolated from the last fix; the camera follows it like a fix. */
    public void updatePredictedPosition(double latitude, double longitude, float accuracy) {
        predictedLatitude = latitude;
        predictedLongitude = longitude;
        predictedAccuracy = accuracy;
        if (cameraMode != CameraMode.NONE) followLocation(new LngLat(longitude, latitude));
    }

    /** Applies the camera that waited, once. */
    public void applyPendingState(CameraPosition2 state) {
        if (state == null) return;
        if (pendingState == state) pendingState = null;
        updateCameraPosition(state);
    }

    /** The scheduled update: the map is drawn again. */
    public void onScheduledUpdate() {
        requestRender();
    }

    /** Tells the junction view listener that the junction image is shown for the count-th time. */
    public void junctionViewCallback(int count) {
        if (junctionViewListener != null) junctionViewListener.onSuccess(count);
    }

    public boolean isCameraMoving() {
        return gestureActive;
    }

    public void beginGesture() {
        gestureActive = true;
        if (mapChangeListener != null) mapChangeListener.onRegionWillChange(false);
    }

    public void endGesture() {
        gestureActive = false;
    }

    public void setRegionState(int state) {
        regionState = state;
    }

    /** Tells the change listener where the region stands: 1 done, 2 still changing. */
    public void dispatchRegionChange(int state) {
        regionState = state;
        if (mapChangeListener == null) return;
        if (state == 2) {
            mapChangeListener.onRegionIsChanging();
        } else {
            mapChangeListener.onRegionDidChange(false);
            mapChangeListener.onViewComplete();
        }
    }

    /**
     * The camera change with its flags resolved against the camera: a bounds change becomes the
     * centre and zoom that fit both corners into the view less the padding.
     */
    private Camera resolve(Camera update) {
        if (!(update instanceof CameraUpdate) || ((CameraUpdate) update).flags == 0) return update;
        CameraUpdate u = (CameraUpdate) update;
        Camera camera = new Camera();
        if ((u.flags & CameraUpdate.SET_LNGLAT) != 0) camera.position = new LngLat(u.longitude, u.latitude);
        if ((u.flags & CameraUpdate.SET_ZOOM) != 0) camera.zoom = u.zoom;
        if ((u.flags & CameraUpdate.SET_ROTATION) != 0) camera.rotation = u.rotation;
        if ((u.flags & CameraUpdate.SET_TILT) != 0) camera.tilt = u.tilt;
        if ((u.flags & CameraUpdate.SET_BOUNDS) != 0 && u.boundsMin != null && u.boundsMax != null) {
            Rect padding = u.padding != null ? u.padding : new Rect();
            float[] size = viewSize();
            double width = Math.max(1, size[0] - padding.left - padding.right);
            double height = Math.max(1, size[1] - padding.top - padding.bottom);
            double x1 = mercatorX(u.boundsMin.longitude), x2 = mercatorX(u.boundsMax.longitude);
            if (x2 < x1) x2 += 1;
            double y1 = mercatorY(u.boundsMax.latitude), y2 = mercatorY(u.boundsMin.latitude);
            double dx = Math.max(x2 - x1, 1e-12), dy = Math.max(Math.abs(y2 - y1), 1e-12);
            double zoom = Math.log(Math.min(width / dx, height / dy) / (TILE_SIZE * pixelScale)) / Math.log(2);
            zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
            double world = TILE_SIZE * pixelScale * Math.pow(2, zoom);
            // The bounds' centre goes to the centre of the padded area.
            double cx = (x1 + x2) / 2 - (padding.left - padding.right) / 2.0 / world;
            double cy = (y1 + y2) / 2 - (padding.top - padding.bottom) / 2.0 / world;
            double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * cy))));
            camera.position = new LngLat(wrapLongitude(cx * 360.0 - 180.0), latitude);
            camera.zoom = (float) zoom;
        }
        return camera;
    }

    /** Moves the camera to the position; the callback is told when the duration has passed. */
    public void animateCamera(CameraPosition2 position, int duration, CameraAnimationCallback callback) {
        cancelCameraAnimation();
        updateCameraPosition(position);
        startCameraAnimation(duration, callback);
    }

    public void updateCameraPosition(CameraPosition2 position, int duration, CameraAnimationCallback callback) {
        animateCamera(position, duration, callback);
    }

    public void updateCameraPosition(Camera update, int duration, EaseType ease, CameraAnimationCallback callback) {
        updateCamera(update, duration, ease, callback);
    }

    /** Applies the camera change; the callback is told when the duration has passed. */
    public void updateCamera(Camera update, int duration, EaseType ease, CameraAnimationCallback callback) {
        cancelCameraAnimation();
        easeCameraWithDuration(update, duration);
        startCameraAnimation(duration, callback);
    }

    private void startCameraAnimation(int duration, CameraAnimationCallback callback) {
        if (callback == null) return;
        cameraAnimation = callback;
        cameraAnimationEnd = () -> {
            cameraAnimation = null;
            cameraAnimationEnd = null;
            callback.onFinish();
        };
        uiHandler.postDelayed(cameraAnimationEnd, Math.max(0, duration));
    }

    /** Stops the running camera animation where it stands; its callback is told it was cancelled. */
    public void cancelCameraAnimation() {
        CameraAnimationCallback callback = cameraAnimation;
        if (callback == null) return;
        uiHandler.removeCallbacks(cameraAnimationEnd);
        cameraAnimation = null;
        cameraAnimationEnd = null;
        callback.onCancel();
    }

    /** Moves the camera so that the map point under the first screen point comes under the second. */
    public static void dispatchPan(MapController controller, long mapHandle, float startX, float startY, float endX, float endY) {
        // The new target is the map point that lies where the target would be after moving the map back.
        float[] target = controller.targetOnScreen();
        LngLat center = controller.screenToLngLat(new PointF(target[0] + startX - endX, target[1] + startY - endY));
        CameraPosition2 next = controller.getCameraPosition();
        next.longitude = center.longitude;
        next.latitude = center.latitude;
        controller.updateCameraPosition(next);
    }

    public static void handlePanGesture(MapController controller, long mapHandle, float startX, float startY, float endX, float endY) {
        dispatchPan(controller, mapHandle, startX, startY, endX, endY);
    }

    /** A fling: the map slides on in the fling's direction as far as it goes in a quarter second. */
    public static void handleFlingGesture(MapController controller, long mapHandle, float x, float y, float velocityX, float velocityY) {
        dispatchPan(controller, mapHandle, x, y, x + velocityX * 0.25f, y + velocityY * 0.25f);
    }

    /**
     * Takes the MapLibre map of the map's view (the car screens, before they change its style's
     * layers): the view hands it over at once when its map is ready, else later when it is.
     */
    public void syncMapLibreMap() {
        if (mapView != null) {
            mapView.getMapAsync(map -> mapLibreMap = map);
        }
    }

    /**
     * Draws the map as it stands into a bitmap and hands it to the listener on the main thread:
     * MapLibre's snapshot when its map is there, else the map's view.
     */
    public void captureFrame(BitmapCaptureListener listener) {
        if (mapLibreMap != null) {
            mapLibreMap.snapshot(listener::onCaptured);
            return;
        }
        float[] size = viewSize();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) size[0]), Math.max(1, (int) size[1]), Bitmap.Config.ARGB_8888);
        if (mapView != null) mapView.draw(new Canvas(bitmap));
        uiHandler.post(() -> listener.onCaptured(bitmap));
    }

    // ---- projection ----

    private double worldSize() {
        return TILE_SIZE * pixelScale * Math.pow(2, camera.zoom);
    }

    private float[] viewSize() {
        if (mapView != null && mapView.getWidth() > 0 && mapView.getHeight() > 0) {
            return new float[]{mapView.getWidth(), mapView.getHeight()};
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new float[]{metrics.widthPixels, metrics.heightPixels};
    }

    /** The screen point where the camera's target is drawn: the padded view's centre, moved by the offset. */
    private float[] targetOnScreen() {
        float[] size = viewSize();
        float width = size[0] - paddingLeft - paddingRight;
        float height = size[1] - paddingTop - paddingBottom;
        return new float[]{paddingLeft + width / 2f * (1 - offsetX), paddingTop + height / 2f * (1 - offsetY)};
    }

    private static double mercatorX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    private static double mercatorY(double latitude) {
        double phi = Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude)));
        return (1 - Math.log(Math.tan(Math.PI / 4 + phi / 2)) / Math.PI) / 2;
    }

    private static double wrapLongitude(double longitude) {
        return ((longitude + 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
    }

    public LngLat screenToLngLat(PointF point) {
        float[] target = targetOnScreen();
        double dx = point.x - target[0], dy = point.y - target[1];
        // The view turns with the camera's rotation; undo it to get world pixels.
        double cos = Math.cos(camera.rotation), sin = Math.sin(camera.rotation);
        double wx = dx * cos + dy * sin, wy = -dx * sin + dy * cos;
        double size = worldSize();
        double x = mercatorX(camera.longitude) + wx / size;
        double y = mercatorY(camera.latitude) + wy / size;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new LngLat(wrapLongitude(x * 360.0 - 180.0), latitude);
    }

    public PointF lngLatToScreenPosition(LngLat position) {
        double size = worldSize();
        double dLng = wrapLongitude(position.longitude - camera.longitude);
        double wx = dLng / 360.0 * size;
        double wy = (mercatorY(position.latitude) - mercatorY(camera.latitude)) * size;
        double cos = Math.cos(camera.rotation), sin = Math.sin(camera.rotation);
        float[] target = targetOnScreen();
        return new PointF((float) (target[0] + wx * cos - wy * sin), (float) (target[1] + wx * sin + wy * cos));
    }

    public PointF toScreenPosition(LngLat position) {
        return lngLatToScreenPosition(position);
    }

    // ---- markers ----

    private MarkerState marker(long markerId) {
        MarkerState state = markers.get(markerId);
        if (state == null && markerId != 0) {
            state = new MarkerState();
            markers.put(markerId, state);
        }
        return state;
    }

    public boolean setMarkerPosition(double longitude, double latitude, long markerId) {
        MarkerState state = marker(markerId);
        if (state == null) return false;
        state.longitude = longitude;
        state.latitude = latitude;
        requestRender();
        return true;
    }

    public boolean setMarkerPositionEased(long markerId, int duration, double longitude, double latitude) {
        return setMarkerPosition(longitude, latitude, markerId);
    }

    public boolean setMarkerVisible(long markerId, boolean visible) {
        MarkerState state = marker(markerId);
        if (state == null) return false;
        state.visible = visible;
        requestRender();
        return true;
    }

    public boolean setMarkerDrawOrder(int order, long markerId) {
        MarkerState state = marker(markerId);
        if (state == null) return false;
        state.drawOrder = order;
        return true;
    }

    public boolean setMarkerStyleAngle(long markerId, double angle) {
        MarkerState state = marker(markerId);
        if (state == null) return false;
        state.angle = angle;
        return true;
    }

    public boolean setMarkerSprite(long markerId, String spriteName, String atlas) {
        MarkerState state = marker(markerId);
        if (state == null) return false;
        state.sprite = spriteName;
        state.spriteAtlas = atlas;
        return true;
    }

    public boolean setMarkerBitmap(long markerId, Bitmap bitmap, float density) {
        MarkerState state = marker(markerId);
        if (state == null) return false;
        state.bitmap = bitmap;
        return true;
    }

    /** Shows the marker as a polygon: the rings' points in turn, ringCount counts of them. */
    public boolean setMarkerPolygon(long markerId, double[] coordinates, int[] rings, int ringCount) {
        MarkerState state = marker(markerId);
        if (state == null || coordinates == null || rings == null || ringCount > rings.length) return false;
        state.coordinates = coordinates.clone();
        state.rings = java.util.Arrays.copyOf(rings, ringCount);
        requestRender();
        return true;
    }

    /** Shows the marker as a line through count points. */
    public boolean setMarkerPolyline(long markerId, double[] coordinates, int count) {
        MarkerState state = marker(markerId);
        if (state == null || coordinates == null || count * 2 > coordinates.length) return false;
        state.coordinates = java.util.Arrays.copyOf(coordinates, count * 2);
        state.rings = null;
        requestRender();
        return true;
    }

    public boolean setMarkerStylingFromPath(long markerId, String resourcePath) {
        MarkerState state = marker(markerId);
        if (state == null) return false;
        state.styling = resourcePath;
        return true;
    }

    public void requestMarkerStyle(long markerId, String styling) {
        setMarkerStylingFromPath(markerId, styling);
    }

    public void removeAllMarkers() {
        markers.clear();
        requestRender();
    }

    /**
     * The visible marker nearest to the screen point, when it lies within the pick radius (in
     * density-independent pixels); 0 when there is none.
     */
    public long pickMarker(float x, float y) {
        long nearest = 0;
        double best = pickRadius * pixelScale;
        for (Map.Entry<Long, MarkerState> entry : markers.entrySet()) {
            MarkerState state = entry.getValue();
            if (!state.visible || Double.isNaN(state.longitude)) continue;
            PointF p = lngLatToScreenPosition(new LngLat(state.longitude, state.latitude));
            double distance = Math.hypot(p.x - x, p.y - y);
            if (distance <= best) {
                best = distance;
                nearest = entry.getKey();
            }
        }
        return nearest;
    }

    // ---- picking the map's features ----

    /**
     * Picks the feature drawn at the screen point and tells the pick listener: what MapLibre renders
     * there (the base map's places) first, then the areas and lines of the tile data sets, topmost
     * first. The result carries the feature's properties, with "lat" and "lng" of the tap where the
     * feature has none. A tap on nothing clears an earlier pick, else it picks nothing.
     */
    public void pickOnMap(float x, float y) {
        PickResult picked = pickFeature(x, y);
        if (picked == null) {
            int kind = pickedFeature != null ? PickResult.CLEAR_PICK_ON_MAP : PickResult.NO_PICK;
            picked = new PickResult(kind, "", new HashMap<>());
        }
        pickedFeature = picked.kind == PickResult.FEATURE_PICKED ? picked.identifier : null;
        PickResult result = picked;
        // Like the engine's answers, the result reaches the listener set at the time it arrives.
        uiHandler.post(() -> {
            PickOnMapListener listener = pickOnMapListener;
            if (listener != null) listener.onPickOnMap(result);
        });
    }

    /** Drops the feature that the last pick picked; the next tap on nothing picks nothing. */
    public void clearPickOnMap() {
        pickedFeature = null;
        requestRender();
    }

    public void setRouteListener(RouteSelectionListener listener) {
        routeListener = listener;
    }

    /**
     * Picks the route of the routing engine drawn at the screen point (its path through its
     * maneuver points, within the pick radius) and tells the route listener its index.
     */
    public void pickRoute(float x, float y) {
        RouteCount count = directions.getPrimaryRoute();
        for (int i = 0; count != null && i < count.getRouteCount(); i++) {
            RouteInstructionsDisplay route = directions.getRouteInstructions(i);
            if (route == null) continue;
            List<RouteElementInstructionsDisplay> steps = route.getRouteElementInstructions();
            double[] path = new double[steps.size() * 2];
            for (int k = 0; k < steps.size(); k++) {
                path[2 * k] = steps.get(k).startPoint.longitude;
                path[2 * k + 1] = steps.get(k).startPoint.latitude;
            }
            if (nearLine(path, x, y, pickRadius * pixelScale)) {
                int index = i;
                uiHandler.post(() -> {
                    RouteSelectionListener listener = routeListener;
                    if (listener != null) listener.onNewPrimaryRouteSelected(index);
                });
                return;
            }
        }
    }

    private PickResult pickFeature(float x, float y) {
        LngLat tap = screenToLngLat(new PointF(x, y));
        if (mapLibreMap != null) {
            for (Feature feature : mapLibreMap.queryRenderedFeatures(new PointF(x, y))) {
                HashMap<String, String> properties = new HashMap<>();
                JsonObject json = feature.properties();
                if (json != null) {
                    for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                        if (entry.getValue().isJsonPrimitive()) properties.put(entry.getKey(), entry.getValue().getAsString());
                    }
                }
                LngLat at = feature.geometry() instanceof Point
                        ? new LngLat(((Point) feature.geometry()).longitude(), ((Point) feature.geometry()).latitude()) : tap;
                return featureResult(feature.id() != null ? feature.id() : "", properties, at);
            }
        }
        double radius = pickRadius * pixelScale;
        for (MapData data : tileData.values()) {
            List<Geometry> features = data.getFeatures();
            for (int i = features.size() - 1; i >= 0; i--) {
                Geometry geometry = features.get(i);
                boolean hit = geometry.getRingArray() != null
                        ? contains(geometry.getCoordinateArray(), geometry.getRingArray(), tap)
                        : nearLine(geometry.getCoordinateArray(), x, y, radius);
                if (!hit) continue;
                HashMap<String, String> properties = new HashMap<>();
                String[] pairs = geometry.getPropertyArray();
                for (int k = 0; pairs != null && k + 1 < pairs.length; k += 2) properties.put(pairs[k], pairs[k + 1]);
                return featureResult(data.name + "/" + i, properties, tap);
            }
        }
        return null;
    }

    private static PickResult featureResult(String id, HashMap<String, String> properties, LngLat at) {
        properties.putIfAbsent("lat", String.valueOf(at.latitude));
        properties.putIfAbsent("lng", String.valueOf(at.longitude));
        return new PickResult(PickResult.FEATURE_PICKED, id, properties);
    }

    /** Whether the point lies inside the rings (even-odd, so holes are left out). */
    private static boolean contains(double[] coordinates, int[] rings, LngLat p) {
        boolean inside = false;
        int start = 0;
        for (int count : rings) {
            for (int i = 0, j = count - 1; i < count; j = i++) {
                double xi = coordinates[2 * (start + i)], yi = coordinates[2 * (start + i) + 1];
                double xj = coordinates[2 * (start + j)], yj = coordinates[2 * (start + j) + 1];
                if ((yi > p.latitude) != (yj > p.latitude)
                        && p.longitude < (xj - xi) * (p.latitude - yi) / (yj - yi) + xi) {
                    inside = !inside;
                }
            }
            start += count;
        }
        return inside;
    }

    /** Whether the screen point lies within the radius (pixels) of the line's drawn path. */
    private boolean nearLine(double[] coordinates, float x, float y, double radius) {
        PointF previous = null;
        for (int i = 0; i + 1 < coordinates.length; i += 2) {
            PointF p = lngLatToScreenPosition(new LngLat(coordinates[i], coordinates[i + 1]));
            if (previous != null) {
                double dx = p.x - previous.x, dy = p.y - previous.y;
                double length = dx * dx + dy * dy;
                double t = length == 0 ? 0 : Math.max(0, Math.min(1, ((x - previous.x) * dx + (y - previous.y) * dy) / length));
                if (Math.hypot(previous.x + t * dx - x, previous.y + t * dy - y) <= radius) return true;
            }
            previous = p;
        }
        return false;
    }

    /** Turns the engine's free-drive road matcher of this map on or off. */
    public void setFreeDriveSnapEnabled(boolean enabled) {
        freeDriveSnapEnabled = enabled;
        if (nativeMapPtr != 0) FreeDriveSnap.setEnabled(nativeMapPtr, enabled);
    }

    // ---- the user's position model ----

    /** Shows the glTF model as the navigation marker; an empty model is refused. */
    public boolean setNavigationMarkerGlb(String id, byte[] glb) {
        if (glb == null || glb.length == 0) return false;
        navigationModelId = id;
        navigationModel = glb;
        requestRender();
        return true;
    }

    public void clearNavigationMarker() {
        navigationModelId = null;
        navigationModel = null;
        requestRender();
    }

    /** Shows the glTF model, at the given size in pixels, as the marker while browsing the map. */
    public boolean setBrowsingMarkerGlb(String id, byte[] glb, float sizePx) {
        if (glb == null || glb.length == 0) return false;
        browsingModelId = id;
        browsingModel = glb;
        browsingModelSizePx = sizePx;
        requestRender();
        return true;
    }

    public void clearBrowsingMarker() {
        browsingModelId = null;
        browsingModel = null;
        requestRender();
    }

    public void setMarkerNightMode(boolean night) {
        markerNightMode = night;
        requestRender();
    }

    public void setNavigationIndicator(String type, String modifier, float distanceMetres, boolean on) {
        indicatorType = type;
        indicatorModifier = modifier;
        indicatorDistance = distanceMetres;
        indicatorOn = on;
        requestRender();
    }

    /** The vehicle's speed (m/s) at the given time (s), which the navigation model is animated by. */
    public void updateVehicleSpeed(double speed, double timeSeconds) {
        vehicleSpeed = speed;
        vehicleSpeedTime = timeSeconds;
    }

    // ---- polylines and tile data ----

    /** Drops the lines that the tile data sets hold, and the lines and dashed layers drawn on the MapLibre map. */
    public void clearPolylines() {
        for (MapData data : tileData.values()) data.clearLines();
        MapLibreMap map = mapLibreMap;
        if (map != null) {
            for (org.maplibre.android.annotations.Polyline line : pendingFeatures) map.removePolyline(line);
            org.maplibre.android.maps.Style style = map.getStyle();
            if (style != null) {
                for (String id : dashedLineIds) {
                    style.removeLayer(id);
                    style.removeSource(id);
                }
            }
        }
        pendingFeatures.clear();
        dashedLineIds.clear();
        requestRender();
    }

    /** The lines that the map overlays add straight onto the MapLibre map (RouteDrawTask's drawPolylineV2), kept so that clearPolylines removes them. */
    public final ArrayList<org.maplibre.android.annotations.Polyline> pendingFeatures = new ArrayList<>();
    /** The sources and layers (one id each) of the dashed lines drawn by drawDashedLine. */
    private final ArrayList<String> dashedLineIds = new ArrayList<>();

    /**
     * Draws the builder's line dashed in the colour on the MapLibre style, as a line layer of its
     * own named "ne-dashed-polygon-N" (the map overlays keep those below their markers); the
     * MapLibre line added for it is transparent. Nothing is drawn without a loaded style.
     */
    public void drawDashedLine(PolylineOptionsBuilder options, int color) {
        MapLibreMap map = mapLibreMap;
        org.maplibre.android.maps.Style style = map != null ? map.getStyle() : null;
        if (style == null || !style.isFullyLoaded() || options.points.size() < 2) return;
        ArrayList<Point> points = new ArrayList<>();
        for (LngLat point : options.points) points.add(Point.fromLngLat(point.longitude, point.latitude));
        String id = "ne-dashed-polygon-" + dashedLineIds.size();
        style.addSource(new org.maplibre.android.style.sources.GeoJsonSource(id, org.maplibre.geojson.LineString.fromLngLats(points)));
        org.maplibre.android.style.layers.LineLayer layer = new org.maplibre.android.style.layers.LineLayer(id, id);
        layer.setProperties(org.maplibre.android.style.layers.PropertyFactory.lineColor(color),
                org.maplibre.android.style.layers.PropertyFactory.lineWidth((float) (options.width > 0 ? options.width : 6)),
                org.maplibre.android.style.layers.PropertyFactory.lineDasharray(new Float[]{2f, 2f}));
        style.addLayer(layer);
        dashedLineIds.add(id);
    }

    public void clearLines() {
        clearPolylines();
    }

    /**
     * Draws the line in the tile data set of its group ("polylines" when it has none), so that
     * clearMapDataSets removes it and a pick of it hands back its style and data.
     */
    public void drawPolyline(PolylineOptionsBuilder options) {
        HashMap<String, String> properties = new HashMap<>();
        if (options.color != null) properties.put("color", options.color);
        properties.put("width", String.valueOf(options.width));
        properties.put("order", String.valueOf(options.zIndex));
        properties.put("style", String.valueOf(options.style));
        if (options.properties != null) properties.put("properties", options.properties);
        MapData data = getOrAddTileData(options.group != null ? options.group : "polylines");
        data.getFeatures().add(new Polyline(options.points, properties));
        requestRender();
    }

    /** The tile data set of the given source, created on first use. */
    public MapData getOrAddTileData(String name) {
        MapData data = tileData.get(name);
        if (data == null) {
            data = new MapData(name, this);
            tileData.put(name, data);
        }
        return data;
    }

    public void removeTileSource(MapData data) {
        if (data != null && tileData.get(data.name) == data) {
            tileData.remove(data.name);
            data.mapController = null;
            requestRender();
        }
    }

    public void refreshTileSource(String name) {
        if (tileData.containsKey(name)) requestRender();
    }

    public void clearMapDataSets() {
        for (MapData data : tileData.values()) data.clear();
        requestRender();
    }

    public void clearMapDataLayers() {
        for (MapData data : tileData.values()) data.mapController = null;
        tileData.clear();
        requestRender();
    }

    // ---- location ----

    public void updateMyLocation(Location location) {
        if (location == null) return;
        lastLocation = location;
        lastLatitude = location.getLatitude();
        lastLongitude = location.getLongitude();
        lastSpeed = location.getSpeed();
        lastBearing = location.hasBearing() ? location.getBearing() : -1;
        lastAccuracy = location.getAccuracy();
        lastFixTime = location.getTime();
        if (cameraMode != CameraMode.NONE) {
            CameraPosition2 next = getCameraPosition();
            next.longitude = lastLongitude;
            next.latitude = lastLatitude;
            if (cameraMode == CameraMode.FOLLOW_HEADING_UP && lastBearing >= 0) {
                next.rotation = (float) Math.toRadians(-lastBearing);
            } else if (cameraMode == CameraMode.FOLLOW_NORTH_UP) {
                next.rotation = 0f;
            }
            updateCameraPosition(next);
        }
    }

    /** How the user's position is drawn by the location component: icon scale, and icon (0 keeps its own). */
    public float currentLocationPuckScale = 1f;
    public int currentLocationPuckIcon;

    /** The location component's options with the current scale and icon, for applyStyle; needs the component. */
    public LocationComponentOptions currentStyle() {
        LocationComponentOptions.Builder builder = locationComponent.getLocationComponentOptions().toBuilder()
                .minZoomIconScale(currentLocationPuckScale).maxZoomIconScale(currentLocationPuckScale);
        if (currentLocationPuckIcon != 0) builder.foregroundDrawable(currentLocationPuckIcon);
        return builder.build();
    }

    /** Shows or hides the user's position, with fixes from the given provider. */
    public void setCurrentLocationEnabled(boolean enabled, ProviderType providerType) {
        currentLocationEnabled = enabled;
        locationProviderType = providerType;
        LocationComponent component = locationComponent;
        if (component != null && component.isLocationComponentActivated()) component.setLocationComponentEnabled(enabled);
        requestRender();
    }

    /**
     * A fresh navigator on the attached map for a navigation session (the car's navigation screen
     * makes one each time it attaches; stopping a navigator clears the map pointer that all of them
     * check, and a new one sets it again).
     */
    public void createNavigationInstance() {
        navigator = new Navigator(mapPointer, directions);
    }

    /**
     * Ends the navigator's session; with destroy the instance is dropped too, until
     * createNavigationInstance makes the next one.
     */
    public void stopNavigation(boolean destroy) {
        if (navigator != null) {
            navigator.stopNavigation();
            if (destroy) {
                navigator = null;
            }
        }
    }

    /** Whether turn-by-turn navigation runs on this map's navigator. */
    public boolean isNavigationActive() {
        return navigator != null && navigator.navigatorPointer != 0;
    }

    public boolean isNavigating() {
        return isNavigationActive();
    }

    /** Records why the fix was not matched to a road; null when the match was tried. */
    public void setFreeDriveGate(String reason) {
        freeDriveGate = reason;
    }

    public void setSnapSkipReason(String reason) {
        setFreeDriveGate(reason);
    }

    /** The browsing model stands at the fix. */
    public void updateFromLocation(Location location) {
        browsingLatitude = location.getLatitude();
        browsingLongitude = location.getLongitude();
        requestRender();
    }

    public void updateMagneticDeclination(Location location) {
        magneticDeclination = new GeomagneticField((float) location.getLatitude(), (float) location.getLongitude(),
                (float) location.getAltitude(), location.getTime()).getDeclination();
    }

    public void recordTrackPoint(Location location) {
        recordedTrack.add(new LngLat(location.getLongitude(), location.getLatitude()));
    }

    public void updateLocationLayer(Location location) {
        updateMyLocation(location);
    }

    /** A fix has reached the map: the browsing model and the declination follow it. */
    public void onLocationUpdated(Location location) {
        if (browsingMarkerVisible && !isNavigationActive()) updateFromLocation(location);
        updateMagneticDeclination(location);
    }

    public void updateSpeed(double speed, double timeSeconds) {
        updateVehicleSpeed(speed, timeSeconds);
    }

    // ---- lifecycle ----

    public void pauseUpdates() {
        paused = true;
    }

    public void resumeUpdates() {
        paused = false;
    }

    public void handleLowMemory() {
        for (MarkerState state : markers.values()) state.bitmap = null;
    }

    public void dispose() {
        disposed = true;
        cameraAnimation = null;
        cameraAnimationEnd = null;
        refreshHandler.removeCallbacksAndMessages(null);
        uiHandler.removeCallbacksAndMessages(null);
        directions.onDestroy();
        markers.clear();
        clearNavigationMarker();
        clearBrowsingMarker();
        clearMapDataLayers();
        nativeMapPtr = 0;
        mapPointer = 0;
        mapChangeListener = null;
        sceneLoadListener = null;
        junctionViewListener = null;
        pickOnMapListener = null;
        featureListener = null;
        routeListener = null;
        alertZoneListener = null;
    }


    /** The periodic refresh of the map's tile data sets; MapView runs it on resume and removes it on pause. */
    public final MapControllerTask refreshTask = new MapControllerTask(this, 1);

    /** The location layer's updater, fed with each fix; it tells its listener of the fix. */
    public final LocationUpdater locationUpdater = new LocationUpdater(this);
    public final LocationTracker locationTracker = new LocationTracker(locationUpdater);

    /** Told when the compass area (the camera's bearing) changes. */
    public RouteSelectionListener compassAreaListener;

    /**
     * The selected markers and their open info windows (the route preview's step marker is selected
     * through it); made with the first marker, once the map view is set.
     */
    public AnnotationManager annotationManager;

    /** The markers that addRoadAlertMarker put on the map for the live alerts shown. */
    public final ArrayList<Marker> layerListeners = new ArrayList<>();

    /** The markers made through addNEMarker, in the order they were made. */
    public final ArrayList<Marker> addedMarkers = new ArrayList<>();

    /** The name of the marker the controller waits for, the marker once made, and whether it is still awaited. */
    public String authToken;
    public Marker marker;
    public boolean isRenderPending;

    /** The map style the user chose, kept so that a reloaded scene shows it again. */
    public MapTheme savedMapMode;

    private long nextMarkerId = 1;

    public void saveHybridMapMode() {
        savedMapMode = styleType;
    }

    /**
     * Makes a marker from the options (place, image, draw order, visibility) in the engine's marker
     * record and hands it to the callback.
     */
    public void addNEMarker(MarkerOptions options, MarkerCallback callback) {
        if (options == null) {
            if (callback != null) callback.onFailed("no marker options");
            return;
        }
        long id = nextMarkerId++;
        String name = options.markerName != null ? options.markerName : String.valueOf(id);
        Marker created = new Marker(context, (com.lanvenor.nenativemap.MapView) mapView, id, name, this);
        created.setMarkerOptions(options);
        marker(id);
        created.setDrawOrder(options.drawOrder != 0 ? options.drawOrder : options.order);
        if (options.position != null) {
            created.setPoint(options.position);
        }
        if (options.icon != null) {
            created.setDrawable(options.icon);
        } else if (options.iconName != null) {
            created.setSpriteImage(options.iconName);
        }
        if (options.style != null) {
            created.setStylingFromPath(options.style);
        }
        addedMarkers.add(created);
        if (annotationManager == null) annotationManager = new AnnotationManager(this);
        if (callback != null) callback.onMarkerCreated(created);
    }

    /** Takes the marker off the map: its info window closes and the engine forgets it. */
    public boolean removeMarker(Marker removed) {
        if (removed == null) return false;
        if (removed.isInfoWindowShown()) removed.hideInfoWindow();
        addedMarkers.remove(removed);
        layerListeners.remove(removed);
        boolean known = markers.remove(removed.getMarkerId()) != null;
        requestRender();
        return known;
    }

    /** The same as addNEMarker (the map overlays' name for it). */
    public void addMarker(MarkerOptions options, MarkerCallback callback) {
        addNEMarker(options, callback);
    }

    /** Told of the marker a tap picked (null when the tap hit none), with the tap's screen point. */
    public MarkerPickListener markerPickListener;

    public void setMarkerPickListener(MarkerPickListener listener) {
        markerPickListener = listener;
    }

    /** The added marker with the engine's id, or null (0 is no marker). */
    public Marker markerById(long id) {
        Marker found = null;
        for (Marker candidate : addedMarkers) {
            if (id != 0 && candidate.getMarkerId() == id) found = candidate;
        }
        return found;
    }

    /** Picks the marker at the screen point and tells the marker pick listener. */
    public void pickMarkerAndNotify(float x, float y) {
        Marker picked = markerById(pickMarker(x, y));
        MarkerPickListener listener = markerPickListener;
        if (listener != null) {
            listener.onMarkerPick(picked == null ? null : new MarkerPickResult(picked, x, y), x, y);
        }
    }

    /** A live alert's marker at the point, carrying the alert as its user data. */
    public void addRoadAlertMarker(LngLat position, NERoadLiveAlertsData alert) {
        MarkerOptions options = new MarkerOptions();
        options.position = position;
        options.iconName = "road_closure";
        addNEMarker(options, new MarkerCallback() {
            @Override
            public void onMarkerCreated(Marker created) {
                created.setUserData(alert);
                layerListeners.add(created);
            }

            @Override
            public void onFailed(String message) {
                logError(0, "addRoadAlertMarker", message);
            }
        });
    }

}
