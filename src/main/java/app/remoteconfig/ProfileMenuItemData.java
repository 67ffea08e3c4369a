package app.remoteconfig;

import kotlin.jvm.functions.Function0;

/**
 * Written from its callers (the first commit lacks it): a row of the profile menu (ProfileScreens):
 * its icon and title resources, its accent (null for the plain rows) and what a click does.
 */
public final class ProfileMenuItemData {
    public final int iconRes;
    public final AccentColor accent;
    public final int titleRes;
    public final Function0 onClick;

    public ProfileMenuItemData(int iconRes, AccentColor accent, int titleRes, Function0 onClick) {
        this.iconRes = iconRes;
        this.accent = accent;
        this.titleRes = titleRes;
        this.onClick = onClick;
    }
}
