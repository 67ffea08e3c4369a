/*
 * Two fixed key lists built once at class load with LocationClient.of.
 */
package app.remoteconfig;

public abstract class ShapeKeys {
    public static final LocationClient SHAPE_KEYS;
    public static final LocationClient SIZE_AND_STYLE_KEYS;

    static {
        SIZE_AND_STYLE_KEYS = LocationClient.of("", "size", "", "style", "fFamily", "data");
        SHAPE_KEYS = LocationClient.of("shapes");
    }
}
