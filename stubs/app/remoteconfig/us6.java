package app.remoteconfig;

import androidx.compose.ui.Modifier;

/**
 * Stand-in for an obfuscated name: R8's copy of foundation-layout's padding modifiers (Dp as plain
 * floats): {@code A} the same padding on every side, {@code B} a horizontal and vertical padding, {@code E} the four sides with the defaults
 * mask (an omitted side arrives as 0, the real default); each hands on to Paddings.
 */
public final class us6 {
    private us6() {
    }

    public static Modifier A(Modifier modifier, float all) {
        return Paddings.padding(modifier, all);
    }

    public static Modifier B(Modifier modifier, float horizontal, float vertical) {
        return Paddings.paddingSymmetric(modifier, horizontal, vertical);
    }

    public static Modifier E(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return Paddings.padding(modifier, start, top, end, bottom, defaults);
    }
}
