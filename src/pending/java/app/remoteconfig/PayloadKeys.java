/*
 * Builds one shared LocationClient from six short key strings when the class is first loaded.
 */
package app.remoteconfig;

public abstract class PayloadKeys {
    public static final LocationClient keys;

    static {
        keys = LocationClient.of("s", "e", "o", "nm", "m", "hd");
    }
}
