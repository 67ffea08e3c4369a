/*
 * Produces gzip output on a wrapped buffered sink. The constructor writes the header before any
 * data. Each write updates a CRC32 over the uncompressed bytes and then passes them to a raw
 * DeflaterSink. Close finishes deflation, appends the CRC and uncompressed length as the trailer,
 * then ends the deflater and closes the sink.
 */
package app.remoteconfig;

import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class GzipSink implements Sink {
    public boolean closed;
    public final CRC32 crc;
    public final Deflater deflater;
    public final DeflaterSink deflaterSink;
    public final RealBufferedSink sink;

    public GzipSink(BufferedSink bufferedSink) {
        this.sink = new RealBufferedSink(bufferedSink);
        // Level -1 selects the Deflater default, and nowrap true gives raw deflate data without
        // the zlib wrapper, since gzip supplies its own header and trailer.
        Deflater deflater = new Deflater(-1, true);
        this.deflater = deflater;
        this.deflaterSink = new DeflaterSink(this.sink, deflater);
        this.crc = new CRC32();
        // gzip header: magic, compression method, flags, modification time, extra flags, OS
        Buffer header = this.sink.buffer;
        header.writeShort(8075);
        header.writeByte(8);
        header.writeByte(0);
        header.writeInt(0);
        header.writeByte(0);
        header.writeByte(0);
    }

    /**
     * Walks the segments from the head and feeds each one's readable bytes until byteCount is used
     * up. For example, 10000 bytes over a head segment holding 8192 feed 8192, then 1808 from the
     * next segment.
     */
    private final void updateCrc(Buffer buffer, long byteCount) {
        Segment segment = buffer.head;
        while (byteCount > 0) {
            int min = (int) Math.min(byteCount, (long) (segment.limit - segment.pos));
            this.crc.update(segment.data, segment.pos, min);
            byteCount -= (long) min;
            segment = segment.next;
        }
    }

    @Override
    public void close() {
        Throwable thrown;
        Deflater deflater = this.deflater;
        RealBufferedSink sink = this.sink;
        Buffer buffer = sink.buffer;
        // The closed flag is set even when a step fails, so only the first close runs this
        // sequence and a second call does nothing.
        if (!this.closed) {
            Throwable failure = null;
            try {
                DeflaterSink deflaterSink = this.deflaterSink;
                deflaterSink.deflater.finish();
                deflaterSink.deflate(false);
                // gzip trailer: CRC32 and input size, little-endian
                int crcValue = (int) this.crc.getValue();
                if (sink.closed) {
                    throw new IllegalStateException("closed");
                }
                buffer.writeInt(ByteUtils.reverseBytes(crcValue));
                sink.emitCompleteSegments();
                // getBytesRead counts all uncompressed input as a long; the int cast keeps its low
                // 32 bits.
                int bytesRead = (int) deflater.getBytesRead();
                if (sink.closed) {
                    throw new IllegalStateException("closed");
                }
                buffer.writeInt(ByteUtils.reverseBytes(bytesRead));
                sink.emitCompleteSegments();
            } catch (Throwable e) {
                failure = e;
            }
            try {
                deflater.end();
            } catch (Throwable e) {
                if (failure == null) {
                    failure = e;
                }
            }
            try {
                sink.close();
                thrown = failure;
            } catch (Throwable e) {
                thrown = failure;
                if (failure == null) {
                    thrown = e;
                }
            }
            this.closed = true;
            if (thrown != null) {
                throw sneakyThrow(thrown);
            }
        }
    }

    @Override
    public void flush() {
        this.deflaterSink.flush();
    }

    @Override
    public Timeout timeout() {
        return this.sink.sink.timeout();
    }

    @Override
    public void write(Buffer buffer, long byteCount) {
        if (byteCount >= 0) {
            if (byteCount != 0) {
                // The CRC is computed from the buffer before the deflater sink is given the same
                // bytes. A count of zero writes nothing at all.
                updateCrc(buffer, byteCount);
                this.deflaterSink.write(buffer, byteCount);
            }
        } else {
            Preconditions.throwIllegalArgument(Strings.concat(byteCount, "byteCount < 0: "));
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
