package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of RemoteConfigComposablesKt.AirChipDescription,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class AirChipRecompose implements Function2 {
    public final String label;
    public final String value;
    public final String unit;
    public final Function0 onClick;
    public final Modifier modifier;
    public final String caption;
    public final Integer airQualityIndex;
    public final Function0 onDetailsClick;
    public final int changed;

    public AirChipRecompose(String label, String value, String unit, Function0 onClick, Modifier modifier, String caption, Integer airQualityIndex, Function0 onDetailsClick, int changed) {
        this.label = label;
        this.value = value;
        this.unit = unit;
        this.onClick = onClick;
        this.modifier = modifier;
        this.caption = caption;
        this.airQualityIndex = airQualityIndex;
        this.onDetailsClick = onDetailsClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        RemoteConfigComposablesKt.AirChipDescription(label, value, unit, onClick, modifier, caption, airQualityIndex, onDetailsClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
