package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (RemoteConfigComposablesKt.LoadingIndicator; missing from the first
 * commit): the round surface's content, the progress it is given as a circular indicator in the
 * theme's secondary colour over the palette's track colour.
 */
public final class ProgressContent implements Function2 {
    public final float progress;
    public final long trackColor;
    public final long progressColor;

    public ProgressContent(float progress, long trackColor, long progressColor) {
        this.progress = progress;
        this.trackColor = trackColor;
        this.progressColor = progressColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            CircularProgressAdapter.circular(this.progress, this.progressColor, this.trackColor, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
