/*
 * Filters, sorts and buckets VMSearchData search results for a results screen. filterFromState
 * takes the result list, sort order and DistanceFilter from a SearchScreenState and passes them to
 * filterResults, which narrows by category, distance and saved flag and then orders the list.
 * Category labels come from primaryCategory, and distinctCategories counts them to decide which
 * categories to offer. bucketDistances and hasPositiveDistance read only distances, treating zero
 * or below as no distance.
 */
package app.remoteconfig;

import kotlin.jvm.internal.markers.KMutableMap;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import com.belrarix.search.VMSearchData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.collections.EmptyList;

/**
 * Search-result utilities: distance steps, categories, and client-side filtering.
 */
public abstract class SearchResultFilters {

    public static final List fixedRadii = CollectionUtils.x(new Integer[]{10, 183, 309, 32});
    public static final List timeoutsMillis = CollectionUtils.x(new Long[]{3000L, 5000L, 10000L, 10000L});
    /**
     * Ascending, in the same unit as VMSearchData.getDistance; bucketDistances walks this list in
     * order, so its output is ascending too.
     */
    public static final List distanceSteps = CollectionUtils.x(new Integer[]{500, 1000, 2000, 3000, 5000, 10000, 20000});

    /**
     * Returns the distance steps that lie between the smallest and the largest positive result distance.
     */
    public static final List bucketDistances(List results) {
        // Distances are boxed first and non-positive ones dropped next, since zero or below means
        // a result has no distance to bracket.
        List distances = new ArrayList(CollectionUtils.k(results, 10));
        
        Iterator it = results.iterator();
        while (it.hasNext()) {
            distances.add(Double.valueOf(((VMSearchData) it.next()).getDistance()));
        }
        
        List positiveDistances = new ArrayList();
        Iterator it2 = distances.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            if (((Number) next).doubleValue() > 0.0d) {
                positiveDistances.add(next);
            }
        }
        // With no usable distance nothing can be bracketed, so no step is offered.
        if (positiveDistances.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        
        List steps = new ArrayList();
        Iterator it3 = distanceSteps.iterator();
        while (it3.hasNext()) {
            Object step = it3.next();
            double stepDistance = ((Number) step).intValue();
            
            Iterator it4 = positiveDistances.iterator();
            // Cannot be reached, since positiveDistances was checked to be non-empty. The min and
            // max are recomputed for each step, which costs O(steps × n).
            if (!it4.hasNext()) {
                TaskDispatcher.throwNoSuchElement();
                return null;
            }
            double minDistance = ((Number) it4.next()).doubleValue();
            while (it4.hasNext()) {
                minDistance = Math.min(minDistance, ((Number) it4.next()).doubleValue());
            }
            
            // A step is kept when min ≤ step < max. Example: distances 800 and 4200 keep 1000,
            // 2000 and 3000; 500 is below the minimum and 5000 is not below the maximum. A single
            // distance keeps nothing, since no step is both ≥ and < it.
            if (stepDistance >= minDistance) {
                
                Iterator it5 = positiveDistances.iterator();
                if (!it5.hasNext()) {
                    TaskDispatcher.throwNoSuchElement();
                    return null;
                }
                double maxDistance = ((Number) it5.next()).doubleValue();
                while (it5.hasNext()) {
                    maxDistance = Math.max(maxDistance, ((Number) it5.next()).doubleValue());
                }
                
                if (stepDistance < maxDistance) {
                    steps.add(step);
                }
            }
        }
        return steps;
    }

    /**
     * Returns true at the first result with a positive distance; an empty list, or one with only
     * zero or negative distances, gives false.
     */
    public static final boolean hasPositiveDistance(List list) {
        if (list.isEmpty()) {
            return false;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if (((VMSearchData) it.next()).getDistance() > 0.0d) {
                return true;
            }
        }
        return false;
    }

