/*
 * Read-only view over length bytes of a shared array, starting at offset. Indexed reads through
 * byteAt are bounds-checked against the view, internal reads are not, and serialization replaces
 * the view with a standalone copy.
 */
package app.remoteconfig;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;

public final class LiteralByteString2 extends ArrayByteString {
    private static final long serialVersionUID = 1L;
    public final int offset;
    public final int length;

    public LiteralByteString2(byte[] bytes, int offset, int length) {
        super(bytes);
        // Validates that the range offset to offset + length lies within the array before the
        // fields are set.
        ByteRanges.checkRange(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    /**
     * Direct deserialization of this type is refused; a stream is expected to hold the replacement
     * produced by writeReplace instead.
     */
    private void readObject(ObjectInputStream in) throws IOException {
        throw new InvalidObjectException(
            "BoundedByteStream instances are not to be serialized directly");
    }

    @Override
    public final byte byteAt(int index) {
        int length = this.length;
        // One test covers both bounds, because the OR is negative when index < 0 or index >=
        // length. With length 4, index 4 gives 4 - 5 = -1 and throws "Index > length", while index
        // 3 gives 0 | 3 = 3 and reads bytes[offset + 3].
        if ((length - (index + 1) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException(CommonUtils.concatIntString(index, "Index < 0: "));
            }
            throw new ArrayIndexOutOfBoundsException(StringBuilderUtils.concatTwoInts(index, length, "Index > length: ", ", "));
        }
        return super.bytes[offset + index];
    }

    @Override
    public final byte internalByteAt(int i) {
        // No bounds check here; callers must pass 0 <= i < size().
        return this.bytes[this.offset + i];
    }

    @Override
    public final int getOffsetIntoBytes() {
        return this.offset;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final void copyTo(byte[] target, int length) {
        // Copies the first length bytes of the view into target, starting at target position 0.
        System.arraycopy(this.bytes, this.offset, target, 0, length);
    }

    /**
     * Serialization writes a plain ArrayByteString holding only the view's bytes, so neither
     * offset nor the rest of the shared array is stored. An empty view uses ByteArrays.EMPTY
     * instead of allocating.
     */
    public Object writeReplace() {
        int size = size();
        byte[] result;
        if (size == 0) {
            result = ByteArrays.EMPTY;
        } else {
            byte[] copy = new byte[size];
            copyTo(copy, size);
            result = copy;
        }
        return new ArrayByteString(result);
    }
}
