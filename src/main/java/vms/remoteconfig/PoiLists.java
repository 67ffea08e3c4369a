package vms.remoteconfig;

import java.util.List;

/**
 * Written from its reader (vms MainMapScreen): the POI list shown for a POI layer's search results.
 * How the lost code merged them with the layer's query and filter is not in the tree: the results
 * are listed as given.
 */
public final class PoiLists {
    private PoiLists() {
    }

    public static List mergeResults(List results, String query, String filter) {
        return results;
    }
}