    /**
     * After filtering, sorts by sortOrder's ordinal: 0 keeps the filtered order, 1 sorts with
     * SortComparator(23) only when some result has a positive distance, 2 always sorts with
     * SortComparator(24). Any other ordinal calls ErrorLogger.o and returns null.
     */
    public static final List filterResults(List results, SortOrder sortOrder, DistanceFilter filter) {
        List filtered;
        sortOrder.getClass();
        filter.getClass();
        boolean savedOnly = filter.savedOnly;
        Integer maxDistance = filter.maxDistance;
            
        // The selection is intersected with the categories distinctCategories offers for these
        // results, so categories absent from the results, or any selection when one or no category
        // exists, filter nothing.
        Set categories = CollectionsKt.intersect(filter.categories, CollectionsKt.toSet(distinctCategories(results)));
        // With no filter active the input list itself is returned, not a copy.
        if (!categories.isEmpty() || maxDistance != null || savedOnly) {
            
            filtered = new ArrayList();
            Iterator it = results.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                VMSearchData result = (VMSearchData) next;
                // A result passes only if its category is selected (when any are), its distance is
                // positive and at most maxDistance (when set), and it is a saved place (when
                // savedOnly). With maxDistance 1000, distances 0, 700, 1000 and 1500 keep only 700
                // and 1000.
                if ((categories.isEmpty() || CollectionsKt.contains(categories, primaryCategory(result)))
                        && (maxDistance == null || ((result.getDistance() > 0.0d) && result.getDistance() <= ((double) maxDistance.intValue())))
                        && (!savedOnly || result.isSavedPlace())) {
                    filtered.add(next);
                }
            }
        } else {
            filtered = results;
        }
        int ordinal = sortOrder.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return IterableUtils.x0(filtered, new SortComparator(24));
                }
                ErrorLogger.o();
                return null;
            }
            // Sorting is skipped when no result has a positive distance, leaving the filtered
            // order.
            if (hasPositiveDistance(filtered)) {
                filtered = IterableUtils.x0(filtered, new SortComparator(23));
            }
        }
        return filtered;
    }

    /**
     * Makes a label from the first category entry: underscores become spaces and the first
     * character is upper-cased with Locale.ROOT, so "gas_station" becomes "Gas station". A null or
     * empty list, or a null or blank first entry, gives null.
     */
    public static final String primaryCategory(VMSearchData result) {
        result.getClass();
        List<String> category = result.getCategory();
        if (category == null) {
            return null;
        }
        String first = !category.isEmpty() ? category.get(0) : null;
        if (first == null) {
            return null;
        }
        if (StringsKt.isBlank(first)) {
            first = null;
        }

        if (first != null) {
            String label = first.replace('_', ' ');
            label.getClass();
            if (label.length() > 0) {
                String firstLetter = String.valueOf(label.charAt(0));
                firstLetter.getClass();
                String upperFirstLetter = firstLetter.toUpperCase(Locale.ROOT);
                upperFirstLetter.getClass();

                label = upperFirstLetter + label.substring(1);
            }
            return label;
        }
        return null;
    }

    /**
     * Returns the labels, sorted by SortComparator(25) over label-to-count entries, only when at
     * least two distinct labels exist; otherwise empty, so no category choice is offered.
     */
    public static final List distinctCategories(List list) {
        List arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String category = primaryCategory((VMSearchData) it.next());
            if (category != null) {
                arrayList.add(category);
            }
        }
        // Counts each label in place through a mutable IntRef; labels Cafe, Park, Cafe give
        // Cafe→2, Park→1, kept in first-seen order.
        LinkedHashMap counter = new LinkedHashMap();

        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            String str = (String) next;
            Object existing = counter.get(str);

            // A counter is created only for a label not yet in the map; containsKey separates a
            // missing key from one mapped to null.
            if (existing == null && !counter.containsKey(str)) {
                existing = new Ref.IntRef();
            }
            Ref.IntRef count = (Ref.IntRef) existing;
            count.element++;

            counter.put(str, count);
        }

        for (Map.Entry entry : (Set<Map.Entry>) counter.entrySet()) {
            if (entry instanceof KMappedMarker && !(entry instanceof KMutableMap.Entry)) {
                TypeIntrinsics.throwCce(entry, "kotlin.collections.MutableMap.MutableEntry");
                throw null;
            }
            // Each IntRef is replaced by a plain Integer so the map reads as label-to-count; the
            // KMappedMarker check rejects a read-only Kotlin entry before setValue.
            entry.setValue(Integer.valueOf(((Ref.IntRef) entry.getValue()).element));
        }
        Map counts = TypeIntrinsics.asMutableMap(counter);

        Iterable sortedEntries = IterableUtils.x0(counts.entrySet(), new SortComparator(25));
        ArrayList arrayList2 = new ArrayList(CollectionUtils.k(sortedEntries, 10));
        Iterator it3 = sortedEntries.iterator();
        while (it3.hasNext()) {
            arrayList2.add((String) ((Map.Entry) it3.next()).getKey());
        }

        // The size counts distinct labels, so results that all share one category give an empty
        // list.
        if (arrayList2.size() > 1) {
            return arrayList2;
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Returns the results visible for the current sort and filter settings.
     */
    public static final List filterFromState(SearchScreenState state) {
        state.getClass();
        ResultsState resultsState = null;
        Preconditions2 baseState = state.state;
        // Only a ResultsState carries results; any other screen state yields an empty list.
        if (baseState instanceof ResultsState) {
            resultsState = (ResultsState) baseState;
        }
        
        List listFilterResults = resultsState != null ? filterResults(resultsState.results, state.sortOrder, state.distanceFilter) : null;
        if (listFilterResults != null) {
            return listFilterResults;
        }
        return EmptyList.INSTANCE;
    }
}
