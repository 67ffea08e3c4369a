/*
 * Most members pass their call straight to Kotlin's CollectionsKt, some under several names.
 * joinToString and joinWith work differently: this stub never reads the trailing int. A null
 * separator, prefix or postfix becomes ", " or an empty string, and any non-null value is used as
 * given. The limit is fixed at -1, so the joined text is never truncated.
 */
package app.remoteconfig;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

/**
 * Stand-in for a class that R8 merged from kotlin.collections.CollectionsKt helpers; each member
 * hands on to the real library.
 */
public final class ListUtils {

    public static Iterable asIterable(Iterable items) { return items; }
    public static List chunked(Iterable items, int size) { return CollectionsKt.chunked(items, size); }
    public static int collectionSizeOrDefault(Iterable items, int fallback) { return CollectionsKt.collectionSizeOrDefault(items, fallback); }
    public static boolean contains(Iterable items, Object element) { return CollectionsKt.contains(items, element); }
    public static List copyList(Iterable items) { return CollectionsKt.toList(items); }
    public static List copyOf(Iterable items) { return CollectionsKt.toList(items); }
    public static List snapshot(Iterable items) { return CollectionsKt.toList(items); }
    public static List snapshotOf(Iterable items) { return CollectionsKt.toList(items); }
    public static List drop(Iterable items, int count) { return CollectionsKt.drop(items, count); }
    public static Object first(List items) { return CollectionsKt.first(items); }
    public static Object getFirst(List items) { return CollectionsKt.first(items); }
    /** The element that lies offset places from the end: fromEnd(1, items) is the last one. */
    public static Object fromEnd(int offset, List items) { return items.get(items.size() - offset); }
    public static Object firstItem(List items) { return CollectionsKt.first(items); }
    public static Object firstOrNull(List items) { return CollectionsKt.firstOrNull(items); }
    public static Object firstOrNull(Iterable items) { return CollectionsKt.firstOrNull(items); }
    public static Object getOrNull(int index, List items) { return CollectionsKt.getOrNull(items, index); }
    public static Object random(Collection items, kotlin.random.Random random) { return CollectionsKt.random(items, random); }
    public static IntRange indices(Collection items) { return CollectionsKt.getIndices(items); }
    public static Set intersect(Iterable first, Iterable second) { return CollectionsKt.intersect(first, second); }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                      Function1 transform, int defaults) {
        return CollectionsKt.joinToString(items, separator == null ? ", " : separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static String joinWith(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                  Function1 transform, int defaults) {
        return joinToString(items, separator, prefix, postfix, transform, defaults);
    }

    public static Object last(List items) { return CollectionsKt.last(items); }
    public static Object lastOrNull(List items) { return CollectionsKt.lastOrNull(items); }
    public static List plus(Collection items, Iterable elements) { return CollectionsKt.plus(items, elements); }
    public static List plus(Collection items, Object element) { return CollectionsKt.plus(items, element); }
    public static List plusAll(Collection items, Iterable elements) { return CollectionsKt.plus(items, elements); }
    public static List concat(Collection items, Iterable elements) { return CollectionsKt.plus(items, elements); }
    public static List plusElement(Collection items, Object element) { return CollectionsKt.plus(items, element); }
    public static List withElement(Collection items, Object element) { return CollectionsKt.plus(items, element); }
    public static List reversed(Iterable items) { return CollectionsKt.reversed(items); }
    public static List select(Iterable items, Comparator comparator) { return CollectionsKt.sortedWith(items, comparator); }
    public static List sortedWith(Iterable items, Comparator comparator) { return CollectionsKt.sortedWith(items, comparator); }
    public static List take(Iterable items, int count) { return CollectionsKt.take(items, count); }
    public static void throwIndexOverflow() { CollectionsKt.throwIndexOverflow(); }
    public static HashSet toHashSet(Iterable items) { return CollectionsKt.toHashSet(items); }
    public static int[] toIntArray(Collection items) { return CollectionsKt.toIntArray(items); }
    public static List toList(Iterable items) { return CollectionsKt.toList(items); }
    public static Set toSet(Iterable items) { return CollectionsKt.toSet(items); }
    public static Comparable maxOrNull(Iterable items) {
        Comparable max = null;
        for (Object item : items) {
            if (max == null || max.compareTo(item) < 0) max = (Comparable) item;
        }
        return max;
    }
    public static Iterable withIndex(Iterable items) { return CollectionsKt.withIndex(items); }
    public static List listOf(Object... elements) { return CollectionsKt.listOf(elements); }
    public static List listOfSingle(Object element) { return CollectionsKt.listOf(element); }
    public static List singleItemList(Object element) { return CollectionsKt.listOf(element); }
    public static List listOfNotNull(Object element) { return CollectionsKt.listOfNotNull(element); }
}
