/*
 * Final subclass of MessageBuilder2 that only forwards a GeneratedMessage2 to the parent
 * constructor.
 */
package app.remoteconfig;

public final class WrappedBase extends MessageBuilder2 {
    public WrappedBase(GeneratedMessage2 generatedMessage2) {
        super(generatedMessage2);
    }
}
