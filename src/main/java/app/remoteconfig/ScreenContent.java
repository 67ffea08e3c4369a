/*
 * Restart block for three WeatherScreensKt composables that take (int value, changed flags,
 * Composer, Modifier). When Compose invokes it with a Composer, it calls the one chosen by
 * restartKind with the saved value and modifier. The only constructor sets enabled,
 * enabledZoomToEdges and leadingIconProvider to false or null, so they never influence invoke.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScreenContent implements Function2 {
    /** R8 role of the restart scopes in WeatherScreensKt: 5, 6 or 7; 0 for the screen role below. */
    public final int restartKind;
    public final int value;
    public final Modifier modifier;
    public final int changed;
    public final boolean enabled;
    public final boolean enabledZoomToEdges;
    public final ValueMapper leadingIconProvider;

    /** Restart scope of a WeatherScreensKt composable taking (value, changed, composer, modifier). */
    public ScreenContent(int value, Modifier modifier, int changed, int kind) {
        this.restartKind = kind;
        this.value = value;
        this.modifier = modifier;
        this.changed = changed;
        this.enabled = false;
        this.enabledZoomToEdges = false;
        this.leadingIconProvider = null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.restartKind != 0) {
            // OR-ing 1 into the saved flags sets Compose's force bit, so the re-invoked composable
            // recomposes instead of skipping on unchanged arguments.
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            switch (this.restartKind) {
                case 5:
                    WeatherScreensKt.showLoadingIndicator(this.value, flags, (Composer) obj, this.modifier);
                    break;
                case 6:
                    WeatherScreensKt.showAqiLegend(this.value, flags, (Composer) obj, this.modifier);
                    break;
                // Every nonzero kind that is neither 5 nor 6 lands here, so 7 and any unexpected
                // kind both draw the AQI progress bar.
                default:
                    WeatherScreensKt.showAqiProgressBar(this.value, flags, (Composer) obj, this.modifier);
                    break;
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
