/*
 * Insertion-ordered map that can be frozen: a mutable flag guards clear, put, putAll and remove,
 * while equality and hashing compare byte array values by content. EMPTY_INSTANCE is a shared
 * frozen empty map, and mutableCopy gives an editable copy. Keys and values must not be null.
 */
package app.remoteconfig;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableHashMap extends LinkedHashMap {
    public static final ImmutableHashMap EMPTY_INSTANCE;
    /**
     * The no-argument constructor sets this to true; the Map-copy constructor leaves it at the
     * default false, so such copies start frozen unless the caller sets it, as mutableCopy does.
     */
    public boolean mutable;

    static {
        ImmutableHashMap immutableHashMap = new ImmutableHashMap();
        EMPTY_INSTANCE = immutableHashMap;
        immutableHashMap.mutable = false;
    }

    public ImmutableHashMap() {
        this.mutable = true;
    }

    /**
     * A byte array is hashed by content starting from its length, with h = h * 31 + byte on signed
     * bytes: {1, 2} gives 2, then 63, then 1955; an empty array gives 0, which is reported as 1.
     */
    public static int computeHash(Object obj) {
        if (!(obj instanceof byte[])) {
            // Values of type UnhashableValue go to ErrorLogger.throwUnmodifiable, and 0 is
            // returned if that call comes back.
            if (!(obj instanceof UnhashableValue)) {
                return obj.hashCode();
            }
            ErrorLogger.throwUnmodifiable();
            return 0;
        }
        byte[] bArr = (byte[]) obj;
        int length = bArr.length;
        Charset charset = ProtoUtils.CHARSET;
        int i = length;
        for (int i2 = 0; i2 < length; i2++) {
            i = (i * 31) + bArr[i2];
        }
        if (i == 0) {
            return 1;
        }
        return i;
    }

    public final void ensureMutable() {
        if (!this.mutable) {
            ErrorLogger.throwUnmodifiable();
        }
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final void clear() {
        ensureMutable();
        super.clear();
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        // An empty map answers with the shared Collections.EMPTY_SET, which cannot be modified.
        return isEmpty() ? Collections.EMPTY_SET : super.entrySet();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean equals(Object obj) {
        if (obj instanceof Map) {
            Map map = (Map) obj;
            if (this != map) {
                if (size() != map.size()) {
                    return false;
                }
                Iterator it = entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    if (!map.containsKey(entry.getKey())) {
                        return false;
                    }
                    Object value = entry.getValue();
                    Object obj2 = map.get(entry.getKey());
                    // Byte array values on both sides are compared with Arrays.equals; any other
                    // pair uses equals, so a byte array against a non-array value is unequal.
                    if (!(value instanceof byte[]) || !(obj2 instanceof byte[])) {
                        if (!value.equals(obj2)) {
                            return false;
                        }
                    } else if (!Arrays.equals((byte[]) value, (byte[]) obj2)) {
                        return false;
                    }
                }
                return true;
            }
            return true;
        }
        return false;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        Iterator it = entrySet().iterator();
        int hashCode = 0;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            int keyHash = computeHash(entry.getKey());
            // Summing the key and value hashes of each entry keeps the result independent of
            // iteration order, matching the order-insensitive equals.
            hashCode += computeHash(entry.getValue()) ^ keyHash;
        }
        return hashCode;
    }

    public final ImmutableHashMap mutableCopy() {
        // An empty source skips copying and yields a fresh mutable map.
        if (isEmpty()) {
            return new ImmutableHashMap();
        }
        ImmutableHashMap immutableHashMap = new ImmutableHashMap(this);
        immutableHashMap.mutable = true;
        return immutableHashMap;
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Object put(Object obj, Object obj2) {
        ensureMutable();
        Charset charset = ProtoUtils.CHARSET;
        // The mutability check comes first, then getClass throws NullPointerException for a null
        // key or value before anything is stored.
        obj.getClass();
        obj2.getClass();
        return super.put(obj, obj2);
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final void putAll(Map map) {
        ensureMutable();
        // Every key and value is null-checked before super.putAll runs, so a null anywhere leaves
        // this map unchanged.
        for (Object obj : map.keySet()) {
            Charset charset = ProtoUtils.CHARSET;
            obj.getClass();
            map.get(obj).getClass();
        }
        super.putAll(map);
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        ensureMutable();
        return super.remove(obj);
    }

    public ImmutableHashMap(Map map) {
        super(map);
    }
}
