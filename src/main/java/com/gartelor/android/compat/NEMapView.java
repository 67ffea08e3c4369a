package com.gartelor.android.compat;

import android.content.Context;
import android.util.AttributeSet;

import org.maplibre.android.maps.MapView;
import org.maplibre.android.maps.MapLibreMap;

/**
 * A thin subclass of MapLibre's {@link MapView} that adds
 * a delegate for map callbacks and NE map helper methods.
 *
 * <p>Most helper methods are stubs.</p>
 */
public class NEMapView extends MapView {

    /**
     * Each constructor creates the bridge after super(), so it is null while MapView's constructor
     * runs.
     */
    public final NEEngineBridge engineBridge;
    public NEMapViewDelegate mapViewDelegate;

    /**
     * Creates a new NEMapView with the given context.
     *
     * @param context the app context
     */
    public NEMapView(Context context) {
        super(context);
        engineBridge = new NEEngineBridge(this);
    }

    /**
     * Creates a new NEMapView with the given context and attribute set.
     *
     * @param context   the app context
     * @param attrs     the attribute set (from XML)
     */
    public NEMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        engineBridge = new NEEngineBridge(this);
    }

    /**
     * Creates a new NEMapView with the given context, attribute set, and defStyleAttr.
     *
     * @param context   the app context
     * @param attrs     the attribute set (from XML)
     * @param defStyle  the built-in style attribute
     */
    public NEMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        engineBridge = new NEEngineBridge(this);
    }

    /* ---- Marker API ---- */

    public NEVMSMarker createMarkerAtPoint(double lat, double lng,
                                            Object bitmap,
                                            int mode,
                                            int angle,
                                            boolean enableClick,
                                            String markerTag,
                                            String layoutXML) {
        // Forwards with rawData set to null. The angle argument arrives in the zoomLevel slot and
        // is not used by the target.
        return createMarkerAtPoint(lat, lng, bitmap, mode, angle, enableClick,
                markerTag, layoutXML, null);
    }

    /**
     * Creates a marker at the given point.
     *
     * @param lat                 latitude
     * @param lng                 longitude
     * @param iconResObjOrDrawable icon Object or Drawable
     * @param mode                marker mode
     * @param zoomLevel           marker zoom level
     * @param enableClick         whether marker responds to clicks
     * @param identifier          name for the marker
     * @param layoutXML           custom layout XML or null
     * @param rawData             raw data or null
     * @return the created marker
     */
    public NEVMSMarker createMarkerAtPoint(double lat, double lng,
                                            Object iconResObjOrDrawable,
                                            int mode,
                                            int zoomLevel,
                                            boolean enableClick,
                                            String identifier,
                                            String layoutXML,
                                            String rawData) {
        // Only the coordinate, name and id are set. The icon, mode, click flag, layout and raw
        // data are ignored, and nothing is added to the map.
        NEVMSMarker marker = new NEVMSMarker();
        marker.setCoordinate(lat, lng);
        marker.setName(identifier);
        // Each call takes a fresh id from the bridge's counter, even though the marker is never
        // shown.
        marker.setMarkerId(engineBridge.getNextMarkerId());
        return marker; // Stub - only the marker object is built
    }

    /**
     * Draws a polygon with fill and stroke.
     *
     * @param polygon       the polygon
     * @param fillColor     fill color (ARGB int)
     * @param strokeColor   stroke color (ARGB int) or null
     * @param strokeWidth   stroke width in pixels
     * @param is3D          whether rendered in 3D
     * @param visibleInAR   whether visible in AR mode
     * @param name          identifier name
     * @param uiDepth       z-order depth
     * @return the created map data
     */
    public NEMapData drawPolygon(NEGeoPolygon polygon,
                                  int fillColor,
                                  Integer strokeColor,
                                  float strokeWidth,
                                  boolean is3D,
                                  boolean visibleInAR,
                                  String name,
                                  int uiDepth) {
        // Always returns null, so callers must cope with no map data handle.
        return null; // Stub
    }

    /**
     * Draws a polyline with various style options.
     *
     * @param polyline      the polyline
     * @param colors        array of colors per segment (can be null)
     * @param is3D          whether rendered in 3D
     * @param visibleInAR   whether visible in AR mode
     * @param name          identifier name
     * @param uiDepth       z-order depth
     * @param animatedType  animated arrow type (can be null)
     * @return the created map data
     */
    public NEMapData drawLine(NEGeoPolyline polyline,
                               int[] colors,
                               boolean is3D,
                               boolean visibleInAR,
                               String name,
                               int uiDepth,
                               String animatedType) {
        // Always returns null, whatever the colors or animatedType.
        return null; // Stub
    }

    public NEMapData drawLine(NEGeoPolyline polyline,
                               int[] colors,
                               boolean is3D,
                               boolean visibleInAR,
                               String name,
                               int uiDepth) {
        // Overload that passes a null animatedType.
        return drawLine(polyline, colors, is3D, visibleInAR, name, uiDepth, null);
    }

    /** Removes the drawn line. */
    public void removeLine() {
    }

    /** Removes all annotations from the map. */
    public void removeAll(boolean hideCalloutsOnly) {
    }

    /* ---- Search/Geocode methods ---- */

    /**
     * Initializes a search with the given configuration.
     *
     * @param mapData map data overlay properties
     * @param apiKey NE access token
     * @param searchType string representation of the search type
     * @return the native search handle
     */
    public long initSearch(Object mapData, String apiKey, String searchType) {
        // The handle returned is also kept inside the bridge for the state vector calls.
        return engineBridge.initSearch(mapData, apiKey, searchType);
    }

    /**
     * Initializes a search UI with the given configuration.
     *
     * @param mapData map data overlay properties
     * @param apiKey NE access token
     * @param searchType string representation of the search type
     * @return the native search handle
     */
    public long initSearchUI(Object mapData, String apiKey, String searchType) {
        // This handle is not kept by the bridge; callers must pass it back themselves.
        return engineBridge.initSearchUI(mapData, apiKey, searchType);
    }

    /**
     * Gets the search result.
     */
    public void getSearchResult(long searchHandle, Object params) {
        engineBridge.getSearchResult(searchHandle, params);
    }

    /**
     * Handles search UI events with parameters.
     */
    public void handleSearchUIWithParameters(long searchHandle, Object params) {
        engineBridge.handleSearchUIWithParameters(searchHandle, params);
    }

    /** Stops the current search. */
    public void stopSearch(long searchHandle) {
        engineBridge.stopSearch(searchHandle);
    }

    /**
     * Removes a state vector with the given key.
     */
    public void removeStateVecWithKey(String key, int type) {
        // Ignores any handle the caller holds and uses the one from the last initSearch.
        engineBridge.removeStateVecWithKey(key, type);
    }

    /** Clears all state vectors. */
    public void clearStateVector() {
        engineBridge.clearStateVector();
    }

    /** Updates a marker at the given coordinate. */
    public void updateMarkerAtPoint(double lat, double lng, int index) {
    }

    /** Converts a coordinate to a view position (stub). */
    public float[] viewPositionFromCoordinate(double lat, double lng) {
        // The result of getMapAsync is always null and is discarded; the method always returns (0,
        // 0).
        getMapAsync();
        return new float[]{0, 0};
    }

    /** Converts a view position to a coordinate (stub). */
    public double[] coordinateFromViewPosition(float x, float y) {
        getMapAsync();
        // Always returns (0, 0) whatever the screen position.
        return new double[]{0, 0};
    }

    /** Gets the circle coordinate points for a radius from a center (stub). */
    public double[][] getCirclePoints(double lat, double lng, double radiusKM) {
        // Returns an empty array, never null.
        return new double[0][];
    }

    /** Flies the camera to the specified position (stub). */
    public void flyTo(NECameraPosition position, double speed,
               NEFlyToCallback callback) {
        // Nothing moves, and the callback is never invoked.
        getMapAsync();
    }

    /** Centers the map on the given position (stub). */
    public void setCenter(double lat, double lng, double zoom, double bearing, boolean animated) {
        getMapAsync();
    }

    /** Updates the camera to the given position (stub). */
    public void updateCameraPosition(NECameraUpdate update, float duration) {
        getMapAsync();
    }

    /** Gets the camera position that fits the given geo bounding box. */
    public NECameraPosition cameraThatFitsBounds(NECoordinateBounds bounds,
                                           NEPadding edgeInsets) {
        // Always null; callers must not dereference the result.
        return null;
    }

    /** Initializes the native engine. */
    public void initialize(boolean removePrevStates) {
        // Only the first call has any effect, because of the guard in the bridge.
        engineBridge.initialize(removePrevStates);
    }

    /** Sets the map mode. */
    public void setMode(int mode) {
        engineBridge.setMapMode(mode);
    }

    /** Shows POI categories overlay. */
    public void showPOICategories(String categoryNames) {
    }

    /** Clears POI categories. */
    public void clearPOICategories(String categoryNames) {
    }

    /** Enables POI interactions. */
    public void enableInteractionsForPOICategories(String categoryNames) {
    }

    /** Sets whether the map is in navigation mode. */
    public void setIsInNavigationMode(boolean value) {
    }

    /** Sets the map type from an int value. */
    public void setMapType(int mapType) {
    }

    /** Sets map view delegate for callbacks. */
    public void setMapViewDelegate(NEMapViewDelegate delegate) {
        // Stored only; this class never calls into the delegate.
        this.mapViewDelegate = delegate;
    }

    /** Sets the access token for map rendering. */
    public void setAccessToken(String apiKey) {
        engineBridge.setAccessToken(apiKey);
    }

    /** Sets the language code for map labels. */
    public void setLanguageCode(String isoCode) {
    }

    /** Callback for camera fly animation completion. */
    public interface NEFlyToCallback {
        void onFinished(boolean cancelled);
    }

    /** Callback for authentication failure. */
    public interface NEAuthFailureCallback {
        void onAuthFailure(Runnable error);
    }

    /** Sets the callback for authentication failure. */
    public void setAuthFailureCallback(NEAuthFailureCallback callback) {
        this.engineBridge.setAuthFailureCallback(callback);
    }

    // ---- Compatibility stub methods ----

    /** Picks the feature at the given screen position (stub). */
    public void pickFeatureAt(float px, float py) {
        getMapAsync();
    }

    /** Picks a marker at the given screen point (stub). */
    public void pickMarkerAt(float px, float py) {
    }

    /** Picks features on the map at the given screen position (alias for pickFeatureAt). */
    public void pickOnMapAt(float px, float py) {
        // Delegates to pickFeatureAt, which has no effect either.
        pickFeatureAt(px, py);
    }

    /** Cancels any active pick operation (stub). */
    public void clearPickOnMap() {
    }

    /** Sets the pick radius in pixels for hit-testing (stub). */
    public void setPickRadius(int radiusPx) {
        // The clamped value is discarded; the pick radius is not stored.
        @SuppressWarnings("unused") int _ignore = Math.max(radiusPx, 1);
    }

    /** Updates a marker's angle (stub). */
    public void updateMarkerAngle(int markerInternalId, final double angle) {
    }

    /** Sets the marker icon for a given marker type. */
    public void setMarkerIcon(Object markerIcon, int markerType) {
    }

    /** Updates a marker at the given point with animation (stub). */
    public void updateMarkerAtPointAnimated(double lat, double lng, int index, final float lengthMeter) {
    }

    /** Alias for removeAll. */
    public void markerRemoveAll(boolean hideCalloutsOnly) { removeAll(hideCalloutsOnly); }

    /** Removes a marker at the given point (stub). */
    public NEVMSMarker removeMarkerAtPoint(int index) { return null; }

    // ---- Internal accessors ----

    /** Map access is not wired up; always returns null. */
    private MapLibreMap getMapAsync() {
        // Always null; callers here discard the result.
        return null;
    }

    /** Returns the engine bridge for internal use. */
    public NEEngineBridge getEngineBridge() {
        return engineBridge;
    }

    /**
     * Returns the native C map pointer as a long, or 0 if there is no engine bridge.
     */
    public long getCMapPointer() {
        // engineBridge is final and set in every constructor, so the null branch only matters
        // during super(); the result is always 0 anyway.
        return engineBridge != null ? engineBridge.getNativeMapPointer() : 0;
    }

    /**
     * Returns the map view delegate for callbacks.
     */
    public NEMapViewDelegate getMapViewDelegate() {
        return mapViewDelegate;
    }

}
