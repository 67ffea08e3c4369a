/*
 * Encodes protocol-buffer-style fields (varints, little-endian fixed values, length-delimited
 * strings, byte spans and nested messages) into a fixed byte array. It passes that array to the
 * wrapped OutputStream as space runs out. Each public writer first calls ensureSpace with a
 * worst-case byte count, which flushes the whole buffer when needed. It then uses the low-level
 * writers, which store bytes without any bounds check. Byte spans and strings too large for the
 * buffer are split across it or sent straight to the stream. No method flushes at the end, so
 * bytes still in the buffer stay there until flushBuffer is called.
 */
package app.remoteconfig;

import com.google.android.gms.internal.measurement.zzacy;

import java.io.IOException;
import java.io.OutputStream;

public final class BufferedCodedOutputStream extends CodedWriter {
    /**
     * Index of the next free byte; bytes in [0, position) are pending and not yet written to
     * output.
     */
    public int position;
    public final byte[] buffer;
    /**
     * Buffer capacity, equal to buffer.length.
     */
    public final int limit;
    public final OutputStream output;

    public BufferedCodedOutputStream(OutputStream output, int bufferSize) {
        // Both checks report through a helper and then throw null, which raises a
        // NullPointerException.
        if (output == null) {
            NullChecks.reportNull("out");
            throw null;
        }
        this.output = output;
        if (!(bufferSize >= 0)) {
            ArgumentChecks.reportIllegal("bufferSize must be >= 0");
            throw null;
        }
        // At least 20 bytes, so the largest fixed reservation, ensureSpace(20), always fits after
        // a flush; for example bufferSize 0 still yields a 20-byte buffer.
        byte[] buf = new byte[Math.max(bufferSize, 20)];
        this.buffer = buf;
        this.limit = buf.length;
    }

    /**
     * Flushes everything pending when fewer than n bytes remain; it never grows the buffer, so n
     * must not exceed limit for the following unchecked writes to fit.
     */
    public final void ensureSpace(int n) throws IOException {
        int remaining = this.limit - this.position;
        if (!(remaining >= n)) {
            flushBuffer();
        }
    }
    /**
     * If the stream throws, position is not reset and the pending bytes stay in the buffer.
     */
    public final void flushBuffer() throws IOException {
        int n = this.position;
        this.output.write(this.buffer, 0, n);
        this.position = 0;
    }

    /**
     * Writes base-128 groups, least significant first, with the high bit set on every byte but the
     * last. It takes up to 5 bytes, and the unsigned shift makes any negative int take all 5. For
     * example 300 becomes 0xAC then 0x02.
     */
    public final void writeVarint32(int n) {
        // Both branches produce identical bytes; the CodedWriter flag only chooses
        // UnsafeBytes.putByte over plain array stores.
        boolean z = hasUnsafeArrayOps;
        byte[] output = this.buffer;
        if (z) {
            while (true) {
                // Nonzero when bits above the low seven remain, meaning another byte must follow.
                int high = n & -128;
                byte low = (byte) n;
                int position = this.position;
                if (high == 0) {
                    this.position = position + 1;
                    UnsafeBytes.putByte(output, position, low);
                    break;
                } else {
                    this.position = position + 1;
                    low = (byte) (low & 127 | 128);
                    UnsafeBytes.putByte(output, position, low);
                    n = (int) (n >>> 7);
                }
            }
        } else {
            while (true) {
                int high = n & -128;
                byte low = (byte) n;
                int position = this.position;
                if (high == 0) {
                    this.position = position + 1;
                    output[position] = low;
                    break;
                } else {
                    this.position = position + 1;
                    output[position] = (byte) (low & 127 | 128);
                    n = (int) (n >>> 7);
                }
            }
        }
    }
    /**
     * Same scheme for a long, up to 10 bytes; any negative value takes all 10 because the sign
     * bits are shifted down unsigned.
     */
    public final void writeVarint64(long l) {
        boolean z = CodedWriter.hasUnsafeArrayOps;
        byte[] output = this.buffer;
        if (z) {
            while (true) {
                int low = (int) l;
                int position = this.position;
                if ((l & -128L) == 0L) {
                    this.position = position + 1;
                    UnsafeBytes.putByte(output, position, (byte) low);
                    break;
                } else {
                    this.position = position + 1;
                    // The byte cast keeps the low seven bits plus the continuation bit; higher
                    // bits of low are dropped.
                    UnsafeBytes.putByte(output, position, (byte) (low | 128));
                    l = l >>> 7;
                }
            }
        } else {
            while (true) {
                int low = (int) l;
                int position = this.position;
                if ((l & -128L) == 0L) {
                    this.position = position + 1;
                    output[position] = (byte) low;
                    break;
                } else {
                    this.position = position + 1;
                    output[position] = (byte) (low | 128);
                    l = l >>> 7;
                }
            }
        }
    }

