package app.remoteconfig;

import android.content.Context;

import com.ne.services.android.navigation.testapp.Utility;

/**
 * Written from its callers (RouteFindingView and PlaceSelectionView error reports, where it is
 * also called ReportTokenProvider): the token that a report to the app's server carries, the
 * app's access token.
 */
public final class TokenGenerator {
    private TokenGenerator() {
    }

    public static String getToken(Context context) {
        return Utility.getAppAccessToken(context);
    }
}
