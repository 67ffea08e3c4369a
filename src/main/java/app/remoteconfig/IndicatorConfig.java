package app.remoteconfig;

import androidx.compose.runtime.Composer;
import com.ne.services.android.navigation.testapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (RouteOverviewComponents.routeTitles, R8 kind 6; missing from the first
 * commit): the content of the route's save button, the save icon filled when the route is saved
 * (it has a saved route id) and outlined when not, as the car app's route details show it.
 */
public final class IndicatorConfig implements Function2 {
    public final boolean saved;
    public final int kind;

    public IndicatorConfig(boolean saved, int kind, byte marker) {
        this.saved = saved;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Default mask 12: the modifier and the tint (LocalContentColor) are Icon's defaults.
            IconImage.icon(this.saved ? R.drawable.save_fill : R.drawable.save_unfill,
                    StringResources.stringResource(composer, R.string.save), null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
