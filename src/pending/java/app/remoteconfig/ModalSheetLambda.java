/*
 * Captures the arguments of one DatabaseUtils2.render call so it can be run again as a
 * two-argument composable lambda, replaying the stored values with the Composer it is given.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModalSheetLambda
extends BaseFunction
implements Function2 {
    public final LongRangeCalculator alignment;
    public final int changed;
    public final int flags;
    public final String key;
    public final Object label;
    public final Modifier modifier;
    public final Function1 onRelease;
    public final Function1 onUpdate;
    public final Function2 shape;

    public ModalSheetLambda(Object object, Modifier modifier, Function1 resultCallback2, LongRangeCalculator longRangeCalculator, String string, Function1 resultCallback22, Function2 composableContent2, int n, int n2) {
        this.label = object;
        this.modifier = modifier;
        this.onUpdate = resultCallback2;
        this.alignment = longRangeCalculator;
        this.key = string;
        this.onRelease = resultCallback22;
        this.shape = composableContent2;
        this.flags = n;
        this.changed = n2;
        super(2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // Bit 0 is set on the stored flags before ComposeUtils.wrapInt, so 6 becomes 7, while
        // changed is passed through untouched.
        int n = ComposeUtils.wrapInt(this.flags | 1);
        int changed = this.changed;
        DatabaseUtils2.render(this.label, this.modifier, this.onUpdate, this.alignment, this.key, this.onRelease, this.shape, composer, n, changed);
        return Unit.INSTANCE;
    }
}
