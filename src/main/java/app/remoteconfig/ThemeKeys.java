/*
 * Holds four composable lambdas built once, when the class initializes, each wrapping a
 * TransitNavComposable2 of kind 23 to 26 under a fixed integer key.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ThemeKeys {
    public static final Function2 keyFour;
    public static final Function2 keyFive;
    public static final Function2 keySix;
    public static final Function2 keySeven;

    static {
        TransitNavComposable2 transitNavComposable24 = new TransitNavComposable2(23);
        // The false argument creates the lambda untracked; keys must stay stable, since Compose
        // uses them to match the lambda across compositions.
        keyFour = ComposableLambdaKt.composableLambdaInstance(-122970908, false, transitNavComposable24);
        TransitNavComposable2 transitNavComposable25 = new TransitNavComposable2(24);
        keyFive = ComposableLambdaKt.composableLambdaInstance(949427339, false, transitNavComposable25);
        TransitNavComposable2 transitNavComposable26 = new TransitNavComposable2(25);
        keySix = ComposableLambdaKt.composableLambdaInstance(-1615810754, false, transitNavComposable26);
        TransitNavComposable2 transitNavComposable27 = new TransitNavComposable2(26);
        keySeven = ComposableLambdaKt.composableLambdaInstance(883194191, false, transitNavComposable27);
    }
}
