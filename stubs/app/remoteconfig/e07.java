package app.remoteconfig;

import androidx.compose.ui.Modifier;

/**
 * Stand-in for an obfuscated name: R8's copy of foundation-layout's size modifiers (Dp as plain
 * floats, which Java can't pass to the real, mangled members): {@code m} size, {@code o} size of a
 * width and height, {@code e} fillMaxWidth of a fraction; each hands on to Sizes.
 */
public final class e07 {
    private e07() {
    }

    public static Modifier m(Modifier modifier, float size) {
        return Sizes.size(modifier, size);
    }

    public static Modifier o(Modifier modifier, float width, float height) {
        return Sizes.size(modifier, width, height);
    }

    public static Modifier e(Modifier modifier, float fraction) {
        return Sizes.fillMaxWidth(modifier, fraction);
    }
}
