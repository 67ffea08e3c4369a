package app.remoteconfig;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (RemoteConfigComposables2.drawSelectionListItem's supporting slot; missing
 * from the first commit): the options drawn by OptionChoices.segmentedOptions, with the option icons
 * that the row's caller hands in (ComposeSwitchLambda's theme icons).
 */
public final class OptionsContentLambda implements Function2 {
    public final List icons;
    public final List options;
    public final int selectedIndex;
    public final Function1 onSelect;
    public final String subtitle;
    public final FiniteAnimationSpec spec;

    public OptionsContentLambda(List icons, List options, int selectedIndex, Function1 onSelect, String subtitle, FiniteAnimationSpec spec) {
        this.icons = icons;
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.subtitle = subtitle;
        this.spec = spec;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            OptionChoices.segmentedOptions(this.icons, this.options, this.selectedIndex, this.onSelect, this.subtitle, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
