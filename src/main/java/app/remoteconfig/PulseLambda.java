package app.remoteconfig;

import androidx.compose.animation.core.Animatable;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (the first commit lacks it; RemoteConfigComposables2.drawPulsingIcon's
 * alpha provider, kind 23): the pulse background's alpha, read from the pulse animation it is handed.
 */
public final class PulseLambda implements Function0 {
    public final int kind;
    public final Animatable pulse;

    public PulseLambda(int kind, Animatable pulse) {
        this.kind = kind;
        this.pulse = pulse;
    }

    @Override
    public final Object invoke() {
        return pulse.getValue();
    }
}
