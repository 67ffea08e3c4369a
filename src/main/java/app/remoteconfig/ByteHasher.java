/*
 * Folds a range of bytes into an int hash using the multiply-by-31 scheme, and holds a shared
 * empty byte array.
 */
package app.remoteconfig;

import java.nio.ByteBuffer;

public abstract class ByteHasher {

    public static final byte[] EMPTY_BYTES = new byte[0];

    static {
        ByteBuffer.wrap(EMPTY_BYTES);
    }

    public static int hashBytes(int hash, byte[] bytes, int offset, int length) {
        // Example: hash 1 and bytes {2, 3} give (1*31+2)*31+3 = 1026; bytes are signed, and
        // overflow wraps silently.
        for (int index = offset; index < offset + length; index++) hash = (hash * 31) + bytes[index];
        return hash;
    }
}
