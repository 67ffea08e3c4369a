package app.remoteconfig;

/**
 * The map's own tile sources, as settings: the tile server's URL with the path suffix that follows
 * each tile's coordinates, and the 3D building tiles' URL (UrlUtils sets them). Empty means the
 * map's default sources.
 */
public final class CustomUrlConfig {
    public static String customTileUrl = "";
    public static String tilePathSuffix = "";
    public static String customBuildingUrl = "";

    private CustomUrlConfig() {
    }
}
