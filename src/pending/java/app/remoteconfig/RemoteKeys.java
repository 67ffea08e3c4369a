/*
 * Static holder for two LocationClient key groups, one built from one string and one from two.
 */
package app.remoteconfig;

public abstract class RemoteKeys {
    public static final LocationClient primaryKeys = LocationClient.of("ef");
    public static final LocationClient secondaryKeys = LocationClient.of("ty", "v");
}
