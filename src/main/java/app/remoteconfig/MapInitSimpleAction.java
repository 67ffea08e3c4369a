/*
 * Defines a closed set of ten named map set-up action values, each a shared constant that callers
 * compare by reference and print by its name.
 */
package app.remoteconfig;

/** The map set-up actions that carry no data, one instance each. */
public final class MapInitSimpleAction extends MapInitAction {
    public static final MapInitSimpleAction SKIP = new MapInitSimpleAction("SKIP");
    public static final MapInitSimpleAction DISMISS = new MapInitSimpleAction("DISMISS");
    public static final MapInitSimpleAction CLOSE = new MapInitSimpleAction("CLOSE");
    public static final MapInitSimpleAction DISMISS_AVAILABLE_REGION_DIALOG = new MapInitSimpleAction("DISMISS_AVAILABLE_REGION_DIALOG");
    public static final MapInitSimpleAction CLEAN_OUTDATED_REGIONS = new MapInitSimpleAction("CLEAN_OUTDATED_REGIONS");
    public static final MapInitSimpleAction CHECK_MAP_DEFAULT_UPDATE = new MapInitSimpleAction("CHECK_MAP_DEFAULT_UPDATE");
    public static final MapInitSimpleAction DOWNLOAD_BASE_FILE = new MapInitSimpleAction("DOWNLOAD_BASE_FILE");
    public static final MapInitSimpleAction DOWNLOAD_REGION_FILE = new MapInitSimpleAction("DOWNLOAD_REGION_FILE");
    public static final MapInitSimpleAction CHECK_FONT_FILE = new MapInitSimpleAction("CHECK_FONT_FILE");
    public static final MapInitSimpleAction CLEAR_DOWNLOAD_CODE = new MapInitSimpleAction("CLEAR_DOWNLOAD_CODE");

    public final String name;

    /**
     * Private, so the ten constants above are the only instances; equals is not overridden, so two
     * actions match only when they are the same constant.
     */
    private MapInitSimpleAction(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Gives the name passed at construction; for example, DOWNLOAD_REGION_FILE prints as
        // "DOWNLOAD_REGION_FILE".
        return name;
    }
}
