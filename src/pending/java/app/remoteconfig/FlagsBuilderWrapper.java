/*
 * MessageBuilder2 subclass that only passes the default instance upward.
 */
package app.remoteconfig;

public final class FlagsBuilderWrapper extends MessageBuilder2 {
    public FlagsBuilderWrapper(GeneratedMessage2 defaultInstance) {
        super(defaultInstance);
    }
}
