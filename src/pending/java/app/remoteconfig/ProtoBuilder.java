/*
 * A MessageBuilder2 whose only code passes its starting message to the superclass constructor.
 */
package app.remoteconfig;

public final class ProtoBuilder extends MessageBuilder2 {
    public ProtoBuilder(GeneratedMessage2 generatedMessage2) {
        super(generatedMessage2);
    }
}
