package app.remoteconfig;

import java.util.Objects;

/**
 * Written from its callers (the first commit lacks it): what the search section shows: the query,
 * the bar's toggle (null: none), the results' state (loading, results or error) and the chosen
 * sort order and filter.
 */
public final class SearchScreenState {
    public final String query;
    public final Boolean actionToggle;
    public final Preconditions2 state;
    public final SortOrder sortOrder;
    public final DistanceFilter distanceFilter;

    public SearchScreenState(String query, Boolean actionToggle, Preconditions2 state, SortOrder sortOrder, DistanceFilter distanceFilter) {
        this.query = query;
        this.actionToggle = actionToggle;
        this.state = state;
        this.sortOrder = sortOrder;
        this.distanceFilter = distanceFilter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchScreenState)) {
            return false;
        }
        SearchScreenState s = (SearchScreenState) other;
        return Objects.equals(query, s.query) && Objects.equals(actionToggle, s.actionToggle) && Objects.equals(state, s.state)
                && sortOrder == s.sortOrder && Objects.equals(distanceFilter, s.distanceFilter);
    }

    @Override
    public int hashCode() {
        return Objects.hash(query, actionToggle, state, sortOrder, distanceFilter);
    }
}
