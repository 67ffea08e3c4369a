package app.remoteconfig;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its callers (the first commit lacks it): R8's merge of lambdas without captures.
 * Kinds 1, 6 and 7 are remembered default actions of optional callbacks (RemoteConfigUiKt's sheet
 * dismiss, RemoteConfigComposables' row click and message action), which do nothing; kind 8 creates
 * the saved "expanded" flag of RemoteConfigComposables' tag list, starting collapsed. The other kinds
 * (composition-local defaults, IapComposablesKt's, the remote config manager's) are not written yet.
 */
public final class SpecFactory implements Function0 {
    public final int kind;

    public SpecFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
            case 6:
            case 7:
                return Unit.INSTANCE;
            case 8:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            default:
                throw new IllegalStateException("SpecFactory kind " + this.kind + " is not written");
        }
    }
}
