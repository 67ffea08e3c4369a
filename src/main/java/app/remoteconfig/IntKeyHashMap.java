/*
 * Open-addressing map from int keys to object values, stored as parallel arrays. keys and values
 * share slot indexes, and controlBytes packs one control byte per slot into longs, eight per word.
 * A control byte below 128 marks a full slot, and its low seven bits hold that slot's hash
 * fragment. get and any run the same probe, scanning eight control bytes per step, while equals,
 * hashCode and toString walk the control words and visit only full slots. capacityMask is applied
 * with & to wrap every slot index.
 */
package app.remoteconfig;

public abstract class IntKeyHashMap {
    public long[] controlBytes;
    public int[] keys;
    public Object[] values;
    public int capacityMask;
    public int size;

    public final boolean any(int key) {
        // Scrambles the key, then folds its low half into the high half. The low seven bits become
        // h2, which is compared against control bytes, and the remaining bits pick the first slot.
        int hash = Integer.hashCode(key) * -862048943;
        int mixedHash = hash ^ (hash << 16);
        int h2 = mixedHash & 127;
        int probeIdx = (mixedHash >>> 7) & this.capacityMask;
        int probeOffset = 0;
        do {
            long[] ctrls = this.controlBytes;
            // Reads the eight control bytes starting at probeIdx, which may straddle two longs:
            // ctrl holds the bytes from the first word and ctrl2 the rest from the next word. When
            // probeIdx is a multiple of 8 the shift is 64, which Java reduces to 0. In that case
            // bitMask is 0 and discards ctrl2; otherwise bitMask is all ones. The next word is
            // always read, so controlBytes needs one long past the last group.
            long ctrl = ctrls[probeIdx >> 3] >>> ((probeIdx & 7) << 3);
            long ctrl2 = ctrls[(probeIdx >> 3) + 1] << (64 - ((probeIdx & 7) << 3));
            long bitMask = -(long) ((probeIdx & 7) << 3) >> 63;
            long group = ctrl | (ctrl2 & bitMask);
            // Multiplying h2 by 0x0101010101010101 copies it into all eight bytes, so the XOR
            // leaves a zero byte wherever the control byte equals h2. Subtracting the same
            // constant and masking with ~match and 0x8080808080808080 sets the high bit of such
            // zero bytes. A borrow can flag an extra byte, which is why each hit is confirmed
            // against keys.
            long match = group ^ (h2 * 72340172838076673L);
            long bitEmpty = match - 72340172838076673L;
            long bitMatch = (~match) & bitEmpty & -9187201950435737472L;
            while (bitMatch != 0) {
                // The position of the lowest set bit divided by 8 is the byte offset within the
                // group. Clearing that bit with bitMatch - 1 moves to the next candidate.
                int index = (probeIdx + (Long.numberOfTrailingZeros(bitMatch) >> 3)) & this.capacityMask;
                if (this.keys[index] == key) {
                    return true;
                }
                bitMatch &= bitMatch - 1;
            }
            // Shifting ~group by 6 lines up bit 1 of each byte with bit 7, which finds a byte with
            // its high bit set and bit 1 clear. Such a byte ends the probe with false; bytes with
            // both bits set do not, and probing continues past them.
            long emptySlots = group & (~group << 6);
            if ((emptySlots & -9187201950435737472L) != 0) {
                return false;
            }
            // Steps grow by 8 each round, so the offsets from the start are 8, 24, 48 and so on.
            // Example: with probeIdx 3 and capacityMask 63, the groups start at 3, 11, 27, 51.
            probeOffset += 8;
            probeIdx = (probeIdx + probeOffset) & this.capacityMask;
        } while (true);
    }

