package app.remoteconfig;

import com.ne.services.android.navigation.testapp.R;

/**
 * Written for an invented name: the resource ids that R8 gathered into one holder for the
 * profile screen's app bar tabs (ScreenContentLambda3 case 18): the map tab, the offline maps tab
 * (its action is the bar's offline maps click; the icon and title the profile menu gives the same
 * entry) and the profile tab. The profile icon is a placeholder drawable.
 */
public final class ModeTabResources {
    public static final int mapTabIcon = R.drawable.omn_ic_map;
    public static final int mapTabLabel = R.string.settings_section_map;
    public static final int middleTabIcon = BenefitIcons.offlineMapsIcon;
    public static final int middleTabLabel = R.string.text_title_OfflineMaps;
    public static final int profileTabIcon = R.drawable.omn_ic_person;
    public static final int profileTabLabel = R.string.omn_profile_title;

    private ModeTabResources() {
    }
}
