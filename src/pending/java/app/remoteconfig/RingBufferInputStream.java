/*
 * Streams one element out of a ring buffer file. The constructor places position just past four
 * bytes at the element's start and sets remaining to its length. Each read copies bytes at
 * position, advances position with wrapPosition so it wraps around the ring, and counts remaining
 * down until reads return -1.
 */
package app.remoteconfig;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

/**
 * Reads the bytes of one element stored in a ring buffer file.
 */
public final class RingBufferInputStream extends InputStream {
    public final RingBufferFile buffer;

    public int position;
    public int remaining;

    public RingBufferInputStream(RingBufferFile file, RingBufferElement element) {
        super();
        this.buffer = file;
        // Skips four bytes at the element's start; wrapping handles data that would start past the
        // end of the ring.
        int dataOffset = element.position + 4;
        this.position = file.wrapPosition(dataOffset);
        this.remaining = element.length;
    }

    @Override
    public final int read(byte[] bytes, int offset, int amount) throws IOException {
        if (bytes != null) {
            // ORing offset and amount gives a negative result if either is negative, so one test
            // covers both.
            if ((offset | amount) >= 0 && amount <= bytes.length - offset) {
                int available = this.remaining;
                if (available <= 0) {
                    return -1;
                }
                // Clamps to what is left: with 10 bytes left and 16 asked, the call reads 10 and
                // the next call returns -1.
                if (amount > available) {
                    amount = available;
                }
                int start = this.position;
                RingBufferFile file = this.buffer;
                file.ringRead(start, bytes, offset, amount);
                this.position = file.wrapPosition(this.position + amount);
                this.remaining -= amount;
                return amount;
            }
            throw new ArrayIndexOutOfBoundsException();
        }
        ErrorFormat.reportNull("buffer");
        return 0;
    }

    @Override
    public final int read() throws IOException {
        RingBufferFile ring = this.buffer;
        RandomAccessFile file = ring.file;
        if (this.remaining == 0) {
            return -1;
        }
        int position = this.position;
        // Reads straight from the file at position, which is already wrapped, then wraps the next
        // position.
        file.seek(position);
        int read = file.read();
        this.position = ring.wrapPosition(this.position + 1);
        this.remaining--;
        return read;
    }
}
