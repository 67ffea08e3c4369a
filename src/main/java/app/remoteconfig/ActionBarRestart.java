/*
 * Holds every argument of one DialComposables.DialActionBar call, so the composer can run that
 * call again when its scope is invalidated. invoke replays the captured values into the composer
 * it is handed, so each field must hold exactly what the original call received.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of
 * DialComposables.DialActionBar, which composes it again with the same arguments.
 */
public final class ActionBarRestart implements Function2 {
    public final Modifier modifier;
    public final boolean left;
    public final Integer bottomPad;
    public final String startValue;
    public final String endLabel;
    public final String dialContributorText;
    public final String dialWearTimeText;
    public final Function0 iconSections;
    public final Function0 modifierStart;
    public final Function0 modifierEnd;
    /**
     * The changed bits of the captured call, reused unchanged on every restart.
     */
    public final int changed;

    public ActionBarRestart(Modifier modifier, boolean left, Integer bottomPad, String startValue, String endLabel,
            String dialContributorText, String dialWearTimeText, Function0 iconSections, Function0 modifierStart,
            Function0 modifierEnd, int changed) {
        this.modifier = modifier;
        this.left = left;
        this.bottomPad = bottomPad;
        this.startValue = startValue;
        this.endLabel = endLabel;
        this.dialContributorText = dialContributorText;
        this.dialWearTimeText = dialWearTimeText;
        this.iconSections = iconSections;
        this.modifierStart = modifierStart;
        this.modifierEnd = modifierEnd;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The low bit is set before updateChangedFlags so the replayed call counts as forced. The
        // second invoke argument is not read, because the restart takes its flags only from the
        // captured value.
        DialComposables.DialActionBar(modifier, left, bottomPad, startValue, endLabel, dialContributorText, dialWearTimeText,
                iconSections, modifierStart, modifierEnd, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
