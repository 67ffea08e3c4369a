package vms.remoteconfig;

import java.util.List;

/**
 * Written from its reader (MainMapScreen.LocationOverlayContent): a POI list layer's details when
 * they are search results; results holds the VMSearchData the map marks.
 */
public final class SearchResultsDetails extends LayerDetails {
    public final List results;

    public SearchResultsDetails(List results) {
        this.results = results;
    }
}
