/*
 * Maps int keys to object values in one open-addressed table made of parallel keys and values
 * arrays plus one control byte per slot, packed eight to a long in metadata. A full slot's control
 * byte holds seven bits of the key's hash, and empty and deleted slots use marker bytes. A
 * sentinel byte follows the last slot, and the first group's bytes are cloned after it so an
 * eight-byte probe window can run past the end. findSlot finds a key or claims a slot, rehashing
 * in place or growing when growthLeft reaches zero; put writes through it, getValue removes
 * through removeSlot, and clear resets every slot.
 */
package app.remoteconfig;

import java.util.Arrays;

/**
 * Open-addressing map from int keys to values. Each slot has one control byte in
 * {@code metadata}; groups of eight control bytes are probed at once.
 */
public final class IntObjectHashMap extends IntObjectMapBase {
    /**
     * Empty slots still claimable before the next rehash or grow: loadedCapacity(capacity) minus
     * size, lowered only when an empty (not deleted) slot is taken.
     */
    public int growthLeft;

    public IntObjectHashMap() {
        this(6);
    }

    public IntObjectHashMap(int initialCapacity) {
        metadata = HashTableSizing.EMPTY_GROUP;
        keys = IntArrays.EMPTY;
        values = ObjectArrays.EMPTY;
        if (!(initialCapacity >= 0)) {
            Checks.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
        // The requested entry count is first turned into a slot count by unloadedCapacity, then
        // normalized by allocate.
        allocate(HashTableSizing.unloadedCapacity(initialCapacity));
    }

    public final void allocate(int requestedCapacity) {
        int newCapacity;
        // Any positive request ends with at least 7 slots after normalizing; 0 gives capacity 0
        // and the shared EMPTY_GROUP metadata.
        if (requestedCapacity > 0) {
            newCapacity = Math.max(7, HashTableSizing.normalizeCapacity(requestedCapacity));
        } else {
            newCapacity = 0;
        }
        this.capacity = newCapacity;
        long[] newMetadata;
        if (newCapacity == 0) {
            newMetadata = HashTableSizing.EMPTY_GROUP;
        } else {
            // One long per eight control bytes, with room for the sentinel and the cloned bytes
            // after it: capacity 7 gives (22 & ~7) >> 3 = 2 longs, and capacity 15 gives 3.
            int length = (newCapacity + 15 & ~7) >> 3;
            newMetadata = new long[length];
            // Every control byte starts out as "empty" (0x80)
            Arrays.fill(newMetadata, 0, length, -9187201950435737472L);
        }
        this.metadata = newMetadata;
        // Marks the sentinel control byte that ends the table
        int sentinelGroup = newCapacity >> 3;
        long group = newMetadata[sentinelGroup];
        // Selects byte number capacity within its long; for capacity 15 that is long 1, shift 56.
        long sentinelMask = 255L << ((newCapacity & 7) << 3);
        newMetadata[sentinelGroup] = group & ~sentinelMask | sentinelMask;
        // Subtracting size matters during a grow, where entries are still counted while being
        // moved, so only the remaining room is left as budget.
        this.growthLeft = HashTableSizing.loadedCapacity(this.capacity) - this.size;
        // Fresh key and value arrays; a caller moving entries must keep the old arrays before
        // calling.
        this.keys = new int[newCapacity];
        this.values = new Object[newCapacity];
    }

    /** Returns the first slot at or after the probe start whose control byte is empty or deleted. */
    public final int findEmptySlot(int hash1) {
        // The capacity itself serves as the wrap mask for slot indexes.
        int mask = this.capacity;
        int index = hash1 & mask;
        int probeOffset = 0;
        while (true) {
            long[] currentMetadata = this.metadata;
            int groupIndex = index >> 3;
            int shift = (index & 7) << 3;
            long low = currentMetadata[groupIndex] >>> shift;
            // Builds the eight control bytes starting at index from two adjacent longs. When shift
            // is 0, Java treats << 64 as << 0 and would OR in the whole next long; the -(long)
            // shift >> 63 term is 0 in that case and drops that part, and it is all ones for any
            // other shift.
            long group = currentMetadata[groupIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Flags bytes with the top bit set and the lowest bit clear: empty 0x80 and deleted
            // 0xFE qualify, while the sentinel 0xFF and full bytes (top bit clear) do not.
            long emptyOrDeleted = group & ~group << 7 & 0x8080808080808080L;
            if (emptyOrDeleted != 0L) {
                // Trailing zeros divided by 8 give the byte offset of the first flagged slot
                // within the window.
                return index + (Long.numberOfTrailingZeros(emptyOrDeleted) >> 3) & mask;
            }
            // Each miss steps 8 slots further than the previous one, so window starts move by 8,
            // 16, 24 and so on, wrapped by the mask.
            probeOffset += 8;
            index = index + probeOffset & mask;
        }
    }

    /** Returns the slot holding the key, or claims a free slot for it, growing or cleaning the table first if needed. */
    public final int findSlot(int key) {
        // The same mixing is used by getValue and by both rebuild paths; the upper bits (hash1)
        // choose where probing starts, and the low seven (hash2) are what a full slot stores.
        int scrambled = Integer.hashCode(key) * -862048943;
        int hash = scrambled ^ scrambled << 16;
        int hash1 = hash >>> 7;
        int hash2 = hash & 0x7f;
        int mask = this.capacity;
        int index = hash1 & mask;
        int probeOffset = 0;
        while (true) {
            long[] currentMetadata = this.metadata;
            int groupIndex = index >> 3;
            int shift = (index & 7) << 3;
            long low = currentMetadata[groupIndex] >>> shift;
            long group = currentMetadata[groupIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long hash2Bits = hash2;
            long matches = group ^ hash2Bits * 72340172838076673L;
            // Flags bytes in the window that may equal hash2; the test can flag extra bytes, so
            // each candidate's key is compared before its slot is returned.
            for (long candidates = ~matches & matches - 72340172838076673L & 0x8080808080808080L; candidates != 0L; candidates &= candidates - 1L) {
                int slot = index + (Long.numberOfTrailingZeros(candidates) >> 3) & mask;
                if (this.keys[slot] == key) {
                    return slot;
                }
            }
            // An empty byte (top bit set, bit 1 clear; deleted 0xFE and the sentinel have bit 1
            // set) in the window means the key cannot be further along, so a slot is claimed.
            if ((~group << 6 & group & 0x8080808080808080L) != 0L) {
                int target = findEmptySlot(hash1);
                int growthCost;
                // Space is needed only when no growth is left and the chosen slot is not a deleted
                // one; reusing a deleted slot costs no growth.
                if (this.growthLeft == 0 && (this.metadata[target >> 3] >> ((target & 7) << 3) & 0xffL) != 254L) {
                    int currentCapacity = this.capacity;
                    // Compares size*32 with capacity*25 as unsigned values by flipping both sign
                    // bits. For example, capacity 15 with size 10 gives 320 <= 375, so the table
                    // is rehashed in place; with size 12, 384 > 375 and the table grows.
                    if (currentCapacity > 8 && Long.compare(this.size * 32L ^ 0x8000000000000000L, currentCapacity * 25L ^ 0x8000000000000000L) <= 0) {
                        // Enough deleted slots: rehash in place instead of growing
                        long[] tableMetadata = this.metadata;
                        int tableCapacity = this.capacity;
                        int[] tableKeys = this.keys;
                        Object[] tableValues = this.values;
                        int groupCount = tableCapacity + 7 >> 3;
                        for (int groupSlot = 0; groupSlot < groupCount; groupSlot++) {
                            long fullBits = tableMetadata[groupSlot] & 0x8080808080808080L;
                            // Converts all eight bytes at once: bytes with the top bit set (empty,
                            // deleted, sentinel) become empty 0x80, and full bytes become 0xFE,
                            // marking entries still to be placed.
                            tableMetadata[groupSlot] = 0xfefefefefefefefeL & ~fullBits + (fullBits >>> 7);
                        }
                        int lastIndex = ArrayUtils.lastIndex(tableMetadata);
                        int beforeLast = lastIndex - 1;
                        // Restores the sentinel that the conversion turned empty, as the top byte
                        // of the long before last; for capacity 15 that is byte 15 in long 1.
                        tableMetadata[beforeLast] = tableMetadata[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                        // The last long is refreshed from the first so windows reaching past the
                        // sentinel see the cloned bytes.
                        tableMetadata[lastIndex] = tableMetadata[0];
                        int slot = 0;
                        while (slot != tableCapacity) {
                            int slotGroup = slot >> 3;
                            long slotBits = tableMetadata[slotGroup];
                            int slotShift = (slot & 7) << 3;
                            long control = slotBits >> slotShift & 0xffL;
                            // Only slots marked 0xFE by the conversion are pending; all others are
                            // skipped.
                            if (control == 128L || control != 254L) {
                                slot++;
                                continue;
                            }
                            int keyScrambled = Integer.hashCode(tableKeys[slot]) * -862048943;
                            int keyHash = keyScrambled ^ keyScrambled << 16;
                            int keyHash1 = keyHash >>> 7;
                            int newSlot = findEmptySlot(keyHash1);
                            int probeStart = keyHash1 & tableCapacity;
                            // If the new slot and the current one lie in the same 8-slot probe
                            // group measured from the key's probe start, the entry stays put and
                            // only its control byte is set back to hash2.
                            if ((newSlot - probeStart & tableCapacity) / 8 == (slot - probeStart & tableCapacity) / 8) {
                                tableMetadata[slotGroup] = (long) (keyHash & 0x7f) << slotShift | ~(255L << slotShift) & tableMetadata[slotGroup];
                                // Keeps the clone long in step with long 0, with its top byte set
                                // empty.
                                tableMetadata[tableMetadata.length - 1] = tableMetadata[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                slot++;
                                continue;
                            }
                            int newGroup = newSlot >> 3;
                            long newGroupBits = tableMetadata[newGroup];
                            int newShift = (newSlot & 7) << 3;
                            // An empty target means the entry moves there and its old slot becomes
                            // empty; otherwise the target is another pending entry, and the two
                            // are swapped.
                            if ((newGroupBits >> newShift & 0xffL) == 128L) {
                                tableMetadata[newGroup] = ~(255L << newShift) & newGroupBits | (long) (keyHash & 0x7f) << newShift;
                                tableMetadata[slotGroup] = tableMetadata[slotGroup] & ~(255L << slotShift) | 128L << slotShift;
                                tableKeys[newSlot] = tableKeys[slot];
                                tableKeys[slot] = 0;
                                tableValues[newSlot] = tableValues[slot];
                                tableValues[slot] = null;
                            } else {
                                tableMetadata[newGroup] = (long) (keyHash & 0x7f) << newShift | ~(255L << newShift) & newGroupBits;
                                int swappedKey = tableKeys[newSlot];
                                tableKeys[newSlot] = tableKeys[slot];
                                tableKeys[slot] = swappedKey;
                                Object swappedValue = tableValues[newSlot];
                                tableValues[newSlot] = tableValues[slot];
                                tableValues[slot] = swappedValue;
                                // Together with the slot++ below, this processes the same slot
                                // again, since it now holds the swapped-in pending entry.
                                slot--;
                            }
                            tableMetadata[tableMetadata.length - 1] = tableMetadata[0] & 0xffffffffffffffL | 0x8000000000000000L;
                            slot++;
                        }
                        growthCost = 1;
                        // The in-place pass removed every deleted marker, so the budget is
                        // recomputed from size alone.
                        this.growthLeft = HashTableSizing.loadedCapacity(this.capacity) - this.size;
                    } else {
                        // Grow the table and reinsert every full slot
                        growthCost = 1;
                        // allocate replaces metadata, keys and values, so the old arrays are kept
                        // first; size is unchanged across the move.
                        int newCapacity = HashTableSizing.nextCapacity(this.capacity);
                        long[] oldMetadata = this.metadata;
                        int[] oldKeys = this.keys;
                        Object[] oldValues = this.values;
                        int oldCapacity = this.capacity;
                        allocate(newCapacity);
                        long[] newMetadata = this.metadata;
                        int[] newKeys = this.keys;
                        Object[] newValues = this.values;
                        int newTableCapacity = this.capacity;
                        for (int oldSlot = 0; oldSlot < oldCapacity; oldSlot++) {
                            // A control byte below 128 (top bit clear) is a full slot; empty,
                            // deleted and sentinel bytes are skipped.
                            if ((oldMetadata[oldSlot >> 3] >> ((oldSlot & 7) << 3) & 0xffL) < 128L) {
                                int oldKey = oldKeys[oldSlot];
                                int keyScrambled = Integer.hashCode(oldKey) * -862048943;
                                int keyHash = keyScrambled ^ keyScrambled << 16;
                                // Searches the new table, since allocate has already swapped the
                                // arrays; no key comparison is needed because the map's keys are
                                // distinct.
                                int newSlot = findEmptySlot(keyHash >>> 7);
                                int newGroup = newSlot >> 3;
                                int newShift = (newSlot & 7) << 3;
                                // Writes the same control long to its own index and to the mirror
                                // index. For capacity 15, slot 2 maps to (2 - 7 & 15) + 7 >> 3 =
                                // 2, the clone long, while slot 10 maps to (3 + 7) >> 3 = 1, its
                                // own long.
                                newMetadata[(newSlot - 7 & newTableCapacity) + (newTableCapacity & 7) >> 3] = newMetadata[newGroup] = newMetadata[newGroup] & ~(255L << newShift)
                                        | (long) (keyHash & 0x7f) << newShift;
                                newKeys[newSlot] = oldKey;
                                newValues[newSlot] = oldValues[oldSlot];
                            }
                        }
                    }
                    // The table layout changed, so the free slot for hash1 is searched for again.
                    target = findEmptySlot(hash1);
                } else {
                    growthCost = 1;
                }
                this.size++;
                int currentGrowth = this.growthLeft;
                long[] writeMetadata = this.metadata;
                int targetGroup = target >> 3;
                long targetBits = writeMetadata[targetGroup];
                int targetShift = (target & 7) << 3;
                // growthLeft drops only if the claimed slot was empty (0x80); a reused deleted
                // slot leaves it unchanged.
                this.growthLeft = currentGrowth - ((targetBits >> targetShift & 0xffL) != 128L ? 0 : growthCost);
                int writeCapacity = this.capacity;
                // The control byte is mirrored into the cloned bytes after the sentinel
                writeMetadata[(target - 7 & writeCapacity) + (writeCapacity & 7) >> 3] = writeMetadata[targetGroup] = targetBits & ~(255L << targetShift) | hash2Bits << targetShift;
                // size already counts the new entry, but the key and value are written by the
                // caller.
                return target;
            }
            probeOffset += 8;
            index = index + probeOffset & mask;
        }
    }

    /** Removes the entry for the key and returns its value, or null if the key is absent. */
    public final Object getValue(int key) {
        // Probes the same way as findSlot but never claims a slot.
        int scrambled = Integer.hashCode(key) * -862048943;
        int hash = scrambled ^ scrambled << 16;
        int hash2 = hash & 0x7f;
        int mask = this.capacity;
        int index = hash >>> 7 & mask;
        int probeOffset = 0;
        while (true) {
            long[] currentMetadata = this.metadata;
            int groupIndex = index >> 3;
            int shift = (index & 7) << 3;
            long low = currentMetadata[groupIndex] >>> shift;
            long group = currentMetadata[groupIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long matches = hash2 * 72340172838076673L ^ group;
            long candidates = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (candidates != 0L) {
                    slot = (Long.numberOfTrailingZeros(candidates) >> 3) + index & mask;
                    if (this.keys[slot] != key) {
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    // Probing continues only while the window has no empty byte; an empty byte
                    // ends the search without a match.
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeOffset += 8;
                        index = index + probeOffset & mask;
                        break;
                    }
                    slot = -1;
                }
                if (slot >= 0) {
                    // A match is removed, not just read: its value is returned and the slot
                    // becomes deleted.
                    return removeSlot(slot);
                }
                return null;
            }
        }
    }

    /**
     * Marks the slot deleted rather than empty so probes for other keys keep going past it; the
     * key stays in keys and growthLeft is unchanged.
     */
    public final Object removeSlot(int slot) {
        this.size--;
        long[] currentMetadata = this.metadata;
        int mask = this.capacity;
        int groupIndex = slot >> 3;
        int shift = (slot & 7) << 3;
        // Marks the slot as deleted (0xFE)
        currentMetadata[(slot - 7 & mask) + (mask & 7) >> 3] = currentMetadata[groupIndex] = currentMetadata[groupIndex] & ~(255L << shift) | 254L << shift;
        Object[] currentValues = this.values;
        Object value = currentValues[slot];
        currentValues[slot] = null;
        return value;
    }

    public final void put(int key, Object value) {
        // findSlot has already counted a new key in size and set its control byte; for an existing
        // key the value is replaced.
        int slot = findSlot(key);
        this.keys[slot] = key;
        this.values[slot] = value;
    }

    public final void clear() {
        this.size = 0;
        long[] currentMetadata = this.metadata;
        // The shared EMPTY_GROUP of a zero-capacity map is left untouched.
        if (currentMetadata != HashTableSizing.EMPTY_GROUP) {
            ArrayUtils.fill(currentMetadata, -9187201950435737472L);
            long[] sentinelMetadata = this.metadata;
            int currentCapacity = this.capacity;
            int sentinelGroup = currentCapacity >> 3;
            long group = sentinelMetadata[sentinelGroup];
            long sentinelMask = 255L << ((currentCapacity & 7) << 3);
            // The fill also overwrote the sentinel, so it is set again.
            sentinelMetadata[sentinelGroup] = group & ~sentinelMask | sentinelMask;
        }
        Object[] currentValues = this.values;
        // Values are nulled to drop references; keys stay as they are, since only control bytes
        // decide which slots are full.
        ArrayUtils.fillRange(0, this.capacity, null, currentValues);
        // With size 0, growthLeft returns to the full loadedCapacity.
        this.growthLeft = HashTableSizing.loadedCapacity(this.capacity) - this.size;
    }
}
