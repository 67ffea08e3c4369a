/*
 * Protocol-buffer-lite style message holding a name, a priority, several millisecond time values
 * and a repeated list of Writer2 items. Setters record presence in bitField0 (name 1, start 2, end
 * 4, duration 0x10, last fetch 0x20, expiry 0x40), and the has-methods test those bits, with bit 8
 * for priority. The item list starts as a shared empty list and is replaced by a mutable copy
 * before any in-place change. dynamicMethod answers the runtime's requests for the default
 * instance, builders, new instances and a lazily created parser.
 */
package app.remoteconfig;

import java.util.List;

public final class RemoteConfigMessage3 extends GeneratedMessage2 {
    private static final RemoteConfigMessage3 DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked creation in dynamicMethod publishes a fully built parser
     * to other threads.
     */
    private static volatile Tag2 PARSER;
    private int bitField0;
    private long durationMillis;
    private long endTimeMillis;
    private long expiryMillis;
    private RandomAccessList2 items;
    private long lastFetchMillis;
    private String name;
    private int priority;
    private long startTimeMillis;

    static {
        // The default instance is registered at class load so the runtime can look it up by class.
        RemoteConfigMessage3 remoteConfigMessage3 = DEFAULT_INSTANCE = new RemoteConfigMessage3();

        registerDefaultInstance(RemoteConfigMessage3.class, remoteConfigMessage3);
    }

    public RemoteConfigMessage3() {
        // Starts on the shared empty list; ensureItemsMutable copies it before the first change.
        items = EmptyProtoList.EMPTY;
        name = "";
    }

    public static RemoteConfigBuilder2 newBuilder() {
        return (RemoteConfigBuilder2) DEFAULT_INSTANCE.createBuilder();
    }

    public final long getEndTimeMillis() {
        return endTimeMillis;
    }

    public final boolean hasPriority() {
        return (bitField0 & 8) != 0;
    }

    public final int getPriority() {
        return priority;
    }

    public final boolean hasLastFetchMillis() {
        return (bitField0 & 0x20) != 0;
    }

    public final long getLastFetchMillis() {
        return lastFetchMillis;
    }

    public final boolean hasExpiryMillis() {
        return (bitField0 & 0x40) != 0;
    }

    public final long getExpiryMillis() {
        return expiryMillis;
    }

    public final void setItem(int index, Writer2 item) {
        ensureItemsMutable();
        items.set(index, item);
    }

    public final void addItem(Writer2 item) {
        // getClass() throws NullPointerException for a null item before the list is touched.
        item.getClass();
        ensureItemsMutable();
        items.add(item);
    }

    public final void addAllItems(Iterable values) {
        ensureItemsMutable();
        MessageBuilder2.addAll(values, items);
    }

    public final void clearItems() {
        // Points back to the shared empty list instead of clearing in place, so the next change
        // makes a new copy.
        items = EmptyProtoList.EMPTY;
    }

    public final void removeItem(int index) {
        ensureItemsMutable();
        items.remove(index);
    }

    public final void setName(String value) {
        // A null value throws here, before the presence bit or the field changes.
        value.getClass();
        bitField0 |= 1;
        name = value;
    }

    public final void setStartTimeMillis(long value) {
        bitField0 |= 2;
        startTimeMillis = value;
    }

    public final void setEndTimeMillis(long value) {
        bitField0 |= 4;
        endTimeMillis = value;
    }

    public final void setDurationMillis(long value) {
        bitField0 |= 0x10;
        durationMillis = value;
    }

    public final void setLastFetchMillis(long value) {
        bitField0 |= 0x20;
        lastFetchMillis = value;
    }

    public final void setExpiryMillis(long value) {
        bitField0 |= 0x40;
        expiryMillis = value;
    }

    // Replaces a frozen list with a mutable copy before it is changed.
    public final void ensureItemsMutable() {
        RandomAccessList2 current = items;
        if (!((MutableProtoList) current).isMutable) {
            items = BitHashing.mutableCopy(current);
        }
    }

    public final List getItemsList() {
        return items;
    }

    public final int getItemsCount() {
        return items.size();
    }

    public final Writer2 getItem(int index) {
        return (Writer2) items.get(index);
    }

    public final String getName() {
        return name;
    }

    public final boolean hasStartTimeMillis() {
        return (bitField0 & 2) != 0;
    }

    public final long getStartTimeMillis() {
        return startTimeMillis;
    }

    public final boolean hasEndTimeMillis() {
        return (bitField0 & 4) != 0;
    }

    @Override  // app.remoteconfig.GeneratedMessage2
    public final Object dynamicMethod(int method) {
        // Cases are offset by one from method: method 1 returns byte 1 and method 7 returns the
        // parser; method 2 and any value without a case reach default.
        switch (method - 1) {
            case 0: {
                return ((byte) 1);
            }
            case 2: {
                return new es8(DEFAULT_INSTANCE, "", new Object[]{"", "", Writer2.class, "", "", "", "", "", "", ""});
            }
            case 3: {
                return new RemoteConfigMessage3();
            }
            case 4: {
                return new RemoteConfigBuilder2(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // The unlocked read is the fast path; the second read under the class lock stops
                // two threads from each creating a parser.
                Tag2 parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteConfigMessage3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                // Any unhandled method value ends in a NullPointerException.
                throw null;
            }
        }
    }
}
