/*
 * Holds every argument of one titleAndSubtitle call as a final field, set once by the constructor.
 * Each invoke replays that call with the same values in the same order. The first invoke argument
 * is cast to Composer and the second is ignored.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of PagerComponents.titleAndSubtitle,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class TitleSubtitleBlock implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean titleOnly;
    public final Function0 buttons;
    public final int stepCount;
    public final int iconOrder;
    public final Modifier statusStyle;
    public final Integer actionSheetLabel;
    public final String progressDescription;
    public final String selectedIndex;
    /**
     * The caller's changed bits; invoke never passes them on as stored but always through
     * updateChangedFlags.
     */
    public final int changed;

    public TitleSubtitleBlock(String title, String subtitle, boolean titleOnly, Function0 buttons, int stepCount, int iconOrder, Modifier statusStyle, Integer actionSheetLabel, String progressDescription, String selectedIndex, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.titleOnly = titleOnly;
        this.buttons = buttons;
        this.stepCount = stepCount;
        this.iconOrder = iconOrder;
        this.statusStyle = statusStyle;
        this.actionSheetLabel = actionSheetLabel;
        this.progressDescription = progressDescription;
        this.selectedIndex = selectedIndex;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing 1 sets bit 0, the bit Compose reads as a forced recompose, so the restarted call
        // is not skipped. For example, a stored 6 becomes 7 before updateChangedFlags adjusts the
        // rest.
        PagerComponents.titleAndSubtitle(title, subtitle, titleOnly, buttons, stepCount, iconOrder, statusStyle, actionSheetLabel, progressDescription, selectedIndex, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
