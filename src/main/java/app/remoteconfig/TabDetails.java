package app.remoteconfig;

/**
 * Written from its callers (the first commit lacks it): the place sheet's details tab (PlaceComposables.placeTabs); its
 * title is the tab's name.
 */
public final class TabDetails implements TitledItem {
    public static final TabDetails INSTANCE = new TabDetails();

    private TabDetails() {
    }

    @Override
    public String getTitle() {
        return "Details";
    }
}
