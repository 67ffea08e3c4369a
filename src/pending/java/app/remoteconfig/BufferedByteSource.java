/*
 * Byte source that is also a NIO ReadableByteChannel. It adds buffered reads of primitives,
 * decimal and hex numbers, UTF-8 lines and strings, byte arrays and sequences, plus peeking,
 * searching and option selection over the buffered data.
 */
package app.remoteconfig;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedByteSource extends ByteSource, ReadableByteChannel {
    long readHexLong() throws EOFException;

    /**
     * Drains the remaining bytes into the given sink and returns a long count.
     */
    long readAll(DataBuffer sink);

    String readUtf8Line() throws EOFException;

    byte[] readByteArray(long byteCount);

    byte[] readAllBytes();

    byte readByte();

    int readInt();

    long readLong();

    short readShort();

    long readDecimalLong() throws EOFException;

    void readFully(byte[] sink) throws EOFException;

    DataBuffer getBuffer();

    /**
     * Returns a ZipReader view of the source for reading ahead.
     */
    ZipReader peek();

    boolean rangeEquals(long offset, ByteSequence bytes);

    String readString(Charset charset);

    InputStream inputStream();

    /**
     * Matches the upcoming bytes against the given options and returns an int result.
     */
    int select(SelectOptions options);

    long indexOf(long fromIndex, ByteSequence bytes);

    String readUtf8(long byteCount) throws EOFException;

    ByteSequence readByteString(long byteCount);

    ByteSequence readByteString();

    /**
     * Declares EOFException for when the requested bytes cannot be made available.
     */
    void require(long byteCount) throws EOFException;

    /**
     * Boolean-returning counterpart of require, which signals failure through EOFException
     * instead.
     */
    boolean request(long byteCount);
    String readStringAt(long byteCount);
    boolean exhausted();

    void readFully(DataBuffer sink, long byteCount) throws EOFException;

    void skip(long byteCount);
}
