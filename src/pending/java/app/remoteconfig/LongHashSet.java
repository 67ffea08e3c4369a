/*
 * Open-addressing hash set of primitive longs. It keeps one control byte per slot, packed eight to
 * a long, alongside a parallel slots array. contains and findInsertIndex read eight control bytes
 * at once and test them with bit masks, probing group by group with a growing stride. allocate
 * seeds the control bytes and places a 0xFF sentinel after the last slot. equals, hashCode and
 * toString walk the control words the same way and visit only full slots, so their results do not
 * depend on where elements sit.
 */
package app.remoteconfig;

import java.util.Arrays;

public final class LongHashSet {
    /**
     * Slot count set by allocate, also used as the AND mask that wraps probe positions.
     */
    public int bucketMask;
    public int size;
    public int growthLeft;
    public long[] control = HashSetDefaults.EMPTY_CONTROL;
    public long[] slots = EmptyLongs.EMPTY;

    /**
     * A negative capacity is rejected after logging; otherwise the table is sized from
     * HashSetDefaults.tableSizeFor(capacity).
     */
    public LongHashSet(int capacity) {
        if (capacity < 0) {
            Logger3.error("Capacity must be a positive value.");
            throw null;
        }
        allocate(HashSetDefaults.tableSizeFor(capacity));
    }

    public final boolean contains(long value) {
        // The hash is mixed so that its low 7 bits become the fingerprint compared against control
        // bytes, while the remaining bits choose the first probe position.
        int hash = Long.hashCode(value) * -862048943;
        int mixed = hash ^ hash << 16;
        int fingerprint = mixed & 0x7f;
        int mask = this.bucketMask;
        int probe = mixed >>> 7 & mask;
        int step = 0;
        while (true) {
            long[] control = this.control;
            int word = probe >> 3;
            int shift = (probe & 7) << 3;
            long low = control[word] >>> shift;
            // Eight control bytes starting at the probe position
            long group = control[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Bytes of matches with bit 7 set are candidates. Each is checked against slots, and
            // matches &= matches - 1 drops the lowest one before the next is tried.
            long diff = fingerprint * 72340172838076673L ^ group;
            long matches = ~diff & diff - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (matches != 0L) {
                    index = (Long.numberOfTrailingZeros(matches) >> 3) + probe & mask;
                    if (slots[index] != value) {
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    // No empty slot in this group: keep probing
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        // The stride grows by 8 per group, so probes start at p, p+8, p+24, p+48
                        // and so on, wrapped by the mask.
                        step += 8;
                        probe = probe + step & mask;
                        break;
                    }
                    // A group containing a byte with bit 7 set and bit 1 clear ends the search,
                    // and the value is reported absent.
                    index = -1;
                }
                return index >= 0;
            }
        }
    }

