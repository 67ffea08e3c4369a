package app.remoteconfig;

import android.content.Context;

import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.WeatherResponse;

public final class WeatherComposable implements SuspendFunction3 {
    public final Context context;
    public final Action4 onClose;
    public final ResultCallback2 onItemClick;
    public final Action4 onRefresh;
    public final Action4 onRetry;
    public final Action4 onSettings;
    public final boolean showDetails;
    public final String cityName;
    public final UnitSystem units;
    public final WeatherResponse weather;

    public WeatherComposable(Context context, WeatherResponse weather, String cityName, Action4 onRefresh, Action4 onRetry, Action4 onSettings, Action4 onClose, ResultCallback2 onItemClick, UnitSystem units, boolean showDetails) {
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
        ThemeValues2 insets = (ThemeValues2) scope;
        Composer composer = (Composer) composerObject;
        int changed = ((Integer) flags).intValue();
        if ((changed & 0x6) == 0) {
            changed |= ((Composer2) composer).changed(insets) ? 4 : 2;
        }
        boolean shouldRun = (changed & 0x13) != 18;
        Composer2 composer2 = (Composer2) composer;
        if (composer2.shouldExecute(changed & 0x1, shouldRun)) {
            Modifier4 modifier = LoadState.asModifier(PaddingModifier2.padding(PaddingUtils.FILL, LoadState.currentPadding(composer2), 0.0F, 2));
            ColorScheme2 contentPadding = new ColorScheme2(16.0F, insets.getTopPadding() + 4.0F, 16.0F, insets.getBottomPadding() + 24.0F);
            SpacedArrangement arrangement = new SpacedArrangement(12.0F, true, new Logger3(15));
            boolean invalid = composer2.changedInstance(this.weather)
                    | composer2.changed(this.cityName)
                    | composer2.changedInstance(this.units)
                    | composer2.changed(this.onRefresh)
                    | composer2.changedBoolean(this.showDetails)
                    | composer2.changed(this.onRetry)
                    | composer2.changedInstance(this.context)
                    | composer2.changed(this.onSettings)
                    | composer2.changed(this.onClose);
            // The remembered callback is rebuilt only when one of its inputs changed.
            Object callback = composer2.rememberedValue();
            if (invalid || callback == RememberSentinel.EMPTY) {
                callback = new WeatherPanelCallback(this.context, this.weather, this.cityName, this.onRetry, this.onRefresh, this.onSettings, this.onClose, this.onItemClick, this.units, this.showDetails);
                composer2.updateRememberedValue(callback);
            }
            IntUtils.composeContent(modifier, null, contentPadding, arrangement, null, null, false, null, (ResultCallback2) callback, composer2, 0, 490);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
