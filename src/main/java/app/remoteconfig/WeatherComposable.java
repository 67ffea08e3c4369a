/*
 * A composable content lambda that lays out the weather screen as a lazy list inside the given
 * insets. Compose calls invoke with the PaddingValues, the Composer and the change flags. It
 * either skips when nothing relevant changed, or builds padding and spacing and hands the list a
 * remembered WeatherPanelCallback made from the captured weather data and handlers.
 */
package app.remoteconfig;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.WeatherResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class WeatherComposable implements Function3 {
    public final Context context;
    public final Function0 onClose;
    public final Function1 onItemClick;
    public final Function0 onRefresh;
    public final Function0 onRetry;
    public final Function0 onSettings;
    public final boolean showDetails;
    public final String cityName;
    public final WeatherUiState units;
    public final WeatherResponse weather;

    public WeatherComposable(Context context, WeatherResponse weather, String cityName, Function0 onRefresh, Function0 onRetry, Function0 onSettings, Function0 onClose, Function1 onItemClick, WeatherUiState units, boolean showDetails) {
        this.weather = weather;
        this.cityName = cityName;
        this.units = units;
        this.onRefresh = onRefresh;
        this.showDetails = showDetails;
        this.onRetry = onRetry;
        this.context = context;
        this.onSettings = onSettings;
        this.onClose = onClose;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object flags) {
        PaddingValues insets = (PaddingValues) scope;
        Composer composer = (Composer) composerObject;
        int changed = ((Integer) flags).intValue();
        // When bits 0x6 are clear, the caller has not said whether the insets changed, so the
        // composer is asked; 4 records a change and 2 records none.
        if ((changed & 0x6) == 0) {
            changed |= ((Composer) composer).changed(insets) ? 4 : 2;
        }
        // Skipping is allowed only when the masked flags equal 18: insets unchanged (2), bit 0x10
        // set and bit 0x1 clear. For example, changed 18 gives false and changed 4 gives true.
        boolean shouldRun = (changed & 0x13) != 18;
        Composer composer2 = (Composer) composer;
        if (composer2.shouldExecute(shouldRun, changed & 0x1)) {
            Modifier modifier = PaddingUtils.FILL;
            // Padding is 16 on both sides, the top inset plus 4 and the bottom inset plus 24; e.g.
            // a bottom inset of 48 yields 72.
            ColorScheme2 contentPadding = new ColorScheme2(16.0F, PaddingReads.top(insets) + 4.0F, 16.0F, PaddingReads.bottom(insets) + 24.0F);
            Arrangement.HorizontalOrVertical arrangement = SpacedArrangements.spacedBy(12.0F);
            // Uses | rather than || so every check runs on each pass and the composer's recorded
            // comparisons stay in the same order.
            boolean invalid = composer2.changedInstance(this.weather)
                    | composer2.changed(this.cityName)
                    | composer2.changedInstance(this.units)
                    | composer2.changed(this.onRefresh)
                    | composer2.changed(this.showDetails)
                    | composer2.changed(this.onRetry)
                    | composer2.changedInstance(this.context)
                    | composer2.changed(this.onSettings)
                    | composer2.changed(this.onClose);
            // The remembered callback is rebuilt only when one of its inputs changed.
            Object callback = composer2.rememberedValue();
            if (invalid || callback == Composer.Companion.getEmpty()) {
                callback = new WeatherPanelCallback(this.context, this.weather, this.cityName, this.onRetry, this.onRefresh, this.onSettings, this.onClose, this.onItemClick, this.units, this.showDetails);
                composer2.updateRememberedValue(callback);
            }
            IntUtils.lazyList(modifier, null, contentPadding, arrangement, null, null, false, null, (Function1) callback, composer2, 0, 490);
        } else {
            // Nothing is emitted again; the output from the last run is reused.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
