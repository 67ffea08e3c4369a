package app.remoteconfig;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.Pair;

/**
 * The disposal of FlagActionLambda's effects: kind 0 turns off the back callback and its state
 * that case 0 set, kind 1 the toggle that case 2 set, when the effect leaves the composition.
 */
public final class ScopeDisposable implements DisposableEffectResult {
    public final DisposableEffectScope scope;
    public final Object target;
    public final int kind;

    public ScopeDisposable(DisposableEffectScope scope, Object target, int kind) {
        this.scope = scope;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind == 0) {
            Pair pair = (Pair) target;
            ((BackPressCallback) pair.getFirst()).setEnabled(false);
            ((BackPressState) pair.getSecond()).update(false);
        } else {
            ((ToggleController) target).setActive(false);
        }
    }
}
