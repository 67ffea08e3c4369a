/*
 * Protocol buffer lite message with an int type field, optional name and title strings, and a
 * repeated list of MessageItem. Builders start from the shared DEFAULT_INSTANCE registered at
 * class load. dynamicMethod answers the runtime's requests for schema info, new instances,
 * builders, the default instance and a lazily created parser. The items field starts as the shared
 * empty list and is swapped for a mutable copy before its first change.
 */
package app.remoteconfig;

import java.util.ArrayList;
import java.util.List;

public final class MessageList extends GeneratedMessage2 {
    private static final MessageList DEFAULT_INSTANCE;
    private static volatile Tag2 PARSER = null;
    private int bitField0_;
    private int type_;
    private String name_ = "";
    private String title_ = "";
    private RandomAccessList2 items_ = ProtoArrayList.EMPTY;

    static {
        MessageList messageList = new MessageList();
        DEFAULT_INSTANCE = messageList;
        GeneratedMessage2.registerDefaultInstance(MessageList.class, messageList);
    }

    public static StringProtoField newBuilder() {
        return (StringProtoField) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * The builder starts from the default instance and then merges the given message, so it begins
     * with that message's fields.
     */
    public static StringProtoField newBuilder(MessageList messageList) {
        MessageBuilder2 createBuilder = DEFAULT_INSTANCE.createBuilder();
        createBuilder.mergeFrom(messageList);
        return (StringProtoField) createBuilder;
    }

    public final void setItems(int i, MessageItem messageItem) {
        ensureItemsIsMutable();
        this.items_.set(i, messageItem);
    }

    public final void addItems(MessageItem messageItem) {
        ensureItemsIsMutable();
        this.items_.add(messageItem);
    }

    public final void addAllItems(ArrayList arrayList) {
        ensureItemsIsMutable();
        MessageBuilder2.addAll(arrayList, this.items_);
    }

    public final void clearItems() {
        // Clearing points the field back at the shared empty list instead of emptying the current
        // one. A list returned earlier by getItemsList therefore keeps its contents.
        this.items_ = ProtoArrayList.EMPTY;
    }

    public final void setName(String str) {
        str.getClass();
        // Bit 0 records that name was set, and hasName reads it. Setting an empty string still
        // marks the field present.
        this.bitField0_ |= 1;
        this.name_ = str;
    }

    public final void setTitle(String str) {
        str.getClass();
        // Bit 1 is the title's presence flag, on the same scheme as name.
        this.bitField0_ |= 2;
        this.title_ = str;
    }

    // Replaces the shared immutable list with a mutable copy before it is changed
    public final void ensureItemsIsMutable() {
        RandomAccessList2 items = this.items_;
        if (!((ProtoListBase) items).isMutable) {
            this.items_ = ProtoLists.mutableCopy(items);
        }
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The runtime's method index is shifted down by one. Index 1 returns the byte 1, 3 the
        // schema info, 4 a new message, 5 a builder, 6 the default instance and 7 the parser.
        // Index 2 and any other value throw NullPointerException.
        int i1 = i - 1;
        if (i1 != 0) {
            if (i1 == 2) {
                Object[] objArr = {"", "", MessageItem.class, "", "", "", EnumVerifiers.DEFAULT_VERIFIER};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
            if (i1 == 3) {
                return new MessageList();
            }
            if (i1 == 4) {
                return new StringProtoField(DEFAULT_INSTANCE);
            }
            if (i1 == 5) {
                return DEFAULT_INSTANCE;
            }
            if (i1 != 6) {
                throw null;
            }
            Tag2 tag2 = PARSER;
            // Double-checked locking on the volatile PARSER creates at most one parser even when
            // threads race, and later calls skip the lock.
            if (tag2 == null) {
                synchronized (MessageList.class) {
                    tag2 = PARSER;
                    if (tag2 == null) {
                        tag2 = new ProtoParser(DEFAULT_INSTANCE);
                        PARSER = tag2;
                    }
                }
            }
            return tag2;
        }
        return (byte) 1;
    }

    public final List getItemsList() {
        return this.items_;
    }

    public final int getItemsCount() {
        return this.items_.size();
    }

    public final MessageItem getItems(int i) {
        return (MessageItem) this.items_.get(i);
    }

    public final boolean hasName() {
        return (this.bitField0_ & 1) != 0;
    }

    public final String getName() {
        return this.name_;
    }

    public final boolean hasTitle() {
        return (this.bitField0_ & 2) != 0;
    }

    public final String getTitle() {
        return this.title_;
    }
}
