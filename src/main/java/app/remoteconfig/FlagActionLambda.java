package app.remoteconfig;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Single-argument callback that applies the stored flag to target in the way chosen by caseId.
 */
public final class FlagActionLambda implements Function1 {
    public final int caseId;
    public final boolean flag;
    public final Object target;

    /**
     * This constructor always selects case 3, the semantics setup for a labeled item.
     */
    public FlagActionLambda(boolean z, ModeData labelPair) {
        this.caseId = 3;
        this.flag = z;
        this.target = labelPair;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean z = this.flag;
        Object obj2 = this.target;
        switch (this.caseId) {
            case 0:
                Pair pair = (Pair) obj2;
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                ((BackPressCallback) pair.getFirst()).setEnabled(z);
                ((BackPressState) pair.getSecond()).update(z);
                // The returned disposable ties the enabled state to the scope's lifetime.
                return new ScopeDisposable(scope, pair, 0);
            case 1:
                Function1 resultCallback2 = (Function1) obj2;
                ((Boolean) obj).booleanValue();
                resultCallback2.invoke(Boolean.valueOf(z));
                return unit;
            case 2:
                ToggleController toggleController = (ToggleController) obj2;
                DisposableEffectScope scope2 = (DisposableEffectScope) obj;
                toggleController.setActive(z);
                return new ScopeDisposable(scope2, toggleController, 1);
            case 3:
                String[] labels = new String[2];
                SemanticsPropertyReceiver resultCallback5 = (SemanticsPropertyReceiver) obj;
                resultCallback5.getClass();
                SemanticsHelpers.setRole(resultCallback5, 4);
                SemanticsHelpers.setSelected(resultCallback5, z);
                ModeData labelPair = (ModeData) obj2;
                labels[0] = labelPair.primaryText;
                labels[1] = labelPair.secondaryText;
                // Null labels are dropped before joining, so one missing label yields just the
                // other, with no stray separator.
                String joined = ListUtils.joinToString(ArraysKt.filterNotNull(labels), ", ", null, null, null, 62);
                SemanticsHelpers.setContentDescription(resultCallback5, joined);
                return unit;
            default:
                LazyListScope futureHelpers = (LazyListScope) obj;
                futureHelpers.getClass();
                ((Function2) obj2).invoke(futureHelpers, Boolean.valueOf(z));
                return unit;
        }
    }

    public FlagActionLambda(Object obj, boolean z, int i) {
        this.caseId = i;
        this.target = obj;
        this.flag = z;
    }
}
