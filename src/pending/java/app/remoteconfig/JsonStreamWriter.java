/*
 * A builder whose three setters each call prepareWrite before setting a name, text or number on
 * the message held by MessageBuilderBase, cast to ConfigMessage.
 */
package app.remoteconfig;

public final class JsonStreamWriter
        extends MessageBuilderBase {

    public JsonStreamWriter(MessageDefaults writer) {
        super(writer);
    }

    public void writeName(String name) {
        prepareWrite();
        ((ConfigMessage) this.message).setName(name);
    }

    public void writeText(String value) {
        prepareWrite();
        ((ConfigMessage) this.message).setText(value);
    }

    public void writeNumber(long value) {
        prepareWrite();
        ((ConfigMessage) this.message).setNumber(value);
    }
}
