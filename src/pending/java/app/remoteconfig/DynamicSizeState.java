/*
 * ScreenController whose size comes from a provider function kept in a Compose MutableState.
 */
package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class DynamicSizeState extends ScreenController {
    public static final DbHolder SPRING_SPEC = SpringSpecs.create(new ComposableLambdaSwitch(14), new SpringValue(20));
    public final MutableState sizeState;

    public DynamicSizeState(int i, float f, Function0 action4) {
        super(i, f);
        MutableState e;
        // The provider itself, not its result, is held in the state.
        e = androidx.compose.runtime.e.e(action4);
        this.sizeState = e;
    }

    /**
     * Each call reads the state and invokes the current provider, so the size is never cached
     * here.
     */
    @Override // app.remoteconfig.ScreenController
    public final int getSize() {
        // The size is supplied lazily by the stored provider.
        return ((Number) ((Function0) ((MutableState) this.sizeState).getValue()).invoke()).intValue();
    }
}
