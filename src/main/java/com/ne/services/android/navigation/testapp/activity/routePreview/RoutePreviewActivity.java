/*
 * Shows a route preview: a map with the primary route drawn on it and framed by its maneuver
 * points, above a horizontally paged list with one instruction card per step. The route arrives as
 * an intent extra, but the map loads asynchronously, so onMapReady stores mapController and builds
 * legSteps before anything can read them. The previous and next buttons scroll the list to
 * stepIndex ± 1, and updateNavButtonColors tints them against the list's ends. focusCurrentStep
 * eases the camera to the current step and polls every second until the map is ready. stepIndex
 * and legSteps survive recreation through RoutePreviewParcelable.
 */
package com.ne.services.android.navigation.testapp.activity.routePreview;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.MapView;
import com.lanvenor.nenativemap.Marker;
import com.lanvenor.nenativemap.SceneError;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.adapter.RouteInstructionAdapter;
import org.maplibre.geojson.LineString;
import org.maplibre.geojson.Point;
import com.gartelor.directions.models.DirectionsRoute;
import com.gartelor.directions.models.LegStep;
import com.gartelor.directions.models.RouteLeg;
import com.gartelor.services.android.navigation.ui.v5.ThemeSwitcher;
import com.gartelor.services.android.navigation.ui.v5.map.NavigationMarkerManager;
import com.gartelor.services.android.navigation.ui.v5.route.NavigationMapRoute;

import androidx.recyclerview.widget.PagerSnapHelper;

import app.remoteconfig.MapReadyCallback;
import app.remoteconfig.MapTheme;
import com.lanvenor.nenativemap.CameraUpdateFactory;

import java.util.ArrayList;
import java.util.List;

public class RoutePreviewActivity extends AppCompatActivity implements MapReadyCallback {

    public RecyclerView recyclerView;
    public List<Point> routePoints;
    public ImageView backArrow;
    public ImageButton previousButton;
    public ImageButton nextButton;
    public List<LegStep> legSteps;
    /**
     * Position of the current step in legSteps, and so in the adapter's list; 0 and
     * legSteps.size() - 1 are the ends that updateNavButtonColors checks.
     */
    public int stepIndex;
    public NavigationMapRoute routeMapRoute;
    public MapView mapView;
    public DirectionsRoute primaryRoute;
    public MapController mapController ;
    public Marker marker;
    public NavigationMarkerManager markerManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is picked before setContentView so the layout and the theme colour lookups
        // below resolve against it: 1 means light, 2 means dark, and any other value follows the
        // device's night mode.
        int theme=Utils.getTheme(this);

        if(theme==1){
            setTheme(R.style.AppTheme);
        }else if(theme==2){
            setTheme(R.style.DarkTheme);
        }else {
            boolean daynightmode=Utils.isNightModeEnabled(this);
            if(daynightmode){
                setTheme(R.style.DarkTheme);
            }else{
                setTheme(R.style.AppTheme);
            }

        }

        setContentView(R.layout.activity_route_preview);

        mapView = (MapView) findViewById(R.id.previewMapView);
        recyclerView = (RecyclerView) findViewById(R.id.routePreviewRecyclerView);
        previousButton = (ImageButton) findViewById(R.id.routePreviewPreviousImgBtnID);
        nextButton = (ImageButton) findViewById(R.id.routePreviewNextImgBtnID);
        backArrow = (ImageView) findViewById(R.id.routePreviewBackArrow_ImgID);

        // The map view gets the saved state and each later lifecycle event forwarded by hand,
        // since it is a plain view.
        mapView.onCreate(savedInstanceState);

        if(Utils.isLandscape(this)) {
            mapView.centerOffsetX = 0.5;
            mapView.centerOffsetY = 0.0;
        } else {
            mapView.centerOffsetX = 0.0;
            mapView.centerOffsetY = -0.2;
        }

        // Returns before the map exists; onMapReady runs later, so mapController, legSteps and the
        // adapter stay null until then.
        mapView.getMapAsyncWithFonts(this, this);

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();

        primaryRoute = null;

