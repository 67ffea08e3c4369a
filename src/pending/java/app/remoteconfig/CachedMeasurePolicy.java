/*
 * Layout node that measures its child and reports the child's size and the constraints to
 * measureFn. It then passes the value and key it gets back to the measurer. Lookahead passes reuse
 * the earlier report until reset clears the measured flag.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Constraints;
import kotlin.collections.MapsKt;
import androidx.compose.ui.layout.MeasureScope;

public final class CachedMeasurePolicy extends Modifier.Node implements MeasurePolicy {
    public ComposeHost2 measurer;
    public Function2 measureFn;
    public Orientation state;
    public boolean measured;

    @Override
    public final void reset() {
        this.measured = false;
    }

    @Override
    public final AnimationFrame measure(MeasureScope receiver, Measurable measurable, long param) {
        ParamHolder placeable = measurable.measure(param);
        if (!receiver.isLookingAhead() || !this.measured) {
            // Width goes in the high 32 bits and height in the low 32 bits; for example, 100 by 50
            // packs to (100 << 32) | 50.
            long packedValue = ((((long) placeable.width) << 32) | ((long) (placeable.height & 4294967295L)));
            ValuePair resultPair = (ValuePair) this.measureFn.invoke(new PackedSize2(packedValue), new Constraints(param));
            ValueFactory result = (ValueFactory) resultPair.first;
            Object jobKey = resultPair.second;
            this.measurer.update(result, jobKey);
            this.measured = true;
        }
        // Every path leaves measured true, so the next lookahead pass skips measureFn.
        this.measured = !receiver.isLookingAhead() && !this.measured ? false : true;
        int width = placeable.width;
        int height = placeable.height;
        TaskDispatcher3 callback = new TaskDispatcher3(receiver, this, placeable, 13);
        return receiver.layout(width, height, MapsKt.emptyMap(), callback);
    }
}
