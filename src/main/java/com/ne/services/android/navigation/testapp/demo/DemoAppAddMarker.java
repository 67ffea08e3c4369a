package com.ne.services.android.navigation.testapp.demo;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.Marker;
import com.lanvenor.nenativemap.directions.Directions;
import com.lanvenor.nenativemap.search.BoundingBox;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.demo.model.POICategoriesItemModel;
import com.ne.services.android.navigation.testapp.demo.model.POICategoriesModel;
import org.maplibre.geojson.Point;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.remoteconfig.AddMarkerCallback;
import app.remoteconfig.CameraUpdate;
import app.remoteconfig.FloatUtil;
import app.remoteconfig.MarkerOptions;

/**
 * Customizes the addition and removal of markers to/from the map within the navigation demo application.
 * It provides methods to handle user location, POI search results, and parking spots.
 * This class interacts with the MapController to manage markers.
 */
public class DemoAppAddMarker {
    /**
     * Every method dereferences this controller directly except the location-marker methods, which
     * check it for null first.
     */
    public final MapController mapController;
    public final Context context;
    public Marker myLocationMarker;
    /**
     * Holds Marker objects; the raw type means every read casts to Marker.
     */
    public ArrayList parkingMarkers = new ArrayList<>();
    public ArrayList poiMarkers = new ArrayList<>();
    /**
     * Index into poiMarkers of the marker currently drawn large; reset to 0 when it falls outside
     * the list.
     */
    public int selectedPoiIndex = 0;
    /**
     * One shared callback, tagged 0, for the location marker; POI and parking markers get fresh
     * callbacks tagged 2 and 1.
     */
    public final AddMarkerCallback markerCallback = new AddMarkerCallback(this, 0);
    public static final int POI_RESULT_MAP_VIEW = 0;
    public static final int POI_RESULT_LIST_VIEW = 1;
    /**
     * Texture for POI markers; a category id with no case in the switch gets the default texture.
     */
    public String poiTexture = "poi_highlighted";

    /**
     * Constructor for DemoAppAddMarker.
     *
     * @param mapController The map controller.
     * @param context       The context.
     */
    public DemoAppAddMarker(MapController mapController, Context context) {
        this.mapController = mapController;
        this.context = context;
    }

    /**
     * Adds a marker for the user's current location, or moves the existing one.
     *
     * @param location      The LngLat coordinates for the marker.
     * @param vehicleProfile The vehicle profile to determine the marker icon.
     */
    public void addMyLocationMarker(LngLat location, String vehicleProfile) {
        AddMarkerCallback markerCustomizer = markerCallback;
        Marker marker = myLocationMarker;
        MapController mapController = this.mapController;
        // A marker is created only when none exists or its id is not positive; otherwise the
        // existing marker is moved.
        if ((marker == null || marker.getMarkerId() <= 0L) && mapController != null) {
            try {
                MarkerOptions options = new MarkerOptions();
                String markerIcon = getMarkerIconName(vehicleProfile);
                options.iconName = markerIcon;
                options.setSize(36);
                options.order = 499;
                options.position = location;
                mapController.addNEMarker(options, markerCustomizer);
            } catch (Exception e) {
                MarkerOptions options = new MarkerOptions();
                String markerIcon = "current_location";
                options.iconName = markerIcon;
                options.setSize(36);
                options.order = 499;
                options.position = location;
                mapController.addNEMarker(options, markerCustomizer);
            }
            // Returns after requesting creation, so the position update below only runs for an
            // existing marker.
            return;
        }
        if (marker != null && mapController != null) {
            try {
                marker.setPoint(location);
            } catch (Exception e) {
                Log.e("Exception", "Failed to update marker location: " + e.getMessage());
            }
        }
    }

    /**
     * The map is rebuilt on every call; unknown or null profiles fall back to "current_location".
     */
    public static String getMarkerIconName(String vehicleProfile) {
        HashMap<String, String> ICON_MAP = new HashMap<>();
        ICON_MAP.put("LOCATION", "current_location");
        ICON_MAP.put("CAR", "car");
        ICON_MAP.put("BIKE", "bike");
        ICON_MAP.put("WALK", "walk");
        ICON_MAP.put("TRUCK", "truck");
        ICON_MAP.put("MOTORSCOOTER", "motor_scooter");
        ICON_MAP.put("MOTORCYCLE", "motorcycle");
        return ICON_MAP.getOrDefault(vehicleProfile, "current_location");
    }

