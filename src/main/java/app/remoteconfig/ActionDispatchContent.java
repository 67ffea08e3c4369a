/*
 * Composable content lambda that draws one of several small UIs when invoked with a Composer,
 * chosen by kind, and passes along the stored modifier and action. An instance is fixed at
 * construction: the first constructor gives kind 0, the second takes the kind from its last
 * argument, and invoke only reads the fields.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionDispatchContent implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Function0 action;

    /**
     * Builds the kind 0 instance, which shows the search screen's no-filters message.
     */
    public ActionDispatchContent(Modifier modifier4, Function0 action4, int i) {
        this.kind = 0;
        this.modifier = modifier4;
        this.action = action4;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Modifier modifier4 = this.modifier;
        Function0 action4 = this.action;
        Composer composer = (Composer) composerArg;
        switch (i) {
            case 2:
                AvatarPickerUi.drawAccentBox(ComposeUtils.changedFlags(1), composer, action4, modifier4);
                break;
            case 4:
                IapComposablesKt.actionButton(ComposeUtils.changedFlags(1), composer, action4, modifier4);
                break;
            // Every kind above 4 restarts the IAP container (IapComposablesKt.container makes kind 5).
            case 0:
                SearchResultsUi.showNoFiltersMessage(ComposeUtils.changedFlags(1), composer, action4, modifier4);
                break;
            case 1:
                IapComposablesKt.container(ComposeUtils.changedFlags(1), composer, action4, modifier4);
                break;
            // Kind 3 also lands here, so it draws the same IAP container as kind 1.
            default:
                IapComposablesKt.container(ComposeUtils.changedFlags(1), composer, action4, modifier4);
                break;
        }
        return unit;
    }

    /**
     * Takes the kind from i2, and takes action and modifier in the reverse order of the first
     * constructor.
     */
    public ActionDispatchContent(Function0 action4, Modifier modifier4, int i, int i2) {
        this.kind = i2;
        this.action = action4;
        this.modifier = modifier4;
    }
}
