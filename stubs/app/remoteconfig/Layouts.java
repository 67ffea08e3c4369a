package app.remoteconfig;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Stand-in for an invented name: foundation-layout's top and start arrangements (as Arrangements).
 */
public final class Layouts {
    public static final Arrangement.Vertical ARRANGEMENT_TOP = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal ARRANGEMENT_START = Arrangement.INSTANCE.getStart();

    private Layouts() {
    }
}
