/*
 * Click handler for one recent-place row that passes the same stored place to the search screen on
 * every click, with the integer fixed at construction choosing which of the two screen calls runs.
 */
package app.remoteconfig;

import androidx.car.app.model.OnClickListener;

import com.belrarix.auto.common.SearchScreen;
import com.belrarix.auto.common.database.AutomotiveDatabaseManager;

/**
 * Variant 0 opens the recent place (SearchScreen.navigateToRecentPlace) and any other variant
 * removes it (SearchScreen.removeRecentPlace), both with the same place.
 */
public final class RecentPlaceClickListener implements OnClickListener {
    /**
     * Fixed at construction, and only 0 is matched, so 1, 2 or a negative value all end in the
     * removal branch.
     */
    public final int variant;
    public final AutomotiveDatabaseManager.RecentPlace place;
    public final SearchScreen screen;

    public RecentPlaceClickListener(SearchScreen searchScreen, AutomotiveDatabaseManager.RecentPlace recentPlace, int i) {
        this.variant = i;
        this.screen = searchScreen;
        this.place = recentPlace;
    }

    @Override
    public final void onClick() {
        int i = this.variant;
        AutomotiveDatabaseManager.RecentPlace place = this.place;
        SearchScreen screen = this.screen;
        switch (i) {
            case 0:
                screen.navigateToRecentPlace(place);
                return;
            default:
                screen.removeRecentPlace(place);
                return;
        }
    }
}
