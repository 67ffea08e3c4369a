/*
 * Composes a dialog from two content objects. The first is passed to alertDialog directly and also
 * wrapped in a lambda, the second only in a lambda, and SheetColors supplies the leading and
 * headline values. Change bits are computed for each argument only when the caller left them
 * unset, and the restart scope re-runs show with the same arguments.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class SheetContent {
    public static final void show(ComposableContent composableContent, ComposableContent composableContent2, Composer composer, int i) {
        int i2;
        composableContent.getClass();
        composableContent2.getClass();
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(874673615);
        // When i has no bits under mask 6, the caller left this argument's state unknown, so this
        // call checks it itself: a changed instance adds 4 and an unchanged one adds 2.
        if ((i & 6) == 0) {
            i2 = (composer2.changedInstance(composableContent) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer2.changedInstance(composableContent2) ? 32 : 16;
        }
        // The body is skipped through skipToGroupEnd when shouldExecute allows it; i2 & 14
        // forwards the first argument's bits to alertDialog.
        if (composer2.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            ComposeHelpers.alertDialog(composableContent, IntUtils.composableLambda(1522773015, new SheetLambda(9, composableContent2), composer2), null, IntUtils.composableLambda(1514774041, new SheetLambda(10, composableContent), composer2), SheetColors.leading, SheetColors.headline, null, null, 0L, 0L, 0L, 0L, null, composer2, (i2 & 14) | 224304, 0, 16324);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SheetRecompose(composableContent, composableContent2, i));
        }
    }
}
