package app.remoteconfig;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for an invented name under which R8 merged Kotlin's set operators (SetsKt plus, minus,
 * setOf) and the app's key of a ride leg (handed on to CommonUtils.legKey).
 */
public final class PaddingHelper {
    private PaddingHelper() {
    }

    public static String legKey(TransitLeg leg) {
        return CommonUtils.legKey(leg);
    }

    public static LinkedHashSet with(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.add(element);
        return result;
    }

    public static LinkedHashSet without(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.remove(element);
        return result;
    }

    public static LinkedHashSet withoutAll(Set set, Iterable elements) {
        LinkedHashSet result = new LinkedHashSet(set);
        for (Object element : elements) {
            result.remove(element);
        }
        return result;
    }

    public static Set singletonOf(Object element) {
        return Collections.singleton(element);
    }
}
