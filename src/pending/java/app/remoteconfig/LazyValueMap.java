/*
 * Stores values under string keys from two sources: restored lists passed to the constructor, and
 * lazily registered providers added with `register`. `getFirstValue` consumes restored values one
 * at a time per key. `getAllValues` snapshots restored lists together with the current result of
 * every pending provider, checking each non-null result through the invoker before it is kept.
 */
package app.remoteconfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazyValueMap implements LazyValueProvider {
    /**
     * Restored values keyed by string, each value a list. It is null when the constructor got a
     * null or empty map, and in that case `getFirstValue` always returns null.
     */
    public final ObjectSet registrations;
    public final Function1 invoker;
    /**
     * Providers grouped by key. It stays null until the first successful `register`.
     */
    public ObjectSet pendingRegistrations;

    public LazyValueMap(Map registrations, Function1 invoker) {
        this.invoker = invoker;
        ObjectSet set;
        if (registrations == null || registrations.isEmpty()) {
            set = null;
        } else {
            set = new ObjectSet(registrations.size());
            for (Map.Entry entry : (Set<Map.Entry>) registrations.entrySet()) {
                set.put(entry.getKey(), entry.getValue());
            }
        }
        this.registrations = set;
    }

    @Override
    public final boolean isValid(Object data) {
        // Validity is delegated entirely to the function passed in, which must return a `Boolean`.
        return ((Boolean) this.invoker.invoke(data)).booleanValue();
    }

    @Override
    public final Map getAllValues() {
        ObjectSet set = this.registrations;
        ObjectSet pending = null;
        // With nothing registered in either set, the shared empty map is returned
        // instead of a new map.
        if (set == null && this.pendingRegistrations == null) {
            return MapsKt.emptyMap();
        }
        // The capacity is the combined entry count of both tables. `pending` is assigned inside
        // this expression and read by the second walk below.
        HashMap result = new HashMap((set != null ? set.size : 0) + ((pending = this.pendingRegistrations) != null ? pending.size : 0));
        // Walks the occupied slots of the table, eight metadata bytes per group.
        if (set != null) {
            Object[] keys = set.keys;
            Object[] values = set.values;
            long[] control = set.metadata;
            // The last metadata word is not scanned as a group, so the walk covers groups 0
            // through length - 2.
            int last = control.length + -2;
            if (last >= 0) {
                int i = 0;
                while (true) {
                    long value = control[i];
                    // Groups with no occupied slot are skipped whole by this mask test.
                    if ((((~value) << 7) & value & (-9187201950435737472L)) != -9187201950435737472L) {
                        // The limit is 8 for every group before the last and 7 for the last one.
                        // When i equals last, ~0 shifted right by 31 is 1.
                        int limit = 8 - ((~(i - last)) >>> 31);
                        for (int j = 0; j < limit; j++) {
                            // A byte below 128 marks a slot holding an entry; each step shifts the
                            // next byte into the low eight bits.
                            if ((255 & value) < 128) {
                                int entry = (i << 3) + j;
                                Object key = keys[entry];
                                List list = (List) values[entry];
                                result.put((String) key, list);
                            }
                            value >>= 8;
                        }
                        // A limit below 8 means the last group has been read, so the walk ends
                        // there.
                        if (limit != 8) break;
                    }
                    if (i == last) break;
                    i++;
                }
            }
        }
        // Pending results are put after the restored lists, so a key present in both tables ends
        // up with the freshly computed values.
        if (pending != null) {
            Object[] keys = pending.keys;
            Object[] values = pending.values;
            long[] control = pending.metadata;
            int last = control.length + -2;
            if (last >= 0) {
                int i = 0;
                while (true) {
                    long value = control[i];
                    if ((((~value) << 7) & value & (-9187201950435737472L)) != -9187201950435737472L) {
                        int limit = 8 - ((~(i - last)) >>> 31);
                        for (int j = 0; j < limit; j++) {
                            if ((255 & value) < 128) {
                                int entry = (i << 3) + j;
                                Object key = keys[entry];
                                List list = (List) values[entry];
                                String regKey = (String) key;
                                // With a single provider, a null result leaves the key out
                                // entirely, while a valid result is wrapped in a one-element list.
                                if (list.size() == 1) {
                                    Object invocationResult = ((Function0) list.get(0)).invoke();
                                    if (invocationResult != null) {
                                        if (!isValid(invocationResult)) {
                                            Checks2.fail(Preconditions6.describe(invocationResult));
                                            return null;
                                        }
                                        result.put(regKey, CollectionUtils.wrapInList(invocationResult));
                                    }
                                } else {
                                    int count = list.size();
                                    ArrayList values2 = new ArrayList(count);
                                    for (int k = 0; k < count; k++) {
                                        Object invocationResult = ((Function0) list.get(k)).invoke();
                                        // With several providers, null results are kept in the
                                        // list in order. Any non-null result that fails validation
                                        // aborts the whole snapshot with a failure and a null
                                        // return.
                                        if (invocationResult == null || isValid(invocationResult)) {
                                            values2.add(invocationResult);
                                        } else {
                                            Checks2.fail(Preconditions6.describe(invocationResult));
                                            return null;
                                        }
                                    }
                                    result.put(regKey, values2);
                                }
                            }
                            value >>= 8;
                        }
                        if (limit != 8) break;
                    }
                    if (i == last) break;
                    i++;
                }
            }
        }
        return result;
    }

    @Override
    public final Object getFirstValue(String key) {
        ObjectSet set = this.registrations;
        // The whole list is removed first; an absent or empty list yields null and leaves nothing
        // behind.
        List list = set != null ? (List) set.remove(key) : null;
        if (list == null || list.isEmpty()) {
            return null;
        }
        // The first value is consumed and the rest is written back under the same key; for [a, b,
        // c], a is returned and [b, c] is stored.
        if (list.size() > 1 && set != null) {
            List remaining = list.subList(1, list.size());
            int index = set.findInsertIndex(key);
            // A negative index encodes the free slot as its bitwise complement, so XOR with -1
            // recovers the slot.
            if (index < 0) {
                index ^= -1;
            }
            Object[] values = set.values;
            set.keys[index] = key;
            values[index] = remaining;
        }
        return list.get(0);
    }

    @Override
    public final LazyRegistration register(String key, Function0 value) {
        // A key counts as usable only if at least one character is not whitespace; an empty or
        // blank key drops through to the failure below.
        int length = key.length();
        for (int i = 0; i < length; i++) {
            if (!RouteTypes.isWhitespace(key.charAt(i))) {
                ObjectSet set = this.pendingRegistrations;
                if (set == null) {
                    long[] emptyMetadata = MapArrays.EMPTY_METADATA;
                    set = new ObjectSet();
                    this.pendingRegistrations = set;
                }
                Object list = set.get(key);
                if (list == null) {
                    list = new ArrayList();
                    set.put(key, list);
                }
                ((List) list).add(value);
                // The handle returned keeps the set, the provider and the key.
                return new SettingsState(25, set, value, key);
            }
        }
        // After the failure call, null is returned and nothing is registered.
        Logger3.fail("Registered key is empty or blank");
        return null;
    }
}
