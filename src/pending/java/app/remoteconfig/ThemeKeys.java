package app.remoteconfig;

/**
 * Fixed composable entries built once in the static block; each pairs one TransitNavComposable2
 * variant with its own key number.
 */
public abstract class ThemeKeys {
    public static final ComposableContent2 keyOne;
    public static final ComposableContent2 keyTwo;
    public static final ComposableContent2 keyThree;
    public static final ComposableContent2 keyFour;
    public static final ComposableContent2 keyFive;
    public static final ComposableContent2 keySix;
    public static final ComposableContent2 keySeven;

    static {
        TransitNavComposable2 transitNavComposable2 = new TransitNavComposable2(20);
        keyOne = new ComposableContent2(transitNavComposable2, false, -1717801416);
        TransitNavComposable2 transitNavComposable22 = new TransitNavComposable2(21);
        keyTwo = new ComposableContent2(transitNavComposable22, false, -2095781818);
        TransitNavComposable2 transitNavComposable23 = new TransitNavComposable2(22);
        keyThree = new ComposableContent2(transitNavComposable23, false, -1445528685);
        TransitNavComposable2 transitNavComposable24 = new TransitNavComposable2(23);
        keyFour = new ComposableContent2(transitNavComposable24, false, -122970908);
        TransitNavComposable2 transitNavComposable25 = new TransitNavComposable2(24);
        keyFive = new ComposableContent2(transitNavComposable25, false, 949427339);
        TransitNavComposable2 transitNavComposable26 = new TransitNavComposable2(25);
        keySix = new ComposableContent2(transitNavComposable26, false, -1615810754);
        TransitNavComposable2 transitNavComposable27 = new TransitNavComposable2(26);
        keySeven = new ComposableContent2(transitNavComposable27, false, 883194191);
    }
}
