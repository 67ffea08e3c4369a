// Members of ThemeKeys that no code in the tree reads; kept unchanged until a reader is found.
// member keyOne, keyTwo, keyThree (static fields and their initialisers: TransitNavComposable2 kinds 20, 21, 22), read nowhere
    public static final Function2 keyOne;
    public static final Function2 keyTwo;
    public static final Function2 keyThree;
        TransitNavComposable2 transitNavComposable2 = new TransitNavComposable2(20);
        keyOne = ComposableLambdaKt.composableLambdaInstance(-1717801416, false, transitNavComposable2);
        TransitNavComposable2 transitNavComposable22 = new TransitNavComposable2(21);
        keyTwo = ComposableLambdaKt.composableLambdaInstance(-2095781818, false, transitNavComposable22);
        TransitNavComposable2 transitNavComposable23 = new TransitNavComposable2(22);
        keyThree = ComposableLambdaKt.composableLambdaInstance(-1445528685, false, transitNavComposable23);
