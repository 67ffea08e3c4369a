package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (PlaceComposables.PlaceDetailsSheet, kind 6; missing from the first
 * commit): the default of the sheet's onDismiss when the caller leaves it out, which does nothing.
 */
public final class EmptyActionLambda implements Function0 {
    public final int kind;

    public EmptyActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