    /**
     * Stores the least significant byte first with no bounds check; for example 0x12345678 becomes
     * 78 56 34 12.
     */
    public final void writeLittleEndian32(int n) {
        int position = this.position;
        byte[] output = this.buffer;
        output[position] = (byte) n;
        output[position + 1] = (byte) (n >> 8);
        output[position + 2] = (byte) (n >> 16);
        output[position + 3] = (byte) (n >> 24);
        this.position = position + 4;
    }
    public final void writeLittleEndian64(long l) {
        int position = this.position;
        byte[] output = this.buffer;
        output[position] = (byte) ((int) l);
        output[position + 1] = (byte) ((int) (l >> 8));
        output[position + 2] = (byte) ((int) (l >> 16));
        output[position + 3] = (byte) ((int) (l >> 24));
        output[position + 4] = (byte) ((int) (l >> 32));
        output[position + 5] = (byte) ((int) (l >> 40));
        output[position + 6] = (byte) ((int) (l >> 48));
        output[position + 7] = (byte) ((int) (l >> 56));
        this.position = position + 8;
    }

    @Override
    public final void writeRawBytes(byte[] value, int offset, int length) throws IOException {
        writeRawSpan(value, offset, length);
    }
    @Override
    public final void writeTag(int fieldNumber, int wireType) throws IOException {
        // The field number sits above the 3-bit wire type; for example field 2 with type 2 gives
        // tag 18.
        writeUInt32NoTag((fieldNumber << 3) | wireType);
    }

