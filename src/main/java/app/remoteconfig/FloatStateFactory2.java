package app.remoteconfig;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its callers (the first commit lacks it): R8's merge of RemoteConfigComposables2's
 * remembered lambdas that capture nothing. Kind 2 creates the reveal's saved "shown" flag, starting
 * false; kinds 1 and 3 are the default actions of optional callbacks, which do nothing.
 */
public final class FloatStateFactory2 implements Function0 {
    public final int kind;

    public FloatStateFactory2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 2) {
            return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        }
        return Unit.INSTANCE;
    }
}
