/*
 * Turns a KeyframesBuilder into VectorizedKeyframes for a given TransitionSpec. transform walks
 * every occupied slot of the builder's int-keyed keyframe map and records each timestamp key. For
 * each key it stores the value converted by the spec's toVector function, together with that
 * keyframe's easing. It then adds timestamps 0 and the builder's duration when they are absent,
 * sorts the list, and builds the result with Easing.DEFAULT.
 */
package app.remoteconfig;

import java.util.Arrays;

public final class SortedKeysTransform implements VectorizableSpec {
    public final KeyframesBuilder builder;

    public SortedKeysTransform(KeyframesBuilder keyframesBuilder) {
        this.builder = keyframesBuilder;
    }

    @Override
    public final VectorizedKeyframes transform(TransitionSpec transitionSpec) {
        KeyframesBuilder keyframesBuilder = this.builder;
        IntKeyHashMap intKeyHashMap = keyframesBuilder.keyframes;
        // A capacity of size plus 2 leaves room for the 0 and duration timestamps that may be
        // added later without growing the buffer.
        SessionBuffer sessionBuffer = new SessionBuffer(intKeyHashMap.size + 2);
        IntValueMap infoMap = new IntValueMap(intKeyHashMap.size);
        int[] keys = intKeyHashMap.keys;
        Object[] values = intKeyHashMap.values;
        long[] metadata = intKeyHashMap.metadata;
        int length = metadata.length - 2;
        if (length >= 0) {
            int i = 0;
            // walk the hash map's metadata groups and visit every occupied slot
            while (true) {
                long j = metadata[i];
                // The group test skips a block of eight metadata bytes when none of them marks a
                // full slot.
                if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                    // Groups before the last one give 8 slots. When i equals length, the shifted
                    // value is 1, so the last group scans 7 slots and the walk then breaks.
                    int groupSize = 8 - ((~(i - length)) >>> 31);
                    for (int slotInGroup = 0; slotInGroup < groupSize; slotInGroup++) {
                        // A metadata byte below 128 marks a full slot; shifting j right by eight
                        // bits moves to the next slot's byte.
                        if ((j & 255) < 128) {
                            int slot = (i << 3) + slotInGroup;
                            int key = keys[slot];
                            KeyframeEntry entry = (KeyframeEntry) values[slot];
                            sessionBuffer.add(key);
                            infoMap.put(key, new KeyframeInfo((VectorValue) transitionSpec.toVector.invoke(entry.value), entry.easing));
                        }
                        j >>= 8;
                    }
                    if (groupSize != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        boolean containsKey = intKeyHashMap.containsKey(0);
        int duration = keyframesBuilder.duration;
        // For keys 100 and 300 with duration 500, 0 is inserted at the front and 500 is appended,
        // giving 0, 100, 300, 500 after sorting; infoMap gets no entries for the added 0 and 500.
        if (!containsKey) {
            // insert timestamp 0 at the front
            int size = sessionBuffer.size;
            if (size < 0) {
                IndexErrors.report("Index must be between 0 and size");
                return null;
            }
            sessionBuffer.ensureCapacity(size + 1);
            int[] content = sessionBuffer.content;
            int currentSize = sessionBuffer.size;
            if (currentSize != 0) {
                ArrayUtils.copyInto(1, 0, currentSize, content, content);
            }
            content[0] = 0;
            sessionBuffer.size++;
        }
        if (!intKeyHashMap.containsKey(duration)) {
            sessionBuffer.add(duration);
        }
        int count = sessionBuffer.size;
        if (count != 0) {
            int[] timestamps = sessionBuffer.content;
            // Sorting is needed because the hash map yields keys in slot order, not in time order.
            Arrays.sort(timestamps, 0, count);
        }
        return new VectorizedKeyframes(sessionBuffer, infoMap, duration, Easing.DEFAULT);
    }
}
