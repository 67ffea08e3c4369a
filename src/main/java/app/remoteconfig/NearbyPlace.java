package app.remoteconfig;

import com.belrarix.search.VMSearchData;

/**
 * Written from its callers (the first commit lacks it; NearbyComposables' place tiles, cards and
 * rows, ComposableItemRow): a place found around the map, the search result with its category code
 * (the code HomeScreenKt.iconForCode gives the icon and colour for).
 */
public final class NearbyPlace {
    public final VMSearchData data;
    public final int category;

    public NearbyPlace(VMSearchData data, int category) {
        this.data = data;
        this.category = category;
    }
}
