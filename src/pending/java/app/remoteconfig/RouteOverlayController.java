/*
 * Draws and manages overlays on an Android map: search-result and stop markers, a labelled dropped
 * pin, an animated vehicle marker that can follow a route, a transit leg line with stop dots,
 * weather effects, and camera moves that fit points or zoom toward a spot. Route results and
 * errors leave through the single callback as RouteReady or ErrorEvent objects. Each marker group
 * is cleared by bumping its generation counter and removing its tracked markers. The counter's
 * value at creation time goes into the callbacks of new search, stop, transit-stop and pin
 * markers, so markers requested before a clear carry an older number. The icon-drawing helpers end
 * in toDrawable, and deferred work runs on three main-looper handlers and the Choreographer.
 */
package app.remoteconfig;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Choreographer;

import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.Marker;
import com.lanvenor.nenativemap.directions.Directions;
import com.lanvenor.nenativemap.directions.RouteCount;
import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay;
import com.lanvenor.nenativemap.directions.RouteResponse;
import com.lanvenor.nenativemap.search.Search;
import com.google.gson.Gson;
import com.ne.services.android.navigation.testapp.R;
import com.belrarix.auto.common.util.MapAppearanceScaler;
import com.belrarix.bundle_downloader.region.RegionNode;
import com.belrarix.bundle_downloader.utils.StorageUtils;
import com.belrarix.search.VMSearchData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.geometry.LatLngBounds;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.LineLayer;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.LineString;
import org.maplibre.geojson.Point;
import org.maplibre.geojson.Polygon;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import kotlin.collections.EmptyList;

/**
 * State lives in plain public fields with no locking. Every handler is bound to the main looper,
 * and the scope is built on MainDispatchers.main plus a supervisor job, so one failing child job
 * does not cancel the others.
 */
public final class RouteOverlayController {

    public boolean autoModeEnabled;
    /**
     * While true, applyWeather applies the CLOUD icon instead of weatherIcon; scheduleRouteRefresh
     * sets it when a camera move begins.
     */
    public boolean weatherPausedForMove;
    public int lastRouteIndex;
    /**
     * Gate for scheduleRouteRefresh; when false, camera moves never swap the weather effect.
     */
    public boolean pauseWeatherOnMove;
    /**
     * uptimeMillis of the latest scheduleRouteRefresh call that passed its gates, refreshed on
     * every such call and not only the first of a burst.
     */
    public long lastCameraMoveUptime;
    /**
     * Keeps the Choreographer frame callback registered at most once; applyWeather sets and clears
     * it together with posting and removing the callback.
     */
    public boolean weatherFrameCallbackActive;
    public long lastFrameTimeNanos;
    /**
     * Last icon and night flag that got through the native weather calls without throwing;
     * applyWeather compares against them to skip repeated work. appliedNightMode starts null, so
     * the first comparison never matches.
     */
    public WeatherIcon appliedWeatherIcon;
    public Boolean appliedNightMode;
    public WeatherSettings weatherSettings;
    public boolean overlaysEnabled;
    public float mapScale;
    public MapAppearanceScaler appearanceScaler;
    /**
     * Camera-tracking insets in dp; applyCameraMode multiplies them by display density and rounds
     * them before passing them on.
     */
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    public int navigationInset;
    /**
     * Pair of a Boolean and a MapCameraState that onLocationUpdate hands to mapController.R0 when
     * location updates resume.
     */
    public Pair pendingTrackingMode;
    /**
     * While true, pushLocationToMap and the location refresh in applyCameraMode do nothing; the
     * next onLocationUpdate clears it.
     */
    public boolean locationUpdatesPaused;
    /**
     * Set when drawTransitLeg adds its line layer or when hideLocationLayers fails;
     * hideLocationLayers clears it once it finds a location layer.
     */
    public boolean layerOrderDirty;
    public boolean poiLayersVisible;
    public Marker selectedMarker;
    public int selectionGeneration;
    /**
     * Like searchGeneration, pinGeneration, markerGeneration and transitGeneration, this rises
     * when its group is cleared, and the value at request time is captured into the marker
     * callbacks.
     */
    public int stopGeneration;
    public int searchGeneration;
    /**
     * Stops, colour and icon from the last updateVehicleMarker call; an equal key skips rebuilding
     * the stop pins.
     */
    public SearchKey lastStopsKey;
    /**
     * Arguments of the last showSearchResults call, kept so that updateCurrentPosition can redraw
     * the same results.
     */
    public SearchKey lastSearch;
    /**
     * Whether the camera zoom was at least 15 when results were last shown.
     */
    public boolean searchZoomedIn;
    public VehicleTrack vehicleTrack;
    public Marker highlightMarker;
    public int pinGeneration;
    /**
     * Reference point for isNearCurrentPosition; search results and pins lying on it are hidden or
     * replaced.
     */
    public LngLat currentPosition;
    /**
     * The last search result skipped because it lay on currentPosition; once currentPosition moves
     * off it, updateCurrentPosition redraws the whole result set.
     */
    public LngLat hiddenResultPosition;
    /**
     * Points of the transit path that scheduleTransitUpdate draws when no route-following vehicle
     * is available.
     */
    public List transitPath;
    public Marker pinMarker;
    public Marker originMarker;
    public int markerGeneration;
    public boolean transitPathVisible;
    public Marker destinationMarker;
    public int destinationGeneration;
    public TransitSelection transitSelection;
    public boolean transitActive;
    public int transitGeneration;
    public boolean lineLayerInitialized;
    public long lastInteractionTime;
    public org.maplibre.android.maps.m loadedStyle;
    public org.maplibre.android.maps.k mapView;
    /**
     * NIGHT and NIGHT2 both count as night for the logo and for weather.
     */
    public MapStyleMode mapStyleMode;
    /**
     * Position of the last labelled pin; refreshSearchGroups merges it with the result positions.
     */
    public LngLat pinnedPosition;
    /**
     * When true, applyWeather and scheduleRouteRefresh return without changing anything.
     */
    public boolean weatherSuspended;
    /**
     * Categories for applyPoiFilter; null and empty both clear the filter.
     */
    public List poiFilterCategories;
    public final Context context;
    public final MapController mapController;
    public final ValueMapper callback;
    /**
     * Cleared by clearMarkers; updateCurrentPosition toggles the visibility of these markers.
     */
    public final ArrayList searchMarkers;
    public final ArrayList overlayMarkers;
    public final CoroutineScope scope;
    public final RouteRenderer routeRenderer;
    public final RouteDrawer routeDrawer;
    public final String routeNotFoundMessage;
    public WeatherIcon weatherIcon;
    public boolean weatherVisible;
    public final Handler weatherHandler;
    public final MapTaskRunnable weatherResumeTask;
    public final WeatherFrameCallback weatherFrameCallback;
    public final Handler layerHandler;
    public final OverlayTaskRunnable layerOrderTask;
    public final MapTaskRunnable vehicleAnimationTask;
    public final ArrayList stopMarkers;
    /**
     * Markers of replaced vehicle tracks, kept on the map until clearRouteMarkers removes them
     * together with the current vehicle marker.
     */
    public final ArrayList staleVehicleMarkers;
    public final Handler transitHandler;
    public final ArrayList transitLegs;
    public final OverlayTaskRunnable transitRedrawTask;
    /**
     * Transit stop markers keyed by "lat,lon" at six decimals, in insertion order;
     * updateTransitStopMarkers diffs the wanted stops against this map.
     */
    public final LinkedHashMap transitStopMarkers;
    /**
     * Keys whose marker has been requested but not yet stored, so repeated updates do not request
     * the same stop twice.
     */
    public final LinkedHashSet pendingTransitStopKeys;
    /**
     * Colour as an RGB int; the methods that use it OR in 0xff000000 to force full opacity.
     */
    public int transitColor;
    public final ArrayList transitExtraMarkers;
    public final LinkedHashMap iconCache;
    /**
     * Up to the first 100 result positions of the last search; empty before any search.
     */
    public List searchResultPositions;

    /**
     * Only bit 1 of decorationMask is read, and it drops the label. selectRouteIndex passes 5, so
     * its label becomes null; handleRouteResponse passes 4 and keeps the request log.
     * routeNotFoundMessage always goes in as the third text.
     */
    public static void reportError(RouteOverlayController controller, String label, String statusMessage, int decorationMask) {
        if ((decorationMask & 1) != 0) {
            label = null;
        }
        controller.emitError(label, statusMessage, controller.routeNotFoundMessage);
    }

    // Moves the dashed polygon layers that sit above the first marker layer back below it.
    public static void removeStaleLayers(org.maplibre.android.maps.m style) {
        // Scans the layers in list order for the first id starting with "org.maplibre.markers_";
        // -1 means there is none, and then nothing is moved.
        List layers = style.j();
        Iterator iterator = layers.iterator();
        int index = 0;
        int markersIndex = 0;
        while (true) {
            if (!iterator.hasNext()) {
                markersIndex = -1;
                break;
            }
            String layerId = ((Layer) iterator.next()).b();
            if (StringUtils.startsWith(layerId, "org.maplibre.markers_", false)) {
                break;
            }
            markersIndex++;
        }
        if (markersIndex >= 0) {
            String markersLayerId = ((Layer) layers.get(markersIndex)).b();
            markersIndex++;
            // Only layers after the marker layer are candidates, so dashed layers already below it
            // stay where they are.
            Iterable following = CollectionUtils.drop(layers, markersIndex);
            ArrayList dashedLayers = new ArrayList<>();
            for (Object item : following) {
                String layerId = ((Layer) item).b();
                if (StringUtils.startsWith(layerId, "ne-dashed-polygon-", false)) {
                    dashedLayers.add(item);
                }
            }
            int size = dashedLayers.size();
            // The reordering starts only after the scan is done: each collected layer is checked
            // with style.o and, when that returns true, passed to style.d together with the marker
            // layer id.
            while (index < size) {
                Object item = dashedLayers.get(index);
                index++;
                Layer layer = (Layer) item;
                if (style.o(layer)) {
                    style.d(layer, markersLayerId);
                }
            }
        }
    }

