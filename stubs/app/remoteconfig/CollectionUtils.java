/*
 * Several names here reach the same library call, such as eight for collectionSizeOrDefault and
 * seven for listOf with one element or an array.
 */
package app.remoteconfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

/**
 * Stand-in for a class that R8 merged from kotlin.collections helpers (CollectionsKt, ArraysKt,
 * SetsKt); each member hands on to the real library.
 */
public final class CollectionUtils {

    public static boolean addAll(Collection target, Iterable elements) { return CollectionsKt.addAll(target, elements); }
    public static ArrayList arrayListOf(Object... elements) { return CollectionsKt.arrayListOf(elements); }
    public static List asList(Object[] elements) { return ArraysKt.asList(elements); }
    public static List asCollection(Object[] elements) { return ArraysKt.asList(elements); }
    public static int collectionSizeOrDefault(Iterable items, int fallback) { return CollectionsKt.collectionSizeOrDefault(items, fallback); }
    public static int collectionSize(Iterable items, int fallback) { return CollectionsKt.collectionSizeOrDefault(items, fallback); }
    public static int capacityFor(Iterable items, int fallback) { return CollectionsKt.collectionSizeOrDefault(items, fallback); }
    public static int defaultCapacity(Iterable items, int fallback) { return CollectionsKt.collectionSizeOrDefault(items, fallback); }
    public static int sizeHint(Iterable items, int fallback) { return CollectionsKt.collectionSizeOrDefault(items, fallback); }
    public static int sizeOrDefault(Iterable items, int fallback) { return CollectionsKt.collectionSizeOrDefault(items, fallback); }
    public static int mapList(Iterable items, int fallback) { return CollectionsKt.collectionSizeOrDefault(items, fallback); }
    public static int k(Iterable items, int fallback) { return CollectionsKt.collectionSizeOrDefault(items, fallback); }
    public static List createListBuilder() { return CollectionsKt.createListBuilder(); }
    public static List build(List builder) { return CollectionsKt.build(builder); }
    public static List drop(Iterable items, int count) { return CollectionsKt.drop(items, count); }
    public static Object first(List items) { return CollectionsKt.first(items); }
    public static Object firstItem(List items) { return CollectionsKt.first(items); }
    public static Object firstOrNull(List items) { return CollectionsKt.firstOrNull(items); }
    /**
     * The index comes first here, the reverse of Kotlin's getOrNull(list, index); it is passed on
     * in the library's order.
     */
    public static Object getOrNull(int index, List items) { return CollectionsKt.getOrNull(items, index); }
    public static Object itemAt(int index, List items) { return CollectionsKt.getOrNull(items, index); }
    public static void throwIndexOverflow() { CollectionsKt.throwIndexOverflow(); }
    public static void indexOverflow() { CollectionsKt.throwIndexOverflow(); }
    public static void throwCountOverflow() { CollectionsKt.throwCountOverflow(); }
    public static IntRange indices(Collection items) { return CollectionsKt.getIndices(items); }

    /**
     * The defaults mask is ignored: Kotlin's joinToString$default picks defaults by mask bits,
     * while this stub uses ", ", "" and "" only where the argument is null, and always passes
     * limit -1 and truncated "...".
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                      Function1 transform, int defaults) {
        return CollectionsKt.joinToString(items, separator == null ? ", " : separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static Object last(List items) { return CollectionsKt.last(items); }
    public static Object lastItem(List items) { return CollectionsKt.last(items); }
    public static int lastIndex(List items) { return CollectionsKt.getLastIndex(items); }
    public static List listOf(Object element) { return CollectionsKt.listOf(element); }
    public static List listOf(Object... elements) { return CollectionsKt.listOf(elements); }
    public static List listOfArray(Object[] elements) { return CollectionsKt.listOf(elements); }
    public static List listOfAll(Object[] elements) { return CollectionsKt.listOf(elements); }
    public static List x(Object... elements) { return CollectionsKt.listOf(elements); }
    public static List listOfSingle(Object element) { return CollectionsKt.listOf(element); }
    public static List singletonList(Object element) { return CollectionsKt.listOf(element); }
    public static List singletonListOf(Object element) { return CollectionsKt.listOf(element); }
    public static List wrapInList(Object element) { return CollectionsKt.listOf(element); }
    public static Set setOf(Object... elements) { return SetsKt.setOf(elements); }
    public static List sortedList(Iterable items) { return CollectionsKt.sorted(items); }
    public static List take(Iterable items, int count) { return CollectionsKt.take(items, count); }
    public static int[] toIntArray(Collection items) { return CollectionsKt.toIntArray(items); }
    public static List toList(Object[] elements) { return ArraysKt.toList(elements); }
}
