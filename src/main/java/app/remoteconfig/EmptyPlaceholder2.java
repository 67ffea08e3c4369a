/*
 * RemoteConfigBase subclass with no members of its own, shared through INSTANCE.
 */
package app.remoteconfig;

public final class EmptyPlaceholder2 extends RemoteConfigBase {
    public static final EmptyPlaceholder2 INSTANCE;

    static {
        INSTANCE = new EmptyPlaceholder2();
    }
}
