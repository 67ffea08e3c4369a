/*
 * Holds a ready-made instance of this RemoteConfigBase subclass in INSTANCE.
 */
package app.remoteconfig;

public final class DefaultInstance22 extends RemoteConfigBase {

  public static final DefaultInstance22 INSTANCE = new DefaultInstance22();

}
