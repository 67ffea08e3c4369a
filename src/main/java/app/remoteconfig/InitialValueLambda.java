package app.remoteconfig;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (R8 lost the lambda class: ComposeContentLambda case 0, kinds 26 and 27, the
 * debug route card's origin and destination fields): the initial value of a field's saveable text
 * state, an empty text.
 */
public final class InitialValueLambda implements Function0 {
    public final int kind;

    public InitialValueLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    }
}
