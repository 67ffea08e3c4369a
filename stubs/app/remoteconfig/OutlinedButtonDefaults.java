package app.remoteconfig;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

/**
 * Stand-in for an invented name (vms.remoteconfig.ConfigComposablesKt): material3's outlined button
 * shape and its colours with container and content set (ButtonColorValues); the mask leaves the
 * disabled colours at their defaults.
 */
public final class OutlinedButtonDefaults {
    private OutlinedButtonDefaults() {
    }

    public static Shape shape(Composer composer) {
        return ButtonDefaults.INSTANCE.getOutlinedShape(composer, 6);
    }

    public static ButtonColors colors(long container, long content, Composer composer, int defaults) {
        return ButtonColorValues.outlined(container, content);
    }
}
