/*
 * A one-argument callback that casts its input to a draw scope and sets that scope's alpha from
 * two fixed constructor values, returning Unit.
 */
package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets draw alpha, forcing full opacity while visible.
 */
public final class SetAlphaAction implements Function1 {
    public final float alpha;
    public final boolean visible;

    public SetAlphaAction(final float alpha, final boolean visible) {
        this.visible = visible;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(final Object o) {
        final DrawScope2 drawScope2 = (DrawScope2)o;
        // getClass throws NullPointerException on a null argument before any alpha is set.
        drawScope2.getClass();
        // The stored alpha only applies when visible is false, e.g. alpha 0.4 with visible true
        // still draws at 1.0.
        drawScope2.setAlpha(this.visible ? 1.0f : this.alpha);
        return Unit.INSTANCE;
    }
}
