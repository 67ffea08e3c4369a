/*
 * Runs one of several small coroutine bodies, chosen by the stateIndex given at construction, and
 * shares a single suspend-lambda class among them. The coroutine machinery calls invoke, which
 * uses create to build a fresh copy bound to the new continuation and then runs invokeSuspend on
 * that copy. The three argument fields and the optional scope field are read back with casts that
 * depend on the index, so each index expects fixed argument types. Index 5 is the largest body: it
 * ranks offline map regions against a search query, adds regions that contain matching places from
 * a cached database lookup, and returns the ranked list with subtitles.
 */
package app.remoteconfig;

import androidx.compose.foundation.pager.PagerState;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.Font;
import androidx.compose.runtime.MutableIntState;
import kotlin.ResultKt;
import kotlin.jvm.internal.Ref;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.util.Log;
import android.util.LruCache;

import androidx.compose.runtime.MutableState;
import com.ne.services.android.navigation.testapp.R;
import com.belrarix.bundle_downloader.region.RegionNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.EmptyList;
import kotlin.Result.Failure;
import kotlin.text.StringsKt;

/**
 * None of the bodies in invokeSuspend has a suspension point, so each one runs to completion in a
 * single call and returns its value directly.
 */
public final class MultiTaskSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the body that invokeSuspend runs and the casts that create applies; it is copied
     * unchanged into every instance that create builds.
     */
    public final int stateIndex;
    /**
     * Holds a first argument whose type depends on stateIndex (a callback, UI state or Context);
     * it is left null by the four-argument-plus-index constructor.
     */
    public Object scope;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public MultiTaskSuspendLambda(Object scope, Object firstArg, Object secondArg, Object thirdArg, Continuation completion, int stateIndex) {
        super(2, completion);
        this.stateIndex = stateIndex;
        this.scope = scope;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * This constructor leaves scope null, so it suits only indices whose body does not read scope;
     * every index that invokeSuspend handles (2 to 5) does read it.
     */
    public MultiTaskSuspendLambda(Object firstArg, Object secondArg, Object thirdArg, Continuation completion, int stateIndex) {
        super(2, completion);
        this.stateIndex = stateIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        int stateIndex = this.stateIndex;
        Object thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (stateIndex) {
            case 1:
                return new MultiTaskSuspendLambda((Function1) this.scope, (PagerState) firstArg, (MutableState) secondArg, (MutableState) thirdArg, completion, 1);
            case 2:
                return new MultiTaskSuspendLambda((Function1) this.scope, (Function1) firstArg, (Function0) secondArg, (MutableState) thirdArg, completion, 2);
            case 3:
                return new MultiTaskSuspendLambda((Function1) this.scope, (List) firstArg, (Integer) secondArg, (Function0) thirdArg, completion, 3);
            case 4:
                return new MultiTaskSuspendLambda((MainMapUiState) this.scope, (Function1) firstArg, (MutableIntState) secondArg, (MutableIntState) thirdArg, completion, 4);
            case 5:
                return new MultiTaskSuspendLambda((Context) this.scope, (SearchRequest) firstArg, (List) secondArg, (Map) thirdArg, completion, 5);
            default:
                // Any index without its own case, such as 6, is copied without casts.
                return new MultiTaskSuspendLambda(this.scope, firstArg, secondArg, thirdArg, completion, stateIndex);
        }
    }

    @Override
    public final Object invoke(Object t1, Object t2) {
        int stateIndex = this.stateIndex;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) t1;
        Continuation continuation = (Continuation) t2;
        switch (stateIndex) {
            case 2:
                ((MultiTaskSuspendLambda) create(scope, continuation)).invokeSuspend(unit);
                // The value from invokeSuspend is discarded here and Unit is returned, because
                // these bodies produce no result.
                return unit;
            case 3:
                ((MultiTaskSuspendLambda) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 4:
                ((MultiTaskSuspendLambda) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 5:
                // Only index 5 passes on what invokeSuspend returns, which is the
                // RegionSearchResult built below.
                return ((MultiTaskSuspendLambda) create(scope, continuation)).invokeSuspend(unit);
            case 1:
                ((MultiTaskSuspendLambda) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 6:
                ((MultiTaskSuspendLambda) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((MultiTaskSuspendLambda) create(scope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int stateIndex = this.stateIndex;
        Unit unit = Unit.INSTANCE;
        Object thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (stateIndex) {
            case 2: {
                // Rethrows the exception if the coroutine was resumed with a failure, before any
                // argument is used.
                ResultKt.throwOnFailure(result);
                Function1 loader = (Function1) this.scope;
                Function1 callback2 = (Function1) firstArg;
                Function0 selectionState = (Function0) secondArg;
                MutableState offsetState = (MutableState) thirdArg;
                // Hands the loader a LaunchAction that wraps the callback, the selection supplier
                // and the offset state; the trailing 2 is passed as given.
                loader.invoke(new LaunchAction(callback2, selectionState, offsetState, 2));
                return unit;
            }
            case 3: {
                ResultKt.throwOnFailure(result);
                Function1 trigger = (Function1) this.scope;
                // Picks the list entry at the stored index; an index outside the list throws
                // IndexOutOfBoundsException.
                Object obj = ((List) firstArg).get((Integer) secondArg);
                // Acts as a null check, throwing NullPointerException before the trigger is called
                // with a null entry.
                obj.getClass();
                trigger.invoke(obj);
                ((Function0) thirdArg).invoke();
                return unit;
            }
            case 4: {
                MutableIntState state2 = (MutableIntState) thirdArg;
                MutableIntState widthState = (MutableIntState) secondArg;
                ResultKt.throwOnFailure(result);
                MainMapUiState contentState = (MainMapUiState) this.scope;
                // Reports the size only while the search layer is showing and both dimensions are
                // already measured; for example, width 320 and height 0 sends nothing, while 320
                // and 480 sends DimensionSpec(320, 480).
                if ((contentState.currentScreen instanceof vms.remoteconfig.SearchLayer) && widthState.getIntValue() > 0 && state2.getIntValue() > 0) {
                    ((Function1) firstArg).invoke(new DimensionSpec(widthState.getIntValue(), state2.getIntValue()));
                }
                return unit;
            }
            case 5: {
                ResultKt.throwOnFailure(result);
                Context context = (Context) this.scope;
                // Fails early with NullPointerException if no Context was supplied, since the
                // database open and the subtitle strings below both need it.
                context.getClass();
                SearchRequest request = (SearchRequest) firstArg;
                List<ListItem> regions = (List) secondArg;
                Map<String, BundleNode> registry = (Map) thirdArg;
                String query = request.query;
                PlaceIndex INSTANCE = PlaceIndex.INSTANCE;
                // The normalized query is compared below with each region's normalized name to
                // find exact matches.
                String key = PlaceIndex.normalizeKey(query);
                List<ListItem> displayedRegions = request.items;
                List places = EmptyList.INSTANCE;
                Set searchedRegionCodes = null;
                // When the request carries a displayed subset, the codes indexed from it become a
                // filter, so regions found through places must belong to that subset; when there
                // is no subset, searchedRegionCodes stays null and place regions are not filtered
                // by it.
                if (displayedRegions != null) {
                    HashMap allRegionByCode = new HashMap();
                    Iterator it = displayedRegions.iterator();
                    while (it.hasNext()) {
                        OfflineMapsKt.indexRegionPath(allRegionByCode, (ListItem) it.next(), places);
                    }
                    searchedRegionCodes = allRegionByCode.keySet();
                }
                String trimmed = StringUtils.trim(query).toString();
                Locale locale = Locale.ROOT;
                String lowercase = AnchorTypes.lowercase(locale, trimmed, locale);
                // Searches the displayed subset if there is one and the full region tree
                // otherwise.
                Iterable filterRegions = OfflineMapsKt.filterRegions(query, displayedRegions == null ? regions : displayedRegions);
                ArrayList downloadableRegions = new ArrayList();
                // Keeps only entries that map to a RegionNode; later steps read a code from each
                // entry's node.
                for (Object element : filterRegions) {
                    if (RegionSelectorUi.getRegionNode((ListItem) element) != null) {
                        downloadableRegions.add(element);
                    }
                }
                ArrayList scoredRegions = new ArrayList(CollectionUtils.defaultCapacity(downloadableRegions, 10));
                for (Object next : downloadableRegions) {
                    ListItem item = (ListItem) next;
                    String name = item.getName();
                    Locale locale2 = Locale.ROOT;
                    String lowercase2 = AnchorTypes.lowercase(locale2, name, locale2);
                    PlaceIndex INSTANCE2 = PlaceIndex.INSTANCE;
                    // 0: same normalized key, 1: name starts with query, 2: name contains query, 3: other
                    Integer score = PlaceIndex.normalizeKey(item.getName()).equals(key) ? 0
                            : StringsKt.startsWith(lowercase2, lowercase, false) ? 1
                            : StringUtils.contains((CharSequence) lowercase2, (CharSequence) lowercase, false) ? 2 : 3;
                    // Worked case: for query "Ber" the lowered query is "ber", and a region named
                    // "Bern" lowers to "bern", which starts with "ber" and scores 1 unless its
                    // normalized name equals the normalized query, which would give 0.
                    scoredRegions.add(new ValuePair(score, item));
                }
                // Both the exact group and the other group below are filtered from this result, so
                // each group keeps the order it produced.
                Iterable sortedRegions = ListUtils.select(scoredRegions, new PriorityComparator(15));
                ArrayList exactMatches = new ArrayList();
                for (Object element : sortedRegions) {
                    if (((Number) ((ValuePair) element).first).intValue() == 0) {
                        exactMatches.add(element);
                    }
                }
                ArrayList exactRegions = new ArrayList(CollectionUtils.defaultCapacity(exactMatches, 10));
                for (Object element : exactMatches) {
                    exactRegions.add((ListItem) ((ValuePair) element).second);
                }
                ArrayList otherMatches = new ArrayList();
                for (Object element : sortedRegions) {
                    if (((Number) ((ValuePair) element).first).intValue() != 0) {
                        otherMatches.add(element);
                    }
                }
                ArrayList otherRegions = new ArrayList(CollectionUtils.defaultCapacity(otherMatches, 10));
                for (Object element : otherMatches) {
                    otherRegions.add((ListItem) ((ValuePair) element).second);
                }
                // Maps each region code to the first place found inside it, in insertion order;
                // that order becomes the order of the place-derived regions in the result.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                PlaceIndex INSTANCE3 = PlaceIndex.INSTANCE;
                LruCache sharedCache = PlaceIndex.cache;
                String normalizedQuery = PlaceIndex.normalizeKey(query);
                // Queries with fewer than two characters after normalization skip the place
                // lookup, so places stays empty and only name matches are returned.
                if (normalizedQuery.length() >= 2) {
                    // The cache is a shared static LruCache keyed by normalized query, so repeated
                    // searches for the same text avoid the database.
                    List cachedPlaces = (List) sharedCache.get(normalizedQuery);
                    if (cachedPlaces != null) {
                        places = cachedPlaces;
                    } else {
                        Object outcome;
                        try {
                            SQLiteDatabase db = INSTANCE3.openDatabase(context);
                            List prefixPlaces = PlaceIndex.loadPointList(db, normalizedQuery);
                            outcome = prefixPlaces;
                            // Few prefix matches: fill up to 20 with other matches not already found
                            if (prefixPlaces.size() < 3 && normalizedQuery.length() >= 4) {
                                HashSet prefixIds = new HashSet();
                                ListIterator prefixIterator = prefixPlaces.listIterator(0);
                                while (prefixIterator.hasNext()) {
                                    prefixIds.add(((Place) prefixIterator.next()).id);
                                }
                                Iterable fuzzyPlaces = PlaceIndex.queryPlaces(db, normalizedQuery);
                                ArrayList fuzzyResults = new ArrayList();
                                for (Object next : fuzzyPlaces) {
                                    Place place = (Place) next;
                                    if (!prefixIds.contains(place.id)) {
                                        fuzzyResults.add(next);
                                    }
                                }
                                outcome = ListUtils.plus(prefixPlaces, ListUtils.take(fuzzyResults, 20 - prefixPlaces.size()));
                            }
                        } catch (Throwable error) {
                            // A database error is kept as a Failure value rather than thrown, so
                            // the search still returns its name matches.
                            outcome = new Failure(error);
                        }
                        // Only successful lookups are cached, so after a failure the next search
                        // for the same text tries the database again; an empty result list is
                        // cached like any other.
                        if (!(outcome instanceof Failure)) {
                            places = (List) outcome;
                            sharedCache.put(normalizedQuery, places);
                        }
                    }
                }
                for (Place place2 : (List<Place>) places) {
                    double placeLat = place2.latitude;
                    double placeLng = place2.longitude;
                    ArrayList effectiveRegions = new ArrayList();
                    // Walks the top-level entries and, in continents whose bounds contain the
                    // point, the region groups containing it; sub-regions are checked only inside
                    // a group whose region already contains the point.
                    for (ListItem top : regions) {
                        ContinentNode continentNode = top instanceof ContinentNode ? (ContinentNode) top : null;
                        if (continentNode != null && continentNode.continent.boundsContain(placeLat, placeLng)) {
                            ArrayList groups = ((ContinentNode) top).children;
                            for (Object groupItem : groups) {
                                RegionGroup group = (RegionGroup) groupItem;
                                RegionNode region = group.region;
                                if (region.boundsContain(placeLat, placeLng)) {
                                    // A region that contains the point but is not available for
                                    // download still has its sub-regions checked.
                                    if (region.getDownloadAvailable()) {
                                        effectiveRegions.add(region);
                                    }
                                    Iterator subIterator = group.subRegions.iterator();
                                    while (subIterator.hasNext()) {
                                        RegionNode subNode = RegionSelectorUi.getRegionNode((Region3) subIterator.next());
                                        if (subNode != null && subNode.boundsContain(placeLat, placeLng) && subNode.getDownloadAvailable()) {
                                            effectiveRegions.add(subNode);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    ArrayList containingRegions = new ArrayList();
                    for (Object element : effectiveRegions) {
                        RegionNode regionNode = (RegionNode) element;
                        String code = regionNode.getCode();
                        // Keeps a containing region only if it is in the displayed subset when one
                        // exists, and only if the registry knows its code, which the value lookup
                        // further down relies on.
                        if ((searchedRegionCodes == null || searchedRegionCodes.contains(code)) && registry.containsKey(regionNode.getCode())) {
                            containingRegions.add(element);
                        }
                    }
                    Iterable bestContaining = ListUtils.select(containingRegions, new MapFilter(1, registry));
                    Iterator candidates = bestContaining.iterator();
                    while (candidates.hasNext()) {
                        RegionNode candidate = (RegionNode) candidates.next();
                        // putIfAbsent keeps the first place seen for each region code, so later
                        // places inside the same region never replace it in the subtitle.
                        linkedHashMap.putIfAbsent(candidate.getCode(), place2);
                    }
                }
                Set regionCodes = linkedHashMap.keySet();
                regionCodes.getClass();
                Iterable codes = regionCodes;
                ArrayList placeRegions = new ArrayList(CollectionUtils.defaultCapacity(codes, 10));
                for (Object regionCode : codes) {
                    // Each code here passed the registry check above, so the lookup finds an entry
                    // and the registry's own list item is used for the region.
                    placeRegions.add(((BundleNode) MapUtil.getValue((String) regionCode, registry)).item);
                }
                // Result order is exact name matches first, then regions found through places,
                // then the remaining name matches.
                List merged = ListUtils.plus(ListUtils.plus(exactRegions, placeRegions), otherRegions);
                Set seen = new HashSet();
                ArrayList deduped = new ArrayList();
                for (Object listing : merged) {
                    RegionNode listingNode = RegionSelectorUi.getRegionNode((ListItem) listing);
                    // Throws NullPointerException if a merged entry has no RegionNode.
                    listingNode.getClass();
                    // Keeps only the first occurrence of each region code, so a region that
                    // appears both as a name match and through a place keeps its earlier, higher
                    // position.
                    if (seen.add(listingNode.getCode())) {
                        deduped.add(listing);
                    }
                }
                HashMap subtitles = new HashMap(deduped.size());
                for (Object listing : deduped) {
                    RegionNode node = RegionSelectorUi.getRegionNode((ListItem) listing);
                    node.getClass();
                    Place matchingPlace = (Place) linkedHashMap.get(node.getCode());
                    String placeLabel;
                    if (matchingPlace != null) {
                        placeLabel = matchingPlace.displayName;
                        // Drops the place label when the region's name already contains the place
                        // name, ignoring case, since repeating it in the subtitle would add
                        // nothing.
                        if (StringUtils.contains((CharSequence) node.getName(), (CharSequence) placeLabel, true)) {
                            placeLabel = null;
                        }
                    } else {
                        placeLabel = null;
                    }
                    BundleNode bundleNode = (BundleNode) registry.get(node.getCode());
                    String parentPath;
                    // A missing registry entry or a null or empty parent path gives no path part.
                    if (bundleNode == null || StringUtils.isNullOrEmpty(parentPath = bundleNode.parentPath)) {
                        parentPath = null;
                    }
                    // Joins whichever of the parent path and the formatted place note are present
                    // with a middle dot; with neither present the text is empty.
                    String subtitleText = ListUtils.joinToString(ArraysKt.filterNotNull(new String[]{parentPath,
                            placeLabel != null ? context.getString(R.string.offline_search_includes_place, placeLabel) : null}),
                            " \u00b7 ", null, null, null, 62);
                    // Regions with an empty subtitle get no map entry, so the result's subtitle
                    // map covers only regions that have something to show.
                    if (subtitleText.length() > 0) {
                        subtitles.put(node.getCode(), subtitleText);
                    }
                }
                // Carries the original unnormalized query along with the deduplicated ranked
                // regions and their subtitles.
                return new RegionSearchResult(query, deduped, subtitles);
            }
            default:
                // Any other index, including 1 and 6, runs no body here and returns Unit.
                return unit;
        }
    }

}
