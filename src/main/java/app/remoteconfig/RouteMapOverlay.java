/*
 * Draws and maintains map overlays for a routing screen on top of a MapController and its MapLibre
 * map: search-result pins, a labelled destination pin, route-row pins, an animated active-route
 * indicator, transit stop markers and a GeoJSON line for the current transit leg. It also moves
 * the camera to center on or fit these. The icon builders draw bitmaps in density-scaled pixels
 * and pass them through toDrawable before MapController.addMarker is called with a callback.
 * Clears raise generation counters, and the current count is handed to those callbacks. Route
 * results and failures from Directions go to resultCallback as RouteReadyEvent or RouteErrorEvent.
 * Two main-looper handlers run deferred work: mainHandler the layer-order task, and delayHandler
 * the indicator animation and transit line refresh.
 */
package app.remoteconfig;

import org.maplibre.android.location.LocationComponent;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function0;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import org.maplibre.android.maps.UiSettings;
import android.content.Context;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;
import androidx.core.content.ContextCompat;
import org.maplibre.android.style.layers.LayoutPropertyValue;
import org.maplibre.android.style.layers.PaintPropertyValue;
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

import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.CameraUpdateFactory;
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
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Triple;

/**
 * Draws search results, route indicators, the destination pin and the transit leg line on the map
 * and drives the camera for them.
 */
public final class RouteMapOverlay {

    // ── Camera padding (dp) ──
    public int paddingLeft;
    /**
     * Together with paddingLeft above, these four values are in dp. applyCameraMode multiplies
     * them by display density and rounds them. The setters below store them and re-apply the
     * current camera mode when they change, unless that mode is NONE.
     */
    public int paddingRight;
    public int paddingTop;
    public int paddingBottom;
    public int routeIndex;

    // ── Location updates ──
    public ValuePair savedLocationSettings;
    /**
     * Holds a (Boolean enabled, ProviderType) pair that resumeLocationUpdates passes back to
     * MapController.setCurrentLocationEnabled. While locationPaused is true, pushLocation and the
     * location re-send in applyCameraMode do nothing.
     */
    public boolean locationPaused;
    /**
     * Set when the transit leg layer is first added and when reorderLayers throws. reorderLayers
     * clears it only after it finds a location layer to order against.
     */
    public boolean layerOrderDirty;
    public boolean trackingEnabled;
    public Marker focusMarker;
    public int focusGeneration;

    // ── Route row indicators ──
    public int rowMarkerGeneration;
    /**
     * The (rowPoints, color, iconRes) triple that the current row markers were built from.
     * showRouteIndicators rebuilds the row markers only when a new triple differs from it, and
     * clearRowMarkers resets it to null.
     */
    public Triple rowMarkerKey;
    /**
     * The indicator currently shown for the followed route, with its marker and animation state.
     * showRouteIndicators replaces or updates it, and clearActiveRoute removes its marker and sets
     * it to null.
     */
    public ActiveRoute activeRoute;

    // ── Transit leg ──
    public List transitLinePoints;
    /**
     * Points for the transit leg line. refreshTransitLine draws them only while transitLineVisible
     * is true and pendingTransitLeg is null. resetTransit clears all three.
     */
    public boolean transitLineVisible;
    public PathSegment pendingTransitLeg;
    public boolean transitActive;
    /**
     * Raised by resetTransit. updateStopMarkers hands the value current at request time to each
     * stop marker's callback.
     */
    public int transitGeneration;

    // ── Search results ──
    public int searchGeneration;
    /**
     * The last (results, color, iconRes) passed to showSearchResults, kept so that
     * setCurrentPosition can redraw the whole set once the hidden result no longer sits at the
     * current position.
     */
    public Triple lastSearchResults;
    public boolean polylineWarmedUp;
    /**
     * Whether the camera zoom was at least 15 when the current results were drawn, which is the
     * point where every result gets a full pin instead of a dot.
     */
    public boolean searchZoomedIn;
    public org.maplibre.android.maps.Style cachedStyle;
    public Marker selectedMarker;
    /** The main map's waypoint marker (MapEventHandler makes it through MarkerAddedCallback(overlay, 0)). */
    public Marker waypointMarker;
    /**
     * Raised once per showDestination call and handed to that call's DestinationMarkerCallback.
     */
    public int destinationGeneration;
    /**
     * Category names for the map's POI filter. applyWaypointFilter joins them with "|" and turns
     * spaces into underscores; null or empty clears the filter.
     */
    public List waypointIds;
    /**
     * The point that isAtPosition compares against. Search results and an old destination pin
     * lying exactly on it are hidden or removed.
     */
    public LngLat currentPosition;
    public boolean layersHidden;
    /**
     * The single search result that was skipped because it lay at currentPosition. Only the last
     * such result is kept, and clearSearchResults resets it.
     */
    public LngLat hiddenResultPosition;
    public int lastZoomLevel;
    public Marker destinationMarker;
    public Marker originMarker;
    public int originMarkerRequestId;
    /** The start-side shift last added to the logo and attribution margins (PaddingUpdater moves them by the difference). */
    public int pendingIndex;
    public int tempMarkerGeneration;
    public Marker highlightMarker;
    public int highlightGeneration;
    public long lastUpdateTime;
    /**
     * The highlighted point that the highlight marker shows (MapEventHandler's ClearHighlightEvent
     * clears it; nothing in the tree sets one).
     */
    public LngLat activeHighlight;
    /**
     * True while a layer swap is pending, when MapEventHandler only stores the waypoint filter's
     * ids; nothing in the tree sets it (its producer was lost), so the filter is applied at once.
     */
    public boolean pendingLayerSwap;

    // ── Logo theme / scale ──
    public org.maplibre.android.maps.MapView mapView;
    public MapTheme mapTheme;
    /**
     * setMapScale compares against this value and returns early when the new scale is equal to it.
     */
    public float mapScale;
    public MapAppearanceScaler appearanceScaler;

    public final Context context;
    public final MapController mapController;
    public final Function1 resultCallback;
    public final ArrayList searchResultMarkers;
    public final ArrayList tempMarkers;
    public final CoroutineScope coroutineScope;
    /**
     * Built over the same controller, coroutine scope and state supplier as this overlay.
     */
    public final MapListeners routeFetcher;
    public final LabelFactory labelFactory;
    public final String notFoundMessage;
    public final Handler mainHandler;
    /**
     * Posted on mainHandler 300 ms after the transit leg layer is created, with any earlier
     * pending post cancelled first.
     */
    public final OverlayTask layerOrderTask;
    /**
     * Runs on delayHandler. updateActiveRoute posts it when the active route has route-line
     * progress to animate, and clearActiveRoute cancels it.
     */
    public final ActionRunnable indicatorAnimationTask;
    public final ArrayList rowIndicatorMarkers;
    /**
     * Markers of indicators that were replaced by a new ActiveRoute. They stay on the map until
     * clearActiveRoute removes them and empties the list.
     */
    public final ArrayList staleMarkers;
    public final Handler delayHandler;
    public final ArrayList transitPoints;
    public final OverlayTask transitLineTask;
    /**
     * Stop markers keyed by their "%.6f,%.6f" latitude/longitude string. addedKeys holds keys that
     * already had a marker requested. updateStopMarkers requests nothing for a key found in either
     * collection, so one point never gets two requests.
     */
    public final LinkedHashMap markerByKey;
    public final LinkedHashSet addedKeys;
    /**
     * Base color for stop icons and the transit leg line. Its alpha is forced opaque where it is
     * drawn.
     */
    public int routeColor;
    /**
     * Markers that resetTransit removes and forgets when a transit session ends.
     */
    public final ArrayList transitMarkers;
    public final LinkedHashMap extraMarkers;

    /**
     * Builds the coroutine scope from the main dispatcher plus a supervisor job, then hands that
     * scope and the state supplier to the route fetcher. Both handlers are bound to the main
     * looper, so all posted tasks run on the UI thread.
     */
    public RouteMapOverlay(Context context, MapController mapController, Function1 resultCallback, StateSupplier state) {
        this.context = context;
        this.mapController = mapController;
        this.resultCallback = resultCallback;
        searchResultMarkers = new ArrayList<>();
        tempMarkers = new ArrayList<>();
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        CompletableJob supervisor = CollectionPreconditions.supervisorJob();
        coroutineScope = ScopeFactory.create(mainDispatcher.plus(supervisor));
        routeFetcher = new MapListeners(mapController, coroutineScope, state);
        labelFactory = new LabelFactory(context, mapController);
        // Resolved once here. reportError passes it as the user-facing text of every error it
        // sends.
        notFoundMessage = context.getString(R.string.text_not_findingroute);
        mainHandler = new Handler(Looper.getMainLooper());
        layerOrderTask = new OverlayTask(this, 0);
        indicatorAnimationTask = new ActionRunnable(15, this);
        rowIndicatorMarkers = new ArrayList<>();
        staleMarkers = new ArrayList<>();
        delayHandler = new Handler(Looper.getMainLooper());
        transitPoints = new ArrayList<>();
        transitLineTask = new OverlayTask(this, 1);
        markerByKey = new LinkedHashMap<>();
        addedKeys = new LinkedHashSet<>();
        routeColor = 7829367;
        transitMarkers = new ArrayList<>();
        extraMarkers = new LinkedHashMap<>();
    }

