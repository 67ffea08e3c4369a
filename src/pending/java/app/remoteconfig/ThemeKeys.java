package app.remoteconfig;

import kotlin.jvm.functions.Function2;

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
        keyOne = new Function2(transitNavComposable2, false, -1717801416);
        TransitNavComposable2 transitNavComposable22 = new TransitNavComposable2(21);
        keyTwo = new Function2(transitNavComposable22, false, -2095781818);
        TransitNavComposable2 transitNavComposable23 = new TransitNavComposable2(22);
        keyThree = new Function2(transitNavComposable23, false, -1445528685);
        TransitNavComposable2 transitNavComposable24 = new TransitNavComposable2(23);
        keyFour = new Function2(transitNavComposable24, false, -122970908);
        TransitNavComposable2 transitNavComposable25 = new TransitNavComposable2(24);
        keyFive = new Function2(transitNavComposable25, false, 949427339);
        TransitNavComposable2 transitNavComposable26 = new TransitNavComposable2(25);
        keySix = new Function2(transitNavComposable26, false, -1615810754);
        TransitNavComposable2 transitNavComposable27 = new TransitNavComposable2(26);
        keySeven = new Function2(transitNavComposable27, false, 883194191);
    }
}
