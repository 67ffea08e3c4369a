/*
 * Toggleable node on bn0 whose W0 fills the config with On or Off from checked, zt6.f, the u68.m
 * state when non-null, and an sk0 action.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function1;

public final class ToggleNode extends bn0 {
    public boolean checked;
    public Function1 onToggle;
    public final ca7 toggleAction;

    public ToggleNode(boolean checked, nw4 interactionSource, xz2 indication, boolean useLocalIndication, boolean enabled, ob6 role, Function1 onToggle) {
        // gk0 captures the constructor's checked value, not the field, so later changes to checked
        // are not seen by it.
        super(interactionSource, indication, useLocalIndication, enabled, null, role, new gk0(onToggle, checked, 2));
        this.checked = checked;
        this.onToggle = onToggle;
        this.toggleAction = new ca7(7, this);
    }

    @Override
    public final void W0(ds6 config) {
        bs6.n(config, this.checked ? vl7.On : vl7.Off);
        bs6.d(config, zt6.f);
        ne state = u68.m(this.checked);
        if (state != null) {
            bs6.g(config, state);
        }
        bs6.c(config, new sk0(config, 1));
    }
}
