package app.remoteconfig;

import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.IntSize;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its callers (missing from the first commit): the place sheet's onSizeChanged
 * lambdas. Each stores the measured height (the low half of the packed IntSize) in its int state:
 * kind 1 the sticky header, kind 2 the tab row, kind 3 the sheet. Kind 11 (ComposeScreensKt's
 * dropdown field) stores the measured width (the high half) in its state instead.
 */
public final class SizeChangedLambda implements Function1 {
    public final IntState height;
    public final int kind;

    public final MutableState width;

    public SizeChangedLambda(IntState height, int kind) {
        this.height = height;
        this.width = null;
        this.kind = kind;
    }

    public SizeChangedLambda(MutableState width, int kind) {
        this.height = null;
        this.width = width;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object size) {
        long packed = ((IntSize) size).getPackedValue();
        if (this.kind == 11) {
            this.width.setValue((int) (packed >> 32));
            return Unit.INSTANCE;
        }
        ((MutableIntState) this.height).setIntValue((int) (packed & 0xffffffffL));
        return Unit.INSTANCE;
    }
}
