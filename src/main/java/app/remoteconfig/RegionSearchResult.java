package app.remoteconfig;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Written from its callers (the first commit lacks it): the offline region catalog's search result
 * (MultiTaskSuspendLambda kind 5 makes it, OfflineMapsKt.showRegionCatalog keeps the latest one):
 * the query it answers, the matching regions (tree items) in their order, and the subtitle of each
 * region that has one, by region code. EMPTY is the result before any search.
 */
public final class RegionSearchResult {
    public static final RegionSearchResult EMPTY = new RegionSearchResult("", Collections.emptyList(), Collections.emptyMap());

    public final String query;
    public final List results;
    public final Map subtitles;

    public RegionSearchResult(String query, List results, Map subtitles) {
        this.query = query;
        this.results = results;
        this.subtitles = subtitles;
    }
}
