package app.remoteconfig;

import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (missing from the first commit): the side effect of AnimatedSlotContent
 * (NavigationMapScreen's sheet drag handle), rebuilt when the state, the flag or the offset changes:
 * the offset just computed (the kept maximum while the sheet stays expanded) goes into the
 * remembered float state, so the next composition starts from it.
 */
public final class OffsetCallback implements Function0 {
    public final MutableFloatState state;
    public final boolean keepMaximum;
    public final float offset;

    public OffsetCallback(MutableFloatState state, boolean keepMaximum, float offset) {
        this.state = state;
        this.keepMaximum = keepMaximum;
        this.offset = offset;
    }

    @Override
    public final Object invoke() {
        this.state.setFloatValue(this.offset);
        return Unit.INSTANCE;
    }
}
