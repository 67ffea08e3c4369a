package app.remoteconfig;

import com.belrarix.search.AutocompleteResultType;
import com.belrarix.search.VMSearchData;
import com.lanvenor.nenativemap.LngLat;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.data.SaveRouteData;
import com.ne.services.android.navigation.testapp.data.WayPointData;
import com.ne.services.android.navigation.testapp.database.DatabaseHandle;
import com.ne.services.android.navigation.testapp.demo.SavedPlacesType;
import com.ne.services.android.navigation.testapp.demo.model.RecentPlacesSearchModel;
import com.ne.services.android.navigation.testapp.demo.model.SavePlacesModel;
import java.util.Collections;

/**
 * Written from the main map's home page and search sheet (HomeScreenKt.HomeContent,
 * SearchSheetKt.AutocompleteScreen and their lambdas): the view model's part for the actions they
 * send. The search sheet is open while {@link MapSearchViewModel#searchEntry} holds its state (a
 * SearchSuggestionLoader on the view model's native search, with the query to search, at its main
 * page); the home page's places and counts are read from the app's database into the state's
 * HomeUiState.
 */
public final class SearchSheetActions {
    private SearchSheetActions() {
    }

    /** Handles the action when it is one of the home page's or the search sheet's; true when it was. */
    public static boolean dispatch(MapSearchViewModel viewModel, SavedPlacesEvent action) {
        if (action == OpenSearchIntent.INSTANCE || action == AddPlaceRequest.INSTANCE) {
            openSearch(viewModel, "");
            return true;
        }
        if (action instanceof VoiceSearchEvent) {
            openSearch(viewModel, ((VoiceSearchEvent) action).text);
            return true;
        }
        if (action == VoiceSearchRequest.INSTANCE) {
            viewModel.eventFlow.tryEmit(StartVoiceSearchEvent.INSTANCE);
            return true;
        }
        if (action instanceof OnCategoryChanged) {
            // a category is looked up by its code around the map, "see more" lists every category (NearbyParts)
            NearbyPartsKt.searchCategory(viewModel, ((OnCategoryChanged) action).categoryId);
            return true;
        }
        if (action == SearchSheetClosed.INSTANCE) {
            viewModel.searchEntry.setValue(null);
            return true;
        }
        if (action instanceof SearchPageSelected) {
            SearchSuggestionLoader entry = (SearchSuggestionLoader) viewModel.searchEntry.getValue();
            if (entry != null) {
                viewModel.searchEntry.setValue(new SearchSuggestionLoader(entry.search, entry.query, entry.mode,
                        ((SearchPageSelected) action).pageId, entry.primaryItems, entry.secondaryItems));
            }
            return true;
        }
        if (action instanceof OnPOIItemClicked) {
            // a place picked in the sheet: the sheet closes and the map selects the place (a saved route: the route opens)
            viewModel.searchEntry.setValue(null);
            if (((OnPOIItemClicked) action).poi instanceof SavedRouteResult) {
                openSavedRoute(viewModel, ((SavedRouteResult) ((OnPOIItemClicked) action).poi).route);
                return true;
            }
            return false;
        }
        if (action == HomeShown.INSTANCE) {
            setHome(viewModel, homeState(viewModel, false));
            return true;
        }
        if (action == OfflineCardClosed.INSTANCE) {
            setHome(viewModel, homeState(viewModel, true));
            return true;
        }
        if (action instanceof HomeShortcut) {
            SavePlacesModel place = ((HomeShortcut) action).home ? home(viewModel).homePlace : home(viewModel).workPlace;
            if (place == null) {
                openSearch(viewModel, "");
            } else {
                viewModel.selectMapPoint(new LngLat(place.getLONGITUDE(), place.getLATITUDE()), place.getNAME());
            }
            return true;
        }
        if (action == StartFromCleared.INSTANCE) {
            // routes start from the current location again: every bit but 32768 (startFrom) keeps the field
            MainMapUiState state = (MainMapUiState) viewModel.stateHolder.flow.getValue();
            viewModel.stateHolder.flow.setValue(MainMapUiState.copy(state, MainMapCommonUiState.copy$default(state.common, false,
                    false, false, null, null, null, null, null, false, null, null, null, null, null, 0xFFFF & ~32768),
                    null, null, false, null, null, null, null, null, 510));
            return true;
        }
        if (action instanceof NearbySeeAll) {
            // the nearby places found, as the map's list of places (RootLayer) under the section's results title
            MainMapUiState state = (MainMapUiState) viewModel.stateHolder.flow.getValue();
            java.util.List places = new java.util.ArrayList();
            if (state.nearbyPlaces instanceof NearbyResults) {
                for (Object place : ((NearbyResults) state.nearbyPlaces).results) {
                    places.add(((NearbyPlace) place).data);
                }
            }
            NearbyPartsKt.showList(viewModel, new RootLayer(null, false, 0, new vms.remoteconfig.SearchResultsDetails(places),
                    ((NearbySeeAll) action).title, null));
            return true;
        }
        if (action == SavedListOpened.INSTANCE) {
            // the saved places, then the saved routes (at their destinations; picked, the route opens), as the map's list of places
            DatabaseHandle database = DatabaseHandle.getInstance(viewModel.app);
            java.util.List places = new java.util.ArrayList();
            for (SavePlacesModel place : database.getSavePlacesItem(false)) {
                places.add(new VMSearchData(place.getNAME(), place.getADDRESS(), null, AutocompleteResultType.TYPE_LOCATIONS,
                        new com.belrarix.search.LngLat(place.getLONGITUDE(), place.getLATITUDE()), null, null, null, Collections.emptyList(), 0));
            }
            for (SaveRouteData route : database.getAllSavedRoutesData()) {
                places.add(new SavedRouteResult(route));
            }
            NearbyPartsKt.showList(viewModel, new RootLayer(null, false, 0, new vms.remoteconfig.SearchResultsDetails(places),
                    viewModel.app.getString(R.string.omn_profile_saved_places), null));
            return true;
        }
        if (action == PlaceListClosed.INSTANCE) {
            MainMapUiState state = (MainMapUiState) viewModel.stateHolder.flow.getValue();
            // mask 509 keeps every field but currentScreen
            viewModel.stateHolder.flow.setValue(MainMapUiState.copy(state, null, new vms.remoteconfig.SearchLayer(), null, false,
                    null, null, null, null, null, 509));
            return true;
        }
        if (action instanceof RecentPlacePicked) {
            RecentPlacesSearchModel place = ((RecentPlacePicked) action).place;
            viewModel.selectMapPoint(new LngLat(place.getLONGITUDE(), place.getLATITUDE()), place.getNAME());
            return true;
        }
        return false;
    }

