/*
 * An immutable 128-bit UUID held as two longs, with value equality, unsigned ordering and the
 * 36-character hyphenated hex text form. Serialization goes only through UuidProxy: writeReplace
 * substitutes a proxy that carries both halves, and readObject rejects direct deserialization. NIL
 * has every bit zero.
 */
package app.remoteconfig;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class UuidValue implements Comparable, Serializable {
    public static final UuidValue NIL = new UuidValue(0, 0);
    public final long leastSigBits;
    public final long mostSigBits;

    public UuidValue(long mostSigBits, long leastSigBits) {
        this.mostSigBits = mostSigBits;
        this.leastSigBits = leastSigBits;
    }

    /**
     * Any stream that tries to rebuild this class directly fails here, so writeReplace's proxy is
     * the only accepted route.
     */
    private final void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Both halves are XORed before hashing, so two values with their halves swapped get the
        // same hash.
        return Long.hashCode(this.mostSigBits ^ this.leastSigBits);
    }

    private final Object writeReplace() {
        // The proxy copies both halves, so the serialized form carries the full 128 bits.
        UuidProxy uuidProxy = new UuidProxy();
        uuidProxy.mostSigBits = this.mostSigBits;
        uuidProxy.leastSigBits = this.leastSigBits;
        return uuidProxy;
    }

    // Unsigned comparison: most significant bits first, then least significant bits.
    @Override
    public final int compareTo(Object obj) {
        UuidValue uuid = (UuidValue) obj;
        // A null argument throws NullPointerException here, and a non-UuidValue argument has
        // already failed the cast.
        uuid.getClass();
        long otherMost = uuid.mostSigBits;
        long thisMost = this.mostSigBits;
        if (thisMost != otherMost) {
            // Flipping the sign bit maps unsigned order onto signed order. For example, -1 (all
            // ones) becomes Long.MAX_VALUE and sorts above 0, which becomes Long.MIN_VALUE.
            return Long.compare(thisMost ^ Long.MIN_VALUE, otherMost ^ Long.MIN_VALUE);
        }
        long otherLeast = uuid.leastSigBits;
        return Long.compare(this.leastSigBits ^ Long.MIN_VALUE, otherLeast ^ Long.MIN_VALUE);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UuidValue)) {
            return false;
        }
        UuidValue uuid = (UuidValue) obj;
        long otherMost = uuid.mostSigBits;
        long thisMost = this.mostSigBits;
        if (thisMost == otherMost && this.leastSigBits == uuid.leastSigBits) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The 36 bytes are 32 hex digits plus four hyphens (byte 45 is '-').
        byte[] bytes = new byte[36];
        SnapshotUtils.writeHex(this.mostSigBits, bytes, 0, 0, 4);
        // Hyphens at indexes 8, 13, 18 and 23 split the digits into groups of 8, 4, 4, 4 and 12,
        // the first three groups taken from mostSigBits and the last two from leastSigBits.
        bytes[8] = 45;
        SnapshotUtils.writeHex(this.mostSigBits, bytes, 9, 4, 6);
        bytes[13] = 45;
        SnapshotUtils.writeHex(this.mostSigBits, bytes, 14, 6, 8);
        bytes[18] = 45;
        SnapshotUtils.writeHex(this.leastSigBits, bytes, 19, 0, 2);
        bytes[23] = 45;
        SnapshotUtils.writeHex(this.leastSigBits, bytes, 24, 2, 8);
        return new String(bytes, CharsetConstants.charset);
    }
}
