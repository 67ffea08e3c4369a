/*
 * Kotlin zero-argument function that, when invoked, calls getValue on the ResolvedStyleNode's
 * textLayout FontState and returns Unit. The node is held by reference, so textLayout is read at
 * invoke time, not at construction.
 */
package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FontResolutionCallback implements Function0 {
    public final int mode;
    public final ResolvedStyleNode state;

    public FontResolutionCallback(ResolvedStyleNode resolvedStyleNode, int i) {
        this.mode = i;
        this.state = resolvedStyleNode;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both modes act the same: they force the font state to resolve and fail if it was never
        // set.
        switch (this.mode) {
            case 0: {
                FontState fontState = this.state.textLayout;
                // A null textLayout throws the exception that ErrorUtils builds, so no Unit is
                // returned.
                if (fontState == null) {
                    throw ErrorUtils.throwUnsupported("Font resolution state is not set.");
                }
                // The resolved value is discarded; Unit is returned instead.
                fontState.getValue();
                return unit;
            }
            default: {
                FontState fontState = this.state.textLayout;
                if (fontState == null) {
                    throw ErrorUtils.throwUnsupported("Font resolution state is not set.");
                }
                fontState.getValue();
                return unit;
            }
        }
    }
}
