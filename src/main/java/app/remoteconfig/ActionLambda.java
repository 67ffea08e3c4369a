/*
 * Supplies the content of a button row as a composable lambda. invoke receives the row scope, the
 * composer and the changed-flags integer, and draws one text label built from the shared formatter
 * and alert state. The kind chosen at construction picks the label: 0 gives the still-on text and
 * any other value gives the yes-off text. Apart from that, both branches are identical.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ActionLambda implements Function3 {
    public final int kind;
    public final TransitAlertFormatter target;
    public final AlertState alertState;

    public ActionLambda(TransitAlertFormatter transitAlertFormatter, AlertState alertState, int i) {
        this.kind = i;
        this.target = transitAlertFormatter;
        this.alertState = alertState;
    }

    @Override
    public final Object invoke(Object $this$BoxAnim, Object object, Object object1) {
        switch (this.kind) {
            case 0:
                RowScope RowScope = (RowScope) $this$BoxAnim;
                Composer Composer = (Composer) object;
                int intValue = (Integer) object1;
                // getClass on the scope throws NullPointerException when it is null, so it acts as
                // a null check before anything is drawn.
                RowScope.getClass();
                Composer composer2 = (Composer) Composer;
                // The changed bits decide whether this group may be skipped. When the composer
                // says it need not run, skipToGroupEnd moves past the stored group so the groups
                // after it stay aligned.
                if (composer2.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The label is read again on every recomposition, so a change in the
                    // alert state shows up the next time this group runs.
                    ComposeRuntime.text(this.target.getStillOnText(this.alertState), null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer2, 0, 24960, 241662);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                RowScope ButtonScope2 = (RowScope) $this$BoxAnim;
                Composer composerArg2 = (Composer) object;
                int intValue2 = (Integer) object1;
                ButtonScope2.getClass();
                Composer composer22 = (Composer) composerArg2;
                if (composer22.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    ComposeRuntime.text(this.target.getYesOffText(this.alertState), null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer22, 0, 24960, 241662);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
