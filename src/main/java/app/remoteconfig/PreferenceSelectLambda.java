package app.remoteconfig;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (ComposeContentLambda10 case 2, the transit options sheet; R8 lost it): a
 * route preference's row sets the options' preference to it.
 */
public final class PreferenceSelectLambda implements Function0 {
    public final int kind;
    public final TransitPreference preference;
    public final MutableState options;

    public PreferenceSelectLambda(int kind, TransitPreference preference, MutableState options) {
        this.kind = kind;
        this.preference = preference;
        this.options = options;
    }

    @Override
    public Object invoke() {
        // 111 keeps every field but the preference.
        options.setValue(TransitOptions.copy((TransitOptions) options.getValue(), null, null, 0, false, preference, null, null, 111));
        return Unit.INSTANCE;
    }
}
