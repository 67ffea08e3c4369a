/*
 * Holds every argument of one optionPickerSheet call so the composer can run that call again when
 * its scope is invalidated. It keeps the picker's icon, title, options, selection, expanded flag,
 * three callbacks and modifier exactly as they were passed. invoke replays them with only the
 * changed bits adjusted.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of RemoteConfigComposables.optionPickerSheet,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class OptionPickerRestart implements Function2 {
    public final int iconRes;
    public final String title;
    public final ArrayList options;
    public final int selectedIndex;
    public final boolean expanded;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final Modifier modifier;
    /**
     * These are the caller's changed bits from that call, not the bits of the restart.
     */
    public final int changed;

    public OptionPickerRestart(int iconRes, String title, ArrayList options, int selectedIndex, boolean expanded, Function0 onClick, Function0 onDismiss, Function1 onSelect, Modifier modifier, int changed) {
        this.iconRes = iconRes;
        this.title = title;
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.expanded = expanded;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets bit 0, which forces the recomposed call to run rather than skip, so
        // changed 0 becomes 1. updateChangedFlags then adapts the other bits for a restart.
        RemoteConfigComposables.optionPickerSheet(iconRes, title, options, selectedIndex, expanded, onClick, onDismiss, onSelect, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