    /**
     * Runs onComplete at once when the map is missing, the view has no size, or no move is needed.
     * Otherwise onComplete is wrapped in a CallbackRunnable on a main-looper handler and handed to
     * a 700 ms camera animation.
     */
    public static void animateToPoint(RouteOverlayController controller, LngLat lngLat, Supplier onComplete) {
        MapController mapController = controller.mapController;
        org.maplibre.android.maps.g map = mapController.w1;
        if (map != null) {
            org.maplibre.android.maps.l view = map.c;
            if (!(view.d() <= 0.0F) && !(view.b() <= 0.0F)) {
                Pair edges;
                // Uses the shorter screen axis. A view no wider than it is tall samples a
                // horizontal line across its middle; a wider view samples a vertical line. The
                // span is therefore measured across the narrower side.
                if (view.d() <= view.b()) {
                    PointF left = new PointF(0.0F, view.b() / 2.0F);
                    PointF right = new PointF(view.d(), view.b() / 2.0F);
                    edges = new Pair(left, right);
                } else {
                    PointF left = new PointF(view.d() / 2.0F, 0.0F);
                    PointF right = new PointF(view.d() / 2.0F, view.b());
                    edges = new Pair(left, right);
                }
                PointF start = (PointF) edges.first;
                PointF end = (PointF) edges.second;
                LatLng latLng = view.a(start);
                LatLng latLng2 = view.a(end);
                double spanMeters = latLng.b(latLng2);
                CameraState currentCamera = mapController.a0();
                // If the span value is 500, the log term is 0 and the target equals the current
                // zoom; a larger span gives a higher target. The target is only used to zoom in:
                // shouldZoom needs a finite result more than 0.25 above the current zoom, and NaN
                // also fails the abs test. Example: at zoom 12, a target of 12.2 means no zoom,
                // and a point within 500 m of the camera centre then skips the animation.
                float targetZoom = currentCamera.zoom + (float) (Math.log(spanMeters / 500.0) / MapMath.logBase);
                boolean shouldZoom = Math.abs(targetZoom) <= Float.MAX_VALUE && targetZoom > currentCamera.zoom + 0.25F;
                if (!shouldZoom && !controller.isFarFromCamera(lngLat)) {
                    onComplete.invoke();
                    return;
                }
                // When only the distance triggers the move, the camera pans at the current zoom.
                if (!shouldZoom) {
                    targetZoom = currentCamera.zoom;
                }
                CompletionFlag completionFlag = new CompletionFlag();
                Handler handler = new Handler(Looper.getMainLooper());
                CallbackRunnable completion = new CallbackRunnable(handler, completionFlag, onComplete, 19);
                float maxZoom = mapController.e0();
                // The zoom is capped at the value from mapController.e0().
                float zoom = targetZoom > maxZoom ? maxZoom : targetZoom;
                CallbackAdapter adapter = new CallbackAdapter(15, completion);
                CameraState camera = mapController.a0();
                camera.zoom = zoom;
                camera.latitude = lngLat.latitude;
                camera.longitude = lngLat.longitude;
                mapController.Z(camera, 700, adapter);
                return;
            }
        }
        onComplete.invoke();
    }

    /**
     * Builds a closed ring of five points, the last repeating the first as GeoJSON polygons
     * require. The half-height is 0.00018 degrees of latitude. The half-width is that value
     * divided by cos(latitude), so the box stays roughly square on the ground: at 60° the cosine
     * is 0.5 and the half-width becomes 0.00036. The cosine is floored at 0.01 to keep the width
     * finite near the poles.
     */
    public static Polygon squareAround(LngLat lngLat) {
        double latitude = Math.cos(Math.toRadians(lngLat.latitude));
        double d = latitude < 0.01d ? 0.01d : latitude;
        double latAmt = 0.00018d / d;
        return org.maplibre.geojson.Polygon.fromLngLats(ListUtils.listOfSingle(ListUtils.listOf(
                org.maplibre.geojson.Point.fromLngLat(lngLat.longitude - latAmt, lngLat.latitude - 0.00018d),
                org.maplibre.geojson.Point.fromLngLat(lngLat.longitude + latAmt, lngLat.latitude - 0.00018d),
                org.maplibre.geojson.Point.fromLngLat(lngLat.longitude + latAmt, lngLat.latitude + 0.00018d),
                org.maplibre.geojson.Point.fromLngLat(lngLat.longitude - latAmt, lngLat.latitude + 0.00018d),
                org.maplibre.geojson.Point.fromLngLat(lngLat.longitude - latAmt, lngLat.latitude - 0.00018d))));
    }

    /**
     * Returns an empty string for a null or empty request. Otherwise returns one line joining the
     * request, the ServiceConfig domain and token, and the offline flag; handleRouteResponse uses
     * it as the error label.
     */
    public static String buildRequestLog(String request, boolean isOfflineCall) {
        String buildString;
        if (request != null) {
            if (request.length() != 0) {
                buildString = "Request : " + request + " | Domain : " + ServiceConfig.domain() + " | AccessToken : " + ServiceConfig.accessToken() + " | isOfflineCall : " + isOfflineCall;
            } else {
                buildString = "";
            }
        } else {
            buildString = "";
        }

        return buildString;
    }

    // Projects each position onto the route; a position whose offset from the route exceeds 80 keeps its own location.
    public static ArrayList snapToRoute(List routePoints, ArrayList positions) {
        // Pairs each position with a distance along the route, in input order. A route with fewer
        // than two points returns the positions unchanged, each with distance 0.
        int routeSize = routePoints.size();
        int index = 0;
        double distance = 0.0;
        if (routeSize < 2) {
            ArrayList result = new ArrayList<>(IterableUtils.sizeOrDefault(positions, 10));
            int count = positions.size();
            while (index < count) {
                Object item = positions.get(index);
                index++;
                LngLat position = (LngLat) item;
                Double zero = 0.0;
                result.add(new Pair(position, zero));
            }
            return result;
        }
        RoutePath path = new RoutePath(routePoints);
        ArrayList result = new ArrayList<>(IterableUtils.sizeOrDefault(positions, 10));
        int count = positions.size();
        while (index < count) {
            Object item = positions.get(index);
            index++;
            LngLat position = (LngLat) item;
            // Each projection is seeded with the distance of the last accepted position, and an
            // off-route position reuses that distance. Example: A projects at 300 with offset 10
            // and is snapped to pointAt(300). B has offset 120, so B is kept as is and paired with
            // 300. C projects at 450 and is snapped.
            PathProjection projection = path.project(position, distance);
            Pair entry;
            if (projection.offset > 80.0) {
                Double boxedDistance = distance;
                entry = new Pair(position, boxedDistance);
            } else {
                distance = projection.distance;
                LngLat snapped = path.pointAt(distance);
                Double boxedDistance = distance;
                entry = new Pair(snapped, boxedDistance);
            }
            result.add(entry);
        }
        return result;
    }

    /**
     * Draws a map pin in a square whose side is outerRadiusPx dp. It has a head circle with radius
     * 0.39 of the side, a triangle whose tip touches the bottom edge at the centre, a white disc
     * 2.5 dp smaller, and the icon tinted in the pin colour. The bitmap is returned raw, and
     * callers pass it to toDrawable. Example: 42 dp at density 2 gives 84 px, with a head radius
     * of about 32.8 px centred at x 42 and y about 33.8.
     */
    public final Bitmap createPinBitmap(final int styleCode, final int iconResId, final int outerRadiusPx, final boolean addOutline) {
        Context pinContext = this.context;
        float screenDensity = pinContext.getResources().getDisplayMetrics().density;
        int outerRadius = MathUtils.roundToInt(outerRadiusPx * screenDensity);
        Bitmap canvasBitmap = Bitmap.createBitmap(outerRadius, outerRadius, Bitmap.Config.ARGB_8888);
        Canvas drawCanvas = new Canvas(canvasBitmap);
        float centerSpan = (float)outerRadius;
        float cornerRadius = 0.39f * centerSpan;
        float fill = centerSpan / 2.0f;
        float y = (screenDensity / 2.0f) + cornerRadius;
        Paint tipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Forcing full alpha lets callers pass a plain RGB colour.
        int baseColor = styleCode | 0xff000000;
        tipPaint.setColor(baseColor);
        Path tipPath = new Path();
        float tipOffset = 0.45f * cornerRadius;
        // The triangle's top starts inside the head, 0.8 radius below its centre, so it joins the
        // circle without a gap.
        float tipTop = 0.8f * cornerRadius + y;
        tipPath.moveTo(fill - tipOffset, tipTop);
        tipPath.lineTo(fill, centerSpan);
        tipPath.lineTo(tipOffset + fill, tipTop);
        tipPath.close();
        drawCanvas.drawPath(tipPath, tipPaint);
        drawCanvas.drawCircle(fill, y, cornerRadius, tipPaint);
        tipPaint.setColor(-1);
        // -1 is opaque white in Android's ARGB ints.
        drawCanvas.drawCircle(fill, y, cornerRadius - (2.5f * screenDensity), tipPaint);
        // The icon box extends 0.58 of the head radius each way from the head centre; a missing
        // drawable leaves the head blank.
        float icRadius = 0.58f * cornerRadius;
        Drawable icDrawable = ResourceUtils.getDrawable(pinContext, iconResId);
        if (icDrawable != null) {
            Drawable mutableIc = icDrawable.mutate();
            if (mutableIc != null) {
                mutableIc.setTint(baseColor);
                mutableIc.setBounds(MathUtils.roundToInt(fill - icRadius), MathUtils.roundToInt(y - icRadius), MathUtils.roundToInt(fill + icRadius), MathUtils.roundToInt(icRadius + y));
                mutableIc.draw(drawCanvas);
            }
        }

        if (!addOutline) {
            return canvasBitmap;
        }
        // With the outline flag, a badge is added at the head's upper right, offset 0.72 radius on
        // both axes from the centre. It is a white disc 1.5 dp larger drawn behind a disc of
        // radius 0.12 of the side in a fixed colour.
        float cutoutRadius = centerSpan * 0.12f;
        float cutoutCorner = cornerRadius * 0.72f;
        float cutoutX = fill + cutoutCorner;
        float cutoutY = y - cutoutCorner;
        tipPaint.setColor(-1);
        drawCanvas.drawCircle(cutoutX, cutoutY, screenDensity * 1.5f + cutoutRadius, tipPaint);
        tipPaint.setColor(-14774722);
        drawCanvas.drawCircle(cutoutX, cutoutY, cutoutRadius, tipPaint);
        return canvasBitmap;
    }

