package app.remoteconfig;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/**
 * Written from its callers (the first commit lacks it): the initial values of LanguagePicker's
 * saveable states. Kind 18 is the search query (empty), kind 19 the tag of the language being
 * previewed (none yet).
 */
public final class InitLambda implements Function0 {
    public final int kind;

    public InitLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object initial = kind == 18 ? "" : null;
        return SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }
}
