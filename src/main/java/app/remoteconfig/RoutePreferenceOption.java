package app.remoteconfig;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Written from its callers (the first commit lacks it; RoutePreferencesPanel builds it under the
 * name RouteOptionItem, the route options list reads it under this one): a row of the route
 * preferences, its icon (labelRes, which the row draws first), its title, the selected value among
 * its values, and what choosing a value does.
 */
public final class RoutePreferenceOption {
    public final int labelRes;
    public final int titleRes;
    public final String selected;
    public final List values;
    public final Function1 onChange;

    public RoutePreferenceOption(int labelRes, int titleRes, String selected, List values, Function1 onChange) {
        this.labelRes = labelRes;
        this.titleRes = titleRes;
        this.selected = selected;
        this.values = values;
        this.onChange = onChange;
    }
}
