package app.remoteconfig;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

/**
 * Stand-in for an invented name (vms.remoteconfig.ConfigComposablesKt): material3's ButtonDefaults
 * as its buttons read them: the icon size and spacing (Dimens' lookups), the content padding and the
 * text button's smaller one, the filled tonal button's shape, and its colours over the theme's
 * colours with container and content set (ButtonColorValues).
 */
public final class ButtonMetrics {
    public static final float iconSize = Dimens.iconSize;
    public static final float iconSpacing = Dimens.iconSpacing;
    public static final PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
    public static final PaddingValues compactContentPadding = ButtonDefaults.INSTANCE.getTextButtonContentPadding();

    private ButtonMetrics() {
    }

    public static Shape shape(Composer composer) {
        return ButtonDefaults.INSTANCE.getFilledTonalShape(composer, 6);
    }

    public static ButtonColorValues.TonalColors colors(BorderShape scheme) {
        return new ButtonColorValues.TonalColors(scheme);
    }
}
