package app.remoteconfig;

/**
 * Written from its callers (the first commit lacks it): the place sheet's photos tab (PlaceComposables.placeTabs); its
 * title is the tab's name.
 */
public final class TabPhotos implements TitledItem {
    public static final TabPhotos INSTANCE = new TabPhotos();

    private TabPhotos() {
    }

    @Override
    public String getTitle() {
        return "Photos";
    }
}