    public RouteOverlayController(Context context, MapController mapController, ValueMapper callback, RouteOptions routeOptions) {
        this.context = context;
        this.mapController = mapController;
        this.callback = callback;
        this.searchMarkers = new ArrayList<>();
        this.overlayMarkers = new ArrayList<>();
        this.scope = ScopeFactory.create(MainDispatchers.main.plus(Jobs.supervisorJob()));
        this.routeRenderer = new RouteRenderer(mapController, this.scope, routeOptions);
        this.routeDrawer = new RouteDrawer(context, mapController);
        String string = context.getString(R.string.text_not_findingroute);
        // Read from resources once; reportError passes it to emitError as the third text.
        this.routeNotFoundMessage = string;
        // Weather starts as CLOUD and visible; nothing reaches the map until applyWeather runs.
        this.weatherIcon = WeatherIcon.CLOUD;
        this.weatherVisible = true;
        this.weatherHandler = new Handler(Looper.getMainLooper());
        this.weatherResumeTask = new MapTaskRunnable(this, 1);
        this.weatherFrameCallback = new WeatherFrameCallback(this);
        this.layerHandler = new Handler(Looper.getMainLooper());
        this.layerOrderTask = new OverlayTaskRunnable(this, 0);
        this.vehicleAnimationTask = new MapTaskRunnable(this, 0);
        this.stopMarkers = new ArrayList<>();
        this.staleVehicleMarkers = new ArrayList<>();
        this.transitHandler = new Handler(Looper.getMainLooper());
        this.transitLegs = new ArrayList<>();
        this.transitRedrawTask = new OverlayTaskRunnable(this, 1);
        this.transitStopMarkers = new LinkedHashMap<>();
        this.pendingTransitStopKeys = new LinkedHashSet<>();
        this.transitColor = 7829367;
        this.transitExtraMarkers = new ArrayList<>();
        this.iconCache = new LinkedHashMap<>();
        // Stays empty until the first showSearchResults.
        this.searchResultPositions = EmptyList.INSTANCE;
    }

    /**
     * Joins the categories with "|" and replaces spaces with underscores, so ["gas station",
     * "cafe"] becomes "gas_station|cafe" for mapController.z1. A null or empty list calls
     * mapController.F instead.
     */
    public final void applyPoiFilter() {
        Collection collection = this.poiFilterCategories;
        MapController mapController = this.mapController;
        if (collection != null && !collection.isEmpty()) {
            mapController.z1(StringUtils.replace(CollectionUtils.joinToString(collection, "|", null, null, null, 62), " ", "_"));
            return;
        }

        mapController.F();
    }

    /**
     * Keeps two things in step. The stop pins are rebuilt only when stops, colour or icon change.
     * A single vehicle marker is retargeted when the colour, icon, label and selection are
     * unchanged, and rebuilt otherwise. A null position removes the vehicle but keeps the stop
     * pins.
     */
    public final void updateVehicleMarker(List stops, int color, int iconResId, LngLat position, String label, boolean isSelected, String category, Double routeDistance, List route) {
        SearchKey stopsKey = new SearchKey(stops, color, iconResId);
        if (!stopsKey.equals(lastStopsKey)) {
            // Clearing first bumps stopGeneration, so the value captured next belongs only to the
            // new pins.
            this.clearRouteState();
            this.lastStopsKey = stopsKey;
            int generation = this.stopGeneration;
            // All stop pins of this call share one drawable; size 42 gives them bottom anchoring
            // and zIndex 470 in addInteractiveMarker.
            BitmapDrawable pinDrawable = this.toDrawable(this.createPinBitmap(color, iconResId, 42, true));
            Iterator iterator = stops.iterator();
            while (iterator.hasNext()) {
                addInteractiveMarker((LngLat) iterator.next(), pinDrawable, 42, new SearchCallback(generation, this, 2));
            }
        }
        if (position == null) {
            this.clearRouteMarkers();
            return;
        }
        boolean isLabelBlank = label == null || CharSequences.isBlank(label);
        String cacheKey = color + "|" + iconResId + "|" + label + "|" + isSelected;
        VehicleTrack current = this.vehicleTrack;
        // A track from a different category is not reused, so the vehicle starts fresh at the
        // given position.
        if (current == null || !ObjectEquality.areEqual(current.category, category)) {
            current = null;
        }

        Double distanceDelta;
        if (current != null) {
            Number previousDistance = current.routeDistance;
            if (previousDistance != null) {
                double previous = previousDistance.doubleValue();
                if (routeDistance != null) {
                    distanceDelta = routeDistance - previous;
                } else {
                    distanceDelta = null;
                }
            } else {
                distanceDelta = null;
            }
        } else {
            distanceDelta = null;
        }
        long trackAgeMs;
        if (current != null) {
            trackAgeMs = SystemClock.elapsedRealtime() - current.lastUpdateTime;
        } else {
            trackAgeMs = 0L;
        }

        // Movement is inferred when the route distance grows by more than 20 and less than 1500
        // within 90 s of the last update. Example: previous 1000 and new 1100, 10 s old, gives
        // true. A drop to 900, a jump of 2000, or a two-minute-old track gives false.
        boolean isVehicleMoving = distanceDelta != null && distanceDelta > 20.0 && distanceDelta < 1500.0 && trackAgeMs < 90000L;

        LngLat target;
        // While moving, the target stays the track's previous target, when it has one, instead of
        // the reported position.
        if (!isVehicleMoving || current == null || (target = current.targetPosition) == null) {
            target = position;
        }
        if (current != null && current.key.equals(cacheKey)) {
            // routeDistance is stored only when not moving, so the next delta is measured from the
            // last stationary value.
            if (!isVehicleMoving) {
                current.routeDistance = routeDistance;
            }
            current.setRoute(route);
            animateVehicle(current, target);
            return;
        }
        LngLat start;
        // A replaced marker starts where the old one is drawn at this instant, so the swap does
        // not jump.
        if (current == null || (start = current.positionAt(SystemClock.elapsedRealtime())) == null) {
            start = position;
        }
        VehicleTrack previousTrack = this.vehicleTrack;
        if (previousTrack != null) {
            Marker previousMarker = previousTrack.marker;
            if (previousMarker != null) {
                // The old marker stays on the map until clearRouteMarkers; the new one comes from
                // addInteractiveMarker below.
                staleVehicleMarkers.add(previousMarker);
            }
        }
        VehicleTrack newTrack = new VehicleTrack(cacheKey, category);
        newTrack.setStart(start, SystemClock.elapsedRealtime());
        newTrack.routeDistance = isVehicleMoving ? current != null ? current.routeDistance : null : routeDistance;
        this.vehicleTrack = newTrack;
        BitmapDrawable icon;
        // The labelled form is a 186 dp square with the 56 dp pin above the centre and a rounded
        // label pill. Size 186 makes addInteractiveMarker anchor it at the centre.
        if (!isLabelBlank) {
            float density = this.context.getResources().getDisplayMetrics().density;
            int size = MathUtils.roundToInt(186.0f * density);
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            float sizeF = size;
            float centerX = sizeF / 2.0f;
            int pinSize = MathUtils.roundToInt(56.0f * density);
            Bitmap pinBitmap = this.createPinBitmap(color, iconResId, 56, isSelected);
            float pinHeight = (float)pinSize;
            // The pin's bottom edge, where its tip is, sits 14 dp above the bitmap centre.
            float top = centerX - pinHeight - 14.0f * density;
            canvas.drawBitmap(pinBitmap, centerX - pinHeight / 2.0f, top, null);
            int opaqueColor = color | 0xff000000;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(13.0f * density);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setColor(-1);
            float textPadding = 8.0f * density;
            TextPaint textPaint = new TextPaint(paint);
            float horizontalPadding = 2.0f * textPadding;
            float margin = 2.0f * density;
            // The label is shortened with an ellipsis to fit the bitmap width minus both paddings
            // and a 2 dp margin. The pill is the text width plus 16 dp.
            String ellipsized = TextUtils.ellipsize(label, textPaint, sizeF - horizontalPadding - margin, TextUtils.TruncateAt.END).toString();
            float pillWidth = paint.measureText(ellipsized) + horizontalPadding;
            // The pill's bottom lies 2 dp below the pin's top, so the 22 dp pill sits almost
            // entirely above the pin.
            float bottom = top + margin;
            float halfWidth = pillWidth / 2.0f;
            float pillHeight = 22.0f * density;
            RectF pill = new RectF(centerX - halfWidth, bottom - pillHeight, centerX + halfWidth, bottom);
            Paint pillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            pillPaint.setColor(-1);
            float stroke = 1.5f * density;
            // A white rounded rectangle 1.5 dp larger on every side is drawn first, leaving a
            // white halo around the coloured pill.
            RectF halo = new RectF(pill.left - stroke, pill.top - stroke, pill.right + stroke, pill.bottom + stroke);
            float pillRadius = pillHeight / 2.0f;
            float haloRadius = pillRadius + stroke;
            canvas.drawRoundRect(halo, haloRadius, haloRadius, pillPaint);
            pillPaint.setColor(opaqueColor);
            canvas.drawRoundRect(pill, pillRadius, pillRadius, pillPaint);
            // Offsetting the baseline by half of descent plus ascent centres the text vertically
            // in the pill.
            canvas.drawText(ellipsized, pill.left + textPadding, pill.centerY() - (paint.descent() + paint.ascent()) / 2.0f, paint);
            icon = this.toDrawable(bitmap);
        } else {
            icon = this.toDrawable(this.createPinBitmap(color, iconResId, 56, isSelected));
        }
        int iconSize = !isLabelBlank ? 186 : 56;
        // The old track's animation state is copied over, replacing what setStart just wrote, so
        // the new marker continues the same motion.
        if (current != null) {
            newTrack.startPosition = current.startPosition;
            newTrack.startTime = current.startTime;
            newTrack.targetPosition = current.targetPosition;
            newTrack.arrivalTime = current.arrivalTime;
            newTrack.routePath = current.routePath;
            newTrack.routeOffset = current.routeOffset;
            newTrack.targetDistance = current.targetDistance;
            newTrack.lastUpdateTime = current.lastUpdateTime;
        }
        newTrack.setRoute(route);
        animateVehicle(newTrack, target);
        addInteractiveMarker(start, icon, iconSize, new RouteCallback(1, this, newTrack));
    }

    /**
     * Adds, once per controller, a 1-wide black line between two points 1e-6 degrees apart near
     * 0,0 through mapController.T. The flag is set before the call, so a failing call is not
     * retried.
     */
    public final void ensureLineLayerInitialized() {
        if (lineLayerInitialized) {
            return;
        }
        lineLayerInitialized = true;
        LineOptions lineOptions = new LineOptions(1);
        lineOptions.setPoints(ListUtils.listOf(new LngLat[]{new LngLat(0.0d, 0.0d), new LngLat(1.0E-6d, 0.0d)}));
        lineOptions.color = "#000000";
        lineOptions.width = 1;
        lineOptions.order = 1;
        this.mapController.T(lineOptions);
    }

    /**
     * Draws the resource into a square of sizeDp, scaled to the full height. The width follows the
     * aspect ratio and is centred horizontally. Example: a 24×48 drawable at 40 px gets width 20
     * and horizontal bounds 10..30. A missing resource reaches Checks.fail.
     */
    public final BitmapDrawable createResourceIcon(int iconResId, int sizeDp) {
        Context context = this.context;
        Drawable drawable = ResourceUtils.getDrawable(context, iconResId);
        if (drawable != null) {
            int size = MathUtils.roundToInt(sizeDp * context.getResources().getDisplayMetrics().density);
            int width = drawable.getIntrinsicWidth() * size / drawable.getIntrinsicHeight();
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            drawable.setBounds((size - width) / 2, 0, (width + size) / 2, size);
            drawable.draw(new Canvas(bitmap));
            return toDrawable(bitmap);
        }
        Checks.fail("Required value was null.");
        return null;
    }

