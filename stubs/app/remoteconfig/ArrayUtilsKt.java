package app.remoteconfig;

import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Stand-in for a class that R8 merged from kotlin.collections.ArraysKt helpers; each member hands
 * on to the real library.
 */
public final class ArrayUtilsKt {

    // listOfNotNull(vararg): TripTracker casts the result to ArrayList and reads each element unboxed.
    public static List toList(Object[] elements) { return ArraysKt.filterNotNull(elements); }
    public static Set toSet(Object[] elements) { return ArraysKt.toSet(elements); }
    public static Set asSet(Object[] elements) { return SetsKt.setOf(elements); }
    public static List listOf(Object[] elements) { return CollectionsKt.listOf(elements); }
    public static List listOfNotNull(Object[] elements) { return CollectionsKt.listOfNotNull(elements); }
    public static List filterNotNull(Object[] elements) { return ArraysKt.filterNotNull(elements); }
    public static boolean contains(Object[] elements, Object element) { return ArraysKt.contains(elements, element); }
    public static boolean contains(char[] elements, char element) { return ArraysKt.contains(elements, element); }
    public static double lastValue(double[] values) { return ArraysKt.last(values); }
    public static boolean contentDeepEquals(Object[] first, Object[] second) { return ArraysKt.contentDeepEquals(first, second); }
    public static void fill(int fromIndex, int toIndex, Object element, Object[] elements) { ArraysKt.fill(elements, element, fromIndex, toIndex); }
}
