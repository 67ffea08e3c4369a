/*
 * Stateless singleton whose modify appends a RangeValueElement, wrapping the second modifier, to
 * the end of the first.
 */
package app.remoteconfig;

import androidx.compose.ui.Modifier;

public final class PassThroughTransformer implements ModifierExtensions {
    public static final PassThroughTransformer INSTANCE = new PassThroughTransformer();

    public final Modifier modify(Modifier modifier4, Modifier rangeValue) {
        return modifier4.then(new RangeValueElement(rangeValue));
    }
}