    /**
     * The int argument is used as the ring colour. The result is a 14 dp disc in that colour with
     * a white centre. The outer radius is half a dp inside the edge and the inner one 3 dp inside
     * it, leaving a 2.5 dp ring. updateTransitStopMarkers passes the transit colour with full
     * alpha.
     */
    public final BitmapDrawable createSelectedIcon(int clusterSize) {
        float lineWidth = this.context.getResources().getDisplayMetrics().density;
        int diameter = MathUtils.roundToInt(14.0f * lineWidth);
        Bitmap circleBitmap = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        Canvas labelCanvas = new Canvas(circleBitmap);
        float midPoint = (float)diameter / 2.0f;
        Paint indexPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indexPaint.setColor(clusterSize);
        labelCanvas.drawCircle(midPoint, midPoint, midPoint - (lineWidth / 2.0f), indexPaint);
        indexPaint.setColor(-1);
        labelCanvas.drawCircle(midPoint, midPoint, midPoint - (3.0f * lineWidth), indexPaint);
        return this.toDrawable(circleBitmap);
    }

    /**
     * Nothing changes when mapStyleMode or mapView is null.
     */
    public final void updateLogoForNightMode() {
        MapStyleMode mapStyleMode = this.mapStyleMode;
        if (mapStyleMode != null) {
            boolean night = mapStyleMode == MapStyleMode.NIGHT || mapStyleMode == MapStyleMode.NIGHT2;
            org.maplibre.android.maps.k view = this.mapView;
            if (view != null) {
                view.setLogoImageForNightMode(night);
            }
        }
    }

    /**
     * Draws three discs: one shifted 1 dp down in a fixed colour, a white disc of the same radius
     * on top, and a coloured disc 4 dp smaller. Radii start 2 dp inside the bitmap edge, so the
     * shifted disc is not clipped.
     */
    public final BitmapDrawable createScaledIcon(int pinColorBorder, int pinSize) {
        float density = context.getResources().getDisplayMetrics().density;
        int width = MathUtils.roundToInt(((float)pinSize) * density);
        Bitmap bitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        float radius = ((float)width) / 2.0f;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float shadowRadius = radius - (2.0f * density);
        paint.setColor(855638016);
        canvas.drawCircle(radius, radius + density, shadowRadius, paint);
        paint.setColor(-1);
        canvas.drawCircle(radius, radius, shadowRadius, paint);
        paint.setColor(pinColorBorder);
        canvas.drawCircle(radius, radius, shadowRadius - (4.0f * density), paint);
        return toDrawable(bitmap);
    }

    /**
     * Sends a fix to the map's location layer unless updates are paused or the layer is missing or
     * inactive.
     */
    public final void pushLocationToMap(Location location, boolean force) {
        if (!locationUpdatesPaused) {
            try {
                org.maplibre.android.maps.g map = mapController.w1;
                if (map != null) {
                    LocationLayer locationLayer = map.i;
                    if (locationLayer != null && locationLayer.activated) {
                        locationLayer.ensureActivated();
                        Location lastLocation = locationLayer.lastLocation;
                        // A move counts as a jump when there is no previous fix or the new fix is
                        // more than 100 m away.
                        boolean jumped = lastLocation == null || lastLocation.distanceTo(location) > 100.0f;
                        // Without force, a small move is not sent at all when the layer is
                        // enabled.
                        if (!force && !jumped) {
                            locationLayer.ensureActivated();
                            if (locationLayer.enabled) {
                                return;
                            }
                        }
                        // Before the fix is sent, the layer is toggled off and on when it is
                        // disabled, and always when force is set.
                        if (!force) {
                            locationLayer.ensureActivated();
                            if (!locationLayer.enabled) {
                                locationLayer.setEnabled(false);
                                locationLayer.setEnabled(true);
                            }
                        } else {
                            locationLayer.setEnabled(false);
                            locationLayer.setEnabled(true);
                        }
                        // A copy is sent stamped with the current wall-clock and elapsed-realtime
                        // times, so the caller's Location is untouched and the fix looks fresh.
                        Location update = new Location(location);
                        update.setTime(System.currentTimeMillis());
                        update.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
                        locationLayer.ensureActivated();
                        locationLayer.forceLocationUpdate(update, false);
                    }
                }
            } catch (RuntimeException e) {
            }
        }
    }

    public final MapProjection getCurrentProjection() {
        org.maplibre.android.maps.g map = mapController.w1;
        if (map != null) {
            return map.b;
        }
        else {
            return null;
        }
    }

    /**
     * NONE goes to mapController.Z0 alone. Other modes go to a1 with the four dp insets rounded to
     * pixels; 16 dp at density 2.625, for example, becomes 42. Afterwards, if the layer is
     * enabled, the last known fix is re-sent with fresh timestamps.
     */
    public final void applyCameraMode(CameraMode mode) {
        float density = context.getResources().getDisplayMetrics().density;
        CameraMode none = CameraMode.NONE;
        MapController mapController = this.mapController;
        if (mode == none) {
            mapController.Z0(mode);
        }
        else {
            mapController.a1(mode, MathUtils.roundToInt(((float)insetLeft) * density), MathUtils.roundToInt(((float)insetTop) * density), MathUtils.roundToInt(((float)insetRight) * density), MathUtils.roundToInt(((float)insetBottom) * density));
            if (!locationUpdatesPaused) {
                try {
                    org.maplibre.android.maps.g map = this.mapController.w1;
                    if (map != null) {
                        LocationLayer locationLayer = map.i;
                        if (locationLayer != null && locationLayer.activated) {
                            locationLayer.ensureActivated();
                            if (locationLayer.enabled) {
                                locationLayer.ensureActivated();
                                Location lastLoc = locationLayer.lastLocation;
                                if (lastLoc != null) {
                                    Location refreshed = new Location(lastLoc);
                                    refreshed.setTime(System.currentTimeMillis());
                                    refreshed.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
                                    locationLayer.ensureActivated();
                                    locationLayer.forceLocationUpdate(refreshed, false);
                                }
                            }
                        }
                    }
                }
                catch (RuntimeException e) {
                }
            }

        }

    }

    /**
     * Selects the route, then emits RouteReady with its instructions, the request as JSON (null if
     * Gson fails), the raw response text if any, the index, and summaries of all routes. Without
     * instructions it reports an error with mask 5, so the label is null.
     */
    public final void selectRouteIndex(int index) {
        getDirections().selectRoute(index);
        RouteInstructionsDisplay info = getDirections().getRouteInstructions(index);
        if (info != null) {
            String str = null;
            try {
                str = new Gson().toJson(getDirections().getRequest());
            } catch (Exception e) {
            }
            RouteResponse response = this.getDirections().getRouteResponse();
            callback.invoke(new RouteReady(info, str, response != null ? response.getResponseStr() : null, index, buildRouteSummaries()));
            return;
        }

        reportError(this, null, "Could not retrieve route instructions.", 5);
    }

    /**
     * Swaps the weather effect during camera moves. It needs pauseWeatherOnMove and
     * weatherVisible, and returns when weather is suspended. Every passing call records the time.
     * Only the first call while not already paused switches to CLOUD through applyWeather(false)
     * and queues weatherResumeTask 300 ms later, replacing one already queued.
     */
    public final void scheduleRouteRefresh() {
        if (pauseWeatherOnMove && weatherVisible) {
            if (weatherSuspended) {
                return;
            } else {
                lastCameraMoveUptime = SystemClock.uptimeMillis();
                if (!weatherPausedForMove) {
                    weatherPausedForMove = true;
                    applyWeather(false);
                    weatherHandler.removeCallbacks(weatherResumeTask);
                    weatherHandler.postDelayed(weatherResumeTask, 300L);
                    return;
                }
            }
        }
    }

    public final void moveCamera(LngLat lngLat, float zoom, int durationMs) {
        mapController.E1(CameraUpdates.newLatLngZoom(lngLat, zoom), durationMs);
    }

    /**
     * Replaces all search markers with one marker per result. Results lying on currentPosition are
     * skipped, and the last of them is remembered in hiddenResultPosition.
     */
    public final void showSearchResults(int color, int iconResId, List list) {
        clearMarkers();

        lastSearch = new SearchKey(list, color, iconResId);

        MapController mapController = this.mapController;
        // The zoom at call time decides the marker style for the whole list; later zoom changes do
        // not restyle the markers.
        boolean zoomedIn = mapController.a0().zoom >= 15.0f;
        searchZoomedIn = zoomedIn;

        int generation = this.searchGeneration;
        // placeholderIcon is swapped for searchResultIcon, which is used whenever a result has no
        // category icon.
        int defaultIcon = iconResId == IconIds.placeholderIcon ? IconIds.searchResultIcon : iconResId;
        // Per-call cache of dot drawables keyed by resource id, so results sharing an icon share
        // one drawable.
        HashMap map = new HashMap();
        ResultClickCallback delegate = new ResultClickCallback(this, color, 0);
        LazyValue lazy = new LazyValue(delegate);
        ArrayList arrayList = new ArrayList(IterableUtils.sizeOrDefault(list, 10));
        for (VMSearchData vmSearchData : (List<VMSearchData>) list) {
            arrayList.add(new LngLat(vmSearchData.getLngLat().longitude, vmSearchData.getLngLat().latitude));
        }
        // Only the first 100 positions feed the dashed areas, while markers are requested for
        // every result.
        searchResultPositions = CollectionUtils.take(arrayList, 100);
        refreshSearchGroups();
        Iterator collectionIter = list.iterator();
        int index = 0;

        while (collectionIter.hasNext()) {
            Object obj = collectionIter.next();
            int nextIndex = index + 1;
            String category = null;
            VMSearchData vmSearchData = (VMSearchData)obj;
            LngLat point = new LngLat(vmSearchData.getLngLat().longitude, vmSearchData.getLngLat().latitude);
            if (isNearCurrentPosition(point)) {
                hiddenResultPosition = point;
            } else {
                Anchor anchor = Anchor.CENTER;
                MarkerOptions options;

                // index counts every result, hidden ones included. When zoomed out, the ninth
                // result onward gets the 14 dp drawable from lazy.getValue() with zIndex 490. The
                // first eight results, and all results when zoomed in, get a 28 dp category icon
                // with zIndex 500.
                if (!zoomedIn && index >= 8) {
                    options = new MarkerOptions();
                    options.icon = ((Drawable)lazy.getValue());
                    options.position = point;
                    options.setSize(14);
                    options.anchor = anchor;
                    options.zIndex = 490;
                } else {
                    options = new MarkerOptions();
                    List<String> categories = vmSearchData.getCategory();
                    if (categories != null) {
                        category = (String)CollectionUtils.firstOrNull(categories);
                    }
                    Pair categoryIcon = HomeScreenKt.categoryIcon(category);
                    int markerIcon;
                    if (categoryIcon != null) {
                        markerIcon = ((Number)categoryIcon.first).intValue();
                    } else {
                        markerIcon = defaultIcon;
                    }
                    Integer iconKey = markerIcon;
                    Object drawable = map.get(iconKey);
                    if (drawable == null) {
                        drawable = createDotIcon(color, markerIcon);
                        map.put(iconKey, drawable);
                    }
                    options.icon = ((Drawable)drawable);
                    options.position = point;
                    options.setSize(28);
                    options.anchor = anchor;
                    options.zIndex = 500;
                }

                mapController.h(options, new OverlayMarkerCallback(generation, this, vmSearchData, 0));
            }
            index = nextIndex;
        }

    }

