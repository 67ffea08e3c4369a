package app.remoteconfig;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowForwardKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Stand-in for an invented name: a holder of the icons the composables draw, each handed on to the
 * material icons package.
 */
public final class IconKind {
    /** The forward arrow after the onboarding "next" label. */
    public static final ImageVector ARROW = ArrowForwardKt.getArrowForward(Icons.AutoMirrored.Filled.INSTANCE);

    private IconKind() {
    }
}
