/*
 * Single shared instance of a RemoteConfigBase subclass that declares no members of its own.
 */
package app.remoteconfig;

public final class EmptyIdentity extends RemoteConfigBase {
    public static final EmptyIdentity INSTANCE = new EmptyIdentity();
}
