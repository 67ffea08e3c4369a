/*
 * Builds six composable lambda singletons once, when the class is initialized, so every use shares
 * the same instances. Each wraps a block from one of three lambda classes, told apart by the small
 * integer passed to its constructor, and each carries its own fixed key.
 */
package app.remoteconfig;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DefaultSpecs {
    public static final ComposableLambda FIELD_A_SPEC = ComposableLambdaKt.composableLambdaInstance(-1231848468, false, new TransitNavComposable2(29));
    public static final ComposableLambda FIELD_B_SPEC = ComposableLambdaKt.composableLambdaInstance(-1511420812, false, new ComposableLambdaSwitch(2));
    public static final ComposableLambda FIELD_C_SPEC = ComposableLambdaKt.composableLambdaInstance(-1966719420, false, new ComposableLambdaSwitch(3));
    public static final ComposableLambda FIELD_D_SPEC = ComposableLambdaKt.composableLambdaInstance(-1366764241, false, new ComposableLambdaSwitch(4));
    public static final ComposableLambda FIELD_E_SPEC = ComposableLambdaKt.composableLambdaInstance(-1839649984, false, new ComposeSlotLambda2(0));
    public static final ComposableLambda FIELD_F_SPEC = ComposableLambdaKt.composableLambdaInstance(-341649511, false, new ComposeSlotLambda2(1));
}