    /**
     * Adds markers for search-based POIs.
     *
     * @param points       The list of LngLat coordinates for the POIs.
     * @param selectedItem The selected POI category.
     * @param viewType     The type of view (map or list).
     */
    public void addPOISearchMarker(List<LngLat> points, Object selectedItem, int viewType) {
        // Stays -1 when the item is null or of another type, which matches no case and keeps the
        // previous texture.
        int poiId = -1;
        if (selectedItem != null) {
            if (selectedItem instanceof POICategoriesModel) {
                poiId = ((POICategoriesModel) selectedItem).getID();
            } else if (selectedItem instanceof POICategoriesItemModel) {
                poiId = ((POICategoriesItemModel) selectedItem).getID();
            }
        }

        // Old markers are removed before the list is replaced, so none stay on the map untracked.
        removePoiMarkers();
        poiMarkers = new ArrayList<>();
        List<Integer> margins = new ArrayList<>();

        float peekHeight;
        float density;
        if (viewType == POI_RESULT_LIST_VIEW) {
            peekHeight = context.getResources().getDimension(R.dimen.category_POI_search_bottom_sheet_Peekheight);
            density = context.getResources().getDisplayMetrics().density;
        } else {
            peekHeight = context.getResources().getDimension(R.dimen.category_POI_map_view_search_bottom_sheet_Peekheight);
            density = context.getResources().getDisplayMetrics().density;
        }
        // Converts the sheet's peek height from pixels to density-independent units, e.g. 300px at
        // density 3 gives 100.
        int marginBottom = (int) (peekHeight / density);

        float topHeight = context.getResources().getDimension(R.dimen.poi_result_top_height_margin);
        int marginTop = (int) (topHeight / context.getResources().getDisplayMetrics().density);

        // Adds 30 to the top and bottom so the points do not touch the overlays. With a 100 unit
        // sheet, the bottom margin is 130.
        marginTop += 30;
        marginBottom += 30;
        int margin = 30;

        // The order is left, top, right, bottom, the order zoomToBounds passes to Rect.
        margins.add(margin);
        margins.add(marginTop);
        margins.add(margin);
        margins.add(marginBottom);

        switch (poiId) {
            case 2: poiTexture = "fast_food"; break;
            case 7: poiTexture = "cafe"; break;
            case 10:
            // Ids 10 and 0 share the restaurant texture.
            case 0: poiTexture = "restaurant"; break;
            case 12: poiTexture = "school"; break;
            case 14: poiTexture = "library"; break;
            case 33: poiTexture = "pharmacy"; break;
            case 34: case 40: poiTexture = "hospital"; break;
            case 27: poiTexture = "charge_station"; break;
            case 28: poiTexture = "fuel"; break;
            case 29: poiTexture = "ATM"; break;
            case 30: poiTexture = "bank"; break;
            case 216: poiTexture = "building"; break;
            case 214: poiTexture = "government"; break;
            case 239: poiTexture = "car"; break;
            case 240: poiTexture = "car_repair"; break;
            case 241: poiTexture = "parking"; break;
            case 282: poiTexture = "mall"; break;
            case 301: poiTexture = "supermarket"; break;
            case 369: poiTexture = "attraction"; break;
            case 252: poiTexture = "department_store"; break;
            case 1003: poiTexture = "lodging"; break;
            case 380: poiTexture = "museum"; break;
            case 169: poiTexture = "golf"; break;
            case 178: poiTexture = "sports_centre"; break;
            case 179: poiTexture = "stadium"; break;
            case 175: poiTexture = "pitch"; break;
            case 183: poiTexture = "park"; break;
            case 174: poiTexture = "park"; break;
            case 142: poiTexture = "bus"; break;
            case 54: poiTexture = "fire_station"; break;
            case 67: poiTexture = "toilet"; break;
            case 378: poiTexture = "information"; break;
            case 1001: poiTexture = "college"; break;
            case 75: poiTexture = "airport"; break;
            case 71: poiTexture = "airport"; break;
            case 171: poiTexture = "marina"; break;
            case 53: poiTexture = "embassy"; break;
            case 58: poiTexture = "religiousmuslim"; break;
            case 267: poiTexture = "shop"; break;
            case 309: poiTexture = "shop"; break;
            case 376: poiTexture = "hostel"; break;
            case 32: poiTexture = "cash"; break;
            default: poiTexture = "poi_highlighted"; break;
        }

        // Every marker is created with the same texture, so all results show one icon.
        for (int i = 0; i < points.size(); i++) {
            MarkerOptions options = new MarkerOptions();
            options.iconName = poiTexture;
            options.position = new LngLat(points.get(i).longitude, points.get(i).latitude);
            options.setSize(18);
            options.order = 500;
            AddMarkerCallback markerCustomizer = new AddMarkerCallback(this, 2);
            mapController.addNEMarker(options, markerCustomizer);
        }
        // Runs even when points is empty; zoomToBounds then does nothing.
        zoomToBounds(points, margins, 500);
    }

