/*
 * An OrderedDataInputStream that supports seeking to an absolute position by marking the stream's
 * start at construction. Forward seeks skip the gap from the current position. Backward seeks
 * reset to that mark, zero the position, and then skip forward to the target.
 */
package app.remoteconfig;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableDataInputStream extends OrderedDataInputStream {
    public SeekableDataInputStream(InputStream input) {
        super(input);
        // The stream must support mark/reset, or backward seeks could not rewind; other streams
        // are rejected through Logger3.fail.
        if (!input.markSupported()) {
            Logger3.fail("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
            throw null;
        }
        // A read limit of MAX_VALUE keeps the mark valid no matter how far the stream has been
        // read.
        stream.mark(Integer.MAX_VALUE);
    }

    public SeekableDataInputStream(byte[] data) {
        super(data);
        stream.mark(Integer.MAX_VALUE);
    }

    public final void seekTo(long targetPosition) throws IOException {
        long distance;
        int current = this.position;
        // Seeking backwards rewinds to the marked start first.
        if (((long) current) > targetPosition) {
            this.position = 0;
            stream.reset();
            distance = targetPosition;
        } else {
            distance = targetPosition - ((long) current);
        }
        // The distance is cast to int. From position 10, target 4 rewinds and skips 4, while
        // target 15 skips 5.
        skipAhead((int) distance);
    }
}
