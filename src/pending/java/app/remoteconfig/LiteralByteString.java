/*
 * Byte string backed directly by a byte array, read from getOffset, which is 0 here. equals
 * compares contents and uses the cached hash field only to reject early.
 */
package app.remoteconfig;

public class LiteralByteString extends ByteString2 {
    private static final long serialVersionUID = 1;
    public final byte[] bytes;

    /**
     * getClass throws NullPointerException for a null array, and the hash starts at 0.
     */
    public LiteralByteString(byte[] bytes) {
        this.hash = 0;
        bytes.getClass();
        this.bytes = bytes;
    }

    @Override
    public byte byteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public void copyTo(byte[] target, int i) {
        // Copies the first i bytes to the start of target, so i must not exceed size() or target's
        // length.
        System.arraycopy(this.bytes, 0, target, 0, i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteString2) || size() != ((ByteString2) obj).size()) {
            return false;
        }
        // Sizes already match here, so two empty strings are equal without reading any bytes.
        if (size() == 0) {
            return true;
        }
        boolean isLiteral = obj instanceof LiteralByteString;
        if (!isLiteral) {
            // Another kind of ByteString2 decides equality through its own equals.
            return obj.equals(this);
        }
        LiteralByteString other = (LiteralByteString) obj;
        // A hash of 0 counts as not yet computed, so a mismatch rejects only when both hashes are
        // non-zero.
        int thisHash = this.hash;
        int otherHash = other.hash;
        // Two computed hashes that differ mean the contents differ.
        if (thisHash != 0 && otherHash != 0 && thisHash != otherHash) {
            return false;
        }
        int size = size();
        if (size > other.size()) {
            throw new IllegalArgumentException("Length too large: " + size + size());
        } else if (size <= other.size()) {
            byte[] otherBytes = other.bytes;
            int limit = getOffset() + size;
            int offset = getOffset();
            int otherOffset = other.getOffset();
            // Walks both arrays from their offsets; for example, [1,2,3] against [1,2,4] fails at
            // the third byte.
            while (offset < limit) {
                if (this.bytes[offset] != otherBytes[otherOffset]) {
                    return false;
                }
                offset++;
                otherOffset++;
            }
            return true;
        } else {
            throw new IllegalArgumentException(StringHelpers.build(size, "Ran off end of other: 0, ", ", ")
                    .append(other.size()).toString());
        }
    }

    @Override
    public byte internalByteAt(int i) {
        return this.bytes[i];
    }

    public int getOffset() {
        return 0;
    }

    @Override
    public int size() {
        return this.bytes.length;
    }
}
