/*
 * Builder for ConfigMessage: each mutator writes one field, or clears one, on the builder's
 * current instance through a static ConfigMessage helper. Every mutator calls copyOnWrite before
 * writing, and new mutators need the same order so that the write goes to the instance that
 * copyOnWrite prepares.
 */
package app.remoteconfig;

public final class MessageBuilder extends MessageBuilderBase {
    public final void setSize(int value) {
        // The cast assumes the base instance is a ConfigMessage. Any other LiteMessage passed to
        // the constructor would fail here.
        copyOnWrite();
        ConfigMessage.setSize((ConfigMessage) this.instance, value);
    }

    public final void setCount(int value) {
        copyOnWrite();
        ConfigMessage.setCount((ConfigMessage) this.instance, value);
    }

    public final void setTimestamp(long value) {
        copyOnWrite();
        ConfigMessage.setTimestamp((ConfigMessage) this.instance, value);
    }

    public final void clearItems() {
        copyOnWrite();
        ConfigMessage.clearItems((ConfigMessage) this.instance);
    }

    public final void setLabel(String value) {
        copyOnWrite();
        ConfigMessage.setLabel((ConfigMessage) this.instance, value);
    }

    public final void clearLabel() {
        copyOnWrite();
        ConfigMessage.clearLabel((ConfigMessage) this.instance);
    }

    /**
     * The given message is the default instance the base builder starts from.
     */
    public MessageBuilder(LiteMessage defaultInstanceForType) {
        super(defaultInstanceForType);
    }
}
