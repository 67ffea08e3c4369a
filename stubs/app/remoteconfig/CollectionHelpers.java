/*
 * Static aliases with no state or checks of their own: every call goes straight to ListUtils with
 * its arguments unchanged.
 */
package app.remoteconfig;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for an invented name: Kotlin's collection functions (CollectionsKt) under the name some
 * decompiled files call them; each hands on to the ListUtils stand-in ({@code join} is
 * {@code joinToString}).
 */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static int collectionSizeOrDefault(Iterable items, int fallback) {
        return ListUtils.collectionSizeOrDefault(items, fallback);
    }

    public static List drop(Iterable items, int count) {
        return ListUtils.drop(items, count);
    }

    public static List take(Iterable items, int count) {
        return ListUtils.take(items, count);
    }

    public static Object firstOrNull(List items) {
        return ListUtils.firstOrNull(items);
    }

    public static Object firstOrNull(Iterable items) {
        return ListUtils.firstOrNull(items);
    }

    public static Object lastOrNull(List items) {
        return ListUtils.lastOrNull(items);
    }

    public static List listOf(Object... elements) {
        return ListUtils.listOf(elements);
    }

    public static Set toSet(Iterable items) {
        return ListUtils.toSet(items);
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaults) {
        return ListUtils.joinToString(items, separator, prefix, postfix, transform, defaults);
    }

    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaults) {
        return ListUtils.joinToString(items, separator, prefix, postfix, transform, defaults);
    }
}
