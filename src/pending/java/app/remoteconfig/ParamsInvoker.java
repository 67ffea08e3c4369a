/*
 * Wraps the arguments of a ParamsView.render call so it can be run later as a two-argument
 * function taking a Composer; each invoke renders again with the same captured values.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamsInvoker implements Function2 {
    public final boolean divider;
    public final ValueMapper enabled;
    public final boolean leading;
    public final ValueSupplier onClick;
    public final ValueSupplier style;
    public final int changedFlags;

    public ParamsInvoker(boolean divider, ValueMapper enabled, boolean leading, ValueSupplier onClick, ValueSupplier style, int changedFlags) {
        this.divider = divider;
        this.enabled = enabled;
        this.leading = leading;
        this.onClick = onClick;
        this.style = style;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int flags = RecomposeFlags.update(changedFlags | 1);
        ParamsView.render(divider, enabled, this.leading, onClick, style, composer, flags);
        return Unit.INSTANCE;
    }
}
