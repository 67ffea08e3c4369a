package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (ComposeContentLambda10 case 2, the transit options sheet; R8 lost it):
 * the trailing switch of the "direct only" row, on while the options ask for direct routes.
 */
public final class DirectIconLambda implements Function2 {
    public final MutableState options;
    public final int kind;

    public DirectIconLambda(MutableState options, int kind) {
        this.options = options;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute((((Integer) changed) & 3) != 2, ((Integer) changed) & 1)) {
            ColorUtils2.optionSwitch(((TransitOptions) options.getValue()).directOnly, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