    // Snaps each point onto the route line; points whose offset from the line exceeds 80 keep their
    // own position and the last distance along the line.
    public static ArrayList snapToRoute(List routePoints, ArrayList points) {
        int size = routePoints.size();
        int i = 0;
        double distance = 0.0;
        // With fewer than two route points there is no line to snap to, so each point is returned
        // unchanged with a distance of 0.
        if (size < 2) {
            ArrayList snapped = new ArrayList<>(CollectionUtils.sizeOrDefault(points, 10));
            int count = points.size();
            while (i < count) {
                LngLat point = (LngLat) points.get(i);
                i++;
                Double zero = 0.0;
                snapped.add(new ValuePair(point, zero));
            }
            return snapped;
        }
        RoutePolyline line = new RoutePolyline(routePoints);
        ArrayList snapped = new ArrayList<>(CollectionUtils.sizeOrDefault(points, 10));
        int count = points.size();
        while (i < count) {
            LngLat point = (LngLat) points.get(i);
            i++;
            // The projection receives the distance reached so far, and the running distance moves
            // forward only when a point is accepted onto the line.
            LineProjection projection = line.project(point, distance);
            ValuePair entry;
            // For example, three points 10 m, 120 m and 30 m off the line: the first and third are
            // moved onto the line and advance the distance. The second keeps its own coordinates
            // and is paired with the first point's distance.
            if (projection.offsetMeters > 80.0) {
                Double along = distance;
                entry = new ValuePair(point, along);
            } else {
                distance = projection.distanceAlong;
                LngLat onLine = line.pointAt(distance);
                Double along = distance;
                entry = new ValuePair(onLine, along);
            }
            snapped.add(entry);
        }
        return snapped;
    }

    // Moves the camera to the point, zooming in so the short screen axis spans about 500 m when
    // that is closer than the current zoom; runs the callback right away when nothing has to move.
    public static void centerOnPoint(RouteMapOverlay overlay, LngLat point, Function0 onDone) {
        MapController mapController = overlay.mapController;
        org.maplibre.android.maps.MapLibreMap mapLibreMap = mapController.mapLibreMap;
        if (mapLibreMap != null) {
            org.maplibre.android.maps.Projection projection = mapLibreMap.getProjection();
            if (!(mapController.mapView.getWidth() <= 0.0F) && !(mapController.mapView.getHeight() <= 0.0F)) {
                ValuePair edge;
                // Measures across the shorter screen axis. A portrait view gets a horizontal line
                // at mid-height, and a landscape view gets a vertical line at mid-width. The
                // ground distance between the line's two end points is the current span.
                if (mapController.mapView.getWidth() <= mapController.mapView.getHeight()) {
                    PointF start = new PointF(0.0F, mapController.mapView.getHeight() / 2.0F);
                    PointF end = new PointF(mapController.mapView.getWidth(), mapController.mapView.getHeight() / 2.0F);
                    edge = new ValuePair(start, end);
                } else {
                    PointF start = new PointF(mapController.mapView.getWidth() / 2.0F, 0.0F);
                    PointF end = new PointF(mapController.mapView.getWidth() / 2.0F, mapController.mapView.getHeight());
                    edge = new ValuePair(start, end);
                }
                PointF start = (PointF) edge.first;
                PointF end = (PointF) edge.second;
                LatLng startLatLng = projection.fromScreenLocation(start);
                LatLng endLatLng = projection.fromScreenLocation(end);
                double spanMeters = startLatLng.distanceTo(endLatLng);
                CameraState state = mapController.getCameraState();
                // Each halving of the span adds one zoom level. At zoom 14, a 2000 m span gives 14
                // + log2(4) = 16, while a 600 m span gives about 14.26. A 500 m span leaves the
                // zoom at 14.
                float zoom = state.zoom + (float) (Math.log(spanMeters / 500.0) / Math.log(2.0));
                // The Float.MAX_VALUE test rejects an infinite or NaN result, for instance when
                // the span is 0 and the logarithm is negative infinity. Zooming in also needs a
                // gain of more than 0.25 levels, so 14.26 at zoom 14 just qualifies.
                boolean zoomIn = Math.abs(zoom) <= Float.MAX_VALUE && zoom > state.zoom + 0.25F;
                // Nothing to do when the zoom stays and the point is within 500 m of the camera
                // target, so the callback runs synchronously. Otherwise the current zoom is kept
                // and only the center moves.
                if (!zoomIn && !overlay.isAwayFromCenter(point)) {
                    onDone.invoke();
                    return;
                }
                if (!zoomIn) {
                    zoom = state.zoom;
                }
                Ref.BooleanRef done = new Ref.BooleanRef();
                Handler handler = new Handler(Looper.getMainLooper());
                GuardedCallback callback = new GuardedCallback(handler, done, onDone, 20);
                float maxZoom = mapController.getMaxZoom();
                // The target zoom is capped at the controller's maximum, and the 700 ms animation
                // finishes through the adapter, which wraps the guarded callback.
                float targetZoom = zoom > maxZoom ? maxZoom : zoom;
                CameraEaseCallback adapter = new CameraEaseCallback(19, callback);
                CameraState target = mapController.getCameraState();
                target.zoom = targetZoom;
                target.latitude = point.latitude;
                target.longitude = point.longitude;
                mapController.animateCamera(target, 700, adapter);
                return;
            }
        }
        // Reached when the map is not ready or the view has no size yet. The caller's continuation
        // still runs.
        onDone.invoke();
    }

    /** Builds a {@code url | domain | token | offline} context string from route request params. */
    public static String describeRequest(String url, boolean offline) {
        if (url != null && url.length() != 0) {
            String domain = RoutingConfig.baseUrl();
            String accessToken = RoutingConfig.accessToken();
            return StringBuilderUtils.concatParts("Request : ", url, " | Domain : ", domain, " | AccessToken : ").append(accessToken)
                    .append(" | isOfflineCall : ").append(offline).toString();
        }
        return "";
    }

    public static void reportError(RouteMapOverlay overlay, String details, String message, int defaultsMask) {
        // Bit 1 of the mask drops the details. selectRoute passes 5, so its details are dropped,
        // while onRouteResponse passes 4 and keeps the request description.
        overlay.sendError((defaultsMask & 1) != 0 ? null : details, message, overlay.notFoundMessage);
    }

    // Moves dashed polygon layers that sit above the first marker layer to just below it.
    public static void moveDashedPolygonLayers(org.maplibre.android.maps.Style style) {
        List layers = style.getLayers();
        Iterator iterator = layers.iterator();
        int i = 0;
        int markerIndex = 0;
        // Finds the index of the first layer whose id starts with "org.maplibre.markers_". When
        // there is none the index becomes -1 and no layer is moved.
        while (true) {
            if (!iterator.hasNext()) {
                markerIndex = -1;
                break;
            }
            String id = ((Layer) iterator.next()).getId();
            if (StringUtils.startsWith(id, "org.maplibre.markers_", false)) {
                break;
            }
            markerIndex++;
        }
        if (markerIndex >= 0) {
            String markerLayerId = ((Layer) layers.get(markerIndex)).getId();
            markerIndex++;
            // Only layers after the marker layer are candidates. For example, [base, markers_a,
            // ne-dashed-polygon-1, labels] becomes [base, ne-dashed-polygon-1, markers_a, labels].
            Iterable above = ListUtils.drop(layers, markerIndex);
            ArrayList dashed = new ArrayList<>();
            for (Object o : above) {
                String id = ((Layer) o).getId();
                if (StringUtils.startsWith(id, "ne-dashed-polygon-", false)) {
                    dashed.add(o);
                }
            }
            int size = dashed.size();
            while (i < size) {
                Layer layer = (Layer) dashed.get(i);
                i++;
                // A layer is re-added below the marker layer only if it was actually removed, so a
                // failed removal leaves it where it was.
                if (style.removeLayer(layer)) {
                    style.addLayerBelow(layer, markerLayerId);
                }
            }
        }
    }

