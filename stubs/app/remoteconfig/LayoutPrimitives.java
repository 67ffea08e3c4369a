package app.remoteconfig;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Stand-in for an invented name: foundation-layout's top and start arrangements (as Arrangements).
 */
public final class LayoutPrimitives {
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();

    private LayoutPrimitives() {
    }
}
