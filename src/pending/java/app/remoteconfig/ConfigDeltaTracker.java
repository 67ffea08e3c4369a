/*
 * Collects per-index flag bits and timestamps from update events and turns them into a
 * ProtoConfigMessage. The empty constructor starts with nothing and sets fullSync true. The
 * seeding constructor takes existing bit sets and timestamps, sets fullSync false, and wraps each
 * seeded timestamp in a one-element list. applyUpdate changes the bit sets and maps in place, and
 * buildProto reads their current contents, so every update applied before a build appears in that
 * message. Timestamps arrive in milliseconds and are stored as whole seconds.
 */
package app.remoteconfig;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ConfigDeltaTracker {
    public final boolean fullSync;
    public final BitSet flagValues;
    public final BitSet flagSet;
    public final ArrayMap2 lastTimestamps;
    public final ArrayMap2 timestampLists;
    public ChannelSettings baseSettings;
    public final ClientHolder owner;
    public final String settingKey;

    /**
     * Keeps the caller's two BitSets and the lastTimestamps map by reference rather than copying
     * them, so later applyUpdate calls change those caller-held objects too.
     */
    public ConfigDeltaTracker(ClientHolder clientHolder, String str, ChannelSettings channelSettings, BitSet bitSet, BitSet bitSet2, ArrayMap2 arrayMap2, ArrayMap2 arrayMap22) {
        this.fullSync = false;
        this.owner = clientHolder;
        this.settingKey = str;
        this.flagValues = bitSet;
        this.flagSet = bitSet2;
        this.lastTimestamps = arrayMap2;
        this.timestampLists = new ArrayMap2(0);
        // Each seeded value is a single Long. It becomes a one-element list so that timestampLists
        // has the same shape as the lists applyUpdate builds.
        for (Integer num : (Iterable<Integer>) arrayMap22.keySet()) {
            ArrayList arrayList = new ArrayList();
            arrayList.add((Long) arrayMap22.get(num));
            this.timestampLists.put(num, arrayList);
        }
        this.baseSettings = channelSettings;
    }

    /**
     * Takes the index from the event value, whose class depends on kind: EventValue for kind 0 and
     * EventValueDefault for any other kind. A value of the other class throws ClassCastException.
     */
    public final void applyUpdate(UpdateEvent updateEvent) {
        int index;
        switch (updateEvent.kind) {
            case 0:
                index = ((EventValue) updateEvent.value).getIndex();
                break;
            default:
                index = ((EventValueDefault) updateEvent.value).getIndex();
                break;
        }
        Boolean bool = updateEvent.flagSetValue;
        // A non-null flagSetValue sets or clears the index's bit, as flagValue does below.
        if (bool != null) {
            this.flagSet.set(index, bool.booleanValue());
        }
        Boolean bool2 = updateEvent.flagValue;
        if (bool2 != null) {
            this.flagValues.set(index, bool2.booleanValue());
        }
        // Keeps the largest seconds value seen for the index. For example, with 1700 stored, an
        // event of 1699999 ms truncates to 1699, which is not greater, so 1700 stays.
        if (updateEvent.lastTimestampMillis != null) {
            Integer valueOf = Integer.valueOf(index);
            ArrayMap2 arrayMap2 = this.lastTimestamps;
            Long l = (Long) arrayMap2.get(valueOf);
            long longValue = updateEvent.lastTimestampMillis / 1000;
            if (l == null || longValue > l.longValue()) {
                arrayMap2.put(valueOf, Long.valueOf(longValue));
            }
        }
        Long l2 = updateEvent.timestampMillis;
        if (l2 != null) {
            Integer valueOf2 = Integer.valueOf(index);
            ArrayMap2 arrayMap22 = this.timestampLists;
            List list = (List) arrayMap22.get(valueOf2);
            // Creates the index's list on first use, so later events for the same index append to
            // that list.
            if (list == null) {
                list = new ArrayList();
                arrayMap22.put(valueOf2, list);
            }
            boolean z = false;
            // Only events of kind 0 keep the timestamps collected so far.
            boolean clearList = true;
            switch (updateEvent.kind) {
                case 0:
                    clearList = false;
                    break;
                default:
                    break;
            }
            // For kinds other than 0, the list is emptied before this event's timestamp is added,
            // so only the newest timestamp remains.
            if (clearList) {
                list.clear();
            }
            Trace2.prepare();
            ClientConfig clientConfig = (ClientConfig) this.owner.client;
            // When TIMESTAMP_LIST_FLAG is enabled for settingKey, a kind 0 event whose value
            // reports resetsList also empties the list first. With the flag off, kind 0 events
            // only ever append.
            if (clientConfig.flags.isEnabled(this.settingKey, FlagList.TIMESTAMP_LIST_FLAG)) {
                switch (updateEvent.kind) {
                    case 0:
                        z = ((EventValue) updateEvent.value).resetsList();
                        break;
                    default:
                        break;
                }
                if (z) {
                    list.clear();
                }
            }
            Trace2.prepare();
            // With the flag on, duplicate seconds are skipped. For example, 5000 ms and then 5999
            // ms both become 5, and only one 5 is kept. With the flag off, the append below keeps
            // duplicates.
            if (clientConfig.flags.isEnabled(this.settingKey, FlagList.TIMESTAMP_LIST_FLAG)) {
                Long l3 = l2 / 1000;
                if (list.contains(l3)) {
                    return;
                }
                list.add(l3);
                return;
            }
            list.add(Long.valueOf(l2.longValue() / 1000));
        }
    }

    /**
     * Produces a message with mode i, fullSync as the enabled field, baseSettings only when
     * non-null, and a nested ChannelSettings built from the current bit sets and timestamp maps.
     * Every setter call here is preceded by copyOnWrite on the same builder.
     */
    public final ProtoConfigMessage buildProto(int i) {
        MessageBuilder2 newBuilder = ProtoConfigMessage.newBuilder();
        newBuilder.copyOnWrite();
        ((ProtoConfigMessage) newBuilder.instance).setMode(i);
        boolean z = this.fullSync;
        newBuilder.copyOnWrite();
        ((ProtoConfigMessage) newBuilder.instance).setEnabled(z);
        ChannelSettings channelSettings = this.baseSettings;
        if (channelSettings != null) {
            newBuilder.copyOnWrite();
            ((ProtoConfigMessage) newBuilder.instance).setBaseSettings(channelSettings);
        }
        MessageBuilder2 settingsBuilder = ChannelSettings.newBuilder();
        ArrayList flagValueList = BitSetUtil.toList(this.flagValues);
        settingsBuilder.copyOnWrite();
        ((ChannelSettings) settingsBuilder.instance).setFlagValues(flagValueList);
        ArrayList flagSetList = BitSetUtil.toList(this.flagSet);
        settingsBuilder.copyOnWrite();
        ((ChannelSettings) settingsBuilder.instance).setFlagSet(flagSetList);
        ArrayList arrayList = new ArrayList(this.lastTimestamps.size);
        ArrayMap2 arrayMap2 = this.lastTimestamps;
        Iterator it = arrayMap2.keySet().iterator();
        while (it.hasNext()) {
            Integer num = (Integer) it.next();
            Long l = (Long) arrayMap2.get(num);
            // Indices whose stored timestamp is null get no entry, so the entry list can be
            // shorter than the map.
            if (l != null) {
                MessageBuilder2 entryBuilder = TimestampEntry.newBuilder();
                int intValue = num.intValue();
                entryBuilder.copyOnWrite();
                ((TimestampEntry) entryBuilder.instance).setIndex(intValue);
                long longValue = l.longValue();
                entryBuilder.copyOnWrite();
                ((TimestampEntry) entryBuilder.instance).setTimestamp(longValue);
                arrayList.add((TimestampEntry) entryBuilder.build());
            }
        }
        settingsBuilder.copyOnWrite();
        ((ChannelSettings) settingsBuilder.instance).setLastTimestamps(arrayList);
        ArrayMap2 arrayMap22 = this.timestampLists;
        List timestampEntries;
        if (arrayMap22 == null) {
            timestampEntries = Collections.EMPTY_LIST;
        } else {
            ArrayList lists = new ArrayList(arrayMap22.size);
            for (Integer num2 : (Iterable<Integer>) arrayMap22.keySet()) {
                MessageBuilder2 newBuilder2 = ItemList2.newBuilder();
                int intValue2 = num2.intValue();
                newBuilder2.copyOnWrite();
                ((ItemList2) newBuilder2.instance).setIndex(intValue2);
                List list = (List) arrayMap22.get(num2);
                if (list != null) {
                    // Sorts the tracker's own stored list in place, so after a build it stays in
                    // ascending seconds until later appends from applyUpdate.
                    Collections.sort(list);
                    newBuilder2.copyOnWrite();
                    ((ItemList2) newBuilder2.instance).setTimestamps(list);
                }
                // An index whose list is null still gets an entry, carrying only its index.
                lists.add((ItemList2) newBuilder2.build());
            }
            timestampEntries = lists;
        }
        settingsBuilder.copyOnWrite();
        ((ChannelSettings) settingsBuilder.instance).setTimestampLists(timestampEntries);
        ChannelSettings channelSettings2 = (ChannelSettings) settingsBuilder.build();
        newBuilder.copyOnWrite();
        ((ProtoConfigMessage) newBuilder.instance).setChannelSettings(channelSettings2);
        return (ProtoConfigMessage) newBuilder.build();
    }

    /**
     * Starts with empty bit sets and maps, fullSync true, and no base settings. A message built
     * before any update therefore carries empty channel settings and no base settings.
     */
    public ConfigDeltaTracker(ClientHolder clientHolder, String str) {
        this.fullSync = true;
        this.owner = clientHolder;
        this.settingKey = str;
        this.flagValues = new BitSet();
        this.flagSet = new BitSet();
        this.lastTimestamps = new ArrayMap2(0);
        this.timestampLists = new ArrayMap2(0);
    }
}
