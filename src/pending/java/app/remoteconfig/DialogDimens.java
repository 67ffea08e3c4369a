/*
 * Holds a minimum touch size of 40f, set once when the class is initialized.
 */
package app.remoteconfig;

public abstract class DialogDimens {
    public static final float minTouchSize;

    static {
        ThemeHolder1 themeHolder1 = Dimens.DEFAULT;
        minTouchSize = 40.0f;
    }
}
