/*
 * Recomposition restart shared by two composables: each constructor stores the arguments of one
 * call, InfoCard's or ChipRow's, and chipRow records which one was used. When Compose invokes it
 * with a Composer, it calls that same composable again with the stored arguments. Fields that
 * belong to the other composable stay null or zero and are never read.
 */
package vms.remoteconfig;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.remoteconfig.ComposeUtils;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its callers (ConfigComposablesKt): the restart of InfoCard (kind 2) and of ChipRow, which composes it again with the caller's arguments when a state it read changes.
 */
public final class ComposableRestart implements Function2 {
    public final Integer icon;
    public final String title;
    public final String message;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;
    public final ArrayList items;
    public final int selectedIndex;
    public final Function1 onSelect;
    public final LazyListState state;
    /**
     * Set to true only by the ChipRow constructor, and invoke branches on it alone, so a mismatch
     * would call a composable with the other mode's null arguments.
     */
    public final boolean chipRow;

    public ComposableRestart(Integer icon, String title, String message, Modifier modifier, int changed, int defaults, int kind) {
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.items = null;
        this.selectedIndex = 0;
        this.onSelect = null;
        this.state = null;
        this.chipRow = false;
    }

    public ComposableRestart(ArrayList items, int selectedIndex, Function1 onSelect, Modifier modifier, LazyListState state, int changed) {
        this.icon = null;
        this.title = null;
        this.message = null;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = 0;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.state = state;
        this.chipRow = true;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer c = (Composer) composerObject;
        // The lowest bit forces the body to run under Compose's changed-flag layout; defaults is
        // passed unchanged to InfoCard only, since the ChipRow call takes no defaults mask.
        int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
        if (this.chipRow) {
            ConfigComposablesKt.ChipRow(this.items, this.selectedIndex, this.onSelect, this.modifier, this.state, c, flags);
        } else {
            ConfigComposablesKt.InfoCard(this.icon, this.title, this.message, this.modifier, c, flags, this.defaults);
        }
        return Unit.INSTANCE;
    }
}
