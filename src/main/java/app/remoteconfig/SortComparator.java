/*
 * Orders objects of many unrelated types, choosing the rule from the integer kind fixed at
 * construction. compare casts both arguments to the type that rule expects, so passing elements of
 * another type fails with a ClassCastException. Kinds 2, 6 and 9 share one departure-time rule,
 * and 17 and 18 share one scope-URI rule. Kind 0 falls through to an icon-key comparison after the
 * switch, and any kind without a case, such as 22, compares Longs. Most rules sort ascending; 4
 * and 25 swap their operands to sort descending.
 */
package app.remoteconfig;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.location.ActivityTransition;
import com.google.gson.JsonObject;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;
import kotlin.text.StringsKt;

/** Comparator whose ordering is selected by {@code kind}. */
public final class SortComparator implements Comparator {

    /**
     * Shared instance that orders Scope objects by the String order of their scope URIs.
     */
    public static final SortComparator BY_SCOPE = new SortComparator(17);
    /**
     * Kind 22 has no case, so this instance compares Long values through the default branch.
     */
    public static final SortComparator BY_LONG = new SortComparator(22);
    /**
     * Selects the rule used by compare; it is final, so an instance applies the same rule for its
     * whole life.
     */
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object object, Object object2) {
        // Scratch int reused by several cases; it carries no value from one call to the next.
        int n = 0;
        switch (this.kind) {
            default: {
                return ((Long) object).compareTo((Long) object2);
            }
            // The search results' sorts (SearchResultFilters): nearest first, by name, and the
            // categories counted most often first.
            case 23: {
                return Double.compare(((com.belrarix.search.VMSearchData) object).getDistance(), ((com.belrarix.search.VMSearchData) object2).getDistance());
            }
            case 24: {
                return ComposeUtils.compareValues(((com.belrarix.search.VMSearchData) object).getName(), ((com.belrarix.search.VMSearchData) object2).getName());
            }
            case 25: {
                return ((Integer) ((Map.Entry) object2).getValue()).compareTo((Integer) ((Map.Entry) object).getValue());
            }
            case 21: {
                // Orders by activity type, then by transition type, both ascending; only a match
                // on both returns 0.
                ActivityTransition lhs = (ActivityTransition)object;
                ActivityTransition rhs = (ActivityTransition)object2;
                Preconditions5.checkNotNull(lhs);
                Preconditions5.checkNotNull(rhs);
                n = lhs.getActivityType();
                int n2 = rhs.getActivityType();
                if (n != n2) {
                    return n < n2 ? -1 : 1;
                }
                n = lhs.getTransitionType();
                n2 = rhs.getTransitionType();
                if (n == n2) {
                    return 0;
                }
                return n < n2 ? -1 : 1;
            }
            case 20: {
                return ((String)((Map.Entry)object).getKey()).compareTo((String)((Map.Entry)object2).getKey());
            }
            case 19: {
                // Both operands are reduced to a code by Serialization.hashOf. Equal codes choose
                // a value type and compare the values directly, while unequal nonzero codes order
                // by their difference.
                n = Serialization.hashOf(object);
                int hashOf = Serialization.hashOf(object2);
                if (n == hashOf) {
                    // Codes 1 to 3 compare as String, Long and Double; code 0 falls through to the
                    // Boolean compare after this switch, and any other code throws a
                    // NullPointerException through throw null.
                    switch (SparseTypes.typeOf(n)) {
                        default: {
                            throw null;
                        }
                        case 3: {
                            return ((Double)object).compareTo((Double)object2);
                        }
                        case 2: {
                            return ((Long)object).compareTo((Long)object2);
                        }
                        case 1: {
                            return ((String)object).compareTo((String)object2);
                        }
                        case 0: 
                    }
                    return ((Boolean)object).compareTo((Boolean)object2);
                }
                // When the codes differ and either one is zero, the case also ends in throw null.
                if (n != 0) {
                    if (hashOf != 0) return n - hashOf;
                }
                throw null;
            }
            // Same rule as kind 17: lexicographic String order of the scope URIs.
            case 18: {
                return ((Scope)object).getScopeUri().compareTo(((Scope)object2).getScopeUri());
            }
            case 17: {
                return ((Scope)object).getScopeUri().compareTo(((Scope)object2).getScopeUri());
            }
            case 16: {
                return ComposeUtils.compareValues(((ZipEntry2)object).name, ((ZipEntry2)object2).name);
            }
            case 15: {
                // Ascending by position; the result is the raw difference, so callers should rely
                // only on its sign.
                OrderedEntry entry = (OrderedEntry)object;
                return entry.position - ((OrderedEntry)object2).position;
            }
            case 14: {
                return Integer.valueOf(((RankedItem)object).rank).compareTo(((RankedItem)object2).rank);
            }
            case 13: {
                return ComposeUtils.compareValues((Integer)((ValuePair)object).first, (Integer)((ValuePair)object2).first);
            }
            case 12: {
                // Orders journeys by total walking distance, less walking first.
                Iterable legs = ((TransitJourney)object).legs;
                ArrayList<Object> arrayList = new ArrayList<Object>();
                for (Object leg : legs) {
                    // Keeps only TransitWalkLeg legs; the next loop further keeps those whose mode
                    // is Walk.
                    if (!(leg instanceof TransitWalkLeg)) continue;
                    arrayList.add(leg);
                }
                ArrayList<TransitWalkLeg> walkLegs = new ArrayList<TransitWalkLeg>();
                for (Object e : arrayList) {
                    TransitMode transitMode = ((TransitWalkLeg)e).mode;
                    TransitMode transitMode2 = TransitMode.Walk;
                    if (transitMode != transitMode2) continue;
                    walkLegs.add((TransitWalkLeg)e);
                }
                // Both sums start at zero, so a journey with no walking legs totals 0.0 and sorts
                // before any journey that walks.
                double d = 0.0;
                double d2 = 0.0;
                for (TransitWalkLeg walkLeg : walkLegs) {
                    d2 += walkLeg.distanceMeters;
                }
                Iterable legs2 = ((TransitJourney)object2).legs;
                arrayList = new ArrayList<Object>();
                for (Object e : legs2) {
                    if (!(e instanceof TransitWalkLeg)) continue;
                    arrayList.add(e);
                }
                walkLegs = new ArrayList<TransitWalkLeg>();
                for (Object e : arrayList) {
                    TransitMode transitMode = ((TransitWalkLeg)e).mode;
                    TransitMode transitMode3 = TransitMode.Walk;
                    if (transitMode != transitMode3) continue;
                    walkLegs.add((TransitWalkLeg)e);
                }
                for (TransitWalkLeg walkLeg : walkLegs) {
                    d += walkLeg.distanceMeters;
                }
                // d2 holds the first journey's walking total and d the second's. For walk legs of
                // 200 and 150 m against a single 500 m leg, 350 is compared to 500 and the result
                // is negative.
                return ((Double)d2).compareTo(d);
            }
            case 11: {
                // Fewer transit legs first, counted with transitLegs().
                return ((Integer)((TransitJourney)object).transitLegs().size()).compareTo(((TransitJourney)object2).transitLegs().size());
            }
            case 10: {
                // Nearest stop first by ascending distance; Double.compareTo places NaN after
                // every other value.
                return ((Double)((ClosestStop)object).distance).compareTo(((ClosestStop)object2).distance);
            }
            case 9: {
                return ComposeUtils.compareValues(((Departure)object).time, ((Departure)object2).time);
            }
            case 8: {
                // Maps the listed TTS package name to 0 and every other string to 1, so that
                // engine sorts ahead of the rest while all others tie.
                return Integer.valueOf(!ObjectEquality.equal((String)object, "com.google.android.tts") ? 1 : 0).compareTo(!ObjectEquality.equal((String)object2, "com.google.android.tts") ? 1 : 0);
            }
            case 7: {
                JsonObject jsonObject = (JsonObject)object;
                Integer sequence = StringsKt.toIntOrNull(TransitJsonParser.getString(jsonObject, "stop_sequence"));
                // A stop_sequence that toIntOrNull cannot parse becomes Integer.MAX_VALUE, so such
                // stops sort last. "3" against an unparseable value compares 3 to MAX_VALUE and
                // gives a negative result.
                Integer first = sequence != null ? sequence.intValue() : Integer.MAX_VALUE;
                JsonObject jsonObject2 = (JsonObject)object2;
                Integer sequence2 = StringsKt.toIntOrNull(TransitJsonParser.getString(jsonObject2, "stop_sequence"));
                n = sequence2 != null ? sequence2.intValue() : Integer.MAX_VALUE;
                return first.compareTo(n);
            }
            case 6: {
                return ComposeUtils.compareValues(((Departure)object).time, ((Departure)object2).time);
            }
            case 5: {
                return Double.valueOf(((TransitNearbyLine)object).meters).compareTo(((TransitNearbyLine)object2).meters);
            }
            case 4: {
                // Operands are swapped, so variants with more stops come first.
                return ((Integer)((TransitLineVariant)object2).stops.size()).compareTo(((TransitLineVariant)object).stops.size());
            }
            case 3: {
                return ComposeUtils.compareValues(((TransitLineDirection)object).headsign, ((TransitLineDirection)object2).headsign);
            }
            case 2: {
                return ComposeUtils.compareValues(((Departure)object).time, ((Departure)object2).time);
            }
            case 1: {
                // Lower-cases with Locale.ROOT so agency names compare case-insensitively,
                // independent of the device locale.
                object = ((AgencyInfo)object).name.toLowerCase(Locale.ROOT);
                object.getClass();
                object2 = ((AgencyInfo)object2).name.toLowerCase(Locale.ROOT);
                object2.getClass();
                return ((String)object).compareTo((String)object2);
            }
            case 0: 
        }
        // Reached only by kind 0, the one case that falls through the outer switch; it compares
        // the keys IconImage.key derives from each departure.
        return ComposeUtils.compareValues(IconImage.key((Departure)object), IconImage.key((Departure)object2));
    }
}
