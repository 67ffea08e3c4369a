/*
 * Restart callback that re-invokes a composable with its captured arguments when Compose
 * recomposes it. Kind 0 calls renderPrimary with a ComposeStateHolder, and any other kind calls
 * renderSecondary with a SecondaryState.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeHandler implements Function2 {
    public final int kind;
    public final Object receiver;
    public final long seed;
    public final String tag;
    public final int value;
    public final ComposeValue variant;
    public final int changedFlags;

    public RecomposeHandler(Object obj, String str, ComposeValue composeValue, long j, int i, int i2, int i3) {
        this.kind = i3;
        this.receiver = obj;
        this.tag = str;
        this.variant = composeValue;
        this.seed = j;
        this.value = i;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.value;
        Object target = this.receiver;
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                // OR-ing in 1 sets the bit that OnboardStepContent passes to shouldExecute as its
                // force flag, before the value goes through updateChangedFlags. The second
                // argument is only null-checked.
                int i2 = i | 1;
                ComposableRenderer.renderPrimary((ComposeStateHolder) target, this.tag, this.variant, this.seed, (Composer) obj, ChangedFlags.updateChangedFlags(i2), this.changedFlags);
                return unit;
            default:
                ((Integer) obj2).getClass();
                int i3 = i | 1;
                ComposableRenderer.renderSecondary((SecondaryState) target, this.tag, this.variant, this.seed, (Composer) obj, ChangedFlags.updateChangedFlags(i3), this.changedFlags);
                return unit;
        }
    }
}
