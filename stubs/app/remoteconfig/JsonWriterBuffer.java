package app.remoteconfig;

/**
 * Stand-in for an invented name: kotlinx.serialization's JSON string writer (internal to the
 * library), a growing char buffer that JSON text is written into.
 */
public final class JsonWriterBuffer {
    public char[] chars = new char[128];
    public int position;

    /** Makes room for additional chars after oldSize; the buffer at least doubles when it grows. */
    public int ensureCapacity(int oldSize, int additional) {
        int size = oldSize + additional;
        if (chars.length <= size) {
            chars = java.util.Arrays.copyOf(chars, Math.max(size, chars.length * 2));
        }
        return size;
    }

    public void appendString(String text) {
        ensureCapacity(position, text.length());
        text.getChars(0, text.length(), chars, position);
        position += text.length();
    }

    @Override
    public String toString() {
        return new String(chars, 0, position);
    }
}
