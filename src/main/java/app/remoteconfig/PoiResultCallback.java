package app.remoteconfig;

import com.belrarix.search.POISearchResultCallback;
import com.lanvenor.nenativemap.search.SearchResponse;
import com.belrarix.search.VMSearchData;
import java.util.List;

/**
 * Written from its one caller (MapEventHandler's PoiSearchEvent, lost with R8; kind 28 of a merged
 * name, the only kind made): the answer to a category search around a place. The places found go
 * to the overlay's result callback as PoiFindingSuccess (the main map's "POI finding" result). The
 * tree has no failure event for this search, so a failure hands nothing on.
 */
public final class PoiResultCallback implements POISearchResultCallback {
    public final int kind;
    public final Object origin;
    public final RouteMapOverlay overlay;

    public PoiResultCallback(int kind, Object origin, RouteMapOverlay overlay) {
        this.kind = kind;
        this.origin = origin;
        this.overlay = overlay;
    }

    @Override
    public void onSuccess(List<VMSearchData> vmSearchData, int nextOffset, String parentName) {
        overlay.resultCallback.invoke(new PoiFindingSuccess(vmSearchData));
    }

    @Override
    public void onFailed(SearchResponse response) {
    }
}
