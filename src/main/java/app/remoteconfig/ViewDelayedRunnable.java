package app.remoteconfig;

import com.ne.services.android.navigation.testapp.demo.DemoAppView;

/**
 * Written from its callers: R8 merged the main map view's delayed steps into this class; kind
 * selects the role. Kinds 1, 2, 4, 5 and 6 are the retries of a restore that found the map not yet
 * ready: each runs its restore again (the left drawer, the search result view, the autocomplete
 * search, the POI results, the place selection with the flag it was asked with). Kinds 0 (posted
 * half a second after the scene is ready) and 3 (the junction view data's background load) are
 * not written: their callers don't show what they do.
 */
public final class ViewDelayedRunnable implements Runnable {
    public final DemoAppView view;
    public final int kind;

    public ViewDelayedRunnable(DemoAppView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                view.restoreLeftDrawer();
                break;
            case 2:
                view.restoreSearchResultView();
                break;
            case 4:
                view.restoreAutoCompleteSearch();
                break;
            case 5:
                view.restorePoiResults();
                break;
            case 6:
                view.restorePlaceSelection(view.placeSelectionVisible);
                break;
            default:
                break;
        }
    }
}
