/*
 * Publishes one shared community category, built from the community string resource, the community
 * icon kind, a pink accent and a true flag.
 */
package app.remoteconfig;

import com.ne.services.android.navigation.testapp.R;

public final class CommunityCategory extends CategoryBase {
    public static final CommunityCategory INSTANCE = new CommunityCategory(R.string.community, IconKind.community, AccentColor.Pink, true);

    public CommunityCategory(int i, int i1, AccentColor accentColor, boolean z) {
        super(i, i1, accentColor, z);
    }
}
