/*
 * Builds six shared composable lambdas once, when the class initializes. Each wraps a lambda
 * object chosen by a small integer and is registered under its own fixed integer key. The false
 * flag marks each one as untracked. Callers read these constants instead of creating new lambda
 * instances.
 */
package app.remoteconfig;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class EncoderConfigs {
    public static final ComposableLambda TRANSIT_NAV_CONTENT = ComposableLambdaKt.composableLambdaInstance(-1231848468, false, new TransitNavComposable2(29));

    public static final ComposableLambda SWITCH_CONTENT_2 = ComposableLambdaKt.composableLambdaInstance(-1511420812, false, new ComposableLambdaSwitch(2));

    public static final ComposableLambda SWITCH_CONTENT_3 = ComposableLambdaKt.composableLambdaInstance(-1966719420, false, new ComposableLambdaSwitch(3));

    public static final ComposableLambda SWITCH_CONTENT_4 = ComposableLambdaKt.composableLambdaInstance(-1366764241, false, new ComposableLambdaSwitch(4));

    public static final ComposableLambda SLOT_CONTENT_0 = ComposableLambdaKt.composableLambdaInstance(-1839649984, false, new ComposeSlotLambda2(0));

    public static final ComposableLambda SLOT_CONTENT_1 = ComposableLambdaKt.composableLambdaInstance(-341649511, false, new ComposeSlotLambda2(1));
}
