/*
 * Growable byte buffer whose count tracks the filled prefix; build returns a copy trimmed to
 * count.
 */
package app.remoteconfig;

import java.util.Arrays;

public final class ByteArrayBuilder extends PrimitiveArrayBuilder {
    public byte[] buffer;
    public int count;

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final Object build() {
        return Arrays.copyOf(this.buffer, this.count);
    }

    @Override
    public final void ensureCapacity(int capacity) {
        byte[] bArr = this.buffer;
        if (bArr.length < capacity) {
            // The buffer doubles unless the request is larger: length 8 asked for 10 grows to 16,
            // and asked for 20 grows to 20.
            int length = bArr.length * 2;
            if (capacity >= length) {
                length = capacity;
            }
            this.buffer = Arrays.copyOf(bArr, length);
        }
    }
}
