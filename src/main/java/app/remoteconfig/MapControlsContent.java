/*
 * Wraps a setup controller as a two-argument composable lambda whose output depends on switchId.
 * Value 0 always renders SetupScreen with flags derived from 9. Value 1 renders SetupScreen behind
 * a skip check, and any other value renders SetupProgress behind the same check.
 */
package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class MapControlsContent implements Function2 {
    public final int switchId;
    public final MapInitUiState controller;

    /**
     * This constructor always sets switchId to 0 and ignores i; only the three-argument
     * constructor keeps i.
     */
    public MapControlsContent(MapInitUiState mapInitUiState, int i) {
        this.switchId = 0;
        this.controller = mapInitUiState;
    }

    public MapControlsContent(MapInitUiState mapInitUiState, int i, byte b) {
        this.switchId = i;
        this.controller = mapInitUiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (this.switchId) {
            case 0: {
                // The incoming flags are only checked for null here, and composition is never
                // skipped.
                changed.getClass();
                SetupScreenKt.SetupScreen(this.controller, composer, ComposeUtils.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 1: {
                int intValue = changed;
                // Composes unless the two low flag bits equal exactly 2. For example, 6 & 3 = 2
                // skips the group, while 3 & 3 = 3 composes it; a skipped group is passed over
                // with skipToGroupEnd.
                boolean shouldCompose = (intValue & 3) != 2;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(shouldCompose, intValue & 1)) {
                    SetupScreenKt.SetupScreen(this.controller, composer2, 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                int intValue2 = changed;
                boolean shouldCompose = (intValue2 & 3) != 2;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(shouldCompose, intValue2 & 1)) {
                    // SetupProgress gets null as its second argument.
                    SetupScreenKt.SetupProgress(this.controller, null, composer2, 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
