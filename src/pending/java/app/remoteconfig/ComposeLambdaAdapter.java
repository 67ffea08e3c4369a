/*
 * Restart lambda for Compose that picks its render target by kind. The (content, enabled, ...)
 * constructor sets kind 1, which calls SlotComposables2; the (enabled, content, ...) constructor
 * sets kind 0, which calls SlotComposables. Both pass the same captured arguments.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda that re-invokes a content composable with updated change flags. */
public final class ComposeLambdaAdapter implements Function2 {
    public final int kind;
    public final Function0 content;
    public final boolean enabled;
    public final int changedBits;
    public final int changedBits2;

    public ComposeLambdaAdapter(Function0 content, boolean enabled, int changedBits, int changedBits2) {
        kind = 1;
        this.content = content;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changedBits2 = this.changedBits2;
        int changedBits = this.changedBits;
        boolean enabled = this.enabled;
        Function0 content = this.content;
        Composer handle = (Composer) composer;
        switch (kind) {
            case 0:
                // OR-ing 1 sets the lowest bit, the one SearchScreenLambda reads as forced, before
                // updateChangedFlags. changedBits2 passes through unchanged, and invoke's own
                // changed argument is ignored.
                SlotComposables.render(ComposeUtils.updateChangedFlags(changedBits | 1), changedBits2, handle, content, enabled);
                return unit;
            default:
                SlotComposables2.render(ComposeUtils.updateChangedFlags(changedBits | 1), changedBits2, handle, content, enabled);
                return unit;
        }
    }

    public ComposeLambdaAdapter(boolean enabled, Function0 content, int changedBits, int changedBits2) {
        kind = 0;
        this.enabled = enabled;
        this.content = content;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }
}
