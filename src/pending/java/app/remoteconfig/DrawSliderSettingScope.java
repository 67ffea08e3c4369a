package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of RemoteConfigComposables2.drawSliderSetting,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class DrawSliderSettingScope implements Function2 {
    public final String label;
    public final String valueText;
    public final float value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final int steps;
    public final int changed;
    public final int defaults;

    public DrawSliderSettingScope(String label, String valueText, float value, Function1 onValueChange, Modifier modifier, int steps, int changed, int defaults) {
        this.label = label;
        this.valueText = valueText;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.steps = steps;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        RemoteConfigComposables2.drawSliderSetting(label, valueText, value, onValueChange, modifier, steps, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
