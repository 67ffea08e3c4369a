/*
 * Exposes a shared instance of this RemoteConfigBase subclass as INSTANCE.
 */
package app.remoteconfig;

public final class DefaultInstance2 extends RemoteConfigBase {
  public static final DefaultInstance2 INSTANCE = new DefaultInstance2();
}
