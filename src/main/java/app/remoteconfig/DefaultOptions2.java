/*
 * Supplies a RemoteConfigBase subclass through the static INSTANCE, created at class load.
 */
package app.remoteconfig;

public final class DefaultOptions2 extends RemoteConfigBase {
    public static final DefaultOptions2 INSTANCE = new DefaultOptions2();

    public DefaultOptions2()  {
        super();
    }
}
