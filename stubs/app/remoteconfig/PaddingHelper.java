/*
 * Each member hands its call on to CommonUtils, PaddingModifier2, PaddingKt or java.util. The set
 * members copy the given set into a new LinkedHashSet before adding or removing, so the input set
 * is left as it was, and insertion order is kept as in Kotlin's plus and minus.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for an invented name under which R8 merged Kotlin's set operators (SetsKt plus, minus,
 * setOf), the app's key of a ride leg (handed on to CommonUtils.legKey), and foundation-layout's
 * padding modifiers (a PaddingValues one included) and PaddingValues (handed on to PaddingModifier2
 * and PaddingKt; an omitted side arrives as 0, the real default).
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

    public static Modifier padding(Modifier modifier, float all) {
        return PaddingModifier2.padding(modifier, all);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return PaddingModifier2.padding(modifier, start, top, end, bottom, 0);
    }

    public static Modifier paddingHV(Modifier modifier, float horizontal, float vertical) {
        return PaddingModifier2.padding(modifier, horizontal, vertical);
    }

    public static Modifier symmetricPadding(Modifier modifier, float horizontal, float vertical) {
        return PaddingModifier2.padding(modifier, horizontal, vertical);
    }

    /**
     * Here, and in the other members that take defaults, the mask is never read. The real
     * default-argument call puts 0 dp in each masked slot, whatever value the caller passed there.
     */
    public static Modifier symmetricPaddingDefaults(Modifier modifier, float horizontal, float vertical, int defaults) {
        return PaddingModifier2.padding(modifier, horizontal, vertical);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int defaults) {
        return PaddingModifier2.padding(modifier, horizontal, vertical);
    }

    public static Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return PaddingModifier2.padding(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return PaddingModifier2.padding(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier paddingOf(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return PaddingModifier2.padding(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier paddingSides(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return PaddingModifier2.padding(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier sidePaddingDefaults(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return PaddingModifier2.padding(modifier, start, top, end, bottom, defaults);
    }

    public static PaddingValues horizontalPaddingValues(int defaults, float horizontal) {
        return PaddingModifier2.create(defaults, horizontal);
    }

    public static Modifier paddingValues(Modifier modifier, PaddingValues padding) {
        return PaddingKt.padding(modifier, padding);
    }
}
