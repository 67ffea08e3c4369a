package app.remoteconfig;

public abstract class Dividers {

    /**
     * Ten "H" characters, as built by repeat.
     */
    public static final String DIVIDER = NumberParserKt.repeat(10, "H");

    /**
     * Two dividers joined by a newline.
     */
    public static final String DOUBLE_DIVIDER = CommonUtils.concatStrings(DIVIDER, "\n", DIVIDER);
}
