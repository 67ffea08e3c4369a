/*
 * Immutable-style map of keys to values with typed string lookup and value-based equality. Both
 * constructors copy the given entries into a new HashMap. equals and hashCode compare Object[]
 * values by content so that they stay consistent with each other. EMPTY is a shared bundle with no
 * entries.
 */
package app.remoteconfig;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.collections.ArraysKt;

public final class DataBundle {
    public static final DataBundle EMPTY;
    /**
     * A HashMap, so the insertion order of the source LinkedHashMap is not kept when iterating or
     * printing.
     */
    public final HashMap values;

    static {
        DataBundle dataBundle = new DataBundle(new LinkedHashMap());
        CollectionUtils.checkInstance(dataBundle);
        EMPTY = dataBundle;
    }

    public DataBundle(LinkedHashMap originalReceived) {
        // Copying means later changes to the caller's map do not reach this bundle.
        this.values = new HashMap(originalReceived);
    }

    public final String getString(String key) {
        Object obj = this.values.get(key);
        // A value of another type is treated like a missing key. For example, an Integer stored
        // under the key gives null.
        if (obj instanceof String) {
            return (String) obj;
        }
        return null;
    }

    public final boolean hasString(String key) {
        Object obj = this.values.get(key);
        // Because String is final, this check matches only String values, the same as getString. A
        // null or missing value gives false.
        if (obj == null || !String.class.isAssignableFrom(obj.getClass())) {
            return false;
        }
        return true;
    }

    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        // Requires exactly this class; other types are never equal.
        if (obj != null && DataBundle.class.equals(obj.getClass())) {
            HashMap hashMap = ((DataBundle) obj).values;
            HashMap hashMap2 = this.values;
            Set keySet = hashMap2.keySet();
            // Key sets must match first, so a bundle with an extra key that maps to null is not
            // equal.
            if (ObjectEquality.areEqual(keySet, hashMap.keySet())) {
                Iterator it = keySet.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        return true;
                    }
                    Object next = it.next();
                    Object obj2 = hashMap2.get(next);
                    Object obj3 = hashMap.get(next);
                    // Two nulls count as equal; a null against a non-null does not.
                    if (obj2 != null && obj3 != null) {
                        // Object arrays are compared deeply, so two separate String[]{"a"} arrays
                        // count as equal.
                        if ((obj2 instanceof Object[]) && (obj3 instanceof Object[])) {
                            z = ArraysKt.contentDeepEquals((Object[]) obj2, (Object[]) obj3);
                        } else {
                            z = obj2.equals(obj3);
                        }
                    } else {
                        z = obj2 == obj3;
                    }
                    if (!z) {
                        return false;
                    }
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        int i = 0;
        for (Map.Entry entry : (Set<Map.Entry>) this.values.entrySet()) {
            Object value = entry.getValue();
            // An entry's hash is its key hash XOR its value hash. Object[] values are swapped for
            // deepHashCode so that equal-content arrays hash alike, matching equals.
            int hashCode2 = entry.hashCode();
            if (value instanceof Object[]) {
                hashCode2 = (Objects.hashCode(entry.getKey()) ^ Arrays.deepHashCode((Object[]) value));
            }
            // Summing makes the result independent of iteration order, which a HashMap does not
            // fix.
            i += hashCode2;
        }
        return i * 31;
    }

    public final String toString() {
        // Produces "Data {" followed by the formatted entries and a closing "}".
        return AnchorTypes.concat(new StringBuilder("Data {"), ListUtils.joinToString((Iterable) this.values.entrySet(), null, null, null, new EntryFormatter(19), 31), "}");
    }

    public DataBundle(DataBundle dataBundle) {
        // Calling getClass throws NullPointerException for a null argument before the map is
        // touched.
        dataBundle.getClass();
        this.values = new HashMap(dataBundle.values);
    }
}
