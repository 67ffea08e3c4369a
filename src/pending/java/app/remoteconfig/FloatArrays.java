/*
 * Holds EMPTY, a shared zero-length float array. The static initializer also builds a long-word
 * group array sized from HashTables for capacity zero, then sets one byte in it to all ones.
 */
package app.remoteconfig;

import java.util.Arrays;

public abstract class FloatArrays {
    public static final float[] EMPTY;

    static {
        long[] container = HashTables.EMPTY_GROUP;
        int capacity = HashTables.capacityFor(0);
        int size = capacity > 0 ? Math.max(7, HashTables.normalizeCapacity(capacity)) : 0;
        if (size != 0) {
            // Addition binds before &, so size 7 gives ((7+15) & ~7) >> 3 = 2 longs.
            int length = (size + 15 & ~7) >> 3;
            container = new long[length];
            Arrays.fill(container, 0, length, -9187201950435737472L);
        }
        // index picks the long and shift picks the byte within it. For size 7 these are index 0
        // and shift 56, which sets the top byte.
        int index = size >> 3;
        int shift = (size & 7) << 3;
        long word = container[index];
        long mask = 255L << shift;
        container[index] = word & ~mask | mask;
        float[] values = new float[size];
        EMPTY = new float[0];
    }
}
