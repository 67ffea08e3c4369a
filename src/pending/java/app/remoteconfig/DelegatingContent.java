/*
 * Adapts a call to TransitExploreKt.transitLineContent into a Function2 of Composer and flags,
 * passing the six captured values through unchanged.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DelegatingContent implements Function2 {
    public final int kind;
    public final TransitLine state;
    public final TransitLineDetails reporter;
    public final Function1 onDismiss;
    public final Function1 onConfirm;
    public final Function1 onCancel;
    public final ComposableContent content;

    public DelegatingContent(TransitLine state, TransitLineDetails reporter, Function1 onDismiss,
                             Function1 onConfirm, Function1 onCancel, ComposableContent content, int kindC, int kind) {
        // kind only selects the switch branch in invoke.
        this.kind = kind;
        this.state = state;
        this.reporter = reporter;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Unit result = Unit.INSTANCE;
        // Both branches make the same call with the same arguments, so the value of kind does not
        // change what is drawn.
        switch (this.kind) {
            case 0: {
                Composer comp = (Composer) composer;
                ((Integer) flags).getClass();
                // The change flags passed on come from the constant 9, not from the incoming
                // flags, so every call reports the same change state.
                int changed = ComposeUtils.updateChangedFlags(9);
                TransitExploreKt.transitLineContent(this.state,
                        this.reporter,
                        this.onDismiss,
                        this.onConfirm,
                        this.onCancel,
                        this.content,
                        comp,
                        changed);
                return result;
            }
            default: {
                Composer comp = (Composer) composer;
                ((Integer) flags).getClass();
                // Same call and flags as the first branch.
                int changed = ComposeUtils.updateChangedFlags(9);
                TransitExploreKt.transitLineContent(this.state,
                        this.reporter,
                        this.onDismiss,
                        this.onConfirm,
                        this.onCancel,
                        this.content,
                        comp,
                        changed);
                return result;
            }
        }
    }
}
