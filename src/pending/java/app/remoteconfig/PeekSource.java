/*
 * Reads ahead into an upstream buffered source without consuming it. Bytes are copied out of the
 * upstream buffer from a private position, and the upstream data stays in place. It remembers the
 * buffer's head segment and that segment's offset, and fails once the upstream has been read in
 * the meantime. Reads pull more data through request as needed, and close only marks this reader
 * closed.
 */
package app.remoteconfig;

public final class PeekSource implements DataSource {
    public final SegmentBuffer buffer;
    public boolean closed;
    public Segment head;
    public int headPos;
    public long position;
    public final BufferedByteSource upstream;

    public PeekSource(BufferedByteSource upstream) {
        this.upstream = upstream;
        this.buffer = upstream.getBuffer();
        Segment head = this.buffer.head;
        this.head = head;
        // An empty buffer has no head yet, and -1 marks that; the head is recorded on the first
        // successful read.
        this.headPos = head != null ? head.pos : -1;
    }

    @Override
    public final long read(SegmentBuffer sink, long byteCount) {
        sink.getClass();
        if(byteCount < 0L) {
            TaskDispatcher.rejectArgument(BitHashing.concatLong(byteCount, "byteCount < 0: "));
            return 0L;
        }
        if(this.closed) {
            StateChecks.fail("closed");
            return 0L;
        }
        Segment currentHead = this.head;
        SegmentBuffer buffer = this.buffer;
        // If the head segment or its start offset has moved, upstream has consumed bytes and
        // peeked positions would no longer line up.
        if(currentHead != null) {
            Segment bufferHead = buffer.head;
            if(currentHead != bufferHead) {
                StateChecks.fail("Peek source is invalid because upstream source was used");
                return 0L;
            }
            if(this.headPos != bufferHead.pos) {
                StateChecks.fail("Peek source is invalid because upstream source was used");
                return 0L;
            }
        }
        // A zero-byte read returns after the checks without touching upstream.
        if(byteCount == 0L) {
            return 0L;
        }
        // Asks upstream to buffer at least one byte past the current position; false means the
        // stream ended, reported as -1.
        if(!this.upstream.request(this.position + 1L)) {
            return -1L;
        }
        if(this.head == null && buffer.head != null) {
            this.head = buffer.head;
            this.headPos = buffer.head.pos;
        }
        // Copies what is buffered, capped by the request. With 10 bytes buffered, position 4 and
        // byteCount 100, 6 bytes are copied and position becomes 10.
        long toRead = Math.min(byteCount, buffer.size - this.position);
        this.buffer.copyTo(sink, this.position, toRead);
        this.position += toRead;
        return toRead;
    }

    @Override
    public final IoTimeout timeout() {
        return this.upstream.timeout();
    }

    @Override
    public final void close() {
        this.closed = true;
    }
}
