/*
 * Wraps a byte array as a ByteStringBase, reading bytes by index with offset zero. Equality checks
 * type and size first, then cached hashes, then compares the bytes one by one.
 */
package app.remoteconfig;

public class ArrayByteString extends ByteStringBase {
    private static final long serialVersionUID = 1;
    public final byte[] bytes;

    public ArrayByteString(byte[] bArr) {
        // Zero means no hash is cached; equals skips the hash shortcut while either side is zero.
        this.hash = 0;
        // getClass() forces a NullPointerException on a null array before it is stored.
        bArr.getClass();
        this.bytes = bArr;
    }

    @Override
    public byte byteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public void copyTo(byte[] bArr, int i) {
        // Copies the first i bytes into the start of bArr; for example i=3 fills bArr[0] through
        // bArr[2].
        System.arraycopy(this.bytes, 0, bArr, 0, i);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteString) || size() != ((ByteString) obj).size()) {
            return false;
        }
        if (size() == 0) {
            return true;
        }
        if (!(obj instanceof ArrayByteString)) {
            // Other ByteString types do the comparison themselves, so equality defers to their
            // equals.
            return obj.equals(this);
        }
        ArrayByteString literalByteString2 = (ArrayByteString) obj;
        int i = this.hash;
        int i2 = literalByteString2.hash;
        // Differing cached hashes mean the contents differ.
        if (i != 0 && i2 != 0 && i != i2) {
            return false;
        }
        int size = size();
        if (size > literalByteString2.size()) {
            int size2 = size();
            StringBuilder sb = new StringBuilder("Length too large: ");
            sb.append(size);
            sb.append(size2);
            throw new IllegalArgumentException(sb.toString());
        }
        if (size > literalByteString2.size()) {
            throw new IllegalArgumentException(AnchorTypes.startMessage(size, "Ran off end of other: 0, ", ", ").append(literalByteString2.size()).toString());
        }
        byte[] bArr = literalByteString2.bytes;
        // The loop ends at this string's offset plus its size; with offset 0 and size 4 it
        // compares indices 0 through 3 on both sides.
        int offsetIntoBytes = getOffsetIntoBytes() + size;
        int offsetIntoBytes2 = getOffsetIntoBytes();
        int offsetIntoBytes3 = literalByteString2.getOffsetIntoBytes();
        while (offsetIntoBytes2 < offsetIntoBytes) {
            if (this.bytes[offsetIntoBytes2] != bArr[offsetIntoBytes3]) {
                return false;
            }
            offsetIntoBytes2++;
            offsetIntoBytes3++;
        }
        return true;
    }

    @Override
    public byte internalByteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    /**
     * Zero here, so indexing starts at the array's first byte.
     */
    public int getOffsetIntoBytes() {
        return 0;
    }
}
