/*
 * Wraps another stream and stops handing out bytes once a byte budget, starting at 1048577, is
 * used up; after that, reads report end of stream. Each read and skip subtracts what the wrapped
 * stream actually delivered, and mark/reset save and restore the budget alongside the wrapped
 * stream's own mark.
 */
package app.remoteconfig;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream
        extends FilterInputStream {
    /**
     * Counts down as bytes are consumed; at 0 the wrapper reports end of stream even if the
     * wrapped stream has more.
     */
    public long bytesRemaining = 1048577L;
    /**
     * -1 means no mark is set; otherwise it holds the budget as it stood when mark was called.
     */
    public long markPosition = -1L;

    public LimitedInputStream(InputStream stream) {
        super(stream);
    }

    @Override
    public final int available()
            throws IOException {
        return (int) Math.min(this.in.available(), this.bytesRemaining);
    }

    @Override
    public final synchronized void mark(int readLimit) {
        this.in.mark(readLimit);
        this.markPosition = this.bytesRemaining;
    }

    @Override
    public final int read()
            throws IOException {
        if (this.bytesRemaining == 0L) {
            return -1;
        }
        int value = this.in.read();
        if (value != -1) {
            this.bytesRemaining -= 1L;
        }
        return value;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length)
            throws IOException {
        long remaining = this.bytesRemaining;
        if (remaining == 0L) {
            return -1;
        }
        // Asks for at most the remaining budget; e.g. with 10 left and length 4096, at most 10
        // bytes come back. Nothing is subtracted when the wrapped stream returns -1.
        int count = this.in.read(buffer, offset, (int) Math.min(length, remaining));
        if (count != -1) {
            this.bytesRemaining -= count;
        }
        return count;
    }

    @Override
    public final synchronized void reset()
            throws IOException {
        if (this.in.markSupported()) {
            long mark = this.markPosition;
            if (mark != -1L) {
                this.in.reset();
                // Restoring the saved budget keeps the count in step with the rewound position.
                this.bytesRemaining = this.markPosition;
                return;
            }
            throw new IOException("Mark not set");
        }
        throw new IOException("Mark not supported");
    }

    @Override
    public final long skip(long count)
            throws IOException {
        long skipped = this.in.skip(Math.min(count, this.bytesRemaining));
        this.bytesRemaining -= skipped;
        return skipped;
    }
}
