package app.remoteconfig;

/**
 * Written from its caller (PlaceSelectionView: the search view's private access key beside the
 * public search key): the app's access token setting.
 */
public final class SearchAccessProvider {
    private SearchAccessProvider() {
    }

    public static String get() {
        return AccessTokenProvider.getAccessToken();
    }
}
