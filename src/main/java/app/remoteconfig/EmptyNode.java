/*
 * Shared singleton subclass of RemoteConfigBase that adds no members.
 */
package app.remoteconfig;

public final class EmptyNode extends RemoteConfigBase {
    public static final EmptyNode INSTANCE = new EmptyNode();
}