    /**
     * Adds markers for parking areas.
     *
     * @param points The list of LngLat coordinates for the parking areas.
     */
    public void addParkingMarker(List<LngLat> points) {
        // Clears earlier parking markers before parkingMarkers is replaced.
        removeParkingMarker();
        parkingMarkers = new ArrayList();
        for (int i = 0; i < points.size(); i++) {
            MarkerOptions options = new MarkerOptions();
            options.iconName = "pin";
            options.position = points.get(i);
            AddMarkerCallback markerCustomizer = new AddMarkerCallback(this, 1);
            mapController.addNEMarker(options, markerCustomizer);
        }
    }

    /**
     * Fits the camera to the lat/lng box around the points; an empty list leaves the camera
     * unchanged.
     */
    public final void zoomToBounds(List<LngLat> points, List<Integer> margins, int duration) {
        if (points.size() > 0) {
            double minLat = points.get(0).latitude;
            double maxLat = points.get(0).latitude;
            double minLng = points.get(0).longitude;
            double maxLng = points.get(0).longitude;
            for (LngLat point : points) {
                minLat = Math.min(minLat, point.latitude);
                maxLat = Math.max(maxLat, point.latitude);
                minLng = Math.min(minLng, point.longitude);
                maxLng = Math.max(maxLng, point.longitude);
            }
            LngLat boundsMin = new LngLat(minLng, minLat);
            LngLat boundsMax = new LngLat(maxLng, maxLat);
            // Needs at least four margins in left, top, right, bottom order; fewer throws
            // IndexOutOfBoundsException.
            Rect padding = new Rect(margins.get(0), margins.get(1), margins.get(2), margins.get(3));

            CameraUpdate bounds = FloatUtil.newLngLatBounds(boundsMin, boundsMax, padding);
            mapController.easeCameraWithDuration(bounds, duration);
        }
    }

    /**
     * Fills the margins up to four entries and zooms the map to the given points.
     *
     * @param points The list of LngLat coordinates defining the bounds.
     * @param margins The new margins to apply.
     */
    public void changeMapMargin(List<LngLat> points, List<Integer> margins) {
        // Pads with 30 from index size-1 through 4. A list of 2 gets 4 more entries and ends with
        // 6; only the first four are read.
        if (margins.size() != 4) {
            for (int i = margins.size() - 1; i <= 4; i++) {
                margins.add(30);
            }
        }
        zoomToBounds(points, margins, 500);
    }

    /**
     * Enlarges the POI marker at the given index and shrinks the previously selected one.
     *
     * @param index  The index of the POI marker.
     * @param latLng The LngLat coordinates of the POI.
     */
    public void changePOIMarkerColor(int index, LngLat latLng) {
        // An empty list returns early, so no index is read from it.
        int markerCount = poiMarkers.size();
        if (markerCount == 0) {
            return;
        }
        if (selectedPoiIndex >= markerCount) {
            selectedPoiIndex = 0;
        }
        if (index >= markerCount) {
            index = 0;
        }
        
        // This "highlighted" string is applied to the previously selected marker and sets it to
        // 18px. The "default" string below sets the newly selected marker to 36px.
        String highlightedStyle = "{ style: 'marker', interactive : true, color: 'white', size: [18px, 18px], order: 500, collide: false, priority: 1, texture: '" + poiTexture + "' }";
        String defaultStyle = "{ style: 'marker', color: 'white', size: [36px, 36px], order: 500, interactive: false, collide: false, priority: 1, texture: '" + poiTexture + "' }";

        Utils.getCurrentTheme(context);
        
        // Restyle the old selection before the new one. When index equals selectedPoiIndex, the
        // marker ends up large.
        Marker previousMarker = (Marker) poiMarkers.get(selectedPoiIndex);
        previousMarker.setStylingFromString(highlightedStyle);
        previousMarker.setDrawOrder(0);

        Marker newMarker = (Marker) poiMarkers.get(index);
        newMarker.setStylingFromString(defaultStyle);
        newMarker.setDrawOrder(1);

        selectedPoiIndex = index;
    }

