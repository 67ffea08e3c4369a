package app.remoteconfig;

import java.util.List;

/**
 * Written from its caller (the first commit lacks it; MultiTaskSuspendLambda kind 5, the offline
 * region search): what a search asks, the query and the region items shown when it was made
 * (null: search all regions).
 */
public final class SearchRequest {
    public final String query;
    public final List items;

    public SearchRequest(String query, List items) {
        this.query = query;
        this.items = items;
    }
}
