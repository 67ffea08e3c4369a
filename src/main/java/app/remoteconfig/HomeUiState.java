package app.remoteconfig;

import com.ne.services.android.navigation.testapp.demo.model.SavePlacesModel;

import java.util.Collection;
import java.util.Collections;

/**
 * Written from its callers: the state of the main map's home sheet (MainMapUiState.homePlaces,
 * HomeScreenKt.HomeContent): the home and work shortcuts (null when not set), the recent places
 * (RecentPlacesSearchModel, newest first), the saved place, saved route and offline map counts,
 * and whether the offline maps card was hidden. The no-argument state is the sheet's default.
 */
public final class HomeUiState {
    public final SavePlacesModel homePlace;
    public final SavePlacesModel workPlace;
    public final Collection recentPlaces;
    public final int savedPlacesCount;
    public final int savedRoutesCount;
    public final int offlineMapsCount;
    public final boolean offlineCardHidden;

    public HomeUiState() {
        this(null, null, Collections.emptyList(), 0, 0, 0, false);
    }

    public HomeUiState(SavePlacesModel homePlace, SavePlacesModel workPlace, Collection recentPlaces, int savedPlacesCount, int savedRoutesCount, int offlineMapsCount, boolean offlineCardHidden) {
        this.homePlace = homePlace;
        this.workPlace = workPlace;
        this.recentPlaces = recentPlaces;
        this.savedPlacesCount = savedPlacesCount;
        this.savedRoutesCount = savedRoutesCount;
        this.offlineMapsCount = offlineMapsCount;
        this.offlineCardHidden = offlineCardHidden;
    }
}
