package app.remoteconfig;

import com.ne.services.android.navigation.testapp.R;

/**
 * Written for an invented name: drawable ids that R8 gathered into one holder, here the
 * onboarding map set-up's option icons (ComposeSwitchLambda case 23: the map theme and text size
 * pickers), each the app's drawable of the same subject.
 */
public final class OnboardIcons {
    public static final int mapTheme = R.drawable.ic_theme_icon;
    public static final int themeAuto = R.drawable.ic_baseline_brightness_auto_24;
    public static final int themeDay = R.drawable.ic_wb_sunny_black_24dp;
    public static final int themeNight = R.drawable.ic_halfmoon;
    public static final int textSize = R.drawable.omn_ic_text_fields;

    private OnboardIcons() {
    }
}