    public BoundingBox getBoundingBox() {
        BoundingBox boundingBox;
        MapController mapController = this.mapController;
        // Above zoom 13 the query area is a 5-mile radius around the camera centre; otherwise it
        // is the visible screen.
        if (mapController.getCameraState().zoom > 13.0f) {
            double lat = mapController.getCameraState().latitude;
            double lng = mapController.getCameraState().longitude;
            double radius = 5.0;
            boundingBox = getRadiusBoundingBox(lat, lng, radius);
        } else {
            boundingBox = getDisplayedArea();
        }
        return boundingBox;
    }

    /**
     * Gets the bounding box of the currently displayed area on the map.
     *
     * @return The bounding box of the displayed area.
     */
    public BoundingBox getDisplayedArea() {
        // Corners in order: top-left, top-right, bottom-left, bottom-right, in full display
        // pixels.
        LngLat[] displayedArea = new LngLat[4];
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display display = ((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        display.getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        PointF leftUp = new PointF(0.0f, 0.0f);
        MapController mapController = this.mapController;
        displayedArea[0] = mapController.screenToLngLat(leftUp);
        displayedArea[1] = mapController.screenToLngLat(new PointF(screenWidth, 0.0f));
        displayedArea[2] = mapController.screenToLngLat(new PointF(0.0f, screenHeight));
        displayedArea[3] = mapController.screenToLngLat(new PointF(screenWidth, screenHeight));
        Double minLat = null;
        Double minLng = null;
        Double maxLat = null;
        Double maxLng = null;
        for (int i = 0; i < 4; i++) {
            LngLat point = displayedArea[i];
            if (point == null) {
                // If any corner does not map to a coordinate, no box is returned.
                return null;
            }
            double lat = point.latitude;
            double lng = point.longitude;
            if (minLat == null || lat < minLat.doubleValue()) {
                minLat = Double.valueOf(lat);
            }
            if (maxLat == null || lat > maxLat.doubleValue()) {
                maxLat = Double.valueOf(lat);
            }
            if (minLng == null || lng < minLng.doubleValue()) {
                minLng = Double.valueOf(lng);
            }
            if (maxLng == null || lng > maxLng.doubleValue()) {
                maxLng = Double.valueOf(lng);
            }
        }
        return new BoundingBox(minLat.doubleValue(), minLng.doubleValue(), maxLat.doubleValue(), maxLng.doubleValue());
    }

    /**
     * Gets the bounding box of a circular area defined by a center point and a radius.
     *
     * @param centerlat The latitude of the center point.
     * @param centerlng The longitude of the center point.
     * @param mile      The radius of the circular area in miles.
     * @return The bounding box of the circular area.
     */
    public BoundingBox getRadiusBoundingBox(double centerlat, double centerlng, double mile) {
        List<LngLat> outpoints = new ArrayList<>();

        // Converts miles to an angle in radians using an earth radius of 3956 miles, e.g. 5 miles
        // gives about 0.00126.
        double angularDistance = mile / 3956;

        // 361 bearings, 0 through 360 inclusive, so the first point is repeated.
        for (double bearing = 0; bearing <= 360; bearing++) {

            // Equals the bearing in radians, e.g. 90 becomes π/2.
            double trueCourse = (bearing / 90) * Math.PI / 2;

            double lat1 = centerlat * Math.PI / 180;  // Current lat point converted to radians
            double lon1 = centerlng * Math.PI / 180;  // Current long point converted to radians

            double lat2 = Math.asin(Math.sin(lat1) * Math.cos(angularDistance) +
                    Math.cos(lat1) * Math.sin(angularDistance) * Math.cos(trueCourse));

            double lon2;
            // At a pole the cosine is zero, so the longitude formula would divide by zero.
            if (Math.cos(lat1) == 0) lon2 = centerlng;      // Endpoint a pole
            else lon2 = ((lon1 - Math.asin(Math.sin(trueCourse) * Math.sin(angularDistance) / Math.cos(lat1)) + Math.PI) % (2 * Math.PI)) - Math.PI;


            lat2 = lat2 * 180 / Math.PI;
            lon2 = lon2 * 180 / Math.PI;

            outpoints.add(new LngLat(lon2, lat2));

        }

        Double minLat = null;
        Double minLng = null;
        Double maxLat = null;
        Double maxLng = null;

        if (outpoints.size() > 0) {
            minLat = outpoints.get(0).latitude;
            maxLat = outpoints.get(0).latitude;
            // The longitude starts from the second point; the loop still visits every point, so
            // the result is the same.
            minLng = outpoints.get(1).longitude;
            maxLng = outpoints.get(1).longitude;
            for (LngLat point : outpoints) {
                minLat = Math.min(minLat, point.latitude);
                maxLat = Math.max(maxLat, point.latitude);
                minLng = Math.min(minLng, point.longitude);
                maxLng = Math.max(maxLng, point.longitude);
            }
        }

        return new BoundingBox(minLat, minLng, maxLat, maxLng);
    }

    /**
     * Gets the position of a selected POI marker.
     *
     * @param marker The POI marker.
     * @return The position of the marker in the list of POI markers.
     */
    public int getSelectedPOIMarkerPosition(Marker marker) {
        // Returns -1 when the list is empty or the marker is not in it.
        if (!poiMarkers.isEmpty()) {
            return poiMarkers.indexOf(marker);
        } else {
            return -1;
        }
    }

    /**
     * Removes the user's location marker from the map.
     */
    public void removeMyLocationMarker() {
        MapController mapController;
        Marker markerVal = this.myLocationMarker;
        if (markerVal != null && (mapController = this.mapController) != null) {
            try {
                mapController.removeMarker(markerVal);
            } catch (Exception e) {
                Log.e("demoAppAddMarker", e.toString());
            }
        }
        // Cleared even if removal failed, so the next location update creates a new marker.
        this.myLocationMarker = null;
    }

    public void removeChooseMarker() {
    }

    /**
     * Removes all parking markers from the map.
     */
    public void removeParkingMarker() {
        if (this.parkingMarkers.size() != 0) {
            Iterator  marker = this.parkingMarkers.iterator();
            while (marker.hasNext()) {
                Marker pMarker = (Marker) marker.next();
                this.mapController.removeMarker(pMarker);
            }
            this.parkingMarkers.clear();
        }
    }

    /**
     * Removes all POI markers from the map.
     */
    public void removePoiMarkers() {
        if (this.poiMarkers.size() != 0) {
            Iterator  marker = this.poiMarkers.iterator();
            while (marker.hasNext()) {
                Marker pMarker = (Marker) marker.next();
                this.mapController.removeMarker(pMarker);
            }
            this.poiMarkers.clear();
        }
    }

    /**
     * Updates the selected POI marker.
     *
     * @param index  The index of the POI marker to update.
     * @param latLng The LngLat coordinates of the POI.
     */
    public void updateSelectedPOIMarker(int index, LngLat latLng) {
        // Negative indexes are ignored; indexes past the end are sent to marker 0 by
        // changePOIMarkerColor.
        if (this.poiMarkers.size() != 0 && index >= 0) {
            changePOIMarkerColor(index, latLng);
            float zoom = 16.0f;
            // Centres on the given position at zoom 16, whether or not the position matches the
            // marker.
            CameraUpdate bounds = FloatUtil.newLngLatZoom(latLng, zoom);

            mapController.easeCameraWithDuration(bounds, 750);
        }
    }

    /**
     * Zooms the camera to fit the given points.
     *
     * @param points The list of Point geometries defining the bounds.
     * @param margins The padding to apply.
     * @param zoom The camera animation duration.
     */
    public void zoomPoint(List<Point> points, List<Integer> margins, int zoom) {
        List<LngLat> lngLatPoints = new ArrayList<>();
        if (points.size() > 0) {
            for (int pCount = 0; pCount < points.size(); pCount++) {
                // Null points are skipped; coordinates are read as longitude first, then latitude.
                if (points.get(pCount) != null) {
                    lngLatPoints.add(new LngLat(points.get(pCount).coordinates().get(0), points.get(pCount).coordinates().get(1)));
                }
            }
            // Called even if every point was null; zoomToBounds then does nothing.
            zoomToBounds(lngLatPoints, margins, zoom);
        }
    }

    /**
     * Zooms the map to the route of the given directions.
     *
     * @param directions The Directions object.
     * @param i Passed on to the directions.
     * @param margins The padding to apply.
     * @param zoom Passed on to the directions.
     */
    public void zoomRoute(Directions directions, int i, int[] margins, float zoom) {
        // The arguments are passed in a different order than this method takes them.
        directions.zoomRoute(margins, zoom, i);
    }
}
