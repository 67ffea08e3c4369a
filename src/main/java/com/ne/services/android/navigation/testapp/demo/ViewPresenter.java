/*
 * Declares the presenter view states. MapCenterDispatchRunnable switches on them to handle map
 * center changes, and RouteRestoreRunnable compares against them to decide whether routes are
 * restored.
 */
package com.ne.services.android.navigation.testapp.demo;

public class ViewPresenter {

    public enum PresenterState {
        NONE,
        SHOW_LOCATION,
        CHOOSE_ON_MAP,
        PLACE_SELECTION,
        SELECTED_ROUTE_POINT,
        FIND_ROUTE,
        ROUTE_FOUND,
        NAVIGATION_VIEW,
        NAVIGATION_PREVIEW,
        SHOW_MAP_POI_PROGRESS,
        SHOW_MAP_POI_RESULT,
        SHOW_LIST_POI_RESULT,
        SPEECH_RECOGNITION,
        MAP_HOME,
        APP_VERSION_DETAILS,
        ROAD_CLOSURE_MARKER_DETAILS,
        LEFT_NAVIGATION_DRAWER,
        SEARCH_RESULT_BOTTOM_VIEW,
        CONTRIBUTION,
        BUSINESS_MANAGEMENT,
        /**
         * MapCenterDispatchRunnable has no case for this state, so map center changes are ignored
         * while it is active.
         */
        TILE_PICK,
        // Read by the main map view's camera handling, set nowhere.
        POI_RESULT_VIEW;
    }
}
