package app.remoteconfig;

/**
 * Written from its callers (the first commit lacks it): the place sheet's reviews tab (PlaceComposables.placeTabs); its
 * title is the tab's name.
 */
public final class TabReviews implements TitledItem {
    public static final TabReviews INSTANCE = new TabReviews();

    private TabReviews() {
    }

    @Override
    public String getTitle() {
        return "Reviews";
    }
}
