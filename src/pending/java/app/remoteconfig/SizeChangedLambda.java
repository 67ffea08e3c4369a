package app.remoteconfig;

import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.IntSize;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its callers (missing from the first commit): the place sheet's onSizeChanged
 * lambdas. Each stores the measured height (the low half of the packed IntSize) in its int state:
 * kind 1 the sticky header, kind 2 the tab row, kind 3 the sheet.
 */
public final class SizeChangedLambda implements Function1 {
    public final IntState height;
    public final int kind;

    public SizeChangedLambda(IntState height, int kind) {
        this.height = height;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object size) {
        long packed = ((IntSize) size).getPackedValue();
        ((MutableIntState) this.height).setIntValue((int) (packed & 0xffffffffL));
        return Unit.INSTANCE;
    }
}