    /** A saved route as the Saved list lists it: its name, at its destination. */
    private static final class SavedRouteResult extends VMSearchData {
        final SaveRouteData route;

        SavedRouteResult(SaveRouteData route) {
            super(route.getRouteName(), route.getDestPlaceName(), null, AutocompleteResultType.TYPE_LOCATIONS,
                    new com.belrarix.search.LngLat(Double.parseDouble(route.getDestLng()), Double.parseDouble(route.getDestLat())),
                    null, null, null, Collections.emptyList(), 0);
            this.route = route;
        }
    }

    /**
     * A saved route picked (as the views-based map's saved routes, SavedFragment.findSavedRoute): its start, its
     * stops and its destination are asked of the map in its travel mode (the route-profile setting, as a
     * travel mode sets it); the found route's layer shows it, with the saved route's id.
     */
    private static void openSavedRoute(MapSearchViewModel viewModel, SaveRouteData route) {
        java.util.List points = new java.util.ArrayList();
        points.add(routePoint(route.getSourcePlaceName(), route.getSourceLat(), route.getSourceLng(),
                com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData.PlaceCategory.PLACE_SOURCE));
        if (route.getWayPoints() != null) {
            for (WayPointData wayPoint : route.getWayPoints()) {
                points.add(routePoint(wayPoint.getPlaceName(), wayPoint.getWaypoint_lat(), wayPoint.getWaypoint_lng(),
                        com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData.PlaceCategory.PLACE_WAYPOINT));
            }
        }
        points.add(routePoint(route.getDestPlaceName(), route.getDestLat(), route.getDestLng(),
                com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData.PlaceCategory.PLACE_DESTINATION));
        if (route.getRouteProfile() != null) {
            com.ne.services.android.navigation.testapp.Utils.setDrivingProfileSharedPreference(viewModel.app, route.getRouteProfile());
        }
        viewModel.askedRoutePoints = points;
        viewModel.askedStartNavigation = false;
        viewModel.askedSavedRouteId = route.getRouteId();
        viewModel.eventFlow.tryEmit(new RouteRequestEvent(points));
    }

    private static com.belrarix.offlinemapnavigationtracker.presentation.mainmap.route.RoutePointData routePoint(String name, String lat, String lng,
            com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData.PlaceCategory category) {
        return new com.belrarix.offlinemapnavigationtracker.presentation.mainmap.route.RoutePointData(name != null ? name : "",
                com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData.PlaceType.PLACE_USER_SELECTED, category,
                new com.ne.services.android.navigation.testapp.activity.routedata.Coordinate(Double.parseDouble(lat), Double.parseDouble(lng)), 0, 0x20);
    }

    private static void openSearch(MapSearchViewModel viewModel, String query) {
        viewModel.searchEntry.setValue(new SearchSuggestionLoader(viewModel.search, query, null, SearchSheetPage.Main.id,
                Collections.emptyList(), Collections.emptyList()));
    }

    private static HomeUiState home(MapSearchViewModel viewModel) {
        return ((MainMapUiState) viewModel.stateHolder.flow.getValue()).homePlaces;
    }

    /**
     * The home page's state from the database: the home and work places, the recent places, the
     * saved places (home and work aside) and saved routes counted, and the offline maps card hidden
     * once closed.
     */
    private static HomeUiState homeState(MapSearchViewModel viewModel, boolean closeOfflineCard) {
        DatabaseHandle database = DatabaseHandle.getInstance(viewModel.app);
        HomeUiState current = home(viewModel);
        return new HomeUiState(database.getSavePlacesHome_Work(SavedPlacesType.Home.name()),
                database.getSavePlacesHome_Work(SavedPlacesType.Work.name()),
                database.getRecentPlacesSearchItem(false), database.getSavePlacesItem(false).size(),
                database.getAllSavedRoutesData().size(), current.offlineMapsCount,
                closeOfflineCard || current.offlineCardHidden);
    }

    private static void setHome(MapSearchViewModel viewModel, HomeUiState home) {
        MainMapUiState state = (MainMapUiState) viewModel.stateHolder.flow.getValue();
        // mask 255: every field but homePlaces kept
        viewModel.stateHolder.flow.setValue(MainMapUiState.copy(state, null, null, null, false, null, null, null, null, home, 255));
    }
}