    /**
     * Returns one RouteSummary of total duration and distance for each route index from 0 up to
     * the primary route's count, or an empty list when there is no primary route. An index without
     * instructions is skipped, so later summaries move down one place.
     */
    public final ArrayList getRouteSummaries() {
        RouteCount primaryRoute = getDirections().getPrimaryRoute();
        IntRange range = RangesKt.until(0, primaryRoute != null ? primaryRoute.getRouteCount() : 0);
        ArrayList summaries = new ArrayList<>();
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            int index = ((IntIterator) iterator).nextInt();
            RouteInstructionsDisplay routeInstructions = getDirections().getRouteInstructions(index);
            RouteSummary summary;
            if (routeInstructions != null) {
                summary = new RouteSummary(routeInstructions.getTotalDuration(), routeInstructions.getTotalDistance());
            } else {
                summary = null;
            }
            if (summary != null) {
                summaries.add(summary);
            }
        }
        return summaries;
    }

    public final void setHorizontalPadding(int left, int right, boolean update) {
        // The new values are stored even when no update is requested. The camera mode is
        // re-applied only when update is true and a value actually changed.
        boolean padChanged = !(left == paddingLeft && right == paddingRight);
        paddingLeft = left;
        paddingRight = right;
        if (update && padChanged) {
            CameraMode mode = mapController.cameraMode;
            if (mode != CameraMode.NONE) {
                applyCameraMode(mode);
            }
        }
    }

    public final void setVerticalPadding(int top, int bottom) {
        // Unlike the horizontal setter, there is no flag here: any change re-applies the current
        // camera mode, unless that mode is NONE.
        if (top != paddingTop || bottom != paddingBottom) {
            paddingTop = top;
            paddingBottom = bottom;
            CameraMode mode = mapController.cameraMode;
            if (mode != CameraMode.NONE) {
                applyCameraMode(mode);
            }
        }
    }

    public final void setCameraOffset(int x, int y) {
        mapController.setMapPadding(x, 0, y);
    }

    public final void setMapScale(float scale) {
        // The scale is forwarded to the appearance scaler when one exists. The controller's pixel
        // scale is set only when there is no scaler or the scaler reports that it is not MapLibre.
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
        mapController.setPixelScale(scale);
    }


    /**
     * Draws the transit leg as a single line layer above the base map but below the marker layers.
     * The source and layer are created on the first call and updated in place afterwards. Nothing
     * happens until the map and its style exist.
     */
    public final void drawTransitLine(TransitLineSpec spec) {
        Float dashLength = 2.0F;
        String roundCap = "round";
        org.maplibre.android.maps.MapLibreMap mapLibreMap = mapController.mapLibreMap;
        if (mapLibreMap != null) {
            org.maplibre.android.maps.Style style = mapLibreMap.getStyle();
            if (style != null) {
                try {
                    List points = spec.points;
                    boolean solid = spec.solid;
                    Iterable linePoints;
                    if (points.size() >= 2) {
                        linePoints = points;
                    } else {
                        linePoints = null;
                    }
                    // With one point, the first and last point are the same, so the line has two
                    // identical points. With no points the method returns and the previous line
                    // stays.
                    if (linePoints == null) {
                        LngLat[] pair = new LngLat[2];
                        LngLat first = (LngLat) ListUtils.firstOrNull(points);
                        if (first == null) {
                            return;
                        }
                        pair[0] = first;
                        pair[1] = (LngLat) ListUtils.last(points);
                        linePoints = CollectionUtils.listOf(pair);
                    }
                    ArrayList<Point> geoPoints = new ArrayList<>(CollectionUtils.sizeOrDefault(linePoints, 10));
                    for (LngLat point : (Iterable<LngLat>) linePoints) {
                        geoPoints.add(Point.fromLngLat(point.longitude, point.latitude));
                    }
                    LineString line = LineString.fromLngLats(geoPoints);
                    // ORing in an opaque alpha means a color given without alpha still draws fully
                    // visible.
                    int color = spec.color | 0xff000000;
                    // Solid lines use the same 8 dp width as the dashed lines.
                    float width = 8.0F;
                    // The source id is fixed, so later calls replace the geometry of the existing
                    // source instead of adding another source.
                    GeoJsonSource source = (GeoJsonSource) style.getSource("omn-transit-current-leg");
                    String belowId;
                    if (source != null) {
                        source.setGeoJson(line);
                        belowId = null;
                    } else {
                        GeoJsonSource newSource = new GeoJsonSource("omn-transit-current-leg");
                        belowId = null;
                        newSource.setGeoJson(line);
                        style.addSource(newSource);
                    }
                    Layer layer = (LineLayer) style.getLayerAs("omn-transit-current-leg-line");
                    // The layer is created only once. It goes directly below the first marker
                    // layer when one exists, otherwise on top, and a layer-order pass is then
                    // scheduled 300 ms later.
                    if (layer == null) {
                        layer = new LineLayer("omn-transit-current-leg-line", "omn-transit-current-leg");
                        Iterator iterator = style.getLayers().iterator();
                        Object markerLayer;
                        String id;
                        do {
                            if (!iterator.hasNext()) {
                                markerLayer = null;
                                break;
                            }
                            markerLayer = iterator.next();
                            id = ((Layer) markerLayer).getId();
                        } while (!StringUtils.startsWith(id, "org.maplibre.markers_", false));
                        if (markerLayer != null) {
                            belowId = ((Layer) markerLayer).getId();
                        }
                        if (belowId != null) {
                            style.addLayerBelow(layer, belowId);
                        } else {
                            style.addLayer(layer);
                        }
                        layerOrderDirty = true;
                        Handler handler = mainHandler;
                        OverlayTask task = layerOrderTask;
                        handler.removeCallbacks(task);
                        handler.postDelayed(task, 300L);
                    }
                    PaintPropertyValue lineColor = new PaintPropertyValue("line-color", org.maplibre.android.utils.ColorUtils.colorToRgbaString(color));
                    Float widthValue = width;
                    PaintPropertyValue lineWidth = new PaintPropertyValue("line-width", widthValue);
                    LayoutPropertyValue lineJoin = new LayoutPropertyValue("line-join", "round");
                    // Solid lines use round caps. Dashed lines use butt caps and a dash array of 2
                    // and 2, which MapLibre measures in line widths, so dashes and gaps are 16 px
                    // each at width 8.
                    String cap = !solid ? "butt" : roundCap;
                    layer.setProperties(lineColor, lineWidth, lineJoin, new LayoutPropertyValue("line-cap", cap));
                    if (!solid) {
                        Float[] dashes = {dashLength, dashLength};
                        layer.setProperties(new PaintPropertyValue("line-dasharray", dashes));
                    }
                } catch (RuntimeException e) {
                }
            }
        }
    }

    public final void setCurrentPosition(LngLat position) {
        this.currentPosition = position;
        LngLat hidden = hiddenResultPosition;
        // When a result was hidden under the old position and the new position differs, the whole
        // set is redrawn so that the hidden result gets a marker. Without stored results, the
        // method falls through to the visibility pass.
        if (hidden != null && !isAtPosition(hidden)) {
            // A result was hidden under the old position: redraw the whole result set.
            Triple results = this.lastSearchResults;
            if (results != null) {
                List list = (List) results.getFirst();
                showSearchResults(((Number) results.getSecond()).intValue(), ((Number) results.getThird()).intValue(), list);
                return;
            }
        }
        ArrayList markers = this.searchResultMarkers;
        int size = markers.size();
        int i = 0;
        while (i < size) {
            Marker marker = (Marker) markers.get(i);
            i++;
            boolean atPosition = isAtPosition(marker.getPosition());
            // Visibility is changed only when it is wrong: a marker exactly at the current
            // position is hidden, and every other marker is shown.
            if (marker.isVisible() == atPosition) {
                marker.setVisible(!atPosition);
            }
        }
    }

    public final void showDestination(LngLat position, String label, int color, int iconRes, boolean darkOutline, boolean moveCamera) {
        // The generation is raised before any asynchronous work starts, so this call's marker
        // callback carries a number that later calls will have moved past.
        int generation = ++this.destinationGeneration;
        setCurrentPosition(position);
        MapController mapController = this.mapController;
        org.maplibre.android.maps.MapLibreMap mapLibreMap = mapController.mapLibreMap;
        if (mapLibreMap != null) {
            // The style is requested through MapLibre's callback form, so DestinationStyleCallback
            // runs once the style is available.
            mapLibreMap.getStyle(new DestinationStyleCallback(this, position));
        }
        Marker previous = destinationMarker;
        if (previous != null) {
            // Runs after setCurrentPosition has stored the new point, so the previous pin is
            // removed only when it lies exactly on the new destination.
            if (isAtPosition(previous.getPosition())) {
                Marker marker = destinationMarker;
                if (marker != null) {
                    removeMarker(marker);
                    destinationMarker = null;
                }
            }
        }
        Context context = this.context;
        // Draws on a 260 dp square. The head circle has an 18 dp radius centered 28 dp above the
        // middle, and the triangle's tip is the bitmap center. With Anchor.CENTER, the tip lands
        // on the destination.
        float density = context.getResources().getDisplayMetrics().density;
        int size = MathUtils.roundToInt(260.0F * density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        float sizeF = size;
        float center = sizeF / 2.0F;
        float radius = 18.0F * density;
        float circleY = center - 28.0F * density;
        Paint paint = new Paint(1);
        paint.setColor(color);
        canvas.drawCircle(center, circleY, radius, paint);
        Path path = new Path();
        float halfBase = 0.72F * radius;
        float baseY = 0.7F * radius + circleY;
        path.moveTo(center - halfBase, baseY);
        path.lineTo(center, center);
        path.lineTo(center + halfBase, baseY);
        path.close();
        canvas.drawPath(path, paint);
        paint.setColor(-1);
        float ringWidth = 3.0F * density;
        // A white disc 3 dp smaller than the head leaves a colored 3 dp ring around the glyph
        // area.
        canvas.drawCircle(center, circleY, radius - ringWidth, paint);
        int iconSize = MathUtils.roundToInt(20.0F * density);
        Drawable drawable = ContextCompat.getDrawable(context, iconRes);
        if (drawable != null) {
            Drawable icon = drawable.mutate();
            if (icon != null) {
                icon.setTint(color);
                // iconSize / 2 is integer division. At density 2.75, iconSize is round(55) = 55
                // and half is 27, giving a 54 px glyph box centered on the head.
                float half = iconSize / 2;
                icon.setBounds(MathUtils.roundToInt(center - half), MathUtils.roundToInt(circleY - half),
                        MathUtils.roundToInt(center + half), MathUtils.roundToInt(half + circleY));
                icon.draw(canvas);
            }
        }
        // The label starts 4 dp right of the head and is ellipsized to the rest of the bitmap
        // minus 2 dp. At density 2: size 520, center 260, radius 36, so textX is 304 and the
        // available width is 212 px.
        float textX = 4.0F * density + (center + radius);
        Paint textPaint = new Paint(1);
        textPaint.setTextSize(14.0F * density);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        String text = TextUtils.ellipsize(label, new TextPaint(textPaint), sizeF - textX - 2.0F * density, TextUtils.TruncateAt.END)
                .toString();
        float ascent = textPaint.ascent();
        // Moves the baseline by half the ascent-plus-descent, so the text is vertically centered
        // on the head's center line.
        float textY = circleY - (textPaint.descent() + ascent) / 2.0F;
        // Draws the text twice: first a round-joined outline as wide as the ring, in a dark or
        // white color depending on darkOutline, then the fill in the pin color on top, so the
        // label stays readable on any map background.
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setStrokeWidth(ringWidth);
        textPaint.setStrokeJoin(Paint.Join.ROUND);
        textPaint.setColor(darkOutline ? -15920612 : -1);
        canvas.drawText(text, textX, textY, textPaint);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(color);
        canvas.drawText(text, textX, textY, textPaint);
        BitmapDrawable markerIcon = toDrawable(bitmap);
        MarkerOptions spec = new MarkerOptions();
        spec.icon = markerIcon;
        spec.position = position;
        // The marker size of 260 dp matches the bitmap's dp size, so the icon is not rescaled. The
        // camera move keeps the current zoom and takes 350 ms.
        spec.setSize(260);
        spec.anchor = Anchor.CENTER;
        spec.flat = false;
        spec.zIndex = 650;
        mapController.addMarker(spec, new DestinationMarkerCallback(generation, this, 0));
        if (moveCamera) {
            moveCamera(position, mapController.getCameraState().zoom, 350);
        }
    }

    public final void applyWaypointFilter() {
        Collection categories = this.waypointIds;
        MapController mapController = this.mapController;
        if (categories != null && !categories.isEmpty()) {
            // For example, ["gas station", "atm"] becomes "gas_station|atm". The replace step runs
            // on the joined string, so every space in every name is changed.
            mapController.setPoiFilter(StringUtils.replace(ListUtils.joinToString(categories, "|", null, null, null, 62), " ", "_"));
            return;
        }
        mapController.clearPoiFilter();
    }

    public final void showRouteIndicators(List rowPoints, int color, int iconRes, LngLat position, String label, boolean badge,
            String routeId, Double progress, List routePoints) {
        // The triple uses the list's equality, so the row markers are rebuilt only when the row
        // points, color or icon change. A new but equal list does not rebuild them.
        Triple key = new Triple(rowPoints, color, iconRes);
        if (!key.equals(rowMarkerKey)) {
            clearRowMarkers();
            rowMarkerKey = key;
            // Read after clearRowMarkers has raised the counter, so the new markers' callbacks
            // carry the new generation.
            int generation = rowMarkerGeneration;
            // One 42 dp badged pin drawable is built and shared by every row marker in this batch.
            BitmapDrawable icon = toDrawable(createPinBitmap(color, iconRes, 42, true));
            Iterator iterator = rowPoints.iterator();
            while (iterator.hasNext()) {
                addIndicatorMarker((LngLat) iterator.next(), icon, 42, new RowMarkerCallback(generation, this, 2));
            }
        }
        // Without a position for the active indicator, only it is removed. The row markers just
        // handled stay.
        if (position == null) {
            clearActiveRoute();
            return;
        }
        boolean hasLabel = label != null && !StringsKt.isBlank(label);
        // The key covers everything drawn into the indicator icon. When it matches the previous
        // indicator, the existing marker is reused and only moved.
        String indicatorKey = color + "|" + iconRes + "|" + label + "|" + badge;
        ActiveRoute previous = activeRoute;
        // Earlier state is reused only for the same route id. The check counts two null ids as
        // equal.
        if (previous == null || !ObjectEquality.areEqual(previous.routeId, routeId)) {
            previous = null;
        }
        Double progressDelta;
        if (previous != null) {
            Number previousProgress = previous.progress;
            if (previousProgress != null) {
                double previousValue = previousProgress.doubleValue();
                if (progress != null) {
                    progressDelta = progress - previousValue;
                } else {
                    progressDelta = null;
                }
            } else {
                progressDelta = null;
            }
        } else {
            progressDelta = null;
        }
        long elapsed;
        if (previous != null) {
            elapsed = SystemClock.elapsedRealtime() - previous.updatedAt;
        } else {
            elapsed = 0L;
        }
        // A small forward step along the same route within 90 s keeps animating toward the old target.
        boolean smoothMove = progressDelta != null && progressDelta > 20.0 && progressDelta < 1500.0 && elapsed < 90000L;
        LngLat target;
        if (!smoothMove || previous == null || (target = previous.targetPosition) == null) {
            target = position;
        }
        // Same icon key: the indicator is updated in place. The route polyline is refreshed and
        // the motion is re-targeted, but no marker is added.
        if (previous != null && previous.key.equals(indicatorKey)) {
            if (!smoothMove) {
                previous.progress = progress;
            }
            previous.setRoutePoints(routePoints);
            updateActiveRoute(previous, target);
            return;
        }
        LngLat start;
        // A new icon starts where the old indicator currently is, interpolated to now, so the swap
        // does not jump. Without an earlier indicator it starts at the reported position.
        if (previous == null || (start = previous.positionAt(SystemClock.elapsedRealtime())) == null) {
            start = position;
        }
        ActiveRoute current = activeRoute;
        // The old marker is not removed here. It is queued in staleMarkers, which clearActiveRoute
        // empties.
        if (current != null) {
            Marker marker = current.marker;
            if (marker != null) {
                staleMarkers.add(marker);
            }
        }
        ActiveRoute route = new ActiveRoute(indicatorKey, routeId);
        route.setStart(start, SystemClock.elapsedRealtime());
        route.progress = smoothMove ? (previous != null ? previous.progress : null) : progress;
        activeRoute = route;
        BitmapDrawable icon;
        // The labelled icon is a 150 dp square. The 56 dp pin is drawn so that its tip sits at the
        // bitmap center, and a rounded label pill sits above the pin, overlapping its top by 2 dp.
        // addIndicatorMarker anchors 150 dp icons at their center, so the tip lands on the point.
        if (hasLabel) {
            float density = context.getResources().getDisplayMetrics().density;
            int size = MathUtils.roundToInt(150.0F * density);
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            float sizeF = size;
            float center = sizeF / 2.0F;
            int pinSize = MathUtils.roundToInt(56.0F * density);
            Bitmap pin = createPinBitmap(color, iconRes, 56, badge);
            float pinSizeF = pinSize;
            float pinTop = center - pinSizeF;
            canvas.drawBitmap(pin, center - pinSizeF / 2.0F, pinTop, null);
            int opaqueColor = color | 0xff000000;
            Paint textPaint = new Paint(1);
            textPaint.setTextSize(13.0F * density);
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);
            textPaint.setColor(-1);
            float paddingX = 8.0F * density;
            TextPaint measurePaint = new TextPaint(textPaint);
            float horizontalPadding = 2.0F * paddingX;
            float gap = 2.0F * density;
            // The label is ellipsized to the bitmap width minus 8 dp padding on each side and a 2
            // dp margin. The pill is then sized to the measured text plus that padding.
            String text = TextUtils.ellipsize(label, measurePaint, sizeF - horizontalPadding - gap, TextUtils.TruncateAt.END).toString();
            float labelWidth = textPaint.measureText(text) + horizontalPadding;
            float labelBottom = pinTop + gap;
            float halfWidth = labelWidth / 2.0F;
            float labelHeight = 22.0F * density;
            RectF labelRect = new RectF(center - halfWidth, labelBottom - labelHeight, center + halfWidth, labelBottom);
            Paint backgroundPaint = new Paint(1);
            backgroundPaint.setColor(-1);
            float border = density * 1.5F;
            // A white rounded rectangle 1.5 dp larger on every side is drawn first and forms the
            // pill's border. Corner radii are half the 22 dp height, so the ends are semicircles.
            RectF borderRect = new RectF(labelRect.left - border, labelRect.top - border, labelRect.right + border,
                    labelRect.bottom + border);
            float cornerRadius = labelHeight / 2.0F;
            float borderRadius = cornerRadius + border;
            canvas.drawRoundRect(borderRect, borderRadius, borderRadius, backgroundPaint);
            backgroundPaint.setColor(opaqueColor);
            canvas.drawRoundRect(labelRect, cornerRadius, cornerRadius, backgroundPaint);
            float textX = labelRect.left + paddingX;
            float centerY = labelRect.centerY();
            float ascent = textPaint.ascent();
            canvas.drawText(text, textX, centerY - (textPaint.descent() + ascent) / 2.0F, textPaint);
            icon = toDrawable(bitmap);
        } else {
            icon = toDrawable(createPinBitmap(color, iconRes, 56, badge));
        }
        int sizeDp = hasLabel ? 150 : 56;
        // Copies the predecessor's whole animation state, including its timestamps, so the new
        // indicator continues the same motion and the next updateActiveRoute measures from the old
        // update time.
        if (previous != null) {
            route.startPosition = previous.startPosition;
            route.startTime = previous.startTime;
            route.targetPosition = previous.targetPosition;
            route.targetTime = previous.targetTime;
            route.routeLine = previous.routeLine;
            route.routeProgress = previous.routeProgress;
            route.targetProgress = previous.targetProgress;
            route.updatedAt = previous.updatedAt;
        }
        route.setRoutePoints(routePoints);
        updateActiveRoute(route, target);
        addIndicatorMarker(start, icon, sizeDp, new IndicatorAddedCallback(1, this, route));
    }


    public final BitmapDrawable createIconDrawable(int resId, int sizeDp) {
        Context context = this.context;
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable != null) {
            int size = MathUtils.roundToInt(sizeDp * context.getResources().getDisplayMetrics().density);
            // Scales the drawable to the full height and keeps its aspect ratio, centered
            // horizontally. For example, intrinsic 24×48 at a size of 100 px gives width 50 and
            // bounds 25 to 75. A missing resource fails through Checks.fail.
            int width = drawable.getIntrinsicWidth() * size / drawable.getIntrinsicHeight();
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            drawable.setBounds((size - width) / 2, 0, (width + size) / 2, size);
            drawable.draw(new Canvas(bitmap));
            return toDrawable(bitmap);
        }
        Checks.fail("Required value was null.");
        return null;
    }



    public final void applyLogoTheme() {
        MapTheme theme = this.mapTheme;
        if (theme != null) {
            // Both night variants select the night logo. Nothing changes while the theme or the
            // map view is unset.
            boolean night = theme == MapTheme.NIGHT || theme == MapTheme.NIGHT2;
            com.lanvenor.nenativemap.MapView view = (com.lanvenor.nenativemap.MapView) this.mapView;
            if (view != null) {
                view.setLogoImageForNightMode(night);
            }
        }
    }

    public final void pushLocation(Location location, boolean force) {
        if (!locationPaused) {
            try {
                org.maplibre.android.maps.MapLibreMap mapLibreMap = mapController.mapLibreMap;
                if (mapLibreMap != null) {
                    LocationComponent component = mapLibreMap.getLocationComponent();
                    if (component != null && component.isLocationComponentActivated()) {
                        component.isLocationComponentActivated();
                        Location last = component.getLastKnownLocation();
                        // A fix is pushed only if forced, if it lies more than 100 m from the
                        // component's last fix, if there is no last fix, or if the component is
                        // disabled. For example, a fix 60 m away with the component enabled is
                        // skipped.
                        boolean moved = last == null || last.distanceTo(location) > 100.0F;
                        if (!force && !moved) {
                            component.isLocationComponentActivated();
                            if (component.isLocationComponentEnabled()) {
                                return;
                            }
                        }
                        // A disabled component is enabled by turning it off and then on. A forced
                        // push performs that off-on cycle even when the component is already
                        // enabled.
                        if (!force) {
                            component.isLocationComponentActivated();
                            if (!component.isLocationComponentEnabled()) {
                                component.setLocationComponentEnabled(false);
                                component.setLocationComponentEnabled(true);
                            }
                        } else {
                            component.setLocationComponentEnabled(false);
                            component.setLocationComponentEnabled(true);
                        }
                        // The fix is copied and re-stamped with the current wall-clock time and
                        // elapsed-realtime nanos, so the pushed location carries fresh timestamps
                        // and the caller's object is left unchanged.
                        Location copy = new Location(location);
                        copy.setTime(System.currentTimeMillis());
                        copy.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
                        component.isLocationComponentActivated();
                        component.forceLocationUpdate(copy);
                    }
                }
            } catch (RuntimeException e) {
            }
        }
    }

    /**
     * Returns null until the MapLibre map exists.
     */
    public final UiSettings getUiSettings() {
        org.maplibre.android.maps.MapLibreMap mapLibreMap = mapController.mapLibreMap;
        if (mapLibreMap != null) {
            return mapLibreMap.getUiSettings();
        }
        return null;
    }

    public final void applyCameraMode(CameraMode mode) {
        float density = context.getResources().getDisplayMetrics().density;
        MapController mapController = this.mapController;
        // NONE is set without padding. Other modes get the stored dp padding in pixels, for
        // example 16 dp at density 2.5 becomes 40 px.
        if (mode == CameraMode.NONE) {
            mapController.setCameraMode(mode);
            return;
        }
        mapController.setCameraModeWithPadding(mode, MathUtils.roundToInt(paddingLeft * density), MathUtils.roundToInt(paddingTop * density),
                MathUtils.roundToInt(paddingRight * density), MathUtils.roundToInt(paddingBottom * density));
        // After the mode change, the component's last known location is pushed again with fresh
        // timestamps, so the new mode has a current fix. This is skipped while updates are paused
        // or when there is no fix.
        if (!locationPaused) {
            try {
                org.maplibre.android.maps.MapLibreMap mapLibreMap = this.mapController.mapLibreMap;
                if (mapLibreMap != null) {
                    LocationComponent component = mapLibreMap.getLocationComponent();
                    if (component != null && component.isLocationComponentActivated()) {
                        component.isLocationComponentActivated();
                        if (component.isLocationComponentEnabled()) {
                            component.isLocationComponentActivated();
                            Location last = component.getLastKnownLocation();
                            if (last != null) {
                                Location copy = new Location(last);
                                copy.setTime(System.currentTimeMillis());
                                copy.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
                                component.isLocationComponentActivated();
                                component.forceLocationUpdate(copy);
                            }
                        }
                    }
                }
            } catch (RuntimeException e) {
            }
        }
    }

    public final void selectRoute(int index) {
        // The route is selected before its instructions are read. The request is serialized with
        // Gson, and a failed serialization only leaves it null.
        getDirections().selectRoute(index);
        RouteInstructionsDisplay routeInstructions = getDirections().getRouteInstructions(index);
        if (routeInstructions != null) {
            String request = null;
            try {
                request = new Gson().toJson(getDirections().getRequest());
            } catch (Exception e) {
            }
            RouteResponse routeResponse = getDirections().getRouteResponse();
            String responseStr = routeResponse != null ? routeResponse.getResponseStr() : null;
            RouteReadyEvent event = new RouteReadyEvent(routeInstructions, request, responseStr, index, getRouteSummaries());
            resultCallback.invoke(event);
            return;
        }
        // Mask 5 has bit 1 set, so the error carries no details, only the message and the shared
        // user message.
        reportError(this, null, "Could not retrieve route instructions.", 5);
    }

    public final void moveCamera(LngLat position, float zoom, int durationMs) {
        mapController.easeCameraWithDuration(CameraUpdateFactory.lngLatZoom(position, zoom), durationMs);
    }

    /** Pans the camera by dx, dy screen pixels over durationMs, keeping its zoom (NavigationMapScreen's scroll reference). */
    public final void scrollCameraBy(float dx, float dy, long durationMs) {
        CameraPosition2 camera = mapController.getCameraPosition();
        // Works in screen space. The camera center is projected to pixels, offset by dx and dy,
        // and converted back to coordinates. If either conversion returns null, the camera does
        // not move.
        PointF center = mapController.lngLatToScreenPosition(new LngLat(camera.longitude, camera.latitude));
        if (center == null) {
            return;
        }
        LngLat target = mapController.screenToLngLat(new PointF(center.x + dx, center.y + dy));
        if (target != null) {
            moveCamera(target, camera.zoom, (int) durationMs);
        }
    }

    public final void zoomToFitCoordinates(List points, int left, int top, int right, int bottom, int durationMs, boolean flat) {
        // Builds the bounding box of all points by tracking minimum and maximum latitude and
        // longitude.
        Iterator iterator = points.iterator();
        double maxLng = -1.7976931348623157E308;
        double minLat = Double.MAX_VALUE;
        double minLng = Double.MAX_VALUE;
        double maxLat = -1.7976931348623157E308;
        while (iterator.hasNext()) {
            LngLat point = (LngLat) iterator.next();
            minLat = Math.min(minLat, point.latitude);
            minLng = Math.min(minLng, point.longitude);
            maxLat = Math.max(maxLat, point.latitude);
            maxLng = Math.max(maxLng, point.longitude);
        }
        MapController mapController = this.mapController;
        org.maplibre.android.maps.MapLibreMap mapLibreMap = mapController.mapLibreMap;
        if (mapLibreMap != null) {
            CameraPosition current = mapLibreMap.getCameraPosition();
            org.maplibre.android.maps.Projection projection = mapLibreMap.getProjection();
            if (mapController.mapView.getWidth() > 0.0F && mapController.mapView.getHeight() > 0.0F) {
                // The dp padding is converted to pixels in left, top, right, bottom order, the
                // order MapLibre's camera-for-bounds call expects.
                float density = context.getResources().getDisplayMetrics().density;
                int[] paddingDp = {left, top, right, bottom};
                ArrayList paddingPx = new ArrayList<>(4);
                for (int i = 0; i < 4; i++) {
                    paddingPx.add(Integer.valueOf(MathUtils.roundToInt(paddingDp[i] * density)));
                }
                LatLngBounds.from(maxLat, maxLng, minLat, minLng);
                LatLngBounds bounds = new LatLngBounds(maxLat, maxLng, minLat, minLng);
                CameraPosition position;
                // A flat fit asks for a camera with bearing and tilt 0. Otherwise the current
                // bearing and tilt are kept. The zoom is then capped at 16, so a tight cluster of
                // points does not zoom in past street level.
                if (flat) {
                    position = mapLibreMap.getCameraForLatLngBounds(bounds, ListUtils.toIntArray(paddingPx), 0.0, 0.0);
                } else {
                    position = mapLibreMap.getCameraForLatLngBounds(bounds, ListUtils.toIntArray(paddingPx), current.bearing, current.tilt);
                }
                LatLng target;
                if (position != null) {
                    target = position.target;
                } else {
                    target = null;
                }
                if (position != null && target != null) {
                    double zoom = position.zoom;
                    if (zoom > 16.0) {
                        zoom = 16.0;
                    }
                    // Shift the fitted center by the difference between the requested padding and
                    // the padding the map already applies, in Web Mercator pixels.
                    double[] padding = current.padding;
                    // For example, a requested left and right padding of 100 and 20 px against a
                    // current padding of 0 and 0 gives offsetX = 40. The center then moves 40 px
                    // west, which shifts the content right, into the wider unpadded area.
                    double offsetX = (((Number) paddingPx.get(0)).intValue() - ((Number) paddingPx.get(2)).intValue()) / 2.0
                            - (padding != null ? (padding[0] - padding[2]) / 2.0 : 0.0);
                    double offsetY = (((Number) paddingPx.get(1)).intValue() - ((Number) paddingPx.get(3)).intValue()) / 2.0
                            - (padding != null ? (padding[1] - padding[3]) / 2.0 : 0.0);
                    LngLat center = new LngLat(target.getLongitude(), target.getLatitude());
                    // Web Mercator at this zoom with 512 px tiles scaled by density. The center is
                    // projected to world pixels, moved by the offsets, and projected back to
                    // longitude and latitude through the inverse formula.
                    double worldSize = Math.pow(2.0, zoom) * 512.0 * density;
                    double x = (center.longitude + 180.0) / 360.0 * worldSize + -offsetX;
                    double sin = Math.sin(Math.toRadians(center.latitude));
                    double latitude = Math.toDegrees(Math.atan(Math.sinh((1.0
                            - 2.0 * ((0.5 - Math.log((1.0 + sin) / (1.0 - sin)) / 12.566370614359172) * worldSize + -offsetY) / worldSize)
                            * 3.141592653589793)));
                    LngLat shifted = new LngLat(x / worldSize * 360.0 - 180.0, latitude);
                    // The flat case sends an explicit update with tilt and rotation 0. The other
                    // case keeps the current orientation and sets only position and zoom.
                    if (flat) {
                        double shiftedLongitude = shifted.longitude;
                        double shiftedLatitude = shifted.latitude;
                        CameraUpdate move = new CameraUpdate();
                        move.flags = 43;
                        move.longitude = shiftedLongitude;
                        move.latitude = shiftedLatitude;
                        move.zoom = (float) zoom;
                        move.tilt = 0.0F;
                        move.rotation = 0.0F;
                        mapController.easeCameraWithDuration(move, durationMs);
                        return;
                    }
                    mapController.easeCameraWithDuration(CameraUpdateFactory.lngLatZoom(shifted, (float) zoom), durationMs);
                    return;
                }
            }
        }
        // Fallback when the map is not ready, the view has no size, or no camera could be
        // computed. The controller fits the bounds itself, and the padding values are passed as a
        // Rect without the density conversion.
        mapController.easeCameraWithDuration(CameraUpdateFactory.lngLatBounds(new LngLat(minLng, minLat), new LngLat(maxLng, maxLat),
                new Rect(left, top, right, bottom)), durationMs);
    }

    public final void showSearchResults(int color, int iconRes, List results) {
        clearSearchResults();
        // The set is stored before drawing, so setCurrentPosition can redraw the same results
        // later.
        lastSearchResults = new Triple(results, color, iconRes);
        MapController mapController = this.mapController;
        boolean zoomedIn = mapController.getCameraState().zoom >= 15.0F;
        searchZoomedIn = zoomedIn;
        // Read after clearSearchResults has raised the counter, so each marker callback carries
        // this batch's generation.
        int generation = this.searchGeneration;
        ResultIconFactory pinFactory = new ResultIconFactory(this, color, iconRes, 1);
        // The pin and dot drawables are lazy, so each is built at most once and only when a result
        // actually uses it.
        Lazy pinIcon = LazyKt.lazy(pinFactory);
        ResultDotFactory dotFactory = new ResultDotFactory(this, color, 0);
        Lazy dotIcon = LazyKt.lazy(dotFactory);
        Iterator iterator = results.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object o = iterator.next();
            int next = index + 1;
            VMSearchData data = (VMSearchData) o;
            LngLat point = new LngLat(data.getLngLat().longitude, data.getLngLat().latitude);
            // A result exactly at the current position gets no marker. Its point is remembered
            // instead, and index still counts it.
            if (isAtPosition(point)) {
                hiddenResultPosition = point;
            } else {
                Anchor anchor = Anchor.CENTER;
                MarkerOptions spec;
                // Below zoom 15 only the first eight results get full pins; the rest are dots.
                if (!zoomedIn && index >= 8) {
                    spec = new MarkerOptions();
                    spec.icon = (Drawable) dotIcon.getValue();
                    spec.position = point;
                    spec.setSize(14);
                    spec.anchor = anchor;
                    spec.zIndex = 490;
                } else {
                    spec = new MarkerOptions();
                    spec.icon = (Drawable) pinIcon.getValue();
                    spec.position = point;
                    spec.setSize(28);
                    spec.anchor = anchor;
                    spec.zIndex = 500;
                }
                mapController.addMarker(spec, new MarkerAddedCallback(generation, this, data, 0));
            }
            index = next;
        }
    }

    /**
     * Adds one centered stop icon at the given z-index. The generation and progress go to its
     * MarkerAddedCallback.
     */
    public final void addStopMarker(int generation, LngLat position, BitmapDrawable icon, int sizeDp, int zIndex, Double progress) {
        MarkerOptions spec = new MarkerOptions();
        spec.icon = icon;
        spec.position = position;
        spec.setSize(sizeDp);
        spec.anchor = Anchor.CENTER;
        spec.flat = false;
        spec.zIndex = zIndex;
        MarkerAddedCallback callback = new MarkerAddedCallback(generation, this, progress, 1);
        mapController.addMarker(spec, callback);
    }

    public final void addIndicatorMarker(LngLat position, BitmapDrawable icon, int sizeDp, Function1 onAdded) {
        MarkerOptions spec = new MarkerOptions();
        spec.icon = icon;
        spec.position = position;
        spec.setSize(sizeDp);
        // The 150 dp labelled icon has its pin tip at the center, while plain pins have the tip at
        // the bottom edge. The 42 dp row pins sit at z 470, one below the active indicator at 471.
        spec.anchor = sizeDp == 150 ? Anchor.CENTER : Anchor.BOTTOM;
        spec.flat = false;
        spec.zIndex = sizeDp == 42 ? 470 : 471;
        IndicatorMarkerCallback callback = new IndicatorMarkerCallback(onAdded, this);
        mapController.addMarker(spec, callback);
    }

    // True unless the point is within 500 m of the camera target.
    public final boolean isAwayFromCenter(LngLat point) {
        // Also returns true when the map, camera or camera target is unavailable.
        org.maplibre.android.maps.MapLibreMap mapLibreMap = mapController.mapLibreMap;
        if (mapLibreMap != null) {
            CameraPosition position = mapLibreMap.getCameraPosition();
            if (position != null) {
                LatLng target = position.target;
                if (target != null) {
                    Location pointLocation = new Location("");
                    pointLocation.setLatitude(point.latitude);
                    pointLocation.setLongitude(point.longitude);
                    Location targetLocation = new Location("");
                    targetLocation.setLatitude(target.getLatitude());
                    targetLocation.setLongitude(target.getLongitude());
                    if (!(pointLocation.distanceTo(targetLocation) > 500.0)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public final void clearActiveRoute() {
        // The animation task is cancelled first so that it cannot run against the route being
        // removed. The current marker and every stale marker are then removed.
        delayHandler.removeCallbacks(indicatorAnimationTask);
        ActiveRoute route = activeRoute;
        if (route != null) {
            Marker marker = route.marker;
            if (marker != null) {
                removeMarker(marker);
            }
        }
        activeRoute = null;
        ArrayList markers = staleMarkers;
        int size = markers.size();
        int i = 0;
        while (i < size) {
            Object o = markers.get(i);
            i++;
            removeMarker((Marker) o);
        }
        markers.clear();
    }

    public final void clearRowMarkers() {
        // Raising the generation lets callbacks from the old batch be told apart from those of the
        // next batch.
        rowMarkerGeneration++;
        rowMarkerKey = null;
        ArrayList markers = rowIndicatorMarkers;
        int size = markers.size();
        int i = 0;
        while (i < size) {
            Object o = markers.get(i);
            i++;
            removeMarker((Marker) o);
        }
        markers.clear();
    }

    public final void clearRoute() {
        getDirections().clearRoute();
    }


    public final void resetTransit() {
        // Row and indicator markers are cleared on every call. The transit state below is torn
        // down only if a transit session is active.
        clearRowMarkers();
        clearActiveRoute();
        if (!transitActive) {
            return;
        }
        int i = 0;
        transitActive = false;
        transitGeneration++;
        pendingTransitLeg = null;
        transitLineVisible = false;
        transitLinePoints = null;
        // Stops any pending line refresh before its data is cleared.
        delayHandler.removeCallbacks(transitLineTask);
        LinkedHashMap markers = markerByKey;
        for (Marker marker : (Collection<Marker>) markers.values()) {
            removeMarker(marker);
        }
        markers.clear();
        addedKeys.clear();
        transitPoints.clear();
        MapController mapController = this.mapController;
        mapController.clearPolylines();
        org.maplibre.android.maps.MapLibreMap mapLibreMap = mapController.mapLibreMap;
        if (mapLibreMap != null) {
            org.maplibre.android.maps.Style style = mapLibreMap.getStyle();
            if (style != null) {
                try {
                    // The layer is removed before its source, because MapLibre keeps a source
                    // while a layer uses it. Errors are ignored, since neither may exist.
                    style.removeLayer("omn-transit-current-leg-line");
                    style.removeSource("omn-transit-current-leg");
                } catch (RuntimeException e) {
                }
            }
        }
        ArrayList extra = this.transitMarkers;
        int size = extra.size();
        while (i < size) {
            Object o = extra.get(i);
            i++;
            removeMarker((Marker) o);
        }
        extra.clear();
    }

    public final void resumeLocationUpdates(Location location) {
        // Acts only when updates are paused. It restores the saved location settings and then
        // forces a push of the given fix, if one is given, past the 100 m check.
        if (locationPaused) {
            locationPaused = false;
            ValuePair settings = savedLocationSettings;
            if (settings != null) {
                boolean enabled = (Boolean) settings.first;
                ProviderType options = (ProviderType) settings.second;
                this.mapController.setCurrentLocationEnabled(enabled, options);
            }
            if (location != null) {
                pushLocation(location, true);
            }
        }
    }

    // Swaps the red and blue channels before handing the bitmap to the map; recycles the source.
    public final BitmapDrawable toDrawable(Bitmap bitmap) {
        // Callers must not use the input bitmap afterwards, because it is recycled here. Each icon
        // builder in this class ends with this call.
        Bitmap swapped = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        ColorMatrix matrix = new ColorMatrix(new float[]{0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F,
                1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F});
        Canvas canvas = new Canvas(swapped);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);
        bitmap.recycle();
        return new BitmapDrawable(context.getResources(), swapped);
    }

    public final Directions getDirections() {
        return mapController.directions;
    }

    public final void sendError(String details, String message, String userMessage) {
        // Wraps the three texts in a RouteError and sends it through the same callback that
        // receives successful routes.
        RouteErrorEvent event = new RouteErrorEvent(new RouteError(details, message, userMessage));
        resultCallback.invoke(event);
    }

    public final void onRouteResponse(RouteResponse response, String request) {
        // When no request string is given, the Directions request is serialized with Gson, and a
        // failure leaves it null.
        if (request == null) {
            try {
                request = new Gson().toJson(getDirections().getRequest());
            } catch (Exception e) {
                request = null;
            }
        }
        String requestJson = request;
        String responseStr = response.getResponseStr();
        RouteCount primaryRoute = getDirections().getPrimaryRoute();
        int primaryIndex = primaryRoute != null ? primaryRoute.getPrimaryRouteIndex() : 0;
        RouteInstructionsDisplay routeInstructions = response.getRouteInstructions();
        Function1 callback = this.resultCallback;
        // The response's own instructions are used first. Next come the instructions stored for
        // the response's current route id, if the response has at least one route.
        if (routeInstructions != null) {
            callback.invoke(new RouteReadyEvent(routeInstructions, requestJson, responseStr, primaryIndex, getRouteSummaries()));
            return;
        }
        String message;
        if (response.getRouteCount() > 0) {
            RouteInstructionsDisplay currentInstructions = getDirections().getRouteInstructions(response.getCurrentRouteID());
            if (currentInstructions != null) {
                callback.invoke(new RouteReadyEvent(currentInstructions, requestJson, responseStr, primaryIndex, getRouteSummaries()));
                return;
            }
            message = "Could not retrieve route instructions.";
        } else {
            message = "Route count is zero.";
        }
        // Mask 4 keeps the details, so the error carries the request URL, domain, token and
        // offline flag. The route is cleared afterwards.
        reportError(this, describeRequest(response.getUrl(), response.isOfflineCall()), message, 4);
        clearRoute();
    }

    public final void initSearch(Search search, String serverPath, String regionCode) {
        HashMap<String, String> regions = new HashMap<>();
        Context context = this.context;
        String filesPath = context.getFilesDir().getAbsolutePath();
        RegionNode currentRegion = StorageUtils.getInstance().getCurrentRegion(context);
        ArrayList<RegionNode> downloadedRegions = StorageUtils.getInstance().getDownloadedRegions(context);
        // Chooses regions in priority order: all downloaded regions with usable offline data, then
        // the explicit server path and region code if both are non-empty, then the current region.
        if (downloadedRegions != null && !downloadedRegions.isEmpty()) {
            try {
                Iterator<RegionNode> iterator = downloadedRegions.iterator();
                while (iterator.hasNext()) {
                    RegionNode node = iterator.next();
                    StorageUtils storage = StorageUtils.getInstance();
                    String nodePath = node.getServerPath();
                    if (nodePath == null) {
                        nodePath = "";
                    }
                    // A null server path becomes "", so the lookup path is "/offline".
                    String downloadedOfflineFileVersions = storage.getDownloadedOfflineFileVersions(context,
                            nodePath + "/offline");
                    // Only offline data of version 6 or newer is searched.
                    double offlineVersion;
                    // A version string that does not parse skips the region. A parsed version
                    // below 6, for example 5.2, also skips it, while 6 or 6.1 is kept.
                    try {
                        offlineVersion = Double.parseDouble(downloadedOfflineFileVersions);
                    } catch (RuntimeException e) {
                        continue;
                    }
                    if (offlineVersion < 6.0) {
                        continue;
                    }
                    String regionPath = node.getServerPath();
                    if (regionPath != null) {
                        regions.put(regionPath, node.getCode());
                    }
                }
            } catch (Exception e) {
            }
        } else if (serverPath.length() > 0 && regionCode.length() > 0) {
            regions.put(serverPath, regionCode);
        } else if ((currentRegion != null ? currentRegion.getServerPath() : null) != null) {
            String regionPath = currentRegion.getServerPath();
            regions.put(regionPath, currentRegion.getCode());
        }
        search.init(mapController.nativeMapHandle, filesPath, regions);
    }

    public final boolean isAtPosition(LngLat point) {
        LngLat loc = this.currentPosition;
        if (loc == null) {
            return false;
        }
        // Coordinates must match within 1e-7 degrees on both axes, roughly 1 cm of latitude.
        // Without a current position, no point matches.
        return Math.abs(point.latitude - loc.latitude) < 0.0000001
                && Math.abs(point.longitude - loc.longitude) < 0.0000001;
    }

    // Moves every layer stacked above the first location layer (other than location layers) below it.
    public final void reorderLayers() {
        try {
            org.maplibre.android.maps.MapLibreMap mapLibreMap = mapController.mapLibreMap;
            if (mapLibreMap != null) {
                org.maplibre.android.maps.Style style = mapLibreMap.getStyle();
                if (style != null) {
                    // Works only on a fully loaded style, and the dashed polygon layers are moved
                    // first. Without a location layer it returns and leaves layerOrderDirty
                    // unchanged.
                    if (!style.isFullyLoaded()) {
                        style = null;
                    }
                    if (style != null) {
                        moveDashedPolygonLayers(style);
                        List layers = style.getLayers();
                        Iterator iterator = layers.iterator();
                        int i = 0;
                        int locationIndex = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                locationIndex = -1;
                                break;
                            }
                            String id = ((Layer) iterator.next()).getId();
                            if (StringUtils.startsWith(id, "mapbox-location-", false)) {
                                break;
                            }
                            locationIndex++;
                        }
                        if (locationIndex < 0) {
                            return;
                        }
                        layerOrderDirty = false;
                        String locationLayerId = ((Layer) layers.get(locationIndex)).getId();
                        Iterable above = ListUtils.drop(layers, locationIndex + 1);
                        ArrayList others = new ArrayList<>();
                        // Location layers stacked above the first location layer stay where they
                        // are. Every other layer above it is moved below it, so location drawing
                        // ends up above all overlay layers.
                        for (Object o : above) {
                            String id = ((Layer) o).getId();
                            if (!StringUtils.startsWith(id, "mapbox-location-", false)) {
                                others.add(o);
                            }
                        }
                        int size = others.size();
                        while (i < size) {
                            Layer layer = (Layer) others.get(i);
                            i++;
                            if (style.removeLayer(layer)) {
                                style.addLayerBelow(layer, locationLayerId);
                            }
                        }
                        return;
                    }
                }
            }
            return;
        } catch (RuntimeException e) {
            // A runtime error during the reorder marks the order as still dirty.
            layerOrderDirty = true;
            return;
        }
    }

    public final Bitmap createPinBitmap(int color, int iconRes, int sizeDp, boolean badge) {
        Context context = this.context;
        float density = context.getResources().getDisplayMetrics().density;
        int size = MathUtils.roundToInt(sizeDp * density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        float sizeF = size;
        // The head radius is 39% of the size and its center sits half a dp below the head's top
        // edge. The triangle's tip reaches the bottom edge, so Anchor.BOTTOM puts the tip on the
        // point. For 56 dp at density 2: size 112, radius 43.68, center y 44.68, triangle base at
        // 79.6.
        float radius = 0.39F * sizeF;
        float centerX = sizeF / 2.0F;
        float centerY = density / 2.0F + radius;
        Paint paint = new Paint(1);
        int opaqueColor = color | 0xff000000;
        paint.setColor(opaqueColor);
        Path path = new Path();
        float halfBase = 0.45F * radius;
        float baseY = 0.8F * radius + centerY;
        path.moveTo(centerX - halfBase, baseY);
        path.lineTo(centerX, sizeF);
        path.lineTo(halfBase + centerX, baseY);
        path.close();
        canvas.drawPath(path, paint);
        canvas.drawCircle(centerX, centerY, radius, paint);
        paint.setColor(-1);
        // A white disc 2.5 dp smaller leaves a colored ring. The glyph is tinted the opaque color
        // and fits a square whose half-side is 58% of the radius.
        canvas.drawCircle(centerX, centerY, radius - 2.5F * density, paint);
        float iconHalf = 0.58F * radius;
        Drawable drawable = ContextCompat.getDrawable(context, iconRes);
        if (drawable != null) {
            Drawable icon = drawable.mutate();
            if (icon != null) {
                icon.setTint(opaqueColor);
                icon.setBounds(MathUtils.roundToInt(centerX - iconHalf), MathUtils.roundToInt(centerY - iconHalf),
                        MathUtils.roundToInt(centerX + iconHalf), MathUtils.roundToInt(iconHalf + centerY));
                icon.draw(canvas);
            }
        }
        if (!badge) {
            return bitmap;
        }
        // The badge has a radius of 12% of the size. It is placed up and to the right of the head
        // center by 72% of the head radius, and sits on a white disc 1.5 dp larger.
        float badgeRadius = sizeF * 0.12F;
        float offset = radius * 0.72F;
        float badgeX = centerX + offset;
        float badgeY = centerY - offset;
        paint.setColor(-1);
        canvas.drawCircle(badgeX, badgeY, density * 1.5F + badgeRadius, paint);
        paint.setColor(-14774722);
        canvas.drawCircle(badgeX, badgeY, badgeRadius, paint);
        return bitmap;
    }

    public final void updateActiveRoute(ActiveRoute route, LngLat target) {
        // Returns early when the target is unchanged, so repeated identical updates do not restart
        // the animation.
        if (ObjectEquality.areEqual(route.targetPosition, target)) {
            return;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        LngLat from = route.positionAt(elapsedRealtime);
        float[] distance = new float[1];
        Location.distanceBetween(from.latitude, from.longitude, target.latitude, target.longitude, distance);
        // Jumps over 3 km are not animated.
        long duration = distance[0] > 3000.0F ? 0L : kotlin.ranges.RangesKt.coerceIn(elapsedRealtime - route.updatedAt, 400L, 30000L);
        route.updatedAt = elapsedRealtime;
        route.setStart(from, elapsedRealtime);
        route.targetPosition = target;
        route.targetTime = elapsedRealtime + duration;
        // The target progress is projected onto the route line starting from the current route
        // progress, and stays null without a route line.
        route.targetProgress = route.routeLine != null ? route.projectOnRoute(target, route.routeProgress) : null;
        Marker marker = route.marker;
        if (marker != null) {
            route.applyPosition(marker);
        }
        refreshTransitLine();
        // The animation task is posted only when all three route values exist. Any pending post is
        // removed first, so only one post stays queued.
        if (route.routeLine != null && route.routeProgress != null && route.targetProgress != null) {
            Handler handler = delayHandler;
            ActionRunnable task = indicatorAnimationTask;
            handler.removeCallbacks(task);
            handler.post(task);
        }
    }

    public final void refreshTransitLine() {
        Handler handler = delayHandler;
        OverlayTask task = transitLineTask;
        handler.removeCallbacks(task);
        List points = transitLinePoints;
        // Draws only when there are points, the line is visible, and no leg is pending. Any
        // scheduled refresh is cancelled first.
        if (points != null && transitLineVisible && pendingTransitLeg == null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ActiveRoute route = activeRoute;
            RoutePolyline line = null;
            if (route == null || route.marker == null) {
                route = null;
            }
            boolean animating = route != null && route.targetTime > elapsedRealtime;
            Double progress;
            if (route != null) {
                progress = route.progressAt(elapsedRealtime);
            } else {
                progress = null;
            }
            if (route != null) {
                line = route.routeLine;
            }
            // When the indicator has route progress, the line is redrawn from the indicator's
            // current progress along the route line, and the stored points are not used.
            if (progress != null && line != null) {
                drawTransitLine(new TransitLineSpec(line.pointsFrom(progress), routeColor, true, true));
                return;
            }
            // Otherwise the stored points are drawn, led by the indicator's interpolated position
            // while it is moving. The refresh repeats every 100 ms until the motion ends.
            if (animating) {
                points = ListUtils.plus(CollectionUtils.singletonList(route.positionAt(elapsedRealtime)), points);
            }
            drawTransitLine(new TransitLineSpec(points, routeColor, true, true));
            if (animating) {
                handler.postDelayed(task, 100L);
            }
        }
    }

    /** Shows the active highlight: with none, the highlight marker is taken off the map. */
    public final void refreshHighlight() {
        if (activeHighlight == null && highlightMarker != null) {
            removeMarker(highlightMarker);
            highlightMarker = null;
        }
    }

    public final void removeMarker(Marker marker) {
        // A runtime error from the controller is ignored, so clearing loops keep going when a
        // marker is already gone.
        try {
            mapController.removeMarker(marker);
        } catch (RuntimeException e) {
        }
    }

    public final void clearSearchResults() {
        // The generation rises before the markers are removed, so adds still pending from the old
        // batch carry an outdated number.
        searchGeneration++;
        ArrayList markers = this.searchResultMarkers;
        int size = markers.size();
        int i = 0;
        while (i < size) {
            Object o = markers.get(i);
            i++;
            removeMarker((Marker) o);
        }
        markers.clear();
        hiddenResultPosition = null;
    }

    public final BitmapDrawable createCircleIcon(int color, int iconRes) {
        Context context = this.context;
        float density = context.getResources().getDisplayMetrics().density;
        int size = MathUtils.roundToInt(28.0F * density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        float sizeF = size;
        float center = sizeF / 2.0F;
        Paint paint = new Paint(1);
        paint.setColor(-1);
        // A 28 dp white disc with a colored disc 2.5 dp inside it leaves a white ring about 2 dp
        // wide. The glyph is inset 27% on each side, so at density 3 the size is 84 and the glyph
        // bounds are 23 to 61.
        canvas.drawCircle(center, center, center - density / 2.0F, paint);
        paint.setColor(color);
        canvas.drawCircle(center, center, center - density * 2.5F, paint);
        int inset = MathUtils.roundToInt(sizeF * 0.27F);
        Drawable drawable = ContextCompat.getDrawable(context, iconRes);
        if (drawable != null) {
            Drawable icon = drawable.mutate();
            if (icon != null) {
                // Dark glyph on light fills, white glyph otherwise.
                icon.setTint(androidx.core.graphics.ColorUtils.calculateLuminance(color) > 0.45 ? -16777216 : -1);
                int end = size - inset;
                icon.setBounds(inset, inset, end, end);
                icon.draw(canvas);
            }
        }
        return toDrawable(bitmap);
    }

    // Adds one near-invisible polyline the first time it is called.
    public final void warmUpPolylines() {
        if (polylineWarmedUp) {
            return;
        }
        // The flag is set before drawing, so the polyline is attempted only once even if drawing
        // fails. The line is 1 px wide and about 0.1 m long near longitude 0, latitude 0.
        polylineWarmedUp = true;
        PolylineOptionsBuilder options = new PolylineOptionsBuilder(1);
        options.addPoints(CollectionUtils.listOf(new LngLat[]{new LngLat(0.0, 0.0), new LngLat(1e-06, 0.0)}));
        options.color = "#000000";
        options.width = 1;
        options.zIndex = 1;
        mapController.drawPolyline(options);
    }

    public final BitmapDrawable createStopDrawable(int color) {
        float density = context.getResources().getDisplayMetrics().density;
        // A 14 dp colored disc with a white disc 3 dp smaller inside it, which leaves a colored
        // ring about 2.5 dp wide.
        int size = MathUtils.roundToInt(14.0F * density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        float center = size / 2.0F;
        Paint paint = new Paint(1);
        paint.setColor(color);
        canvas.drawCircle(center, center, center - density / 2.0F, paint);
        paint.setColor(-1);
        canvas.drawCircle(center, center, center - 3.0F * density, paint);
        return toDrawable(bitmap);
    }

    public final BitmapDrawable createDotDrawable(int color, int sizeDp) {
        float density = context.getResources().getDisplayMetrics().density;
        int size = MathUtils.roundToInt(sizeDp * density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        float center = size / 2.0F;
        Paint paint = new Paint(1);
        // Draws a translucent disc 1 dp lower as a shadow, then a white disc, then the colored
        // center 4 dp smaller, so the dot has a white rim about 4 dp wide.
        float radius = center - 2.0F * density;
        paint.setColor(855638016);
        canvas.drawCircle(center, center + density, radius, paint);
        paint.setColor(-1);
        canvas.drawCircle(center, center, radius, paint);
        paint.setColor(color);
        canvas.drawCircle(center, center, radius - 4.0F * density, paint);
        return toDrawable(bitmap);
    }
    // Keeps one stop marker per point, keyed by its rounded coordinates; markers for points that
    // are gone are removed and only new points get a marker.
    public final void updateStopMarkers(List points) {
        int capacity = MapsKt.mapCapacity(CollectionUtils.sizeOrDefault(points, 10));
        LinkedHashMap byKey = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        Iterator iterator = points.iterator();
        while (iterator.hasNext()) {
            Object[] args = new Object[2];
            Object point = iterator.next();
            LngLat lngLat = (LngLat) point;
            args[0] = lngLat.latitude;
            args[1] = lngLat.longitude;
            // Locale.ROOT keeps a dot as the decimal separator whatever the device locale. For
            // example, latitude 52.5200004 and longitude 13.405 give "52.520000,13.405000". Points
            // that round to the same key keep one entry, holding the later point.
            byKey.put(String.format(Locale.ROOT, "%.6f,%.6f", Arrays.copyOf(args, 2)), point);
        }
        LinkedHashMap shown = markerByKey;
        ArrayList staleKeys = new ArrayList<>();
        for (Object key : (Iterable) shown.keySet()) {
            if (!byKey.containsKey((String) key)) {
                staleKeys.add(key);
            }
        }
        int size = staleKeys.size();
        int i = 0;
        while (i < size) {
            Object key = staleKeys.get(i);
            i++;
            Marker marker = (Marker) shown.remove((String) key);
            if (marker != null) {
                removeMarker(marker);
            }
        }
        Collection keys = (Collection) byKey.keySet();
        LinkedHashSet pending = addedKeys;
        // Keys no longer wanted are dropped from the requested set, so a point that disappears and
        // comes back can be requested again.
        pending.retainAll(keys);
        // With an empty list, the stale markers are removed and nothing is added.
        if (!points.isEmpty()) {
            int generation = this.transitGeneration;
            // The icon is built once per call and shared by every new stop marker.
            BitmapDrawable icon = createStopDrawable(0xff000000 | routeColor);
            LinkedHashMap missing = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) byKey.entrySet()) {
                String key = (String) entry.getKey();
                if (!shown.containsKey(key) && !pending.contains(key)) {
                    missing.put(entry.getKey(), entry.getValue());
                }
            }
            for (Map.Entry entry : (Set<Map.Entry>) missing.entrySet()) {
                String key = (String) entry.getKey();
                LngLat position = (LngLat) entry.getValue();
                // The key is recorded before the request, so a later call while this one is
                // pending skips the key.
                pending.add(key);
                MarkerOptions spec = new MarkerOptions();
                spec.icon = icon;
                spec.position = position;
                spec.setSize(14);
                spec.anchor = Anchor.CENTER;
                spec.flat = false;
                // At z 440, stop markers draw below the row pins at 470 and the active indicator
                // at 471.
                spec.zIndex = 440;
                MarkerAddedCallback callback = new MarkerAddedCallback(this, generation, key);
                mapController.addMarker(spec, callback);
            }
        }
    }
}
