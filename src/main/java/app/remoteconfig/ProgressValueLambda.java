package app.remoteconfig;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (missing from the first commit): the progress that the setup top bar's
 * linear progress indicator reads each frame, the current value of the animated progress state
 * (kind 2; R8's index of the merged lambda, not read).
 */
public final class ProgressValueLambda implements Function0 {
    public final State progress;
    public final int kind;

    public ProgressValueLambda(State progress, int kind) {
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return (Float) progress.getValue();
    }
}