    /**
     * Same probe as any, but returns the stored value. A null result means either the key is
     * absent or its value is null, which is why equals also calls any.
     */
    public final Object get(int key) {
        int hash = Integer.hashCode(key) * -862048943;
        int mixedHash = hash ^ (hash << 16);
        int h2 = mixedHash & 127;
        int probeIdx = (mixedHash >>> 7) & this.capacityMask;
        int probeOffset = 0;
        do {
            long[] ctrls = this.controlBytes;
            long ctrl = ctrls[probeIdx >> 3] >>> ((probeIdx & 7) << 3);
            long ctrl2 = ctrls[(probeIdx >> 3) + 1] << (64 - ((probeIdx & 7) << 3));
            long bitMask = -(long) ((probeIdx & 7) << 3) >> 63;
            long group = ctrl | (ctrl2 & bitMask);
            long match = group ^ (h2 * 72340172838076673L);
            long bitEmpty = match - 72340172838076673L;
            long bitMatch = (~match) & bitEmpty & -9187201950435737472L;
            while (bitMatch != 0) {
                int index = (probeIdx + (Long.numberOfTrailingZeros(bitMatch) >> 3)) & this.capacityMask;
                if (this.keys[index] == key) {
                    return this.values[index];
                }
                bitMatch &= bitMatch - 1;
            }
            long emptySlots = group & (~group << 6);
            if ((emptySlots & -9187201950435737472L) != 0) {
                return null;
            }
            probeOffset += 8;
            probeIdx = (probeIdx + probeOffset) & this.capacityMask;
        } while (true);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof IntKeyHashMap) {
            IntKeyHashMap o = (IntKeyHashMap) other;
            if (o.size != this.size) {
                return false;
            }
            int[] k = this.keys;
            Object[] v = this.values;
            long[] c = this.controlBytes;
            // last is the index of the second-to-last control word, and the final word is never
            // scanned here. For i below last, groupSize is 8; at i == last the sign trick gives 7,
            // so only seven slots of that word are visited. Example: controlBytes of length 3
            // scans word 0 fully and bytes 0 to 6 of word 1.
            int last = c.length - 2;
            if (last >= 0) {
                int i = 0;
                while (true) {
                    long slot = c[i];
                    // Skips a whole word when every byte has its high bit set and bit 0 clear,
                    // since none of its slots can be full.
                    if ((~slot << 7 & slot & -9187201950435737472L) != -9187201950435737472L) {
                        int groupSize = 8 - (~(i - last) >>> 31);
                        for (int j = 0; j < groupSize; j++) {
                            // The lowest byte of slot is the current slot's control byte. Shifting
                            // right by 8 at the end of each pass moves to the next one.
                            if ((255 & slot) < 128) {
                                int index = (i << 3) + j;
                                int k2 = k[index];
                                Object v2 = v[index];
                                // A stored null matches only if the other map also holds the key
                                // with a null value, because get alone cannot tell a null value
                                // from a missing key.
                                if (v2 == null) {
                                    if (o.get(k2) != null || !o.any(k2)) {
                                        return false;
                                    }
                                } else if (!v2.equals(o.get(k2))) {
                                    return false;
                                }
                            }
                            slot >>= 8;
                        }
                        if (groupSize != 8) {
                            break;
                        }
                    }
                    if (i == last) {
                        break;
                    }
                    i++;
                }
            }
            // Sizes are equal and every entry here was found in the other map, so the two maps
            // hold the same entries.
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int[] k = this.keys;
        Object[] v = this.values;
        int result = 0;
        long[] c = this.controlBytes;
        int last = c.length - 2;
        if (last >= 0) {
            int i = 0;
            while (true) {
                long slot = c[i];
                if ((~slot << 7 & slot & -9187201950435737472L) != -9187201950435737472L) {
                    int groupSize = 8 - (~(i - last) >>> 31);
                    for (int j = 0; j < groupSize; j++) {
                        if ((255 & slot) < 128) {
                            int index = (i << 3) + j;
                            int k2 = k[index];
                            Object v2 = v[index];
                            // Each entry adds its key XOR its value hash, and addition does not
                            // depend on order. Maps with the same entries therefore hash alike
                            // however their slots are arranged.
                            result += Integer.hashCode(k2) ^ (v2 != null ? v2.hashCode() : 0);
                        }
                        slot >>= 8;
                    }
                    if (groupSize != 8) {
                        break;
                    }
                }
                if (i == last) {
                    break;
                }
                i++;
            }
        }
        return result;
    }

    @Override
    public final java.lang.String toString() {
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder builder = new StringBuilder("{");
        int[] k = this.keys;
        Object[] v = this.values;
        long[] c = this.controlBytes;
        int last = c.length - 2;
        if (last >= 0) {
            int i = 0;
            int running = 0;
            while (true) {
                long slot = c[i];
                if ((~slot << 7 & slot & -9187201950435737472L) != -9187201950435737472L) {
                    int groupSize = 8 - (~(i - last) >>> 31);
                    for (int j = 0; j < groupSize; j++) {
                        if ((255 & slot) < 128) {
                            int index = (i << 3) + j;
                            int k2 = k[index];
                            Object v2 = v[index];
                            builder.append(k2);
                            builder.append("=");
                            // A value that is this map prints as (this) instead of recursing
                            // forever.
                            builder.append(v2 == this ? "(this)" : v2);
                            running++;
                            // running counts the printed entries, and the separator is added only
                            // while more remain, giving output such as {1=a, 2=b}.
                            if (running < this.size) {
                                builder.append(", ");
                            }
                        }
                        slot >>= 8;
                    }
                    if (groupSize != 8) {
                        break;
                    }
                }
                if (i == last) {
                    break;
                }
                i++;
            }
        }
        builder.append('}');
        return builder.toString();
    }
}
