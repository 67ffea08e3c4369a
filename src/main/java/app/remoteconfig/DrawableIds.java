package app.remoteconfig;

import com.ne.services.android.navigation.testapp.R;

/**
 * Written from its callers: drawable ids that R8 inlined, under the names the decompiled code reads
 * them by (vms.remoteconfig.ConfigComposablesKt: a chip's check badge, the info and warning notes).
 */
public final class DrawableIds {
    public static final int checkIcon = R.drawable.omn_ic_check;
    public static final int infoIcon = R.drawable.ic_info_24;
    public static final int warningIcon = R.drawable.ic_warning_24;
    /** The weather screen's wind arrow (WeatherScreensKt), turned to the wind's direction. */
    public static final int ic_arrow = R.drawable.direction_arrow;
    /** RemoteConfigComposables2.drawPulsingIcon's icon (its drawable was lost: a placeholder, omn_ic_pulse). */
    public static final int pulseIcon = R.drawable.omn_ic_pulse;
    /** The place sheet's coordinates row (ComposeLambdaDispatcher2 case 3): the app's location pin, as its address row. */
    public static final int icLocationPin = R.drawable.omn_ic_location_on;

    private DrawableIds() {
    }
}
