package app.remoteconfig;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for a class that R8 merged from kotlin.collections.CollectionsKt helpers; each member
 * hands on to the real library.
 */
public final class IterableUtils {

    public static int sizeOrDefault(Iterable items, int fallback) { return CollectionsKt.collectionSizeOrDefault(items, fallback); }
    public static int sum(Iterable<Integer> items) { return CollectionsKt.sumOfInt(items); }
    public static List take(Iterable items, int count) { return CollectionsKt.take(items, count); }
    public static List takeFirst(int count, Iterable items) { return CollectionsKt.take(items, count); }
    public static List plus(Collection items, Iterable elements) { return CollectionsKt.plus(items, elements); }
    public static Set toSet(Iterable items) { return CollectionsKt.toSet(items); }
    public static List toList(Iterable items) { return CollectionsKt.toList(items); }
    public static List sortedWith(Iterable items, Comparator comparator) { return CollectionsKt.sortedWith(items, comparator); }
    public static List x0(Iterable items, Comparator comparator) { return CollectionsKt.sortedWith(items, comparator); }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                      Function1 transform, int defaults) {
        // This ignores the defaults mask: a null separator, prefix or postfix takes Kotlin's
        // default, and the limit and truncation text are always -1 and "...", whereas Kotlin's
        // default-argument form picks each default by its mask bit.
        return CollectionsKt.joinToString(items, separator == null ? ", " : separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }
}