    /**
     * Fits the camera to the bounding box of points with dp padding converted to pixels and zoom
     * capped at 16. The centre is shifted for the difference between the requested padding and the
     * map's current padding. flat forces bearing and tilt to 0; otherwise the current transform
     * values are kept.
     */
    public final void fitBoundsWithPadding(List points, int left, int top, int right, int bottom, int durationMs, boolean flat) {
        Iterator iterator = points.iterator();
        double maxLonExtent = -1.7976931348623157E308d;
        double minLat = Double.MAX_VALUE;
        double minLon = Double.MAX_VALUE;
        double maxLat = -1.7976931348623157E308d;
        while (iterator.hasNext()) {
            LngLat point = (LngLat)iterator.next();
            minLat = Math.min(minLat, point.latitude);
            minLon = Math.min(minLon, point.longitude);
            maxLat = Math.max(maxLat, point.latitude);
            maxLonExtent = Math.max(maxLonExtent, point.longitude);

        }

        MapController mapController = this.mapController;
        org.maplibre.android.maps.g map = mapController.w1;
        if (map != null) {
            org.maplibre.android.maps.n transform = map.d;
            org.maplibre.android.maps.l view = map.c;
            if (view.d() > 0.0F && view.b() > 0.0F) {
                float density = this.context.getResources().getDisplayMetrics().density;
                int[] paddingDp = {left, top, right, bottom};
                ArrayList padding = new ArrayList<>(4);
                for (int side = 0; side < 4; side++) {
                    padding.add(Integer.valueOf(MathUtils.roundToInt(paddingDp[side] * density)));
                }
                BoundsValidator.validate(maxLat, maxLonExtent, minLat, minLon);
                // MapLibre's LatLngBounds constructor takes north, east, south, west in that
                // order.
                LatLngBounds bounds = new LatLngBounds(maxLat, maxLonExtent, minLat, minLon);
                CameraPosition result;
                if (flat) {
                    result = map.b(bounds, CollectionUtils.toIntArray(padding), 0.0, 0.0);
                } else {
                    result = map.b(bounds, CollectionUtils.toIntArray(padding), transform.e(), transform.g());
                }
                LatLng center;
                if (result != null) {
                    center = result.target;
                } else {
                    center = null;
                }
                if (result != null && center != null) {
                    double targetZoom = result.zoom;
                    // The cap keeps a single point or a tight cluster from zooming further in than
                    // 16.
                    if (targetZoom > 16.0) {
                        targetZoom = 16.0;
                    }
                    double[] currentPadding = transform.d().padding;
                    // Shifts the fitted center by the padding difference, in Web Mercator pixels.
                    double dx = (((Number) padding.get(0)).intValue() - ((Number) padding.get(2)).intValue()) / 2.0
                            - (currentPadding != null ? (currentPadding[0] - currentPadding[2]) / 2.0 : 0.0);
                    double dy = (((Number) padding.get(1)).intValue() - ((Number) padding.get(3)).intValue()) / 2.0
                            - (currentPadding != null ? (currentPadding[1] - currentPadding[3]) / 2.0 : 0.0);
                    LngLat lngLat = new LngLat(center.e(), center.c());
                    // The world size in pixels at targetZoom is 512 × 2^zoom × density. Longitude
                    // maps linearly to x; latitude uses the Mercator y, where 12.566… is 4π.
                    // Subtracting dx and dy in pixel space and converting back gives the shifted
                    // centre. Example: left padding 100 px, right 0 and no current padding give dx
                    // 50, so x drops by 50 px and the centre moves west.
                    double targetPixels = Math.pow(2.0, targetZoom) * 512.0 * density;
                    double mx = (lngLat.longitude + 180.0) / 360.0 * targetPixels + -dx;
                    double sinLat = Math.sin(Math.toRadians(lngLat.latitude));
                    double latitude = Math.toDegrees(Math.atan(Math.sinh((1.0
                            - 2.0 * ((0.5 - Math.log((1.0 + sinLat) / (1.0 - sinLat)) / 12.566370614359172) * targetPixels + -dy) / targetPixels)
                            * 3.141592653589793)));
                    LngLat shifted = new LngLat(mx / targetPixels * 360.0 - 180.0, latitude);
                    if (flat) {
                        double longitude = shifted.longitude;
                        double shiftedLatitude = shifted.latitude;
                        CameraOptions cameraOptions = new CameraOptions();
                        // The flags value 43 is passed to CameraOptions unchanged.
                        cameraOptions.flags = 43;
                        cameraOptions.longitude = longitude;
                        cameraOptions.latitude = shiftedLatitude;
                        cameraOptions.zoom = (float) targetZoom;
                        cameraOptions.bearing = 0.0f;
                        cameraOptions.tilt = 0.0f;
                        mapController.E1(cameraOptions, durationMs);
                        return;
                    }
                    mapController.E1(CameraUpdates.newLatLngZoom(shifted, (float) targetZoom), durationMs);
                    return;
                }
            }
        }
        // Fallback when the map, the view size or the fitted camera is missing: the bounds and the
        // unconverted padding values go straight to newLatLngBounds.
        mapController.E1(CameraUpdates.newLatLngBounds(new LngLat(minLon, minLat), new LngLat(maxLonExtent, maxLat), new Rect(left, top, right, bottom)), durationMs);
    }

    /**
     * i is handed to the callback together with d2, i2 is the size in dp, and i3 is the zIndex;
     * the marker is centre-anchored.
     */
    public final void addStopMarker(int i, LngLat lngLat, BitmapDrawable drawable, int i2, int i3, Double d2) {
        MarkerOptions options = new MarkerOptions();
        options.icon = drawable;
        options.position = lngLat;
        options.setSize(i2);
        options.anchor = Anchor.CENTER;
        options.flat = false;
        options.zIndex = i3;
        OverlayMarkerCallback callback = new OverlayMarkerCallback(i, this, d2, 1);
        mapController.h(options, callback);
    }

    /**
     * Size 186, the labelled vehicle bitmap whose centre marks the point, anchors at the centre.
     * Other sizes anchor at the bottom, where the pin tip is. Size 42 gets zIndex 470 and every
     * other size 471, which keeps the vehicle above the stop pins.
     */
    public final void addInteractiveMarker(LngLat lngLat, BitmapDrawable drawable, int i, ValueMapper valueMapper) {
        MarkerOptions options = new MarkerOptions();
        options.icon = drawable;
        options.position = lngLat;
        options.setSize(i);
        Anchor anchor = i == 186 ? Anchor.CENTER : Anchor.BOTTOM;
        options.anchor = anchor;

        options.flat = false;
        int zIndex = i == 42 ? 470 : 471;
        options.zIndex = zIndex;
        PinCallback marker = new PinCallback(valueMapper, this);
        mapController.h(options, marker);
    }

    /**
     * Merges the pinned position, if any, with the search positions, removes duplicates through a
     * set, and hands the list to a DashedAreaCallback on the map. Nothing happens without a map.
     */
    public final void refreshSearchGroups() {
        List groups = CollectionUtils.toList(CollectionUtils.toMutableSet(CollectionUtils.plus(ListUtils.listOfNotNull(pinnedPosition), searchResultPositions)));
        org.maplibre.android.maps.g map = mapController.w1;
        if (map != null) {
            map.g(new DashedAreaCallback(this, groups));
        }
    }

    /**
     * Applies the weather effect and night flag to the native map unless weather is suspended.
     * When force is false and both the icon (CLOUD while paused for a move) and the night flag
     * match the last applied values, nothing is done.
     */
    public final void applyWeather(boolean force) {
        MapController mapController = this.mapController;
        if (!weatherSuspended) {
            MapStyleMode mapStyleMode = this.mapStyleMode;
            boolean dark = mapStyleMode == MapStyleMode.NIGHT || mapStyleMode == MapStyleMode.NIGHT2;
            WeatherIcon icon;
            if (weatherPausedForMove) {
                icon = WeatherIcon.CLOUD;
            } else {
                icon = this.weatherIcon;
            }
            if (force || !ObjectEquality.areEqual(icon, appliedWeatherIcon) || !Boolean.valueOf(dark).equals(appliedNightMode)) {
                try {
                    WeatherHolder holder = mapController.m2;
                    MapController holderController = holder.controller;
                    long handle = holderController.v1;
                    // The night flag is sent natively only when the handle is non-zero and the
                    // value changes; otherwise it is just stored on the holder.
                    if (handle != 0L && holder.nightMode != dark) {
                        holder.nightMode = dark;
                        holderController.nativeSetWeather(handle, false, false, 1.0F, dark);
                        holder.requestRender();
                    } else {
                        holder.nightMode = dark;
                    }
                    int type = icon.type;
                    float intensity = icon.intensity;
                    MapController.A(mapController.v1);
                    WeatherHolder typeHolder = mapController.m2;
                    typeHolder.weatherType = type;
                    MapController typeController = typeHolder.controller;
                    typeController.nativeSetWeatherType(typeController.v1, type, intensity);
                    typeHolder.requestRender();
                    // These are recorded only after the native calls return, so a throw leaves the
                    // old values and the next call tries again.
                    appliedWeatherIcon = icon;
                    appliedNightMode = dark;
                } catch (Throwable ignored) {
                }
                WeatherIcon applied = appliedWeatherIcon;
                WeatherFrameCallback frameCallback = weatherFrameCallback;
                // The frame callback stays registered while the applied type is non-zero, and is
                // removed for type 0 or no applied icon. This check uses the recorded values even
                // when the native calls just failed.
                if (applied != null && applied.type != 0) {
                    if (!weatherFrameCallbackActive) {
                        weatherFrameCallbackActive = true;
                        lastFrameTimeNanos = 0L;
                        Choreographer.getInstance().postFrameCallback(frameCallback);
                    }
                } else {
                    weatherFrameCallbackActive = false;
                    Choreographer.getInstance().removeFrameCallback(frameCallback);
                }
            }
        }
    }

