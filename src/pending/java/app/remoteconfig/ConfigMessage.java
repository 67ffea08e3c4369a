/*
 * Protocol-buffer style message holding an optional number, two flags and two repeated lists, one
 * of EventValueDefault and one of EventValue items. The static block creates a single default
 * instance and registers it with GeneratedMessage2. dynamicMethod returns that instance, new
 * messages, builders, schema info or a shared parser, depending on its argument. Both lists start
 * as the shared empty list, and each setter swaps in a mutable copy before its first write, so
 * writes never land in the shared list.
 */
package app.remoteconfig;

import java.util.List;

public final class ConfigMessage extends GeneratedMessage2 {
    private static volatile Tag2 PARSER;
    private static final ConfigMessage DEFAULT_INSTANCE;
    /**
     * Presence bits: bit value 1 marks the number as set, and hasNumber reads that bit.
     */
    private int bitField;
    private int number;
    private boolean firstFlag;
    private boolean secondFlag;
    private RandomAccessList2 firstItems;
    private RandomAccessList2 secondItems;

    public final void setSecondItem(int i, EventValue eventValue) {
        RandomAccessList2 list = this.secondItems;
        // Copy on write: an immutable list, such as the shared empty one, is first replaced by a
        // mutable copy stored back in the field.
        if (!((AbstractProtoList) list).isMutable) {
            list = BitHashing.mutableCopy(list);
            this.secondItems = list;
        }
        list.set(i, eventValue);
    }

    @Override
    public final Object dynamicMethod(int i) {
        Tag2 parser;
        // The argument is shifted down by one. So 1 returns byte 1, 3 the schema info, 4 a new
        // message, 5 a builder, 6 the default instance and 7 the parser; 2 and any other value
        // reach throw null, which raises NullPointerException.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    if (i2 != 6) {
                        throw null;
                    }
                    // Double-checked locking: the volatile read skips the lock once a parser
                    // exists, and the check inside the lock makes concurrent first callers create
                    // only one parser.
                    Tag2 current = PARSER;
                    if (current != null) {
                        return current;
                    }
                    synchronized (ConfigMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return new ConfigMessageBuilder(DEFAULT_INSTANCE);
            }
            return new ConfigMessage();
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", EventValueDefault.class, "", EventValue.class, "", ""});
    }

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        GeneratedMessage2.registerDefaultInstance(ConfigMessage.class, configMessage);
    }

    public ConfigMessage() {
        // Both lists share the immutable EMPTY instance until a setter copies one.
        RandomAccessList2 emptyList = EmptyProtoList.EMPTY;
        this.firstItems = emptyList;
        this.secondItems = emptyList;
    }

    public final boolean hasNumber() {
        return (this.bitField & 1) != 0;
    }

    public final int getFirstCount() {
        return this.firstItems.size();
    }

    public final EventValueDefault getFirstItem(int i) {
        return (EventValueDefault) this.firstItems.get(i);
    }

    public final List getFirstItems() {
        return this.firstItems;
    }

    public final int getNumber() {
        return this.number;
    }

    public final int getSecondCount() {
        return this.secondItems.size();
    }

    public final EventValue getSecondItem(int i) {
        return (EventValue) this.secondItems.get(i);
    }

    public final RandomAccessList2 getSecondItems() {
        return this.secondItems;
    }

    /**
     * Same copy-on-write step as setSecondItem, applied to the first list.
     */
    public final void setFirstItem(int i, EventValueDefault eventValueDefault) {
        RandomAccessList2 list = this.firstItems;
        if (!((AbstractProtoList) list).isMutable) {
            list = BitHashing.mutableCopy(list);
            this.firstItems = list;
        }
        list.set(i, eventValueDefault);
    }
}
