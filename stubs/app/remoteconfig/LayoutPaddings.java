package app.remoteconfig;

import androidx.compose.ui.Modifier;

/**
 * Stand-in for R8's copy of foundation-layout's padding modifiers (R8 named it us6; Dp as plain
 * floats): the same padding on every side, a horizontal and vertical padding, and the four sides
 * with the defaults mask (an omitted side arrives as 0, the real default); each hands on to
 * Paddings.
 */
public final class LayoutPaddings {
    private LayoutPaddings() {
    }

    public static Modifier padding(Modifier modifier, float all) {
        return Paddings.padding(modifier, all);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return Paddings.paddingSymmetric(modifier, horizontal, vertical);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return Paddings.padding(modifier, start, top, end, bottom, defaults);
    }
}
