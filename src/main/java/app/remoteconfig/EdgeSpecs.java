/*
 * Two distinct shared RemoteConfigBase instances, LEADING and TRAILING, told apart only by
 * identity.
 */
package app.remoteconfig;

public final class EdgeSpecs extends RemoteConfigBase {
    public static final EdgeSpecs LEADING = new EdgeSpecs();
    public static final EdgeSpecs TRAILING = new EdgeSpecs();
}
