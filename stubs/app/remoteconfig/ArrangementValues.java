package app.remoteconfig;

import androidx.compose.foundation.layout.Arrangement;

/** Stand-in for an invented name: fields holding foundation-layout's Arrangement.Top and Arrangement.Start. */
public final class ArrangementValues {
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();

    private ArrangementValues() {
    }
}
