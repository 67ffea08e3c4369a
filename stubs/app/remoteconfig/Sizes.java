package app.remoteconfig;

import androidx.compose.ui.Modifier;

/**
 * Stand-in for an invented name: foundation-layout's size modifiers as the search sheet and the
 * transit explore screen call them (Dp as float), handed on to PaddingUtils; {@code FillMaxSize} and
 * {@code fillHeight} are the full-size and full-height modifiers.
 */
public final class Sizes {
    public static final Modifier FillMaxSize = PaddingUtils.FILL_MAX_SIZE;
    public static final Modifier fillHeight = PaddingUtils.FILL_MAX_HEIGHT;

    private Sizes() {
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return PaddingUtils.fillMaxWidth(modifier, fraction);
    }

    public static Modifier height(Modifier modifier, float height) {
        return PaddingUtils.height(modifier, height);
    }

    public static Modifier width(Modifier modifier, float width) {
        return PaddingUtils.width(modifier, width);
    }

    public static Modifier size(Modifier modifier, float size) {
        return PaddingUtils.size(modifier, size);
    }

    public static Modifier size(Modifier modifier, float width, float height) {
        return PaddingUtils.size(modifier, width, height);
    }
}
