/*
 * Compose lambda with two behaviours chosen by the kind field, both drawing
 * TransitNavScreens.TransitHeaderContainer for the held state. Kind 0 treats its second argument
 * as change flags and may skip. Any other kind always draws with Modifier2.INSTANCE.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda8 implements Function2 {
    public final int kind;
    public final TransitNavState state;

    public ComposeLambda8(TransitNavState transitNavState) {
        this.kind = 0;
        this.state = transitNavState;
    }

    // Constructor for the second lambda variant
    public ComposeLambda8(TransitNavState transitNavState, int unused) {
        this.kind = 1;
        this.state = transitNavState;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.kind) {
            case 0: {
                int flags = (Integer) b;
                // The value is false only when the low two bits equal 2. For example, flags 2
                // gives false and lets the composer skip, while flags 0 or 3 gives true.
                boolean canSkip = (flags & 3) != 2;
                Composer composer = (Composer) a;
                TransitNavState state = this.state;
                if (composer.shouldExecute(canSkip, flags & 1)) {
                    TransitNavScreens.TransitHeaderContainer(state, null, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) b).getClass();
                int flags2 = ComposeUtils.updateChangedFlags(9);
                Composer composer2 = (Composer) a;
                Modifier modifier = Modifier2.INSTANCE;
                TransitNavState state2 = this.state;
                TransitNavScreens.TransitHeaderContainer(state2, modifier, composer2, flags2);
                return Unit.INSTANCE;
            }
        }
    }
}
