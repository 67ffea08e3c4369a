/*
 * Holds one eagerly created RemoteConfigBase subclass instance in the static INSTANCE field.
 */
package app.remoteconfig;

public final class DefaultSettings2 extends RemoteConfigBase {
    public static final DefaultSettings2 INSTANCE = new DefaultSettings2();
}
