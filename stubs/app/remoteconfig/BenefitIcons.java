package app.remoteconfig;

import com.ne.services.android.navigation.testapp.R;

/**
 * Stand-in for an invented name: drawable ids that R8 gathered into one holder, here the profile
 * menu's icons (ProfileScreens.ProfileMenu), each the app's drawable of the same subject.
 */
public final class BenefitIcons {
    public static final int savedPlacesIcon = R.drawable.saved_places;
    public static final int offlineMapsIcon = R.drawable.omn_ic_download_for_offline;
    public static final int compassIcon = R.drawable.omn_ic_explore;
    public static final int shareLocationIcon = R.drawable.omn_ic_share;
    public static final int pairDeviceIcon = R.drawable.omn_ic_smartphone;
    public static final int communityIcon = R.drawable.omn_ic_public;
    public static final int trackerAppIcon = R.drawable.ic_live_update_tracker;
    public static final int mapsApiIcon = R.drawable.omn_ic_map;
    public static final int settingsIcon = R.drawable.ic_settings_24;
    public static final int deleteAccountIcon = R.drawable.delete;
    /** The onboarding's done panel (ScreenContentLambda3 case 11): the app's check-circle drawable. */
    public static final int doneIcon = R.drawable.omn_ic_check_circle;

    private BenefitIcons() {
    }
}
