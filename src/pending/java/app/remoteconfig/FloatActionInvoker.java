/*
 * Compose callback that draws TransitComposablesKt.LeaveInLabel with the stored amount, passing
 * updateChangedFlags(1) rather than the incoming changed value; the constructor's int is not kept.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class FloatActionInvoker implements Function2 {
    public final float amount;

    public FloatActionInvoker(int i, float f) {
        this.amount = f;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        uw0 composer = (uw0) composerArg;
        ((Integer) changedArg).intValue();
        TransitComposablesKt.LeaveInLabel(this.amount, composer, ComposeUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
