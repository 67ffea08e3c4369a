package app.remoteconfig;

import java.util.Objects;
import java.util.Set;

/**
 * Written from its callers (the first commit lacks it): the filter of the search results that the
 * filter chips and the filter sheet set: the chosen categories, the largest distance in metres
 * (null: any) and whether only saved places are shown. SearchResultFilters.filterResults applies it.
 */
public final class DistanceFilter {
    public final Set<String> categories;
    public final Integer maxDistance;
    public final boolean savedOnly;

    public DistanceFilter(Set<String> categories, Integer maxDistance, boolean savedOnly) {
        this.categories = categories;
        this.maxDistance = maxDistance;
        this.savedOnly = savedOnly;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DistanceFilter)) {
            return false;
        }
        DistanceFilter filter = (DistanceFilter) other;
        return categories.equals(filter.categories) && Objects.equals(maxDistance, filter.maxDistance) && savedOnly == filter.savedOnly;
    }

    @Override
    public int hashCode() {
        return Objects.hash(categories, maxDistance, savedOnly);
    }

    @Override
    public String toString() {
        return "DistanceFilter(categories=" + categories + ", maxDistance=" + maxDistance + ", savedOnly=" + savedOnly + ")";
    }
}