    /**
     * Compares lngLat with the camera target through Location.distanceTo, and anything over 500 m
     * counts as far. When the map, camera or target is missing it returns true, so animateToPoint
     * then moves the camera.
     */
    public final boolean isFarFromCamera(LngLat lngLat) {
        org.maplibre.android.maps.g map = mapController.w1;
        if (map != null) {
            CameraPosition result = map.d.d();
            if (result != null) {
                LatLng target = result.target;
                if (target != null) {
                    Location location = new Location("");
                    location.setLatitude(lngLat.latitude);
                    location.setLongitude(lngLat.longitude);
                    Location location2 = new Location("");
                    location2.setLatitude(target.c());
                    location2.setLongitude(target.e());
                    return location.distanceTo(location2) > 500.0f;
                }
            }

        }
        return true;
    }

    public final void clearRouteMarkers() {
        // The queued vehicle animation is cancelled first, so it is not left to run after
        // vehicleTrack becomes null.
        this.transitHandler.removeCallbacks(this.vehicleAnimationTask);
        VehicleTrack vehicleTrack = this.vehicleTrack;
        if (vehicleTrack != null) {
            Marker marker = vehicleTrack.marker;
            if (marker != null) {

                removeMarker(marker);
            }
        }
        this.vehicleTrack = null;

        Iterator iterator = this.staleVehicleMarkers.iterator();
        while (iterator.hasNext()) {
            removeMarker((Marker) iterator.next());
        }
        this.staleVehicleMarkers.clear();
    }

    public final void clearRouteState() {
        // Bumping the counter before removing markers gives later callbacks for the old pins an
        // outdated number. Clearing lastStopsKey makes the next updateVehicleMarker rebuild the
        // pins.
        stopGeneration++;
        this.lastStopsKey = null;
        Iterator iterator = this.stopMarkers.iterator();

        while (iterator.hasNext()) {
            removeMarker((Marker) iterator.next());
        }
        stopMarkers.clear();
    }

    public final void clearRoute2() {
        this.getDirections().clearRoute();
    }

    /**
     * Passes the visibility flag to the map through MapLayerVisibility, then bumps
     * markerGeneration and removes every overlay marker.
     */
    public final void clearMapMarkers(boolean visible) {
        org.maplibre.android.maps.g map = this.mapController.w1;
        if (map != null) {
            map.g(new MapLayerVisibility(visible));
        }
        ++markerGeneration;
        Iterator iterator = overlayMarkers.iterator();
        while (iterator.hasNext()) {
            removeMarker((Marker) iterator.next());
        }
        overlayMarkers.clear();
    }

    /**
     * Always drops the stop pins and the vehicle. The transit line, its stop dots, extra markers
     * and layer are removed only while transitActive. That flag is cleared first, so a second call
     * only repeats the stop and vehicle clearing.
     */
    public final void resetTransit() {

        clearRouteState();
        clearRouteMarkers();
        if (transitActive) {
            transitActive = false;
            transitGeneration++;
            transitSelection = null;
            transitPathVisible = false;
            transitPath = null;
            transitHandler.removeCallbacks(transitRedrawTask);
            LinkedHashMap map = transitStopMarkers;
            for (Marker marker : (Collection<Marker>) map.values()) {

                removeMarker(marker);
            }
            map.clear();
            pendingTransitStopKeys.clear();
            transitLegs.clear();
            MapController controller = mapController;
            controller.D();
            org.maplibre.android.maps.g mapHolder = controller.w1;
            if (mapHolder != null) {
                org.maplibre.android.maps.m style = mapHolder.f();
                if (style != null) {
                    try {
                        // These ids match the layer and source that drawTransitLeg creates;
                        // runtime failures here are ignored.
                        style.n("omn-transit-current-leg-line");
                        style.p("omn-transit-current-leg");
                    }

                    catch (RuntimeException unused) {
                    }
                }

            }
            Iterator iterator2 = transitExtraMarkers.iterator();
            while (iterator2.hasNext()) {

                removeMarker((Marker) iterator2.next());
            }
            transitExtraMarkers.clear();
        }
    }

    /**
     * Acts only while updates are paused. The first update then resumes them, replays
     * pendingTrackingMode through mapController.R0, and force-pushes the fix. pendingTrackingMode
     * stays set afterwards, and updates arriving while not paused are ignored here.
     */
    public final void onLocationUpdate(Location loc) {

        if (locationUpdatesPaused) {
            locationUpdatesPaused = false;
            Pair pending = pendingTrackingMode;
            if (pending != null) {

                boolean animated = (Boolean) pending.first;
                MapCameraState cameraState = (MapCameraState) pending.second;
                mapController.R0(animated, cameraState);
            }
            if (loc != null) {
                pushLocationToMap(loc, true);
            }
        }
    }

