package app.remoteconfig;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/**
 * Written from its callers: the initializer that rememberSaveable runs for the purchase sheet's
 * benefits list (OnboardingContentLambda, kind 28): a fresh expanded flag, starting collapsed.
 */
public final class StateInitLambda implements Function0 {
    public final int kind;

    public StateInitLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
