/*
 * Layout block that measures its child with constraints copied from the incoming ones. It then
 * lays out at the incoming width and height with no alignment lines, placing the child through
 * PlaceableBlock with the stored offset.
 */
package app.remoteconfig;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;

public final class SizedLayoutBlock implements Function3 {
    public final long offset;

    public SizedLayoutBlock(long j) {
        this.offset = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyLayoutScope lazyLayoutScope = (LazyLayoutScope) obj;
        Measurable measurable = (Measurable) obj2;
        long j = ((PackedConstraints) obj3).value;
        ParamHolder placeable = measurable.measure(PackedConstraints.copy(j, 0, 0, 0, 0, 10));
        return lazyLayoutScope.layout(PackedConstraints.width(j), PackedConstraints.height(j), MapsKt.emptyMap(), new PlaceableBlock(placeable, this.offset, 1));
    }
}
