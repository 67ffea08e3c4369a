/*
 * Holds the arguments of one of two composable lambdas over the same highlight card, chosen by
 * kind when it is built. One constructor fills the card's accent roles, for drawing the card's
 * content. The other fills the modifier and changed word, for rerunning HighlightCard. invoke
 * reads kind to take one of the two paths and always returns Unit.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): RemoteConfigComposablesKt.HighlightCard's
 * two lambdas. Kind 2 is the card's content (HighlightCardBody: the title, the body and the two
 * buttons it is handed); kind 3 recomposes HighlightCard with the arguments of the last call.
 */
public final class HighlightCardLambda implements Function2 {
    public final int kind;
    public final OmnAccentRoles roles;
    public final String title;
    public final String body;
    public final String primaryLabel;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final String secondaryLabel;
    public final Modifier modifier;
    public final int changed;

    /**
     * Content-path constructor: modifier stays null and changed stays 0, because that path never
     * reads them.
     */
    public HighlightCardLambda(OmnAccentRoles roles, Function0 onSecondary, String title, String body, Function0 onPrimary,
            String primaryLabel, String secondaryLabel, int kind) {
        this.kind = kind;
        this.roles = roles;
        this.onSecondary = onSecondary;
        this.title = title;
        this.body = body;
        this.onPrimary = onPrimary;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.modifier = null;
        this.changed = 0;
    }

    /**
     * Restart-path constructor: roles stays null, because HighlightCard is handed no roles here
     * and works out its own.
     */
    public HighlightCardLambda(String title, String body, String primaryLabel, Function0 onPrimary, Function0 onSecondary,
            String secondaryLabel, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.roles = null;
        this.title = title;
        this.body = body;
        this.primaryLabel = primaryLabel;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.secondaryLabel = secondaryLabel;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = ((Integer) changedArg).intValue();
        // Only kind 3 restarts. Every other kind, not just 2, falls through to the content path.
        if (this.kind == 3) {
            // Setting bit 0 of the saved changed word (changed | 1) forces this rerun to recompose
            // instead of skipping.
            RemoteConfigComposablesKt.HighlightCard(title, body, primaryLabel, onPrimary, onSecondary, secondaryLabel,
                    modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // Bits 0–1 of flags equal to 2 mean no argument changed, so the composer may skip. Bit
            // 0 set forces execution. For example, flags 2 gives shouldExecute(false, 0).
            HighlightCardBodyKt.HighlightCardBody(roles, title, body, primaryLabel, onPrimary, secondaryLabel, onSecondary,
                    composer, 0);
        } else {
            // Skipping keeps the composition's group structure intact without drawing anything
            // again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
