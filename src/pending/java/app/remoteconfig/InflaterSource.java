/*
 * Decompresses bytes pulled from a buffered source into a sink buffer with java.util.zip.Inflater.
 * read keeps calling inflate until it yields bytes, the stream ends, or the source runs dry.
 * inflate feeds the source's head segment to the inflater, writes into the sink's tail segment,
 * and skips from the source only what the inflater used. close ends the inflater, then closes the
 * source.
 */
package app.remoteconfig;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements Source {
    public final ZipReader source;
    public final Inflater inflater;
    // Bytes handed to the inflater that have not been skipped in the source yet.
    public int pendingBytes;
    public boolean closed;

    public InflaterSource(Source source, Inflater inflater) {
        this(new ZipReader(source), inflater);
    }

    public InflaterSource(ZipReader source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            while (true) {
                long result = inflate(sink, byteCount);

                // A zero result only means more input is needed, so the loop tries again; -1 comes
                // back once the inflater reports the stream finished or a dictionary needed.
                if (result > 0) return result;
                if (inflater.finished() || inflater.needsDictionary()) return -1;
                // Raised when the compressed data stops before the inflater finishes.
                if (source.exhausted()) throw new EOFException("source exhausted prematurely");
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException pass out unwrapped even though read declares
            // none.
            throw rethrowUnchecked(thrown);
        }
    }


    public final long inflate(Buffer sink, long byteCount) throws IOException {
        if (byteCount < 0) {
            ArgumentChecks.fail("byteCount < 0: " + byteCount);
            return 0;
        }
        if (!closed) {
            if (byteCount == 0) {
                return 0;
            }
            try {
                Segment tail = sink.writableSegment(1);
                // Caps the write at the room left in the 8192-byte tail segment; a tail with limit
                // 8000 allows at most 192 bytes per call.
                int toRead = (int) Math.min(byteCount, 8192 - tail.limit);
                // Only the head segment is offered, and only once the inflater has used up its
                // previous input.
                if (inflater.needsInput() && !source.exhausted()) {
                    Segment head = source.buffer.head;
                    int limit = head.limit;
                    int pos = head.pos;
                    int available = limit - pos;
                    this.pendingBytes = available;
                    inflater.setInput(head.data, pos, available);
                }
                int inflate = inflater.inflate(tail.data, tail.limit, toRead);
                int pending = this.pendingBytes;
                if (pending != 0) {
                    // The inflater may leave input unused; skipping only the used part keeps
                    // source and inflater in step. Example: 500 bytes offered with 120 remaining
                    // skips 380 and leaves pendingBytes at 120.
                    int consumed = pending - inflater.getRemaining();
                    this.pendingBytes -= consumed;
                    source.skip(consumed);
                }
                if (inflate > 0) {
                    tail.limit += inflate;
                    sink.size += inflate;
                    return inflate;
                }
                // A tail that is still empty is unlinked from the sink and recycled.
                if (tail.pos == tail.limit) {
                    sink.head = tail.pop();
                    SegmentPool.recycle(tail);
                }
                return 0;
            } catch (DataFormatException e) {
                throw new IOException(e);
            }
        }
        Logger3.log("closed");
        return 0;
    }

    @Override
    public final Timeout timeout() {
        return source.source.timeout();
    }

    @Override
    public final void close() {
        if (closed) {
            return;
        }
        // A second close returns at once; the first ends the inflater before closing the source.
        inflater.end();
        closed = true;
        source.close();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
