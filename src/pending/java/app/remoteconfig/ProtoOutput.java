/*
 * Abstract protobuf-style output stream. Tagged write methods take a field number along with the
 * value, NoTag variants write only the value, and raw methods write bytes directly. The static
 * helpers compute varint encoded lengths, and useFastPath mirrors
 * MemoryAccess.arrayAccessSupported.
 */
package app.remoteconfig;

import java.io.IOException;

public abstract class ProtoOutput {
    public static final boolean useFastPath = MemoryAccess.arrayAccessSupported;

    public abstract void writeRawBytes(byte[] bytes, int offset, int length) throws IOException;

    public abstract void writeInt32(int fieldNumber, int value) throws IOException;

    public abstract void writeUInt32(int fieldNumber, int value) throws IOException;

    public abstract void writeFixed32(int fieldNumber, int value) throws IOException;

    public abstract void writeEnum(int fieldNumber, int value) throws IOException;

    public abstract void writeInt64(int fieldNumber, long value) throws IOException;

    public abstract void writeFixed64(int fieldNumber, long value) throws IOException;

    public abstract void writeBool(int fieldNumber, boolean value) throws IOException;

    public abstract void writeString(int fieldNumber, String value) throws IOException;

    public abstract void writeBytes(int fieldNumber, ProtoBytes bytes) throws IOException;

    public abstract void writeBytesNoTag(ProtoBytes bytes) throws IOException;

    public abstract void writeRawBytesNoTag(byte[] bytes, int length) throws IOException;

    public abstract void writeMessageNoTag(ProtoMessage protoMessage) throws IOException;

    public abstract void writeRawByte(byte value) throws IOException;

    public abstract void writeInt32NoTag(int value) throws IOException;

    public abstract void writeUInt32NoTag(int value) throws IOException;

    public abstract void writeEnumNoTag(int value) throws IOException;

    public abstract void writeUInt64NoTag(long value) throws IOException;

    public abstract void writeInt64NoTag(long value) throws IOException;

    public abstract void writeStringNoTag(String value) throws IOException;

    // Number of bytes the value takes when written as a varint.
    public static int varint32Size(int value) {
        // Each varint byte carries 7 bits. For example, 0 gives (352 - 288) >>> 6 = 1, 127 gives
        // 127 >>> 6 = 1, 128 gives 136 >>> 6 = 2, and any negative value, having no leading zeros,
        // gives 352 >>> 6 = 5.
        return (352 - (Integer.numberOfLeadingZeros(value) * 9)) >>> 6;
    }

    // Number of bytes the value takes when written as a varint.
    public static int varint64Size(long value) {
        // The same scheme over 64 bits: 0 gives 64 >>> 6 = 1, and any negative value gives 640 >>>
        // 6 = 10.
        return (640 - (Long.numberOfLeadingZeros(value) * 9)) >>> 6;
    }

    public CallbackAdapter4 writer;
}
