/*
 * Declares the view side of a view–presenter split as a single nested View interface, through
 * which UI code receives map events, search and route results, and changes to bottom-sheet, button
 * and panel visibility. Listeners in this package call into it through the presenter's view field:
 * a long click goes straight to mapLongClicked and a marker pick to mapMarkerSelected, while a
 * plain click goes through the presenter's onMapClicked first. Five methods return a value: three
 * bottom-sheet state checks, getRadiusBasedOnMapCenterPoint and getMapCenterPoint. These let
 * callers read UI state back, and every other method only pushes changes into the view.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.app.Activity;
import android.location.Location;

import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.MarkerPickResult;
import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay;
import com.lanvenor.nenativemap.navigation.NavigationMode;
import com.ne.services.android.navigation.testapp.data.TrafficRouteResponse;
import com.ne.services.android.navigation.testapp.demo.model.ChooseOnMapModel;
import com.ne.services.android.navigation.testapp.demo.model.VMSearchData;
import org.maplibre.geojson.Point;

import java.util.List;

/**
 * Interface for the demo application's MVP contract.
 * It defines the communication between the view and the presenter.
 */
public interface DemoAppContract {

    /**
     * Base interface for the view.
     * Contains methods for updating the UI.
     */
    interface View {

        void onSceneReady();

        void removeFabGroupAnchor();

        void onStartNavigation(Activity activity, NavigationMode navMode);

        void onVoiceSearch();

        void onPoiItemSelectPosition(int i, List<VMSearchData> list);

        void setPlaceSelectionViewPagerCurrentItem(int i);

        boolean isRouteInfoBottomSheetHidden();

        boolean isRouteInfoBottomSheetExpanded();

        boolean isQuickAccessBottomSheetHidden();

        void setFabGroupAnchor();

        void poiItemSelected(int i, LngLat latLng);

        void removePoiMarkers();

        void mapPlaceSelected(ChooseOnMapModel chooseOnMapModel);

        void removeMapPlaceSelected();

        void quickAccessBottomSheetStateChanged(int i);

        void gettingRouteCanceled();

        void onQuickAccessBottomSheetOnSlide(float v);

        void onDisplayIAPAd();

        void onDisplayIAPOffer();

        void onSendBackPressedToNavigation();

        void onSendBackPressedToNavigationPreview();

        void onLeftNavigationDrawerBackPress();

        void openLeftNavigationDrawer();

        void routeInfoBottomSheetStateChanged(int i);

        void onPOIBackpressed();

        void updateMapCamera(LngLat latLng, int zoom);

        void updateRoutes(RouteInstructionsDisplay routeInstructions);

        /**
         * The click listener in this package does not call this method directly; it hands the
         * coordinate to the presenter's onMapClicked, which decides what reaches the view.
         */
        void mapClicked(LngLat latLng);

        /**
         * The long-click listener forwards its coordinate here unchanged and then returns true, so
         * the map treats every long click as consumed.
         */
        void mapLongClicked(LngLat latLng);

        /**
         * The marker pick listener passes only the pick result here and drops the two float values
         * it receives with each pick, so this method gets no screen position.
         */
        void mapMarkerSelected(MarkerPickResult markerPickResult);

        void mapRegionChanged(boolean willRenderCallback);

        void mapRegionWillChange();

        void onRegionIsChanging();

        void onMapRegionChange(String string);

        void onGetTrafficData();

        void routeInfoAlternativeRouteSelected(int index, RouteInstructionsDisplay routeInstructionsDisplay);

        void mapRouteCleared();

        void startNavigation();

        void showPOIResult(List<VMSearchData> vmSearchData, String string);

        void updateListPOIResult(List<VMSearchData> vmSearchData, String availType, int i);

        void onParkingArea(List<LngLat> areaArray);

        void removeParkingArea();

        void onFabMenuRemoved();

        void openMenuFab(LngLat latLng, Boolean b);

        void openVoiceSearch();

        void hideTilePick();

        void updateMapLocation(Location location);

        void onRequestLocationPermission();

        void clearTilePick();

        void onFabMenuOpened(LngLat latLng, Boolean b);

        void showTilePick(LngLat latLng);

        void drawDemoStreetLine(List<LngLat> streetCoordinates, String streetName);

        void removeDemoStreetLine();

        void onDrawTrafficLayer(List<TrafficRouteResponse> trafficRouteResponse);

        /**
         * Pairs with onDrawTrafficLayer, which takes the traffic route responses to draw, while
         * this method takes no arguments.
         */
        void clearTrafficData();

        int getRadiusBasedOnMapCenterPoint();

        LngLat getMapCenterPoint();

        void enableAddPointFromRouteOptionTopView(boolean isTrue);

        void clearRouteConfirmation();

        void closeMenuFab();

        void addMapRoutePointMarkers(List<Point> allCoordinate);

        void showHidePOIResultBottomView(boolean hideShow);

        void changeMapMargin(List<VMSearchData> vmSearchData,List<Integer> margins, String mapView);

        void hideRouteOptionTopView();

        void hideSearchKeyboard();

        void onRouteRestoreConfigChanges();

        void showPairedDeviceDetails();

        void showBusinessManagement();

        void showContributionBottomSheet();

        void showRemoteConfigNotificationHistory();

        void showAutoCompleteSearchViewWithMic();

        void showHideAutocompleteSearchView(boolean value, boolean isAnimated);

        void showHideRouteOptionTopView(boolean value);

        void showHideSpeechRecognitionView(boolean value);

        void showHideDirectionFAB(boolean value);

        void showHideLocationFAB(boolean value);

        void showHidePlaceSelectionView(boolean value, boolean isAnimated);

        void setRouteInfoBottomSheetBehaviorState(int value);

        void setRouteInfoBottomSheetBehaviorHideable(boolean value);

        void showHidePOIListView(boolean value);

        void showHideRoadClosureMarkerDetailsView(boolean value);

        void showHideRouteFindingView(boolean value);

        void showHideAppVersionDetailsView(boolean value);

        void showHideMapPOIProgressView(boolean value);

        void setQuickAccessBehaviorState(int value);

        void setQuickAccessBehaviorHideable(boolean value);

        void showHideRouteOptionsLockFAB(boolean value);

        /**
         * Takes an Activity like onStartNavigation but no NavigationMode, so a preview is started
         * without choosing a navigation mode.
         */
        void onStartNavigationPreview(Activity activity);
    }
}
