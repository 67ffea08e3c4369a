/*
 * Packs five flag-driven behaviors into one Function1 and picks one by caseId. Each applies the
 * stored flag to target and to the call's argument. Cases 0 and 2 push the flag into state holders
 * and return a ScopeDisposable bound to the effect scope. Case 1 forwards the flag to a callback,
 * and case 3 writes selection semantics. Any other id hands the list scope and the flag to a
 * Function2.
 */
package app.remoteconfig;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FlagActionLambda implements Function1 {
    public final int caseId;
    public final boolean flag;
    public final Object target;

    /**
     * Always builds the semantics variant (case 3) for a ModeData label pair.
     */
    public FlagActionLambda(boolean selected, ModeData labelPair) {
        this.caseId = 3;
        this.flag = selected;
        this.target = labelPair;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        Object target = this.target;
        switch (this.caseId) {
            case 0:
                Pair pair = (Pair) target;
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                ((BackPressCallback) pair.getFirst()).setEnabled(flag);
                ((BackPressState) pair.getSecond()).update(flag);
                return new ScopeDisposable(scope, pair, 0);
            case 1:
                // The Boolean argument is only unboxed, so a null argument fails with
                // NullPointerException; the callback always gets the stored flag, not the
                // argument.
                Function1 callback = (Function1) target;
                ((Boolean) obj).booleanValue();
                callback.invoke(Boolean.valueOf(flag));
                return unit;
            case 2:
                ToggleController toggleController = (ToggleController) target;
                DisposableEffectScope scope2 = (DisposableEffectScope) obj;
                toggleController.setActive(flag);
                return new ScopeDisposable(scope2, toggleController, 1);
            case 3:
                String[] labels = new String[2];
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                // getClass serves as a null check: a null receiver throws before any semantics are
                // written.
                receiver.getClass();
                SemanticsHelpers.setRole(receiver, 4);
                SemanticsHelpers.setSelected(receiver, flag);
                ModeData labelPair = (ModeData) target;
                labels[0] = labelPair.primaryText;
                labels[1] = labelPair.secondaryText;
                // Null labels are dropped before joining with ", ", so a null secondaryText leaves
                // only primaryText in the content description.
                String joined = ListUtils.joinToString(ArraysKt.filterNotNull(labels), ", ", null, null, null, 62);
                SemanticsHelpers.setContentDescription(receiver, joined);
                return unit;
            // Reached for any caseId outside 0 to 3, which only the second constructor can set.
            default:
                LazyListScope listScope = (LazyListScope) obj;
                listScope.getClass();
                ((Function2) target).invoke(listScope, Boolean.valueOf(flag));
                return unit;
        }
    }

    public FlagActionLambda(Object target, boolean flag, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.flag = flag;
    }
}
