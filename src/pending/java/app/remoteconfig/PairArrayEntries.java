/*
 * Read-only, random-access list view of a PairArray's pairs, which are stored interleaved in one
 * array; each get builds a fresh immutable entry.
 */
package app.remoteconfig;

import java.util.AbstractMap;
import java.util.Objects;

public final class PairArrayEntries extends ImmutableList2 {
    public final PairArray this$0;

    public PairArrayEntries(PairArray pairArray) {
        super();
        this.this$0 = pairArray;
    }

    @Override
    public final Object get(int i) {
        PairArray pairArray = this.this$0;
        FloatUtil.checkElementIndex(i, pairArray.size);
        Object[] objArr = pairArray.keysAndValues;
        // Pair i occupies slots 2i and 2i+1, so index 3 reads slots 6 and 7; a null key or value
        // there throws NullPointerException.
        int i2 = i + i;
        Object obj = objArr[i2];
        Objects.requireNonNull(obj);
        Object obj2 = objArr[i2 + 1];
        Objects.requireNonNull(obj2);
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }

    @Override
    public final boolean isRandomAccess() {
        return true;
    }

    @Override
    public final int size() {
        return this.this$0.size;
    }
}