        if(extras != null) {
            // A failing cast of the point list is caught and leaves routePoints null, which only
            // means initNavigationMarkers adds no markers; the route cast has no such guard.
            primaryRoute = (DirectionsRoute) extras.getSerializable("primaryRoute");
            try {
                routePoints=(List<Point>) extras.getSerializable("routePointList");
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Snaps the scrolled list so one instruction card settles at a time.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        recyclerView.addOnScrollListener(new StepScrollListener(this));


        // The previous button starts with the disabled tint because stepIndex starts at 0; only
        // the tint changes, and the click listener stays attached.
        int themeColor = Utils.getThemeColor(R.attr.routePreviewActivityNextPreviewBtnImgDisableColor, RoutePreviewActivity.this);
        previousButton.setColorFilter(themeColor);
        previousButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Only requests the scroll; this listener does not change stepIndex itself.
                recyclerView.smoothScrollToPosition(stepIndex - 1);
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                recyclerView.smoothScrollToPosition(stepIndex + 1);
            }
        });

        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onDestroy() {
        // The map view is torn down before the activity's own teardown.
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // legSteps is still null here if the map never became ready.
        RoutePreviewParcelable routePreviewParcelable = new RoutePreviewParcelable(stepIndex, legSteps);
        outState.putParcelable("previewActivity", routePreviewParcelable);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This runs after onCreate, so a later onMapReady can rebuild legSteps from the route
        // while the restored stepIndex is kept.
        RoutePreviewParcelable routePreviewParcelable = savedInstanceState.getParcelable("previewActivity");
        stepIndex = routePreviewParcelable.getStepIndex();
        legSteps = routePreviewParcelable.getLegSteps();
        if (legSteps != null) {
            updateNavButtonColors();

            focusCurrentStep();
        }

    }

    /**
     * Decodes the current step's geometry, takes its first point, removes any previous marker and
     * eases the camera to that point at zoom 16.4 over 750 ms, passing the point to
     * StepFocusCallback; without a controller it schedules another try in one second.
     */
    public final void focusCurrentStep() {
        if (mapController != null) {
            if (marker != null) {
                mapController.removeMarker( marker);
                marker = null;
            }

            // Needs a non-empty legSteps and an in-range stepIndex; otherwise this get throws.
            String geometry = legSteps.get(stepIndex).geometry();
            // Precision 6 decodes the polyline at a scale of 1e-6 degrees per unit.
            LineString lineString = LineString.fromPolyline(geometry, 6);
            List<Point> routeCoords = lineString.coordinates();

            List<Point> currentRoutePoints = new ArrayList<>();

            for (Point routePoint : routeCoords) {
                currentRoutePoints.add(Point.fromLngLat(routePoint.longitude(), routePoint.latitude()));
            }
            // The step's first coordinate is where the step begins; a geometry with no points
            // would throw here.
            LngLat lngLat = new LngLat(currentRoutePoints.get(0).longitude(), currentRoutePoints.get(0).latitude());

            // Move
            if(mapController != null) {
                mapController.updateCameraPosition( CameraUpdateFactory.lngLatZoom(lngLat, 16.4f),
                        750,
                        MapController.DEFAULT_EASE_TYPE,
                        new StepFocusCallback(RoutePreviewActivity.this, lngLat));
            }
        } else {
            // The map is not ready yet, so try again later
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    retryFocusStep(RoutePreviewActivity.this);
                }
            }, 1000);
        }
    }

    /**
     * Ends the retry chain once the activity is finishing or destroyed, so a late callback does
     * not touch a dead map.
     */
    public static void retryFocusStep(RoutePreviewActivity routePreviewActivity) {
        if (routePreviewActivity.isFinishing() || routePreviewActivity.isDestroyed()) {
            return;
        }
        routePreviewActivity.focusCurrentStep();
    }

    /**
     * With 5 steps, index 0 disables previous and enables next, and index 4 does the reverse; with
     * a single step both match and both are disabled.
     */
    public final void updateNavButtonColors() {
        int enableColor = Utils.getThemeColor(R.attr.routePreviewActivityNextPreviewBtnImgColor, RoutePreviewActivity.this);
        int disableColor = Utils.getThemeColor(R.attr.routePreviewActivityNextPreviewBtnImgDisableColor, RoutePreviewActivity.this);

        if(stepIndex == 0) {
            previousButton.setColorFilter(disableColor);
        } else {
            previousButton.setColorFilter(enableColor);
        }
        if(stepIndex == legSteps.size() - 1) {
            nextButton.setColorFilter(disableColor);
        } else {
            nextButton.setColorFilter(enableColor);
        }
    }

    public static int getFirstVisibleItemPosition(RoutePreviewActivity routePreviewActivity, RecyclerView recyclerView) {
        // Relies on the LinearLayoutManager set in onCreate; findFirstVisibleItemPosition gives
        // RecyclerView.NO_POSITION (-1) when no card is visible.
        return ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
    }

    @Override
    public void onMapReady(final MapController controller) {

        if (controller == null) {
            return;
        }

        this.mapController=controller;

        // The map's theme checks only for value 2 from getCurrentTheme, while onCreate picks the
        // activity theme from getTheme and night mode.
        if(Utils.getCurrentTheme(this)==2){
            controller.setMapTheme(MapTheme.NIGHT);
        } else {
            controller.setMapTheme(MapTheme.DAY);
        }

        if (primaryRoute != null) {

            int routeStyle = ThemeSwitcher.retrieveNavigationViewStyle(mapView.getContext(),
                    R.attr.navigationViewRouteStyle);

            // Draws the primary route with the route style from the current theme.
            routeMapRoute=new NavigationMapRoute(null,mapView,controller, routeStyle);
            routeMapRoute.addRoute(primaryRoute);

            List<DirectionsRoute> routeList=new ArrayList<DirectionsRoute>();
            routeList.add(primaryRoute);
            // Read later as Rect(left, top, right, bottom): 30 px on the left and right, none on
            // the top or bottom.
            ArrayList<Integer> padding = new ArrayList<Integer>();
            padding.add(30);
            padding.add(0);
            padding.add(30);
            padding.add(0);


            // Frames the route by the bounding box of every step's maneuver location; for
            // maneuvers at (lon 10, lat 50) and (lon 11, lat 49) the box runs from (10, 49) to
            // (11, 50).
            ArrayList<LngLat> allLngList = new ArrayList<>();

            if(!routeList.isEmpty()){
                for(int i=0;i<routeList.size(); i++) {
                    for (int k = 0; k < routeList.get(i).legs().size(); k++) {
                        for (int counter = 0; counter < routeList.get(i).legs().get(k).steps().size(); counter++) {
                            allLngList.add(new LngLat(routeList.get(i).legs().get(k).steps().get(counter).maneuver().location().longitude(), routeList.get(i).legs().get(k).steps().get(counter).maneuver().location().latitude()));

                        }
                    }
                }

                if(allLngList.size()>0) {
                    double minLat = allLngList.get(0).latitude;
                    double maxLat = allLngList.get(0).latitude;
                    double minLon = allLngList.get(0).longitude;
                    double maxLon = allLngList.get(0).longitude;

                    for (LngLat ll : allLngList) {
                        minLat = Math.min(minLat, ll.latitude);
                        maxLat = Math.max(maxLat, ll.latitude);
                        minLon = Math.min(minLon, ll.longitude);
                        maxLon = Math.max(maxLon, ll.longitude);
                    }

                    // Eases to the box over 800 ms with no completion callback.
                    controller.updateCameraPosition(
                            CameraUpdateFactory.lngLatBounds(new LngLat(minLon, minLat), new LngLat(maxLon, maxLat), new Rect(padding.get(0),
                                    padding.get(1), padding.get(2), padding.get(3))),
                            800,
                            MapController.DEFAULT_EASE_TYPE,
                            null);
                }
            }



            // Flattens the steps of every leg in route order, skipping null or empty legs, so each
            // adapter position is the same index into legSteps.
            List<RouteLeg> legs = primaryRoute.legs();
            legSteps = new ArrayList<>();
            if(legs != null && !legs.isEmpty()) {
                for(RouteLeg leg : legs) {
                    List<LegStep> steps = leg.steps();
                    if(steps != null && !steps.isEmpty()) {
                        legSteps.addAll(steps);
                    }
                }
            }
            RouteInstructionAdapter adapter = new RouteInstructionAdapter(this, LegStep.toInstructions(legSteps));
            adapter.disableDividerView(true);
            recyclerView.setAdapter(adapter);
        }
        // Registered once the controller exists; on a scene load without errors it adds the route
        // point markers and switches to the named navigation camera.
        controller.sceneLoadListener = new MapController.SceneLoadListener()  {

            @Override
            public void onSceneReady(int sceneId, SceneError sceneError) {
                // Check scene errors.
                if (sceneError == null) {
                    initNavigationMarkers(RoutePreviewActivity.this, controller);
                    controller.activeCamera = "navigation-camera";

                }
            }
        };


    }

    /**
     * Builds a fresh marker manager on each call and keeps it in markerManager; markers are added
     * only when the intent carried a point list.
     */
    public static void initNavigationMarkers(RoutePreviewActivity routePreviewActivity, MapController controller) {
        NavigationMarkerManager manager = routePreviewActivity.markerManager = new NavigationMarkerManager(routePreviewActivity, controller);
        List<Point> routePoints = routePreviewActivity.routePoints;
        if (routePoints!= null) {
            manager.addMapRoutePointMarkers(routePoints);
        }
    }
}