    // Swaps the red and blue channels of the bitmap.
    public final BitmapDrawable toDrawable(Bitmap markerBitmap) {
        Bitmap grayBitmap = Bitmap.createBitmap(markerBitmap.getWidth(), markerBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        ColorMatrix colorMatrix = new ColorMatrix(new float[]{0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
        Canvas canvas = new Canvas(grayBitmap);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        canvas.drawBitmap(markerBitmap, 0.0f, 0.0f, paint);
        // The source bitmap is recycled, so callers must not draw on or read it after this call;
        // only the new copy lives in the drawable.
        markerBitmap.recycle();
        return new BitmapDrawable(context.getResources(), grayBitmap);
    }

    public final Directions getDirections() {
        Directions directions = mapController.k2;
        return directions;
    }

    public final void emitError(String errorMessage, String errorInfo, String errorInfo2) {

        callback.invoke(new ErrorEvent(new ErrorInfo(errorMessage, errorInfo, errorInfo2)));
    }

    /**
     * Uses response2 as the request text when given; otherwise it serialises the current request
     * with Gson, getting null on failure. On success it prefers the response's own instructions,
     * then, if routes exist, those stored for the response's current route id. On failure it
     * reports the request log as the label (mask 4 keeps it) with a reason, then clears the route.
     */
    public final void handleRouteResponse(RouteResponse response, String response2) {
        String json;
        if (response2 == null) {
            try {
                json = new Gson().toJson(getDirections().getRequest());
            } catch (Exception unused) {
                json = null;
            }
        } else {
            json = response2;
        }
        String responseStr = response.getResponseStr();
        RouteCount routeCount = this.getDirections().getPrimaryRoute();
        // Defaults to 0 when there is no primary route.
        int primaryIdx = routeCount != null ? routeCount.getPrimaryRouteIndex() : 0;
        RouteInstructionsDisplay instructions = response.getRouteInstructions();
        ValueMapper callback = this.callback;
        if (instructions != null) {
            callback.invoke(new RouteReady(instructions, json, responseStr, primaryIdx, buildRouteSummaries()));
            return;
        }

        String errorMessage;
        if (response.getRouteCount() > 0) {
            RouteInstructionsDisplay instructions2 = this.getDirections().getRouteInstructions(response.getCurrentRouteID());
            if (instructions2 != null) {
                callback.invoke(new RouteReady(instructions2, json, responseStr, primaryIdx, buildRouteSummaries()));
                return;
            }

            errorMessage = "Could not retrieve route instructions.";
        } else {
            errorMessage = "Route count is zero.";
        }

        reportError(this, buildRequestLog(response.getUrl(), response.isOfflineCall()), errorMessage, 4);
        clearRoute2();
    }

    /**
     * Builds the server-path-to-region-code map for search.init. Downloaded regions take priority.
     * Only when none are downloaded does a non-empty serverPath and regionCode pair, or else the
     * current region, get used. If downloaded regions exist but all are skipped, the map stays
     * empty.
     */
    public final void initSearch(Search search, String serverPath, String regionCode) {
        HashMap<String, String> regions = new HashMap<>();

        Context context = this.context;
        String filesPath = context.getFilesDir().getAbsolutePath();
        RegionNode currentRegionNode = StorageUtils.getInstance().getCurrentRegion(context);
        ArrayList<RegionNode> downloadedRegionNode = StorageUtils.getInstance().getDownloadedRegions(context);
        if (downloadedRegionNode != null && !downloadedRegionNode.isEmpty()) {
            try {
                Iterator<RegionNode> iterator = downloadedRegionNode.iterator();
                while (iterator.hasNext()) {
                    RegionNode region = iterator.next();
                    StorageUtils storage = StorageUtils.getInstance();
                    String regionPath = region.getServerPath();
                    if (regionPath == null) {
                        regionPath = "";
                    }
                    // A region without a server path is looked up under "/offline" and then left
                    // out by the null check below.
                    String downloadedVersionString = storage.getDownloadedOfflineFileVersions(context, regionPath + "/offline");
                    // Regions whose offline version is below 6.0, or does not parse, are skipped.
                    try {
                        if (Double.parseDouble(downloadedVersionString) < 6.0) {
                            continue;
                        }
                    } catch (NumberFormatException e) {
                        continue;
                    }
                    String regionServerPath = region.getServerPath();
                    if (regionServerPath != null) {
                        regions.put(regionServerPath, region.getCode());
                    }
                }
            } catch (Exception unused) {
            }
        } else if (serverPath.length() > 0 && regionCode.length() > 0) {
            regions.put(serverPath, regionCode);
        } else if ((currentRegionNode != null ? currentRegionNode.getServerPath() : null) != null) {
            String currentPath = currentRegionNode.getServerPath();
            regions.put(currentPath, currentRegionNode.getCode());
        }
        search.init(mapController.v1, filesPath, regions);
    }

    /**
     * Both coordinates must be within 1e-7 degrees, about a centimetre of latitude. A null
     * currentPosition means nothing counts as near.
     */
    public final boolean isNearCurrentPosition(LngLat lngLat) {
        LngLat current = this.currentPosition;
        if (current == null) {
            return false;
        }
        return Math.abs(lngLat.latitude - current.latitude) < 1.0E-7d && Math.abs(lngLat.longitude - current.longitude) < 1.0E-7d;
    }

    // Moves every non-location layer that sits above the first location layer back below it.
    public final void hideLocationLayers() {
        try {
            org.maplibre.android.maps.g map = mapController.w1;
            if (map != null) {
                org.maplibre.android.maps.m style = map.f();
                if (style != null) {
                    // Work goes on only when style.f is true; otherwise nothing moves and
                    // layerOrderDirty keeps its value.
                    if (!style.f) {
                        style = null;
                    }
                    if (style != null) {
                        // Dashed polygons are reordered around the marker layers first, then other
                        // layers around the first location layer.
                        removeStaleLayers(style);
                        List layers = style.j();
                        Iterator iterator = layers.iterator();
                        int index = 0;
                        int locationIndex = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                locationIndex = -1;
                                break;
                            }
                            String layerId = ((Layer) iterator.next()).b();
                            if (StringUtils.startsWith(layerId, "mapbox-location-", false)) {
                                break;
                            }
                            locationIndex++;
                        }
                        if (locationIndex < 0) {
                            return;
                        }
                        // Cleared before the moves; a RuntimeException during them sets it back to
                        // true.
                        layerOrderDirty = false;
                        String locationLayerId = ((Layer) layers.get(locationIndex)).b();
                        Iterable following = CollectionUtils.drop(layers, locationIndex + 1);
                        ArrayList otherLayers = new ArrayList<>();
                        for (Object item : following) {
                            String layerId = ((Layer) item).b();
                            // Location layers after the first one stay where they are.
                            if (!StringUtils.startsWith(layerId, "mapbox-location-", false)) {
                                otherLayers.add(item);
                            }
                        }
                        int size = otherLayers.size();
                        while (index < size) {
                            Object item = otherLayers.get(index);
                            index++;
                            Layer layer = (Layer) item;
                            if (style.o(layer)) {
                                style.d(layer, locationLayerId);
                            }
                        }
                        return;
                    }
                }
            }
            return;
        } catch (RuntimeException e) {
            layerOrderDirty = true;
            return;
        }
    }

    /**
     * Retargets the track from where it is drawn now. Jumps of more than 3000 m snap at once with
     * duration 0. Otherwise the animation lasts the time since the last update, clamped to
     * 400..30000 ms. Example: an update 5 s after the previous one animates over 5000 ms; one
     * after 200 ms animates over 400 ms.
     */
    public final void animateVehicle(VehicleTrack track, LngLat target) {
        if (ObjectEquality.areEqual(track.targetPosition, target)) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        LngLat predicted = track.positionAt(now);
        float[] results = new float[1];
        Location.distanceBetween(predicted.latitude, predicted.longitude, target.latitude, target.longitude, results);
        long duration = results[0] > 3000.0f ? 0L : RangeUtils.coerceIn(now - track.lastUpdateTime, 400L, 30000L);
        track.lastUpdateTime = now;
        track.setStart(predicted, now);
        track.targetPosition = target;
        track.arrivalTime = now + duration;
        // The distance along the route is found only when the track has a route path, searching
        // from routeOffset.
        track.targetDistance = track.routePath != null ? track.distanceOnRoute(target, track.routeOffset) : null;
        Marker marker2 = track.marker;
        if (marker2 != null) {
            track.updateMarker(marker2);
        }
        scheduleTransitUpdate();
        // The animation task is posted only for route-following tracks; removing it before posting
        // keeps just one copy queued.
        if (track.routePath != null && track.routeOffset != null && track.targetDistance != null) {
            Handler handler = this.transitHandler;
            MapTaskRunnable animationTask = this.vehicleAnimationTask;
            handler.removeCallbacks(animationTask);
            handler.post(animationTask);
        }
    }

    /**
     * Redraws the transit line unless there is no path, the path is hidden, or a selection is
     * active. Any queued redraw is cancelled first.
     */
    public final void scheduleTransitUpdate() {
        Handler handler = this.transitHandler;
        OverlayTaskRunnable redrawTask = this.transitRedrawTask;
        handler.removeCallbacks(redrawTask);
        List rawPoints = this.transitPath;
        if (rawPoints != null && transitPathVisible && transitSelection == null) {
            long startMs = SystemClock.elapsedRealtime();
            VehicleTrack currentVehicle = this.vehicleTrack;
            RoutePath routePath = null;
            // A track without a marker counts as no vehicle.
            if (currentVehicle == null || currentVehicle.marker == null) {
                currentVehicle = null;
            }
            boolean isAnimating = currentVehicle != null && currentVehicle.arrivalTime > startMs;
            Double traveledMeters;
            if (currentVehicle != null) {
                traveledMeters = currentVehicle.distanceAt(startMs);
            } else {
                traveledMeters = null;
            }
            if (currentVehicle != null) {
                routePath = currentVehicle.routePath;
            }
            // With a route-following vehicle, the line is the route from the vehicle's current
            // distance onward.
            if (traveledMeters != null && routePath != null) {
                drawTransitLeg(new TransitLeg(routePath.pointsFrom(traveledMeters), transitColor, true, true));
                return;
            }
            // Otherwise, while the vehicle is still before arrivalTime, its current position is
            // prepended so the line starts at the marker, and the redraw task is queued 100 ms
            // later.
            if (isAnimating) {
                rawPoints = CollectionUtils.plus(ListUtils.listOfSingle(currentVehicle.positionAt(startMs)), rawPoints);
            }
            drawTransitLeg(new TransitLeg(rawPoints, transitColor, true, true));
            if (isAnimating) {
                handler.postDelayed(redrawTask, 100L);
            }
        }
    }

    /**
     * Builds one summary per route index from 0 to count−1. Indices without instructions are
     * skipped, so list positions can differ from route indices. No primary route gives an empty
     * list.
     */
    public final ArrayList buildRouteSummaries() {
        RouteCount routeCount = this.getDirections().getPrimaryRoute();
        IndexRange indices = RangeUtils.until(0, routeCount != null ? routeCount.getRouteCount() : 0);
        ArrayList result = new ArrayList();
        Iterator iterator = indices.iterator();
        while (((IndexRangeIterator) iterator).hasNext) {
            int idx = ((IntIteratorBase) iterator).nextInt();
            RouteInstructionsDisplay instr = this.getDirections().getRouteInstructions(idx);
            RouteSummary summary = null;
            if (instr != null) {
                summary = new RouteSummary(instr.getTotalDuration(), instr.getTotalDistance());
            }
            if (summary != null) {
                result.add(summary);
            }
        }
        return result;
    }

    /**
     * Removal failures are ignored, so one failing marker does not stop the clearing loops.
     */
    public final void removeMarker(Marker marker) {
        try {
            mapController.J0(marker);
        } catch (RuntimeException e) {
        }
    }

    /**
     * Bumps searchGeneration, removes every search marker, and forgets the hidden result.
     */
    public final void clearMarkers() {
        searchGeneration++;
        ArrayList markers = this.searchMarkers;
        int size = markers.size();
        int index = 0;
        while (index < size) {
            Object item = markers.get(index);
            index++;
            removeMarker((Marker) item);
        }
        markers.clear();
        hiddenResultPosition = null;
    }

    /**
     * Draws a 28 dp dot: a white disc half a dp inside the edge, a coloured disc 2.5 dp inside,
     * and the icon inset 27% on each side. The icon is tinted black on light colours (luminance
     * over 0.45) and white otherwise. Example: density 2 gives 56 px, an inset of 15, and a 26 px
     * icon box.
     */
    public final BitmapDrawable createDotIcon(int color, int iconResId) {
        Context context = this.context;
        float density = context.getResources().getDisplayMetrics().density;
        int size = MathUtils.roundToInt(28.0F * density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        float sizeF = size;
        float radius = sizeF / 2.0F;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int white = -1;
        paint.setColor(-1);
        canvas.drawCircle(radius, radius, radius - density / 2.0F, paint);
        paint.setColor(color);
        canvas.drawCircle(radius, radius, radius - density * 2.5F, paint);
        int inset = MathUtils.roundToInt(sizeF * 0.27F);
        Drawable drawable = ResourceUtils.getDrawable(context, iconResId);
        if (drawable != null) {
            Drawable icon = drawable.mutate();
            if (icon != null) {
                icon.setTint(ColorMath.luminance(color) > 0.45 ? -16777216 : white);
                int end = size - inset;
                icon.setBounds(inset, inset, end, end);
                icon.draw(canvas);
            }
        }
        return toDrawable(bitmap);
    }

    /**
     * The insets are always stored. They are reapplied only when apply is set, a value changed,
     * and the current camera mode is not NONE.
     */
    public final void setHorizontalInsets(int left, int right, boolean apply) {
        boolean changed = !(left == insetLeft && right == insetRight);
        insetLeft = left;
        insetRight = right;
        if (apply && changed) {
            CameraMode mode = mapController.i;
            if (mode != CameraMode.NONE) {
                applyCameraMode(mode);
            }
        }
    }

    /**
     * Unlike setHorizontalInsets, unchanged values are not stored again, and there is no flag to
     * defer applying.
     */
    public final void setVerticalInsets(int top, int bottom) {
        if (top != insetTop || bottom != insetBottom) {
            insetTop = top;
            insetBottom = bottom;
            CameraMode mode = mapController.i;
            if (mode != CameraMode.NONE) {
                applyCameraMode(mode);
            }
        }
    }

    /**
     * Only left and right padding are set; top and bottom are passed as 0.
     */
    public final void setMapPadding(int left, int right) {
        mapController.d1(left, 0, right, 0);
    }

    /**
     * Equal values are skipped. The scaler, if present, always receives the scale;
     * mapController.x1 receives it only when there is no scaler or the scaler's isMapLibre is
     * false.
     */
    public final void setMapScale(float scale) {
        if (scale == mapScale) {
            return;
        }
        mapScale = scale;
        MapAppearanceScaler scaler = appearanceScaler;
        if (scaler != null) {
            scaler.setScale(scale);
        }
        if (scaler != null && scaler.isMapLibre()) {
            return;
        }
        mapController.x1(scale);
    }

    /**
     * Diffs the wanted stops against transitStopMarkers. Markers for vanished keys are removed,
     * pending keys are narrowed to current ones, and markers are requested for keys neither placed
     * nor pending. An empty list removes every marker and requests none.
     */
    public final void updateTransitStopMarkers(List stops) {
        int capacity = MapUtils.mapCapacity(IterableUtils.sizeOrDefault(stops, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap stopsByKey = new LinkedHashMap<>(initialCapacity);
        Iterator iterator = stops.iterator();
        while (iterator.hasNext()) {
            Object[] coordinates = new Object[2];
            Object item = iterator.next();
            LngLat stop = (LngLat) item;
            Locale locale = Locale.ROOT;
            coordinates[0] = stop.latitude;
            coordinates[1] = stop.longitude;
            // Locale.ROOT keeps the decimal point a dot: 12.3456789, 77.1 becomes
            // "12.345679,77.100000". Stops equal at six decimals share one key, and the later stop
            // wins.
            stopsByKey.put(String.format(locale, "%.6f,%.6f", Arrays.copyOf(coordinates, 2)), item);
        }
        LinkedHashMap markers = this.transitStopMarkers;
        ArrayList removedKeys = new ArrayList<>();
        // Keys are gathered first and removed afterwards, so the key set is not changed while it
        // is being iterated.
        for (Object key : (Iterable) markers.keySet()) {
            if (!stopsByKey.containsKey((String) key)) {
                removedKeys.add(key);
            }
        }
        int size = removedKeys.size();
        int index = 0;
        while (index < size) {
            Object key = removedKeys.get(index);
            index++;
            Marker marker = (Marker) markers.remove((String) key);
            if (marker != null) {
                removeMarker(marker);
            }
        }
        Collection currentKeys = (Collection) stopsByKey.keySet();
        LinkedHashSet pendingKeys = this.pendingTransitStopKeys;
        pendingKeys.retainAll(currentKeys);
        if (!stops.isEmpty()) {
            int generation = this.transitGeneration;
            BitmapDrawable drawable = createSelectedIcon(0xff000000 | transitColor);
            LinkedHashMap missing = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) stopsByKey.entrySet()) {
                String key = (String) entry.getKey();
                if (!markers.containsKey(key) && !pendingKeys.contains(key)) {
                    missing.put(entry.getKey(), entry.getValue());
                }
            }
            for (Map.Entry entry : (Set<Map.Entry>) missing.entrySet()) {
                String key = (String) entry.getKey();
                LngLat value = (LngLat) entry.getValue();
                // The key is marked pending before the request, so a second update arriving before
                // the callback does not request the same stop again.
                pendingKeys.add(key);
                MarkerOptions options = new MarkerOptions();
                options.icon = drawable;
                options.position = value;
                options.setSize(14);
                options.anchor = Anchor.CENTER;
                options.flat = false;
                options.zIndex = 440;
                OverlayMarkerCallback markerCallback = new OverlayMarkerCallback(this, generation, key);
                mapController.h(options, markerCallback);
            }
        }
    }

    /**
     * Draws or updates the single transit leg line. A one-point leg becomes a two-point line with
     * both ends equal, and an empty leg draws nothing. Solid legs use width 8/density with round
     * caps; others use width 8 with butt caps and 2,2 dashes. Runtime failures are ignored.
     */
    public final void drawTransitLeg(TransitLeg leg) {
        Float dashLength = 2.0F;
        String roundCap = "round";
        org.maplibre.android.maps.g map = mapController.w1;
        if (map != null) {
            org.maplibre.android.maps.m style = map.f();
            if (style != null) {
                try {
                    List points = leg.points;
                    boolean solid = leg.solid;
                    Iterable linePoints;
                    if (points.size() >= 2) {
                        linePoints = points;
                    } else {
                        linePoints = null;
                    }
                    if (linePoints == null) {
                        LngLat[] endpoints = new LngLat[2];
                        LngLat first = (LngLat) CollectionUtils.firstOrNull(points);
                        if (first == null) {
                            return;
                        }
                        endpoints[0] = first;
                        endpoints[1] = (LngLat) CollectionUtils.last(points);
                        linePoints = ListUtils.listOf(endpoints);
                    }
                    ArrayList<Point> geoPoints = new ArrayList<>(IterableUtils.sizeOrDefault(linePoints, 10));
                    for (LngLat point : (Iterable<LngLat>) linePoints) {
                        geoPoints.add(Point.fromLngLat(point.longitude, point.latitude));
                    }
                    LineString line = LineString.fromLngLats(geoPoints);
                    int color = leg.color | 0xff000000;
                    float density = this.context.getResources().getDisplayMetrics().density;
                    float lineWidth = 8.0F;
                    if (solid) {
                        lineWidth = 8.0F / density;
                    }
                    // When a source is found under this id, it is kept and only its geometry is
                    // replaced.
                    GeoJsonSource source = (GeoJsonSource) style.l("omn-transit-current-leg");
                    String anchorLayerId;
                    if (source != null) {
                        source.b(line);
                        anchorLayerId = null;
                    } else {
                        GeoJsonSource newSource = new GeoJsonSource();
                        anchorLayerId = null;
                        newSource.initialize("omn-transit-current-leg", null);
                        newSource.b(line);
                        style.e(newSource);
                    }
                    // When style.i() yields no layer, a line layer over the leg source is created.
                    // It goes to style.d with the first marker layer's id when there is one, or to
                    // style.b otherwise. A layer reorder is then queued 300 ms later, replacing
                    // any already queued.
                    Layer layer = (LineLayer) style.i();
                    if (layer == null) {
                        layer = new LineLayer("omn-transit-current-leg-line", "omn-transit-current-leg");
                        Iterator iterator = style.j().iterator();
                        Object found;
                        String layerId;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                            layerId = ((Layer) found).b();
                        } while (!StringUtils.startsWith(layerId, "org.maplibre.markers_", false));
                        Layer markersLayer = (Layer) found;
                        if (markersLayer != null) {
                            anchorLayerId = markersLayer.b();
                        }
                        if (anchorLayerId != null) {
                            style.d(layer, anchorLayerId);
                        } else {
                            style.b(layer);
                        }
                        layerOrderDirty = true;
                        Handler handler = layerHandler;
                        OverlayTaskRunnable orderTask = layerOrderTask;
                        handler.removeCallbacks(orderTask);
                        handler.postDelayed(orderTask, 300L);
                    }
                    PaintProperty colorProperty = new PaintProperty(ColorStrings.toColorString(color), "line-color");
                    Float width = lineWidth;
                    PaintProperty widthProperty = new PaintProperty(width, "line-width");
                    LayoutProperty joinProperty = new LayoutProperty("round", "line-join");
                    String cap = !solid ? "butt" : roundCap;
                    layer.d(colorProperty, widthProperty, joinProperty, new LayoutProperty(cap, "line-cap"));
                    if (!solid) {
                        // In MapLibre, line-dasharray lengths are multiples of the line width.
                        Float[] dashes = {dashLength, dashLength};
                        layer.d(new PaintProperty(dashes, "line-dasharray"));
                    }
                } catch (RuntimeException e) {
                }
            }
        }
    }

    /**
     * If the hidden result no longer lies on the new position, the whole last search is redrawn,
     * which re-hides whatever lies on the new position. Otherwise each search marker is shown or
     * hidden by whether it lies on the position, and only markers whose state changes are touched.
     */
    public final void updateCurrentPosition(LngLat position) {
        this.currentPosition = position;
        LngLat hidden = hiddenResultPosition;
        if (hidden != null && !isNearCurrentPosition(hidden)) {
            SearchKey search = this.lastSearch;
            if (search != null) {
                List results = (List) search.first;
                showSearchResults(((Number) search.second).intValue(), ((Number) search.third).intValue(), results);
                return;
            }
        }
        ArrayList markers = this.searchMarkers;
        int size = markers.size();
        int index = 0;
        while (index < size) {
            Object item = markers.get(index);
            index++;
            Marker marker = (Marker) item;
            LngLat markerPosition = marker.getPosition();
            boolean hide = isNearCurrentPosition(markerPosition);
            if (marker.isVisible() == hide) {
                marker.setVisible(!hide);
            }
        }
    }

    /**
     * Places a labelled pin at position and makes it both the current and the pinned position. An
     * existing pin is removed only when it sits on the new position. The new marker's callback
     * holds the new pinGeneration. When moveCamera is set, the camera moves over 350 ms at the
     * current zoom.
     */
    public final void showLabeledPin(LngLat position, String label, int color, int iconResId, boolean nightMode, boolean moveCamera) {
        int generation = ++this.pinGeneration;
        updateCurrentPosition(position);
        this.pinnedPosition = position;
        refreshSearchGroups();
        Marker pin = pinMarker;
        if (pin != null) {
            LngLat pinPosition = pin.getPosition();
            if (isNearCurrentPosition(pinPosition)) {
                Marker existing = pinMarker;
                if (existing != null) {
                    removeMarker(existing);
                    pinMarker = null;
                }
            }
        }
        Context context = this.context;
        float density = context.getResources().getDisplayMetrics().density;
        int size = MathUtils.roundToInt(260.0F * density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        float sizeF = size;
        float center = sizeF / 2.0F;
        float radius = 18.0F * density;
        // The head centre is 28 dp above the bitmap centre and the triangle tip is at the exact
        // centre, so centre anchoring puts the tip on the position.
        float circleY = center - 28.0F * density;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        canvas.drawCircle(center, circleY, radius, paint);
        Path path = new Path();
        float tipOffset = 0.72F * radius;
        float tipTop = 0.7F * radius + circleY;
        path.moveTo(center - tipOffset, tipTop);
        path.lineTo(center, center);
        path.lineTo(center + tipOffset, tipTop);
        path.close();
        canvas.drawPath(path, paint);
        paint.setColor(-1);
        float ringWidth = 3.0F * density;
        canvas.drawCircle(center, circleY, radius - ringWidth, paint);
        int iconSize = MathUtils.roundToInt(20.0F * density);
        Drawable drawable = ResourceUtils.getDrawable(context, iconResId);
        if (drawable != null) {
            Drawable icon = drawable.mutate();
            if (icon != null) {
                icon.setTint(color);
                // Integer division happens first, so an odd iconSize such as 53 px gives 26.
                float halfIcon = iconSize / 2;
                icon.setBounds(MathUtils.roundToInt(center - halfIcon), MathUtils.roundToInt(circleY - halfIcon), MathUtils.roundToInt(center + halfIcon), MathUtils.roundToInt(halfIcon + circleY));
                icon.draw(canvas);
            }
        }
        // The text starts 4 dp right of the head and is ellipsized to the remaining width minus 2
        // dp.
        float textX = 4.0F * density + (center + radius);
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(14.0F * density);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        String text = TextUtils.ellipsize(label, new TextPaint(textPaint), sizeF - textX - 2.0F * density, TextUtils.TruncateAt.END)
                .toString();
        float ascent = textPaint.ascent();
        float baseline = circleY - (textPaint.descent() + ascent) / 2.0F;
        // The text is drawn twice: first as a stroke of ringWidth in a night-dependent colour,
        // forming a halo, then filled in the pin colour.
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setStrokeWidth(ringWidth);
        textPaint.setStrokeJoin(Paint.Join.ROUND);
        textPaint.setColor(nightMode ? -15920612 : -1);
        canvas.drawText(text, textX, baseline, textPaint);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(color);
        canvas.drawText(text, textX, baseline, textPaint);
        BitmapDrawable pinDrawable = toDrawable(bitmap);
        MarkerOptions options = new MarkerOptions();
        options.icon = pinDrawable;
        options.position = position;
        options.setSize(260);
        options.anchor = Anchor.CENTER;
        options.flat = false;
        options.zIndex = 650;
        PinMarkerCallback pinCallback = new PinMarkerCallback(generation, this, 0);
        MapController mapController = this.mapController;
        mapController.h(options, pinCallback);
        if (moveCamera) {
            moveCamera(position, mapController.a0().zoom, 350);
        }
    }

}
