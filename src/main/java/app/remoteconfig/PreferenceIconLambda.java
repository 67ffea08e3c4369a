package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (ComposeContentLambda10 case 2, the transit options sheet; R8 lost it):
 * the trailing mark of a route preference's row, a radio button that is on while the options hold
 * that preference.
 */
public final class PreferenceIconLambda implements Function2 {
    public final int kind;
    public final TransitPreference preference;
    public final MutableState options;

    public PreferenceIconLambda(int kind, TransitPreference preference, MutableState options) {
        this.kind = kind;
        this.preference = preference;
        this.options = options;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute((((Integer) changed) & 3) != 2, ((Integer) changed) & 1)) {
            ColorUtils2.optionRadio(((TransitOptions) options.getValue()).preference == preference, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
