package app.remoteconfig;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Fixed composable entries built once in the static block; each pairs one TransitNavComposable2
 * variant with its own key number.
 */
public abstract class ThemeKeys {
    public static final Function2 keyOne;
    public static final Function2 keyTwo;
    public static final Function2 keyThree;
    public static final Function2 keyFour;
    public static final Function2 keyFive;
    public static final Function2 keySix;
    public static final Function2 keySeven;

    static {
        TransitNavComposable2 transitNavComposable2 = new TransitNavComposable2(20);
        keyOne = ComposableLambdaKt.composableLambdaInstance(-1717801416, false, transitNavComposable2);
        TransitNavComposable2 transitNavComposable22 = new TransitNavComposable2(21);
        keyTwo = ComposableLambdaKt.composableLambdaInstance(-2095781818, false, transitNavComposable22);
        TransitNavComposable2 transitNavComposable23 = new TransitNavComposable2(22);
        keyThree = ComposableLambdaKt.composableLambdaInstance(-1445528685, false, transitNavComposable23);
        TransitNavComposable2 transitNavComposable24 = new TransitNavComposable2(23);
        keyFour = ComposableLambdaKt.composableLambdaInstance(-122970908, false, transitNavComposable24);
        TransitNavComposable2 transitNavComposable25 = new TransitNavComposable2(24);
        keyFive = ComposableLambdaKt.composableLambdaInstance(949427339, false, transitNavComposable25);
        TransitNavComposable2 transitNavComposable26 = new TransitNavComposable2(25);
        keySix = ComposableLambdaKt.composableLambdaInstance(-1615810754, false, transitNavComposable26);
        TransitNavComposable2 transitNavComposable27 = new TransitNavComposable2(26);
        keySeven = ComposableLambdaKt.composableLambdaInstance(883194191, false, transitNavComposable27);
    }
}
