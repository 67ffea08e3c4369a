package app.remoteconfig;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Stand-in for an invented name: an R8 grab-bag of kotlin.collections' map helpers (MapsKt).
 * Each member hands on to the library; `buildRoute`, the app's own, is not written here.
 */
public final class MapUtil {

    /** The initial capacity of a hash map that holds the given number of entries. */
    public static int mapCapacity(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }
    public static int capacity(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }
    public static int capacityFor(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }
    public static int tableSizeFor(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }

    public static Map mapOf(ValuePair... pairs) { return MapsKt.mapOf(pairsOf(pairs)); }
    public static Map ofPairs(ValuePair[] pairs) { return MapsKt.mapOf(pairsOf(pairs)); }
    public static Map toMap(ValuePair... pairs) { return MapsKt.mapOf(pairsOf(pairs)); }
    public static void putAll(Map map, ValuePair[] pairs) { MapsKt.putAll(map, pairsOf(pairs)); }

    public static Object getValue(Object key, Map map) { return MapsKt.getValue(map, key); }
    public static Object defaultValueFor(Object key, Map map) { return MapsKt.getOrImplicitDefaultNullable(map, key); }
    public static Map toReadOnly(Map map) { return MapsKt.optimizeReadOnlyMap(map); }
    public static Map copyOf(Map map) { return MapsKt.toMap(map); }

    /** The app's pairs (ValuePair, the first commit's copy of kotlin.Pair) as Kotlin's. */
    private static Pair[] pairsOf(ValuePair[] pairs) {
        Pair[] result = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            result[i] = new Pair(pairs[i].first, pairs[i].second);
        }
        return result;
    }
}
