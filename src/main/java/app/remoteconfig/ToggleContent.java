package app.remoteconfig;

import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its callers (R8 lost it): content lambdas that show an on/off value in a material3
 * Switch. Kind 9 (ComposableBlock kind 0, the byte only tells the constructor forms apart) is the
 * trailing slot of the toggle list item: the list item itself handles the toggle, so the switch
 * takes no callback of its own. Kind 6 (SearchResultsUi.showSearchBar) is the search bar's toggle
 * surface: the switch shows the toggle and hands a new value to onToggle.
 */
public final class ToggleContent implements Function2 {
    public final boolean checked;
    public final int kind;
    public final Object onToggle;

    public ToggleContent(boolean checked, int kind, byte form) {
        this.checked = checked;
        this.kind = kind;
        this.onToggle = null;
    }

    public ToggleContent(Boolean toggle, Object colors, Object onToggle, int kind) {
        this.checked = toggle;
        this.kind = kind;
        this.onToggle = onToggle;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute((((Integer) changed) & 3) != 2, ((Integer) changed) & 1)) {
            SwitchKt.Switch(this.checked, (Function1) this.onToggle, null, null, false, null, null, c, 0, 124);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
