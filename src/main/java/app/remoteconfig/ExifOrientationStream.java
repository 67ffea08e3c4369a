/*
 * Input stream wrapper that splices a fixed header table and one orientation byte into the data it
 * wraps. Output positions 0 and 1 come from the wrapped stream. Positions 2 to 30 are copied from
 * EXIF_HEADER and position 31 is the orientation byte. From position 32 on, the wrapped stream is
 * read again, starting with its third byte. The position field counts bytes returned to the
 * caller, and both read methods use it to pick their source.
 */
package app.remoteconfig;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifOrientationStream extends FilterInputStream {
    public static final byte[] EXIF_HEADER;
    public static final int ORIENTATION_INDEX;
    /**
     * Counts output bytes, not bytes taken from the wrapped stream, because the inserted bytes are
     * never read from it.
     */
    public int position;
    public final byte orientation;

    static {
        byte[] header = {-1, -31, 0, 28, 69, 120, 105, 102, 0, 0, 77, 77, 0, 0, 0, 0, 0, 8, 0, 1, 1, 18, 0, 2, 0, 0, 0, 1, 0};
        EXIF_HEADER = header;
        // Stream position of the orientation byte: two leading stream bytes plus the header.
        ORIENTATION_INDEX = 31;
    }

    public ExifOrientationStream(InputStream inputStream, int i) {
        super(inputStream);
        // Accepts only -1 through 8. Any other value throws before orientation is set.
        if (i < -1 || i > 8) {
            Logger3.throwInvalid(CommonUtils.concatIntString(i, "Cannot add invalid orientation: "));
            throw null;
        }
        this.orientation = (byte) i;
    }

    @Override
    public final void mark(int i) {
        // Mark and reset are refused because position cannot be rewound to match the wrapped
        // stream.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int read;
        int pos = this.position;
        int index = ORIENTATION_INDEX;
        if (pos > index) {
            read = super.read(buffer, offset, length);
        } else if (pos == index) {
            buffer[offset] = this.orientation;
            read = 1;
        } else if (pos < 2) {
            // Reads at most 2 - pos bytes so the read stops right where the header begins. For
            // example, at pos 0 it asks for 2 bytes.
            read = super.read(buffer, offset, 2 - pos);
        } else {
            // Copies only up to the orientation byte. For example, pos 2 with length 100 copies
            // min(29, 100) = 29 header bytes from index 0, so the next call lands on position 31.
            int min = Math.min(index - pos, length);
            int headerOffset = this.position - 2;
            System.arraycopy(EXIF_HEADER, headerOffset, buffer, offset, min);
            read = min;
        }
        // A count of -1 at end of stream leaves position unchanged.
        if (read > 0) {
            this.position += read;
        }
        return read;
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final long skip(long count) throws IOException {
        long skip = super.skip(count);
        // Adds only what the wrapped stream actually skipped, using the same position counter the
        // read methods use.
        if (skip > 0) {
            this.position = (int) (this.position + skip);
        }
        return skip;
    }

    @Override
    public final int read() throws IOException {
        int read;
        int pos = this.position;
        if (pos < 2 || pos > (read = ORIENTATION_INDEX)) {
            read = super.read();
        } else if (pos == read) {
            read = this.orientation;
        } else {
            // Masks with 255 so header bytes are returned as 0 to 255, as read() requires.
            read = EXIF_HEADER[pos - 2] & 255;
        }
        if (read != -1) {
            this.position++;
        }
        return read;
    }
}
