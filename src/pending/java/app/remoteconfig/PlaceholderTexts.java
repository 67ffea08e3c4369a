/*
 * Defines three LocationClient constants created through LocationClient.of with two, four and five
 * arguments.
 */
package app.remoteconfig;

public abstract class PlaceholderTexts {
    public static final LocationClient shortSet = LocationClient.of("", "");
    public static final LocationClient mediumSet = LocationClient.of("", "", "", "");
    public static final LocationClient longSet = LocationClient.of("", "", "", "", "");
}
