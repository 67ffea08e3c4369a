package app.remoteconfig;

/**
 * Written from its callers (the first commit lacks it): the place sheet's first tab (PlaceComposables.placeTabs); its
 * title is the tab's name.
 */
public final class TabOverview implements TitledItem {
    public static final TabOverview INSTANCE = new TabOverview();

    private TabOverview() {
    }

    @Override
    public String getTitle() {
        return "Overview";
    }
}
