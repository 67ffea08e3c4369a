package com.lanvenor.nenativemap;

import com.lanvenor.nenativemap.annotations.AnnotationManager;
import com.lanvenor.nenativemap.livealerts.NERoadLiveAlertsData;

import app.remoteconfig.LocationTracker;
import app.remoteconfig.LocationUpdater;
import app.remoteconfig.MapControllerTask;
import app.remoteconfig.MarkerCallback;
import app.remoteconfig.MarkerOptions;
import app.remoteconfig.RouteSelectionListener;

/**
 * Members of MapController that the start's knot needs and whose types still wait in src/pending
 * (lead decision 20:35); they join MapController when the knot comes into the build.
 */
public class MapController {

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

    /** Picks the marker at the screen point and tells the marker pick listener. */
    public void pickMarkerAndNotify(float x, float y) {
        long id = pickMarker(x, y);
        Marker picked = null;
        for (Marker candidate : addedMarkers) {
            if (id != 0 && candidate.getMarkerId() == id) picked = candidate;
        }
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
