package app.remoteconfig;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Stand-in for an invented name: Kotlin's listOf (kotlin.collections) read as ListFactory.asList,
 * listOf and of: a read-only list of the given elements, or of the one element.
 */
public final class ListFactory {
    private ListFactory() {
    }

    public static List asList(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static List of(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
