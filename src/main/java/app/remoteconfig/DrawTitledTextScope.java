/*
 * Serves as the recompose callback for two different composables. The constructor used picks a
 * role, 0 for drawTitledText and 1 for drawOptionListItem, and invoke replays the matching call
 * with the stored arguments. Fields that the chosen role does not use stay at zero or null and are
 * never read for that role.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its callers (missing from the first commit): the restart lambda of RemoteConfigComposables2.drawTitledText and RemoteConfigComposables2.drawOptionListItem,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given). Each constructor is one role.
 */
public final class DrawTitledTextScope implements Function2 {
    /**
     * Private and written only by the two constructors, so it is always 0 or 1.
     */
    private final int role;
    public final String title;
    public final Modifier modifier;
    public final String subtitle;
    public final String description;
    public final FlowLayout layout;
    public final int textAlign;
    public final int changed;
    public final int defaults;
    public final int iconRes;
    public final List options;
    public final int selectedIndex;
    public final Function1 onSelect;
    public final int position;

    public DrawTitledTextScope(String title, Modifier modifier, String subtitle, String description, FlowLayout layout, int textAlign, int changed, int defaults) {
        this.role = 0;
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.description = description;
        this.layout = layout;
        this.textAlign = textAlign;
        this.changed = changed;
        this.defaults = defaults;
        // Java requires every final field to be assigned in each constructor, so the option-list
        // fields get empty values here.
        this.iconRes = 0;
        this.options = null;
        this.selectedIndex = 0;
        this.onSelect = null;
        this.position = 0;
    }

    public DrawTitledTextScope(int iconRes, String title, List options, int selectedIndex, Function1 onSelect, int position, Modifier modifier, String subtitle, int changed) {
        this.role = 1;
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.description = null;
        this.layout = null;
        this.textAlign = 0;
        this.changed = changed;
        // Set to 0 because drawOptionListItem takes no defaults mask; for this role only changed
        // is passed on.
        this.defaults = 0;
        this.iconRes = iconRes;
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.position = position;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (role == 0) {
            RemoteConfigComposables2.drawTitledText(title, modifier, subtitle, description, layout, textAlign, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        } else if (role == 1) {
            // Unlike role 0, this call passes no defaults. changed still gets bit 0 set, so 2
            // becomes 3.
            RemoteConfigComposables2.drawOptionListItem(iconRes, title, options, selectedIndex, onSelect, position, modifier, subtitle, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