    /**
     * Returns the first slot in probe order, starting at hash & bucketMask, whose control byte has
     * bit 7 set and bit 0 clear. The 0xFF sentinel has bit 0 set, so it is never chosen.
     */
    public final int findInsertIndex(int hash) {
        int mask = this.bucketMask;
        int probe = hash & mask;
        int step = 0;
        while (true) {
            long[] control = this.control;
            int word = probe >> 3;
            int shift = (probe & 7) << 3;
            long low = control[word] >>> shift;
            // Java uses only the low 6 bits of a shift count, so at shift 0 the << 64 would keep
            // control[word + 1] whole. -(long) shift >> 63 is 0 in that case and masks it away,
            // and it is all ones for any other shift.
            long group = control[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Empty or deleted slots in the group
            long available = group & ~group << 7 & 0x8080808080808080L;
            if (available != 0L) {
                return probe + (Long.numberOfTrailingZeros(available) >> 3) & mask;
            }
            step += 8;
            probe = probe + step & mask;
        }
    }

    public final void allocate(int capacity) {
        int max;
        if (capacity > 0) {
            // Any positive capacity gets at least 7 slots; a capacity of 0 keeps the shared empty
            // control array and allocates no slots.
            max = Math.max(7, HashSetDefaults.log2Ceiling(capacity));
        } else {
            max = 0;
        }
        bucketMask = max;
        long[] control;
        if (max == 0) {
            control = HashSetDefaults.EMPTY_CONTROL;
        } else {
            // Leaves room for one byte per slot, the sentinel, and the extra word the group read
            // touches. Example: 7 slots give (7 + 15 & ~7) >> 3 = 2 words.
            int words = (max + 15 & ~7) >> 3;
            control = new long[words];
            // Every control byte becomes 0x80, which has bit 7 set and bit 0 clear, the pattern
            // findInsertIndex accepts.
            Arrays.fill(control, 0, words, -9187201950435737472L);
        }
        this.control = control;
        // Marks the sentinel control byte after the last slot
        int sentinelWord = max >> 3;
        long word = control[sentinelWord];
        // Example: with 7 slots the sentinel is byte 7 of word 0, set to 0xFF.
        long sentinelMask = 255L << ((max & 7) << 3);
        control[sentinelWord] = word & ~sentinelMask | sentinelMask;
        // growthLeft is the load limit from HashSetDefaults.maxLoad minus the elements already
        // counted in size.
        growthLeft = HashSetDefaults.maxLoad(bucketMask) - size;
        slots = new long[max];
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LongHashSet)) {
            return false;
        }
        LongHashSet other = (LongHashSet) obj;
        // Equal sizes, plus every full slot of this set being found in other, make the two sets
        // equal regardless of table layout.
        if (other.size != size) {
            return false;
        }
        long[] slots = this.slots;
        long[] control = this.control;
        int lastWord = control.length - 2;
        if (lastWord >= 0) {
            int word = 0;
            while (true) {
                long group = control[word];
                // Skips a word whose eight bytes all have bit 7 set and bit 0 clear, since none of
                // them can be a full slot.
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    // Processes 8 bytes per word but only 7 in lastWord: ~(word - lastWord) >>> 31
                    // is 0 while word < lastWord and 1 at lastWord. With 7 slots, lastWord is 0
                    // and its skipped byte 7 is the sentinel.
                    int slotsInGroup = 8 - (~(word - lastWord) >>> 31);
                    for (int slot = 0; slot < slotsInGroup; slot++) {
                        // A control byte below 0x80 marks a full slot
                        if ((0xffL & group) < 128L && !other.contains(slots[(word << 3) + slot])) {
                            return false;
                        }
                        group >>= 8;
                    }
                    // Reaching the shortened last word ends the walk.
                    if (slotsInGroup != 8) {
                        return true;
                    }
                }
                if (word == lastWord) {
                    return true;
                }
                word++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long[] slots = this.slots;
        long[] control = this.control;
        int lastWord = control.length - 2;
        if (lastWord >= 0) {
            int word = 0;
            int hash = 0;
            while (true) {
                long group = control[word];
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotsInGroup = 8 - (~(word - lastWord) >>> 31);
                    for (int slot = 0; slot < slotsInGroup; slot++) {
                        if ((0xffL & group) < 128L) {
                            // Adds up the element hashes, so the result ignores slot order and
                            // agrees with equals.
                            hash = Long.hashCode(slots[(word << 3) + slot]) + hash;
                        }
                        group >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        return hash;
                    }
                }
                if (word == lastWord) {
                    return hash;
                }
                word++;
            }
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        long[] slots = this.slots;
        long[] control = this.control;
        int lastWord = control.length - 2;
        if (lastWord >= 0) {
            int word = 0;
            int count = 0;
            while (true) {
                long group = control[word];
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotsInGroup = 8 - (~(word - lastWord) >>> 31);
                    for (int slot = 0; slot < slotsInGroup; slot++) {
                        if ((0xffL & group) < 128L) {
                            long element = slots[(word << 3) + slot];
                            if (count == -1) {
                                sb.append((CharSequence) "...");
                                return sb.toString();
                            }
                            // Writes ", " before every element except the first.
                            if (count != 0) {
                                sb.append((CharSequence) ", ");
                            }
                            sb.append(element);
                            count++;
                        }
                        group >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        break;
                    }
                }
                if (word == lastWord) {
                    break;
                }
                word++;
            }
        }
        sb.append((CharSequence) "]");
        return sb.toString();
    }
}
