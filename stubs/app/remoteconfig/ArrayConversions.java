package app.remoteconfig;

import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;

/**
 * Stand-in for an invented name: kotlin.collections' Array.toList and toSet (ArraysKt).
 */
public final class ArrayConversions {
    private ArrayConversions() {
    }

    public static List toList(Object[] elements) {
        return ArraysKt.toList(elements);
    }

    public static Set toSet(Object[] elements) {
        return ArraysKt.toSet(elements);
    }
}
