package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The body of a composable slot whose lambda R8 lost and whose caller hands it nothing to show:
 * the slot shows nothing. It serves both a plain slot (composer, changed)
 * and a slot with a receiver scope (scope, composer, changed).
 */
public final class NoContent implements Function2, Function3 {
    public static final NoContent INSTANCE = new NoContent();

    private NoContent() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