    @Override
    public final void writeInt32(int fieldNumber, int value) throws IOException {
        int current = value;
        // 20 bytes is more than a 5-byte tag plus a 10-byte varint, the longest case here.
        ensureSpace(20);
        // Wire type 0, varint, leaves the low three bits zero.
        int tag = fieldNumber << 3;
        writeVarint32(tag);
        boolean nonNegative = current >= 0;
        if (nonNegative) {
            writeVarint32(current);
        } else {
            // Negative values are sign-extended to 64 bits; for example -1 becomes nine 0xFF bytes
            // followed by 0x01.
            writeVarint64(current);
        }
    }
    @Override
    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        int current = value;
        ensureSpace(20);
        int tag = fieldNumber << 3;
        writeVarint32(tag);
        writeVarint32(current);
    }
    @Override
    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        int current = value;
        // 14 bytes covers a 5-byte tag plus 4 data bytes; wire type 5 marks a 32-bit fixed value.
        ensureSpace(14);
        int tag = (fieldNumber << 3) | 5;
        writeVarint32(tag);
        writeLittleEndian32(current);
    }
    @Override
    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        long current = value;
        ensureSpace(20);
        int tag = fieldNumber << 3;
        writeVarint32(tag);
        writeVarint64(current);
    }
    @Override
    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        long current = value;
        // 18 bytes covers a 5-byte tag plus 8 data bytes; wire type 1 marks a 64-bit fixed value.
        ensureSpace(18);
        int tag = (fieldNumber << 3) | 1;
        writeVarint32(tag);
        writeLittleEndian64(current);
    }

    @Override
    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        boolean flag = value;
        // After the varint tag, the value is a single raw byte, 1 or 0.
        ensureSpace(11);
        int tag = fieldNumber << 3;
        writeVarint32(tag);
        int pos = this.position;
        int nextPosition = pos + 1;
        this.buffer[pos] = flag ? (byte) 1 : 0;
        this.position = nextPosition;
    }
    @Override
    public final void writeString(int fieldNumber, String value) throws IOException {
        String text = value;
        // Wire type 2 marks a length-delimited field.
        int tag = (fieldNumber << 3) | 2;
        writeUInt32NoTag(tag);
        writeStringNoTag(text);
    }
    @Override
    public final void writeMessage(int fieldNumber, SerializableMessage value) throws IOException {
        SerializableMessage message = value;
        int tag = (fieldNumber << 3) | 2;
        writeUInt32NoTag(tag);
        writeMessageNoTag(message);
    }

    @Override
    public final void writeMessageNoTag(SerializableMessage value) throws IOException {
        SerializableMessage message = value;
        // The length prefix is taken from getSerializedSize before writeTo runs, so that size must
        // equal the bytes writeTo emits.
        int i = message.getSerializedSize();
        writeUInt32NoTag(i);
        message.writeTo(this);
    }
    @Override
    public final void writeByteArrayNoTag(byte[] value, int length) throws IOException {
        int length0 = length;
        // The span always starts at index 0 of value.
        writeUInt32NoTag(length0);
        writeRawSpan(value, 0, length0);
    }
    @Override
    public final void writeLazyMessage(LazyPayload value) throws IOException {
        // Only LazyPayloadImpl instances pass this cast; any other LazyPayload throws
        // ClassCastException.
        LazyPayloadImpl payload = (LazyPayloadImpl) value;
        int i = payload.getSize();
        writeUInt32NoTag(i);
        payload.writeTo(this);
    }
    @Override
    public final void writeRawByte(byte value) throws IOException {
        byte current = value;
        int pos = this.position;
        int lim = this.limit;

        boolean full = pos == lim;
        // Flushes only when the buffer is completely full; one byte then fits because limit is at
        // least 20.
        if (full) {
            flushBuffer();
        }
        byte[] buf = this.buffer;
        int start = this.position;
        int nextPosition = start + 1;
        buf[start] = current;
        this.position = nextPosition;
    }

    @Override
    public final void writeInt32NoTag(int value) throws IOException {
        int current = value;
        // Negative ints are widened to long and take ten bytes, matching writeInt32.
        boolean nonNegative = current >= 0;
        if (nonNegative) {
            writeUInt32NoTag(current);
        } else {
            writeUInt64NoTag(current);
        }
    }
    @Override
    public final void writeUInt32NoTag(int value) throws IOException {
        int current = value;
        // 5 bytes is the longest 32-bit varint.
        ensureSpace(5);
        writeVarint32(current);
    }
    @Override
    public final void writeFixed32NoTag(int value) throws IOException {
        int current = value;
        ensureSpace(4);
        writeLittleEndian32(current);
    }
    @Override
    public final void writeUInt64NoTag(long value) throws IOException {
        long current = value;
        ensureSpace(10);
        writeVarint64(current);
    }
    @Override
    public final void writeFixed64NoTag(long value) throws IOException {
        long current = value;
        ensureSpace(8);
        writeLittleEndian64(current);
    }
    @Override
    public final void writeStringNoTag(String value) throws IOException {
        String str = value;
        int length0 = str.length();
        // UTF-8 needs at most 3 bytes per UTF-16 char, so length * 3 bounds the encoded size, and
        // the prefix is sized for that bound.
        int a = CodedWriter.computeVarint32Size(length0 * 3);
        int maxBytes = length0 * 3;
        int maxTotal = a + maxBytes;
        int lim = this.limit;
        boolean tooLarge = maxTotal > lim;
        // Prefix plus worst case cannot fit even an empty buffer, so the text is encoded into a
        // temporary array and passed to writeRawSpan, which can split it or bypass the buffer.
        if (tooLarge) {
            byte[] bytes = new byte[maxBytes];
            int utf8Length = Utf8Codec.encode(str, bytes, 0, maxBytes);
            writeUInt32NoTag(utf8Length);
            writeRawSpan(bytes, 0, utf8Length);
            return;
        }
        int free = lim - this.position;

        boolean needsFlush = maxTotal > free;
        // Flushing here guarantees that the worst case fits in the buffer.
        if (needsFlush) {
            flushBuffer();
        }
        int a0 = CodedWriter.computeVarint32Size(str.length());
        int utf8Length2;
        int start = this.position;
        try {
            // The real UTF-8 length lies between the char count and its triple. When both give the
            // same varint width, the prefix width is known before encoding; for example 10 chars
            // bound 30 bytes, and both take one prefix byte.
            if (a0 == a) {
                // Leave room for the length prefix, encode, then write the prefix in front.
                int i = start + a;
                this.position = i;
                // The result is treated as an end index in buffer, so the byte count is that index
                // minus start and the prefix width.
                int utf8Length1 = Utf8Codec.encode(str, this.buffer, i, lim - i);
                // Rewinds to fill the reserved gap with the prefix, then moves past the encoded
                // text.
                this.position = start;
                utf8Length2 = utf8Length1 - start - a;
                writeVarint32(utf8Length2);
                this.position = utf8Length1;
            } else {
                // The widths differ, so the exact UTF-8 length is computed first and the text is
                // encoded after its prefix.
                utf8Length2 = Utf8Codec.encodedLength(str);
                writeVarint32(utf8Length2);
                this.position = Utf8Codec.encode(str, this.buffer, this.position, utf8Length2);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            // An index overrun during encoding is rethrown as zzacy.
            throw new zzacy(e);
        }
    }

    /**
     * When the span does not fit, it fills the buffer, flushes, then buffers the rest if it fits
     * an empty buffer, or otherwise writes the rest straight to output. For example, with limit
     * 20, position 15 and length 30, 5 bytes fill the buffer, a flush follows, and the remaining
     * 25 go directly to the stream.
     */
    public final void writeRawSpan(byte[] value, int offset, int length) throws IOException {
        int pos = this.position;
        int lim = this.limit;

        int free = lim - pos;

        boolean fits = free >= length;

        byte[] buf;
        int start;

        if (fits) {
            buf = this.buffer;
            start = this.position;

            System.arraycopy(value, offset, buf, start, length);
            this.position = this.position + length;
        } else {
            buf = this.buffer;
            start = this.position;

            int i = this.limit;
            int firstPart = i - start;

            // Fill the buffer, flush it, then buffer or write the rest directly.
            System.arraycopy(value, offset, buf, start, firstPart);
            int restOffset = offset + firstPart;
            int restLength = length - firstPart;
            this.position = this.limit;
            flushBuffer();

            OutputStream stream;

            boolean restFits = restLength <= this.limit;
            if (restFits) {
                byte[] bytes2 = this.buffer;
                System.arraycopy(value, restOffset, bytes2, 0, restLength);
                this.position = restLength;
            } else {
                stream = this.output;
                stream.write(value, restOffset, restLength);
            }
        }
    }
}
