/*
 * Wraps a measured layer to provide its font scale and density and to record a frame snapshot. It
 * also stores per-key float values in the layer's value table. snapshotDrawable records the
 * layer's root offset and size only the first time it runs after construction. putValue keeps a
 * state byte for each entry that changes with each write.
 */
package app.remoteconfig;

import java.util.Arrays;

public final class TextLayerState implements ScaleProvider {

    public final MeasuredLayer layer;
    /**
     * Sentinel for "nothing recorded yet"; snapshotDrawable compares against it before writing.
     */
    public long lastFrame = 9223372034707292159L;
    public long frameDuration = 0;
    public boolean frameReady = false;

    public TextLayerState(MeasuredLayer layer) {
        this.layer = layer;
    }

    @Override
    public final float getFontScale() {
        return this.layer.getFontScale();
    }

    @Override
    public final float getDensity() {
        return this.layer.getDensity();
    }

    public final LayerCoordinates snapshotDrawable() {
        this.frameReady = true;
        MeasuredLayer layer = this.layer;
        LayerCoordinates coordinates = layer.getCoordinates();
        // Only the first snapshot records the offset and size, because later calls find lastFrame
        // no longer equal to the sentinel.
        if (PackedValues.isSame(this.lastFrame, 9223372034707292159L)) {
            this.lastFrame = OffsetMath.roundOffset(coordinates.localToRoot(0L));
            // Holds the layer's size, taken at the same moment as the offset above.
            this.frameDuration = coordinates.getSize();
        }
        // The host's placement is marked dirty on every call, not only the first.
        layer.getHost().placement.markDirty();
        return coordinates;
    }

    /**
     * Sets the value for a key in the layer's table, creating the table on first use.
     */
    public final void putValue(LineKey key, float value) {
        MeasuredLayer layer = this.layer;
        ValueTable table = layer.q;
        if (table == null) {
            table = new ValueTable();
            layer.q = table;
        }
        // The lookup is a linear search of the keys; a negative index means the key is new.
        int index = ArrayUtil.indexOf((LineKey[]) table.keys, key);
        if (index >= 0) {
            float[] values = (float[]) table.values;
            // Writing an equal value leaves it in place and only turns state 2 back into 0; any
            // other state is left as it is.
            if (values[index] == value) {
                byte[] states = (byte[]) table.states;
                if (states[index] == 2) {
                    states[index] = 0;
                    return;
                }
                return;
            }
            // A different value is stored and its state set to 1.
            values[index] = value;
            ((byte[]) table.states)[index] = 1;
            return;
        }
        int size = table.size;
        LineKey[] keys = (LineKey[]) table.keys;
        // A full table doubles all three arrays together, for example a capacity of 8 grows to 16,
        // so they always stay the same length.
        if (size == keys.length) {
            int newCapacity = size * 2;
            table.keys = Arrays.copyOf(keys, newCapacity);
            table.values = Arrays.copyOf((float[]) table.values, newCapacity);
            table.states = Arrays.copyOf((byte[]) table.states, newCapacity);
        }
        ((LineKey[]) table.keys)[size] = key;
        ((byte[]) table.states)[size] = 3;
        ((float[]) table.values)[size] = value;
        // New entries go at the end with state 3 and only then is the size increased.
        table.size++;
    }
}
