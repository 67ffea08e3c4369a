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
    public static final List distanceSteps = CollectionUtils.x(new Integer[]{500, 1000, 2000, 3000, 5000, 10000, 20000});

    /**
     * Returns the distance steps that lie between the smallest and the largest positive result distance.
     */
    public static final List bucketDistances(List list) {
        List arrayList = new ArrayList(CollectionUtils.k(list, 10));
        
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(Double.valueOf(((VMSearchData) it.next()).getDistance()));
        }
        
        List list2 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            if (((Number) next).doubleValue() > 0.0d) {
                list2.add(next);
            }
        }
        if (list2.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        
        List arrayList2 = new ArrayList();
        Iterator it3 = distanceSteps.iterator();
        while (it3.hasNext()) {
            Object next2 = it3.next();
            double dIntValue = ((Number) next2).intValue();
            
            Iterator it4 = list2.iterator();
            // Cannot be reached, since list2 was checked to be non-empty. The min and max are
            // recomputed for each step, which costs O(steps × n).
            if (!it4.hasNext()) {
                TaskDispatcher.throwNoSuchElement();
                return null;
            }
            double dDoubleValue = ((Number) it4.next()).doubleValue();
            while (it4.hasNext()) {
                dDoubleValue = Math.min(dDoubleValue, ((Number) it4.next()).doubleValue());
            }
            
            if (dIntValue >= dDoubleValue) {
                
                Iterator it5 = list2.iterator();
                if (!it5.hasNext()) {
                    TaskDispatcher.throwNoSuchElement();
                    return null;
                }
                double dDoubleValue2 = ((Number) it5.next()).doubleValue();
                while (it5.hasNext()) {
                    dDoubleValue2 = Math.max(dDoubleValue2, ((Number) it5.next()).doubleValue());
                }
                
                if (dIntValue < dDoubleValue2) {
                    arrayList2.add(next2);
                }
            }
        }
        return arrayList2;
    }

    /**
     * True if at least one result has a known positive distance.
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
     * Combines the selected categories that still exist in the results with the radius and
     * saved-only filters. With none active, the input list is returned unchanged. Ordinal 0 keeps
     * the order, 1 sorts by distance only when some distance is positive, and 2 applies the other
     * comparator. Any other ordinal goes to the error path.
     */
    public static final List filterResults(List list, SortOrder sortOrder, DistanceFilter filter) {
        List listX0;
        sortOrder.getClass();
        filter.getClass();
        boolean z = filter.savedOnly;
        Integer num = filter.maxDistance;
            
        // Stale selected categories not present in the results are dropped, so they don't hide
        // every result.
        Set setJ0 = CollectionsKt.intersect((Iterable) filter.categories, (Iterable) CollectionsKt.toSet(distinctCategories(list)));
        if (!setJ0.isEmpty() || num != null || z) {
            
            listX0 = new ArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                VMSearchData vMSearchData = (VMSearchData) next;
                if ((setJ0.isEmpty() || CollectionsKt.contains(setJ0, primaryCategory(vMSearchData)))
                        && (num == null || ((vMSearchData.getDistance() > 0.0d) && vMSearchData.getDistance() <= ((double) num.intValue())))
                        && (!z || vMSearchData.isSavedPlace())) {
                    listX0.add(next);
                }
            }
        } else {
            listX0 = list;
        }
        int ordinal = sortOrder.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return IterableUtils.x0(listX0, new SortComparator(24));
                }
                ErrorLogger.o();
                return null;
            }
            if (hasPositiveDistance(listX0)) {
                listX0 = IterableUtils.x0(listX0, new SortComparator(23));
            }
        }
        return listX0;
    }

    /**
     * First category with '_' replaced by a space and the first letter uppercased (Locale.ROOT),
     * so "gas_station" becomes "Gas station". Returns null if there is no category or it is blank.
     */
    public static final String primaryCategory(VMSearchData vMSearchData) {
        vMSearchData.getClass();
        List<String> category = vMSearchData.getCategory();
        if (category == null) {
            return null;
        }
        String str = (String) (!category.isEmpty() ? category.get(0) : null);
        if (str == null) {
            return null;
        }
        if (StringsKt.isBlank(str)) {
            str = null;
        }

        if (str != null) {
            String strReplace = str.replace('_', ' ');
            strReplace.getClass();
            String str2 = strReplace;
            if (str2.length() > 0) {
                String strValueOf = String.valueOf(str2.charAt(0));
                strValueOf.getClass();
                String strUpperCase = strValueOf.toUpperCase(Locale.ROOT);
                strUpperCase.getClass();

                String strSubstring = str2.substring(1);

                strReplace = strUpperCase + strSubstring;
            }
            return strReplace;
        }
        return null;
    }

    /**
     * Categories in comparator-19 order, presumably by count. The result is empty when fewer than
     * two distinct categories exist, since one would offer no choice.
     */
    public static final List distinctCategories(List list) {
        List arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String strPrimaryCategory = primaryCategory((VMSearchData) it.next());
            if (strPrimaryCategory != null) {
                arrayList.add(strPrimaryCategory);
            }
        }
        LinkedHashMap counter = new LinkedHashMap();

        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            String str = (String) next;
            Object obj = counter.get(str);

            if (obj == null && !counter.containsKey(str)) {
                obj = new Ref.IntRef();
            }
            Ref.IntRef counter2 = (Ref.IntRef) obj;
            counter2.element++;

            counter.put(str, counter2);
        }

        for (Map.Entry next2 : (Set<Map.Entry>) counter.entrySet()) {
            if (next2 instanceof KMappedMarker && !(next2 instanceof KMutableMap.Entry)) {
                TypeIntrinsics.throwCce(next2, "kotlin.collections.MutableMap.MutableEntry");
                throw null;
            }
            next2.setValue(Integer.valueOf(((Ref.IntRef) next2.getValue()).element));
        }
        Map mapE = TypeIntrinsics.asMutableMap(counter);

        Iterable sortedEntries = IterableUtils.x0((Iterable) mapE.entrySet(), new SortComparator(25));
        ArrayList arrayList2 = new ArrayList(CollectionUtils.k(sortedEntries, 10));
        Iterator it3 = sortedEntries.iterator();
        while (it3.hasNext()) {
            arrayList2.add((String) ((Map.Entry) it3.next()).getKey());
        }

        if (arrayList2.size() > 1) {
            return arrayList2;
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Returns the results visible for the current sort and filter settings.
     */
    public static final List filterFromState(SearchScreenState state) {
        // Only a ResultsState carries results; any other state yields an empty list.
        state.getClass();
        ResultsState resultsState = null;
        Preconditions2 baseState = state.state;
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
