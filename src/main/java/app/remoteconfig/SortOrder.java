package app.remoteconfig;

import java.util.List;

/**
 * Written from its callers (the first commit lacks it): the sort order of the map's search
 * results, in the order SearchResultFilters reads the ordinal (0 keeps the engine's order, 1 sorts
 * by distance, 2 by name) and the sort chips list them (entries).
 */
public enum SortOrder {
    Relevance,
    Distance,
    Name;

    public static final List<SortOrder> entries = List.of(values());
}
