/*
 * Runs the demo map screen as a state machine. viewState names the screen showing now, and each
 * method sets it and makes the matching show/hide calls on the view and resets on the view model.
 * previousState records that route finding (FIND_ROUTE or ROUTE_FOUND) was active while a route
 * point is picked, so exits return there and not to the home map. lastState and
 * stateBeforePoiProgress play that role for overlays and the POI progress view. The map listeners
 * read viewState directly, and handleBackPressed maps each state to its back action.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.app.Activity;

import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.navigation.NavigationMode;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ne.services.android.navigation.testapp.LatestVersionDetails.LatestAppVersionData;
import com.ne.services.android.navigation.testapp.demo.model.VMSearchData;

import java.util.List;

public class DemoAppPresenter {

    public DemoAppView view;
    public DemoAppViewModel viewModel;
    /**
     * The region and pick listeners read this field directly, so every state change here also
     * changes which map events reach the view.
     */
    public ViewPresenter.PresenterState viewState;
    /**
     * Only selectRoutePoint(true) sets this to a route state, and toggleChooseOnMap resets it to
     * NONE. Every exit path checks it to choose between returning to route finding and going home.
     */
    public ViewPresenter.PresenterState previousState;
    /* State restored when the road closure or app version details view is closed */
    public ViewPresenter.PresenterState lastState;
    /**
     * onShowMapPOIProgressView saves this, and onHideMapPOIProgressView reads it back.
     */
    public ViewPresenter.PresenterState stateBeforePoiProgress;
    public Object quickAccessBottomSelectedItem;

    public final void setRouteInfoBottomSheetState(int state) {
        view.setRouteInfoBottomSheetBehaviorState(state);
    }

    /**
     * The sheet is made hideable before the hidden state is requested, because a bottom sheet only
     * hides when it is hideable.
     */
    public final void hideRouteInfoBottomSheet() {
        view.setRouteInfoBottomSheetBehaviorHideable(true);
        setRouteInfoBottomSheetState(BottomSheetBehavior.STATE_HIDDEN);
    }

    public final void startFindRoute() {
        viewState = ViewPresenter.PresenterState.FIND_ROUTE;
        view.removePoiMarkers();
        view.setQuickAccessBehaviorHideable(true);
        view.setQuickAccessBehaviorState(5);
        view.showHideDirectionFAB(true);
    }

    public final void enterPlaceSelection() {
        viewState = ViewPresenter.PresenterState.PLACE_SELECTION;
        view.setQuickAccessBehaviorHideable(true);
        view.setQuickAccessBehaviorState(5);
        view.closeMenuFab();
    }

    public final void showPlaceSelectionView(boolean clearExistingSelHist) {
        view.showHidePlaceSelectionView(true, clearExistingSelHist);
        view.setQuickAccessBehaviorHideable(true);
        view.setQuickAccessBehaviorState(5);
        view.closeMenuFab();
    }

    /**
     * Clears the old selection history and opens the first page, index 0.
     */
    public final void showPlaceSelection() {
        enterPlaceSelection();
        showPlaceSelectionView(true);
        view.setPlaceSelectionViewPagerCurrentItem(0);
    }

    /**
     * Both branches tear down the place selection and POI result views and refresh the route point
     * list. They differ in where control returns.
     */
    public final void exitRouteSelection() {
        /*Navigating back to Quick Access Bottom, if previous state is not Find Route or Route Found*/
        if (previousState != ViewPresenter.PresenterState.FIND_ROUTE && previousState != ViewPresenter.PresenterState.ROUTE_FOUND) {
            viewState = ViewPresenter.PresenterState.SHOW_LOCATION;
            view.setQuickAccessBehaviorState(3);
            view.mapRouteCleared();
            viewModel.initializeSelectedRoutePointsAdapter();
        } else {
            view.showHideRouteOptionTopView(true);
            view.showHideDirectionFAB(false);
            if (previousState == ViewPresenter.PresenterState.FIND_ROUTE) {
                view.showHideRouteFindingView(true);
            } else {
                // 4 is the value of BottomSheetBehavior.STATE_COLLAPSED, the constant used in
                // selectRoutePoint.
                setRouteInfoBottomSheetState(4);
            }
            viewState = ViewPresenter.PresenterState.SELECTED_ROUTE_POINT;
        }
        view.showHidePOIResultBottomView(false);
        view.showHidePlaceSelectionView(false, false);
        view.removeMapPlaceSelected();
        view.setPlaceSelectionViewPagerCurrentItem(-1);
        viewModel.updateSelectedRoutePointsList();
    }

    /**
     * Brings the search result view back (POIResultItemClickListener, while a route point is still
     * missing); written from its caller: the view's own restore of that view and its state.
     */
    public final void showHideSearchResultView() {
        view.restoreSearchResultView();
    }

    /**
     * This is the back action for SELECTED_ROUTE_POINT. With route finding active it restores that
     * exact state; otherwise it opens the choose-on-map view on page 0.
     */
    public final void toggleChooseOnMap() {
        /*Navigating back to the previous state, if previous state is Find Route or Route Found*/
        if (previousState == ViewPresenter.PresenterState.FIND_ROUTE || previousState == ViewPresenter.PresenterState.ROUTE_FOUND) {
            view.showHideDirectionFAB(true);
            viewState = (previousState == ViewPresenter.PresenterState.FIND_ROUTE) ? ViewPresenter.PresenterState.FIND_ROUTE : ViewPresenter.PresenterState.ROUTE_FOUND;
            // Resetting to NONE makes later exits, such as exitRouteSelection or hidePoiResult,
            // take their go-home branch.
            previousState = ViewPresenter.PresenterState.NONE;
        } else {
            viewState = ViewPresenter.PresenterState.CHOOSE_ON_MAP;
            view.showHidePlaceSelectionView(true, true);
            view.setPlaceSelectionViewPagerCurrentItem(0);
        }
        view.showHideRouteOptionTopView(false);
    }


    /**
     * Ends with clearRoute, which sets SHOW_LOCATION again and also hides the route info sheet and
     * shows the route options lock FAB.
     */
    public final void cancelRouteFinding() {
        viewState = ViewPresenter.PresenterState.SHOW_LOCATION;
        view.gettingRouteCanceled();
        view.setQuickAccessBehaviorState(3);
        view.showHideRouteOptionTopView(false);
        view.showHideDirectionFAB(false);
        viewModel.initializeSelectedRoutePointsAdapter();
        viewModel.clearDirectionRoute();
        clearRoute();
    }

    /**
     * A null point is ignored. In SHOW_LOCATION the quick access sheet collapses (4) before the
     * menu opens. In the two route states the menu opens without touching that sheet. Other states
     * only get mapClicked.
     */
    public final void onMapClicked(LngLat startPoint) {
        if (startPoint != null) {
            view.mapClicked(startPoint);

            if (viewState == ViewPresenter.PresenterState.SHOW_LOCATION) {
                view.setQuickAccessBehaviorState(4);
                view.openMenuFab(startPoint, true);
            } else if (viewState == ViewPresenter.PresenterState.ROUTE_FOUND ||
                    viewState == ViewPresenter.PresenterState.SELECTED_ROUTE_POINT) {
                view.openMenuFab(startPoint, true);
            }
        }
    }

    public final void clearRoute() {
        viewState = ViewPresenter.PresenterState.SHOW_LOCATION;

        hideRouteInfoBottomSheet();
        view.setQuickAccessBehaviorState(3);
        view.showHideRouteOptionTopView(false);
        view.showHideDirectionFAB(false);
        view.showHideRouteOptionsLockFAB(true);
        viewModel.initializeSelectedRoutePointsAdapter();
        viewModel.clearDirectionRoute();
    }

    public final void startNavigation(Activity activity, NavigationMode navigationMode) {
        // The state is set before handing off, so back presses go to the navigation view from here
        // on.
        viewState = ViewPresenter.PresenterState.NAVIGATION_VIEW;
        hideRouteInfoBottomSheet();
        view.showHideRouteOptionTopView(false);
        view.showHideDirectionFAB(false);
        view.showHideRouteOptionsLockFAB(false);
        view.onStartNavigation(activity, navigationMode);
    }

    /**
     * This only ever shows the lock FAB. In any other state it does nothing and never hides it.
     */
    public final void updateRouteOptionsLock() {
        if (
                viewState == ViewPresenter.PresenterState.ROUTE_FOUND ||
                        viewState == ViewPresenter.PresenterState.SELECTED_ROUTE_POINT ||
                        viewState == ViewPresenter.PresenterState.MAP_HOME ||
                        viewState == ViewPresenter.PresenterState.SHOW_LOCATION
        ) {
            view.showHideRouteOptionsLockFAB(true);
        }
    }

    /**
     * With true, it records previousState only from FIND_ROUTE or ROUTE_FOUND; from other states
     * the old value stays. With false, it closes place selection and reopens the route finding
     * view or the collapsed route sheet, based on previousState. For example, from ROUTE_FOUND,
     * selectRoutePoint(true) sets previousState to ROUTE_FOUND, and a later back press through
     * toggleChooseOnMap returns to ROUTE_FOUND.
     */
    public final void selectRoutePoint(boolean multipleSelection) {
        if (multipleSelection) {
            if (viewState == ViewPresenter.PresenterState.FIND_ROUTE || viewState == ViewPresenter.PresenterState.ROUTE_FOUND) {
                previousState = viewState;
            }
        } else {
            view.showHidePlaceSelectionView(false, false);
            view.removeMapPlaceSelected();
            if (previousState == ViewPresenter.PresenterState.FIND_ROUTE) {
                view.showHideRouteFindingView(true);
            } else if (previousState == ViewPresenter.PresenterState.ROUTE_FOUND) {
                setRouteInfoBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
        viewState = ViewPresenter.PresenterState.SELECTED_ROUTE_POINT;
        view.showHideRouteOptionTopView(true);
        view.showHideDirectionFAB(false);
    }

    public final void showPoiResult(String searchText, List poiResults) {
        // Results that arrive while PLACE_SELECTION is showing are dropped, and the state is kept.
        if (viewState == ViewPresenter.PresenterState.PLACE_SELECTION) {
            return;
        }
        view.showHideRouteOptionTopView(false);
        hideRouteInfoBottomSheet();
        viewState = ViewPresenter.PresenterState.SHOW_MAP_POI_RESULT;
        view.showHideMapPOIProgressView(false);
        view.showHidePOIResultBottomView(true);
        view.showPOIResult(poiResults, searchText);
    }

    public final void showPoiListView() {
        viewState = ViewPresenter.PresenterState.PLACE_SELECTION;
        view.showHidePOIListView(false);
        view.showHidePlaceSelectionView(true, false);
        // Page 2 of the place selection pager is reopened after the list view is hidden.
        view.setPlaceSelectionViewPagerCurrentItem(2);
        view.removePoiMarkers();
    }

    public final void hidePoiResult() {
        if (previousState == ViewPresenter.PresenterState.FIND_ROUTE || previousState == ViewPresenter.PresenterState.ROUTE_FOUND) {
            showPoiListView();
        } else {
            viewState = ViewPresenter.PresenterState.SHOW_LOCATION;
            view.setQuickAccessBehaviorState(3);
        }
        view.removePoiMarkers();
        view.showHidePOIResultBottomView(false);
    }

    public void onUpdatePOIListView(List<VMSearchData> poiResults, String poiCategory, int currentPage) {
        // List results that arrive after returning to SHOW_LOCATION are dropped.
        if (viewState == ViewPresenter.PresenterState.SHOW_LOCATION){
            return;
        }
        view.showHideMapPOIProgressView(false);
        view.showHideRouteOptionTopView(false);
        hideRouteInfoBottomSheet();
        viewState = ViewPresenter.PresenterState.SHOW_LIST_POI_RESULT;
        view.showHidePlaceSelectionView(false, false);
        view.showHidePOIResultBottomView(false);
        view.showHidePOIListView(true);
        view.updateListPOIResult(poiResults, poiCategory, currentPage);
        view.setQuickAccessBehaviorHideable(true);
        view.setQuickAccessBehaviorState(5);
    }

    public void onSetPlaceSelectionViewPagerCurrentItem(int currentItem) {
        view.setPlaceSelectionViewPagerCurrentItem(currentItem);
    }

    /**
     * Only PLACE_SELECTION and the two POI result states are restored. Any other saved state falls
     * back to SHOW_LOCATION. For example, progress opened from ROUTE_FOUND ends in SHOW_LOCATION
     * with the quick access sheet at 3.
     */
    public void onHideMapPOIProgressView() {
            if (stateBeforePoiProgress == ViewPresenter.PresenterState.PLACE_SELECTION) {
                viewState = ViewPresenter.PresenterState.PLACE_SELECTION;
            } else if (stateBeforePoiProgress == ViewPresenter.PresenterState.SHOW_MAP_POI_RESULT) {
                viewState = ViewPresenter.PresenterState.SHOW_MAP_POI_RESULT;
            } else if (stateBeforePoiProgress == ViewPresenter.PresenterState.SHOW_LIST_POI_RESULT) {
                viewState = ViewPresenter.PresenterState.SHOW_LIST_POI_RESULT;
            } else {
                viewState = ViewPresenter.PresenterState.SHOW_LOCATION;
                view.setQuickAccessBehaviorState(3);
            }
        view.showHideMapPOIProgressView(false);
    }

    public void onShowMapPOIProgressView() {
        // The current state is saved before it is overwritten. Two calls in a row would save
        // SHOW_MAP_POI_PROGRESS itself, and hiding would then fall back to SHOW_LOCATION.
        stateBeforePoiProgress = viewState;
        viewState = ViewPresenter.PresenterState.SHOW_MAP_POI_PROGRESS;
        view.setQuickAccessBehaviorHideable(true);
        view.setQuickAccessBehaviorState(5);
        view.showHideMapPOIProgressView(true);
    }

    /**
     * With route finding active, this goes straight to SELECTED_ROUTE_POINT; otherwise it starts
     * FIND_ROUTE with the direction FAB shown.
     */
    public void onFindRouteClicked() {
        if (previousState == ViewPresenter.PresenterState.FIND_ROUTE || previousState == ViewPresenter.PresenterState.ROUTE_FOUND) {
            view.showHideRouteOptionTopView(true);
            view.showHideDirectionFAB(false);
            viewState = ViewPresenter.PresenterState.SELECTED_ROUTE_POINT;
        } else {
            view.showHideDirectionFAB(true);
            viewState = ViewPresenter.PresenterState.FIND_ROUTE;
        }
        view.showHidePlaceSelectionView(false, false);
        view.removeMapPlaceSelected();
    }

    public void onUpdateCamera(LngLat targetPoint, int zoomLevel) {
        view.updateMapCamera(targetPoint, zoomLevel);
    }

    public void changedMapMargin(List<VMSearchData> markerData, List<Integer> selectedIndexList, String setPadding) {
        view.changeMapMargin(markerData, selectedIndexList, setPadding);
    }

    public ViewPresenter.PresenterState getViewState() {
        return viewState;
    }

    public ViewPresenter.PresenterState getPreviousState() {
        return previousState;
    }

    public LngLat getMapCenterPoint() {
        return view.getMapCenterPoint();
    }

    public void placeSelectionViewResultClick() {
        viewState = ViewPresenter.PresenterState.SEARCH_RESULT_BOTTOM_VIEW;
        view.showHidePlaceSelectionView(false, false);
    }

    public void searchBottomSheetBackClick() {
        if (previousState == ViewPresenter.PresenterState.FIND_ROUTE || previousState == ViewPresenter.PresenterState.ROUTE_FOUND) {
            // This local variable hides the lastState field, so the field is left untouched.
            // viewState is set again after the two calls, so PLACE_SELECTION is the result
            // whatever they do.
            ViewPresenter.PresenterState lastState = ViewPresenter.PresenterState.PLACE_SELECTION;
            viewState = lastState;
            enterPlaceSelection();
            showPlaceSelectionView(true);
            viewState = lastState;
        } else {
            viewState = ViewPresenter.PresenterState.SHOW_LOCATION;
            view.removeMapPlaceSelected();
            view.mapRouteCleared();
            view.setQuickAccessBehaviorState(3);
            view.setPlaceSelectionViewPagerCurrentItem(-1);
            viewModel.initializeSelectedRoutePointsAdapter();
        }
    }

    public void onQuickAccessBottomItemSelected(Object selectedItem) {
        this.quickAccessBottomSelectedItem = selectedItem;
    }

    /**
     * A null status or any value outside 1 to 4 does nothing. For 2, selectRoutePoint(true) runs
     * first, so previousState is recorded only when route finding is active.
     */
    public void routeStatusChanges(Integer status) {
        if (status != null) {
            switch (status) {
                case 1:
                    hideRouteInfoBottomSheet();
                    view.enableAddPointFromRouteOptionTopView(false);
                    break;
                case 2:
                    selectRoutePoint(true);
                    hideRouteInfoBottomSheet();
                    view.enableAddPointFromRouteOptionTopView(true);
                    break;
                case 3:
                    view.enableAddPointFromRouteOptionTopView(true);
                    break;
                case 4:
                    view.enableAddPointFromRouteOptionTopView(true);
                    break;
            }
        }
    }

    public Object getQuickAccessBottomSelectedItem() {
        return quickAccessBottomSelectedItem;
    }

    public final void closeLeftNavigationDrawer() {
        viewState = ViewPresenter.PresenterState.SHOW_LOCATION;
        view.onLeftNavigationDrawerBackPress();
    }

    public void hideSearchKeyboard() {
        view.hideSearchKeyboard();
    }

    public final void hideAppVersionDetails() {
        LatestAppVersionData latestAppVersionData = (LatestAppVersionData) viewModel.appVersionDetails.getValue();
        // The view closes and lastState is restored only when version details are loaded and the
        // update is not mandatory; otherwise both stay as they are.
        if (latestAppVersionData != null && !latestAppVersionData.getAndroidVersionDetails().getAndroidVersionDetails().getMandatory()) {
            viewState = lastState;
            view.showHideAppVersionDetailsView(false);
        }
    }

    /**
     * Returns true when it consumed the back press. It returns false on the home states with the
     * quick access sheet showing, and for states with no case. viewState must not be null, since
     * switching on a null enum throws NullPointerException.
     */
    public final boolean handleBackPressed() {
        switch (viewState) {
            case SHOW_LOCATION:
            case MAP_HOME:
                if (view.isQuickAccessBottomSheetHidden()) {
                    view.setQuickAccessBehaviorState(3);
                    return true;
                }
                return false;
            case FIND_ROUTE:
                cancelRouteFinding();
                return true;
            case SELECTED_ROUTE_POINT:
                toggleChooseOnMap();
                return true;
            case ROUTE_FOUND:
                // The first back press collapses an expanded route sheet. The next one asks for
                // confirmation to clear the route.
                if (view.isRouteInfoBottomSheetExpanded()) {
                    setRouteInfoBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED);
                    return true;
                }
                view.clearRouteConfirmation();
                return true;
            case CHOOSE_ON_MAP:
            case PLACE_SELECTION:
                exitRouteSelection();
                return true;
            case NAVIGATION_VIEW:
                view.onSendBackPressedToNavigation();
                return true;
            case NAVIGATION_PREVIEW:
                view.onSendBackPressedToNavigationPreview();
                return true;
            case SHOW_LIST_POI_RESULT:
                showPoiListView();
                return true;
            case SHOW_MAP_POI_PROGRESS:
                onHideMapPOIProgressView();
                return true;
            case SHOW_MAP_POI_RESULT:
                hidePoiResult();
                return true;
            case SPEECH_RECOGNITION:
                viewState = ViewPresenter.PresenterState.SHOW_LOCATION;
                view.showHideSpeechRecognitionView(false);
                return true;
            case APP_VERSION_DETAILS:
                // The press counts as handled even when a mandatory update keeps the details view
                // open.
                hideAppVersionDetails();
                return true;
            case ROAD_CLOSURE_MARKER_DETAILS:
                // The saved state is restored and then reset to NONE, so it is used at most once.
                viewState = lastState;
                lastState = ViewPresenter.PresenterState.NONE;
                view.showHideRoadClosureMarkerDetailsView(false);
                return true;
            case LEFT_NAVIGATION_DRAWER:
                closeLeftNavigationDrawer();
                return true;
            case SEARCH_RESULT_BOTTOM_VIEW:
                searchBottomSheetBackClick();
                return true;
            case CONTRIBUTION:
                viewState = ViewPresenter.PresenterState.SHOW_LOCATION;
                view.setQuickAccessBehaviorState(3);
                return true;
            case BUSINESS_MANAGEMENT:
                viewState = ViewPresenter.PresenterState.SHOW_LOCATION;
                view.setQuickAccessBehaviorState(3);
                return true;
            case TILE_PICK:
                // Only the tile pick is cleared here; viewState is not changed in this method.
                view.clearTilePick();
                return true;
            default:
                break;
        }
        return false;
    }
}
