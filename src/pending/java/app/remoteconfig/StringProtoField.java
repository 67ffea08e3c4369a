/*
 * Builder for TextMessage text. setText calls copyOnWrite before writing to instance, while
 * getText reads instance directly.
 */
package app.remoteconfig;

public final class StringProtoField extends MessageBuilder2 {
    public final String getText() {
        return ((TextMessage) instance).getText();
    }

    public final void setText(String str) {
        copyOnWrite();
        ((TextMessage) instance).setText(str);
    }

    public StringProtoField(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
