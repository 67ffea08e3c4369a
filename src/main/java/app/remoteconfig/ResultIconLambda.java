package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The icon slot of ContributeUi's result dialog: the outcome's badge in the dialog's accent (green
 * after a success, red after a failure), a check circle for a success and the error glyph otherwise.
 */
public final class ResultIconLambda implements Function2 {
    public final boolean success;
    public final AccentColor accent;

    public ResultIconLambda(boolean success, AccentColor accent) {
        this.success = success;
        this.accent = accent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            RemoteConfigComposablesKt.IconBadge(success ? IconKind.DEFAULT : IconKind.errorIcon, accent,
                    Modifier2.INSTANCE, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
