package app.remoteconfig;

import androidx.compose.ui.Modifier;

/**
 * Stand-in for R8's copy of foundation-layout's size modifiers (R8 named it e07; Dp as plain floats,
 * which Java can't pass to the real, mangled members): size, size of a width and height, and
 * fillMaxWidth of a fraction; each hands on to Sizes.
 */
public final class LayoutSizes {
    private LayoutSizes() {
    }

    public static Modifier size(Modifier modifier, float size) {
        return Sizes.size(modifier, size);
    }

    public static Modifier size(Modifier modifier, float width, float height) {
        return Sizes.size(modifier, width, height);
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return Sizes.fillMaxWidth(modifier, fraction);
    }
}
