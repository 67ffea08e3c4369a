/*
 * Protocol-buffer-style message holding an optional int version, whose presence is tracked by a
 * bit, and a repeated list of longs. A single default instance is registered when the class loads.
 * It backs the builder, the schema and the lazily built parser, which dynamicMethod hands out by
 * integer code. The item list starts as the shared empty list and is replaced before the first
 * append.
 */
package app.remoteconfig;

import java.util.List;

public final class ItemList2 extends ProtoMessage {
    private static final ItemList2 defaultInstance;
    private static volatile MessageParser parser;
    /**
     * Bit 0 records that version was set, so an explicit 0 is distinguishable from unset.
     */
    private int bitField0_;
    private int version_;
    private ComponentMarker items_ = ProtoArrayList.EMPTY;

    static {
        ItemList2 itemList2 = new ItemList2();
        defaultInstance = itemList2;
        ProtoMessage.registerDefaultInstance(ItemList2.class, itemList2);
    }

    public static ItemList2Builder newBuilder() {
        return (ItemList2Builder) defaultInstance.newBuilderInstance();
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Code 1 returns byte 1. Codes 3 to 7 give the schema, a new instance, a builder, the
        // default instance and the parser. Any other code, such as 2, throws a
        // NullPointerException through throw null.
        if (i == 1) {
            return (byte) 1;
        }
        if (i == 3) {
            return new SchemaInfo(defaultInstance, "", new Object[]{"", "", ""});
        }
        if (i == 4) {
            return new ItemList2();
        }
        if (i == 5) {
            return new ItemList2Builder(defaultInstance);
        }
        if (i == 6) {
            return defaultInstance;
        }
        if (i != 7) {
            throw null;
        }
        // Double-checked locking on the volatile field. The second read inside the lock stops
        // racing threads from each building a parser.
        MessageParser messageParser = parser;
        if (messageParser == null) {
            synchronized (ItemList2.class) {
                messageParser = parser;
                if (messageParser == null) {
                    messageParser = new ProtoParser(defaultInstance);
                    parser = messageParser;
                }
            }
        }
        return messageParser;
    }

    public final boolean hasVersion() {
        return (this.bitField0_ & 1) != 0;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final List getItemsList() {
        return this.items_;
    }

    public final int getItemsCount() {
        return ((ProtoArrayList) this.items_).size();
    }

    public final long getItems(int i) {
        return ((ProtoArrayList) this.items_).getLong(i);
    }

    public final void setVersion(int value) {
        this.bitField0_ |= 1;
        this.version_ = value;
    }

    public final void addAllItems(List values) {
        ComponentMarker componentMarker = this.items_;
        // A list that is not mutable, such as the shared empty default, is replaced by the result
        // of grow before values are added.
        if (!((ProtoListBase) componentMarker).mutable) {
            ProtoArrayList protoArrayList = (ProtoArrayList) componentMarker;
            int i = protoArrayList.count;
            // Requests twice the current count; for example, a list of 3 items asks for 6.
            componentMarker = protoArrayList.grow(i + i);
            this.items_ = componentMarker;
        }
        MessageBuilder2.addAll(values, componentMarker);
    }
}
