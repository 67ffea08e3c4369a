/*
 * Stores four file-identity values (major, minor, timestamp, size) and round-trips them through a
 * 24-byte binary file. The layout is two big-endian ints followed by two longs, written in the
 * order major, minor, timestamp, size. Equality compares all four fields.
 */
package app.remoteconfig;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class FileStamp {
    public final int major;
    public final int minor;
    public final long size;
    public final long timestamp;

    public FileStamp(long timestamp, int major, int minor, long size) {
        this.major = major;
        this.minor = minor;
        this.timestamp = timestamp;
        this.size = size;
    }

    public static FileStamp read(File file) throws IOException {
        // A file shorter than 24 bytes makes a read throw EOFException; any bytes after the first
        // 24 are ignored.
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            int major = in.readInt();
            int minor = in.readInt();
            // Arguments are evaluated left to right, so the first long is the timestamp and the
            // second the size, matching write, even though the constructor takes the timestamp
            // first.
            return new FileStamp(in.readLong(), major, minor, in.readLong());
        }
    }

    public final void write(File file) throws IOException {
        // The result of the delete is ignored; FileOutputStream truncates the file in any case.
        file.delete();
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(major);
            out.writeInt(minor);
            out.writeLong(timestamp);
            out.writeLong(size);
        }
    }

    @Override
    public boolean equals(Object object) {
        return this == object
                || object instanceof FileStamp
                && major == ((FileStamp) object).major
                && minor == ((FileStamp) object).minor
                && timestamp == ((FileStamp) object).timestamp
                && size == ((FileStamp) object).size;
    }

    @Override
    public int hashCode() {
        // The field order differs from equals, but equal stamps still hash alike.
        return Objects.hash(minor, timestamp, major, size);
    }
}
