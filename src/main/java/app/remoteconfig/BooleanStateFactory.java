package app.remoteconfig;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (missing from the first commit): the initial values of the launcher's
 * language prompt flags that ComposableLambda case 0 keeps with rememberSaveable. Kind 0 is whether
 * the prompt shows (the start destination is the language screen); kind 1 is whether it was
 * dismissed (it starts dismissed on any other destination).
 */
public final class BooleanStateFactory implements Function0 {
    public final int kind;
    public final boolean languageScreen;

    public BooleanStateFactory(int kind, boolean languageScreen) {
        this.kind = kind;
        this.languageScreen = languageScreen;
    }

    @Override
    public Object invoke() {
        boolean initial = kind == 0 ? languageScreen : !languageScreen;
        return SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }
}
