package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The app's R8-merged label lambdas of this name, whose bodies R8 lost (written by the lead's
 * decision on lost lambdas): kind 7 a selectable chip's label (ComposableLambda), kind 8 the mode
 * switcher button's label (RemoteConfigUiKt.ModeSwitcher). The library lambda decompiled under the
 * same name is ComposeContentLambda2.library.java.
 */
public final class ComposeContentLambda2 implements Function2 {
    public final int kind;
    public final Object value;
    public final boolean selected;

    public ComposeContentLambda2(ModeData modeData, boolean selected, int kind) {
        this.kind = kind;
        this.value = modeData;
        this.selected = selected;
    }

    public ComposeContentLambda2(boolean selected, Chip chip, int kind) {
        this.kind = kind;
        this.value = chip;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (this.kind == 7) {
                LostLabels.chipLabel((Chip) this.value, composer, 0);
            } else {
                LostLabels.modeLabel((ModeData) this.value, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
