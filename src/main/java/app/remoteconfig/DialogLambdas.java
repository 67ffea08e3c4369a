package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Written from its only caller (R8 lost the bodies): the constant slots that
 * CodecRegistry makes into composable lambdas under fixed keys. The caller hands them nothing to
 * show, so each kind shows nothing (as NoContent), as a plain or a scoped slot.
 */
public final class DialogLambdas implements Function2, Function3 {
    public final int kind;

    public DialogLambdas(int kind) {
        this.kind = kind;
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
