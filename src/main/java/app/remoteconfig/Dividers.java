/*
 * DIVIDER is ten "H" characters, and DOUBLE_DIVIDER is built from two DIVIDERs and a newline by
 * CommonUtils.concatStrings.
 */
package app.remoteconfig;

import kotlin.text.StringsKt;

public abstract class Dividers {

    public static final String DIVIDER = StringsKt.repeat("H", 10);

    public static final String DOUBLE_DIVIDER = CommonUtils.concatStrings(DIVIDER, "\n", DIVIDER);
}
