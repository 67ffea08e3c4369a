/*
 * A generated-style message whose optional fields record presence in bitField0 and whose repeated
 * items list is copied on write. The static block creates the default instance and registers it
 * with GeneratedMessage2. Builders, new instances, message info and the parser are all reached
 * through invokeMethod.
 */
package app.remoteconfig;

import java.util.List;

public final class EventValue extends GeneratedMessage2 {

    private static final EventValue DEFAULT_INSTANCE;
    private static volatile Tag2 parser;
    private boolean active;
    private boolean enabled;
    private EventDetails details;
    /**
     * Presence bits: 1 marks version, 2 is set by setName, 8 marks details and 0x40 marks locked.
     */
    private int bitField0;
    private RandomAccessList2 items;
    private boolean locked;
    private String name;
    private int version;
    private boolean verbose;

    static {
        EventValue instance = new EventValue();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage2.registerDefaultInstance(EventValue.class, instance);
    }

    public EventValue() {
        // name and items start non-null, so getName and getItemsList return values without null
        // checks until set otherwise.
        this.name = "";
        this.items = EmptyProtoList.EMPTY;
    }

    public final boolean getActive() {
        return this.active;
    }

    public final boolean hasLocked() {
        return (this.bitField0 & 0x40) != 0;
    }

    public final boolean getLocked() {
        return this.locked;
    }

    public final void setName(String value) {
        this.bitField0 |= 2;
        this.name = value;
    }

    public final void setItem(int index, EventItem value) {
        RandomAccessList2 list = this.items;
        // Copy on write: a list that is not mutable is replaced by a mutable copy before the
        // write, so the shared empty list is never modified. The cast requires every stored list
        // to be a MutableProtoList.
        if(!((MutableProtoList)list).mutable) {
            list = BitHashing.mutableCopy(list);
            this.items = list;
        }
        // List.set replaces an existing element, so index must be below getItemsCount().
        list.set(index, value);
    }

    @Override
    public final Object invokeMethod(int method) {
        // Codes are shifted by one: code 1 returns 1, code 3 returns message info, 4 a new
        // instance, 5 a builder, 6 the default instance and 7 the parser; any other code, 2
        // included, reaches throw null and raises NullPointerException.
        switch(method - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] objects = {"", "", "", "", EventItem.class, "", "", "", "", ""};
                return new RawMessageInfo(EventValue.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new EventValue();
            }
            case 4: {
                return new EventValueBuilder(EventValue.DEFAULT_INSTANCE);
            }
            case 5: {
                return EventValue.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: the volatile field is read once, then checked again
                // under the class lock so only one parser is created.
                Tag2 current = EventValue.parser;
                if(current == null) {
                    synchronized(EventValue.class) {
                        Tag2 created = EventValue.parser;
                        if(created == null) {
                            created = new DefaultInstanceParser(EventValue.DEFAULT_INSTANCE);
                            EventValue.parser = created;
                        }
                        return created;
                    }
                }
                return current;
            }
            default: {
                throw null;
            }
        }
    }

    public final boolean hasVersion() {
        return (this.bitField0 & 1) != 0;
    }

    public final int getVersion() {
        return this.version;
    }

    public final String getName() {
        return this.name;
    }

    public final List getItemsList() {
        // Returns the stored list itself, not a copy.
        return this.items;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final EventItem getItems(int index) {
        return (EventItem)this.items.get(index);
    }

    public final boolean hasDetails() {
        return (this.bitField0 & 8) != 0;
    }

    public final EventDetails getDetails() {
        EventDetails details = this.details;
        // A missing details message reads as EventDetails' default instance instead of null.
        return details == null ? EventDetails.getDefaultInstance() : details;
    }

    public final boolean getVerbose() {
        return this.verbose;
    }

    public static EventValueBuilder newBuilder() {
        // Builds from the default instance, so each builder starts from empty fields.
        return (EventValueBuilder)EventValue.DEFAULT_INSTANCE.createBuilder();
    }
}
