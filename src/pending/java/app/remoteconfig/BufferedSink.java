/*
 * Contract for a byte sink backed by a SinkBuffer that is also a DataSink and an NIO
 * WritableByteChannel. It declares raw, numeric, text and byte-string writes that each return a
 * BufferedSink, plus flushing, segment emission, stream access and a bulk writeAll from a
 * DataSource.
 */
package app.remoteconfig;

import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends DataSink, WritableByteChannel {
    SinkBuffer buffer();

    BufferedSink emitCompleteSegments();

    @Override
    void flush();

    OutputStream outputStream();

    BufferedSink write(byte[] bArr);

    BufferedSink write(byte[] bArr, int i, int i2);

    BufferedSink writeByte(int i);

    BufferedSink writeByteString(ByteSequence byteString);

    BufferedSink writeDecimalLong(long j);

    BufferedSink writeHexLong(long j);

    BufferedSink writeInt(int i);

    BufferedSink writeShort(int i);

    BufferedSink writeUtf8(String str);

    BufferedSink writeUtf8Range(int i, int i2, String str);

    long writeAll(DataSource source);

    BufferedSink writeUtf8CodePoint(int i);
}
