package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of
 * DialComposables.DialSlices, which composes it again with the same arguments.
 */
public final class DialSlicesRestart implements Function2 {
    public final ArrayList actions;
    public final AngleStops stops;
    public final Integer selected;
    public final String selectedLabel;
    public final Modifier modifier;
    public final Integer wearTimeFlashTick;
    public final boolean showWearTimePill;
    public final boolean hideSecondary;
    public final boolean isLive;
    public final Action2 onToggleWearTime;
    public final ComposableContent compassContent;
    public final String primaryIcon;
    public final String secondaryIcon;
    public final int changed;

    public DialSlicesRestart(ArrayList actions, AngleStops stops, Integer selected, String selectedLabel, Modifier modifier,
            Integer wearTimeFlashTick, boolean showWearTimePill, boolean hideSecondary, boolean isLive, Action2 onToggleWearTime,
            ComposableContent compassContent, String primaryIcon, String secondaryIcon, int changed) {
        this.actions = actions;
        this.stops = stops;
        this.selected = selected;
        this.selectedLabel = selectedLabel;
        this.modifier = modifier;
        this.wearTimeFlashTick = wearTimeFlashTick;
        this.showWearTimePill = showWearTimePill;
        this.hideSecondary = hideSecondary;
        this.isLive = isLive;
        this.onToggleWearTime = onToggleWearTime;
        this.compassContent = compassContent;
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        DialComposables.DialSlices(actions, stops, selected, selectedLabel, modifier, wearTimeFlashTick, showWearTimePill,
                hideSecondary, isLive, onToggleWearTime, compassContent, primaryIcon, secondaryIcon, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
