/*
 * Concrete MessageBuilder2 that only forwards its message to the superclass constructor.
 */
package app.remoteconfig;

public final class MessageBuilderImpl extends MessageBuilder2 {
    public MessageBuilderImpl(GeneratedMessage2 generatedMessage2) {
        super(generatedMessage2);
    }
}
