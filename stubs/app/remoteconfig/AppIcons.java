package app.remoteconfig;

import com.ne.services.android.navigation.testapp.R;

/**
 * Stand-in for an invented name: the drawable ids of the app's icons that R8 gathered into one
 * holder, under the names the screens read. The my-location button shows searching while there is
 * no fix, the location icon once located, and the navigation arrow while following.
 */
public final class AppIcons {
    public static final int openInNew = R.drawable.omn_ic_open_in_new;
    public static final int myLocationOff = R.drawable.omn_ic_location_searching;
    public static final int myLocation = R.drawable.omn_ic_my_location;
    public static final int myLocationTracking = R.drawable.omn_ic_near_me;
    /** The back and retry buttons of the wear connection dialog. */
    public static final int back = R.drawable.omn_ic_arrow_back;
    public static final int refresh = R.drawable.omn_ic_refresh;
    /** The wear connection dialog's install-on-watch button (the app's wear drawable, as IconKind.watch). */
    public static final int watch = R.drawable.wear_open_app;
    /** A close or delete button (ContentLambda8: a row's delete, the transit explore sheet's close). */
    public static final int close = R.drawable.omn_ic_close;
    /** The quick-access menu's tracker app entry (TrackerAppEntry): the tracker drawable, as BenefitIcons. */
    public static final int tracker = R.drawable.ic_live_update_tracker;
    /** The permission screen's location and notification rows (DispatchLambda3 kind 6). */
    public static final int pinIcon = R.drawable.omn_ic_location_on;
    public static final int bellIcon = R.drawable.omn_ic_notifications_active;

    private AppIcons() {
    }
}
