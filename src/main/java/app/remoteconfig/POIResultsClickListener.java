/*
 * Serves three different clicks on a POIResultsScreen with one listener class: the int given at
 * construction picks which static screen method onClick calls.
 */
package app.remoteconfig;

import androidx.car.app.model.OnClickListener;

import com.belrarix.auto.common.POIResultsScreen;

public final class POIResultsClickListener implements OnClickListener {
    public final int action;
    public final POIResultsScreen screen;

    public POIResultsClickListener(POIResultsScreen pOIResultsScreen, int i) {
        this.action = i;
        this.screen = pOIResultsScreen;
    }

    @Override // androidx.car.app.model.OnClickListener
    public final void onClick() {
        int i = this.action;
        POIResultsScreen pOIResultsScreen = this.screen;
        // Action 0 refreshes the search area, 1 reloads the list with the radius, and every other
        // value, negatives included, retries the fetch.
        switch (i) {
            case 0:
                POIResultsScreen.refreshSearchThisArea(pOIResultsScreen);
                break;
            case 1:
                POIResultsScreen.reloadPoiListWithRadius(pOIResultsScreen);
                break;
            default:
                POIResultsScreen.retryPoiFetch(pOIResultsScreen);
                break;
        }
    }
}
