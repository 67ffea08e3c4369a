/*
 * Defines one shared contribution category style. It passes its string resource, icon kind, orange
 * accent and a false flag up to CategoryBase.
 */
package app.remoteconfig;

import com.ne.services.android.navigation.testapp.R;

public final class ContributionStyle extends CategoryBase {
    public static final ContributionStyle CONTRIBUTION = new ContributionStyle(R.string.contribution, IconKind.CONTRIBUTION, AccentColor.Orange, false);

    public ContributionStyle(int stringRes, int iconId, AccentColor accentColor, boolean z) {
        super(stringRes, iconId, accentColor, z);
    }
}
