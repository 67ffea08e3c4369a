/*
 * Pairs a FlagSet with its FlagsDescriptor and reads both from a ProtoReader. parse accepts only
 * version values up to 1, reads a length-prefixed descriptor under a pushed limit, restores the
 * outer limit, then calls parseInternal for the FlagSet. parseInternal streams data through an
 * Inflater taken from an InflaterHolder in both branches, resets the Inflater after each parse and
 * closes the holder on success and on failure.
 */
package app.remoteconfig;

import com.google.android.gms.internal.measurement.zzaeh;

import java.io.IOException;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public final class CompressedFlags {

    public static final CompressedFlags EMPTY = new CompressedFlags(FlagSet.EMPTY, FlagsDescriptor.getDefaultInstance());
    public final FlagSet header;
    public final FlagsDescriptor descriptor;

    public CompressedFlags(FlagSet header, FlagsDescriptor descriptor) {
        // Fails with NullPointerException on a null header; descriptor is not checked.
        header.getClass();
        this.header = header;
        this.descriptor = descriptor;
    }

    public static CompressedFlags parse(ProtoReader reader, boolean compressed) throws IOException {
        int version = reader.readUInt32();
        if (version <= 1) {
            reader.readUInt32();
            int blobLength = reader.readRawVarint32();
            int limit = reader.pushLimit(blobLength);
            ProtoExtensions defaultExtensions = ProtoExtensions.DEFAULT;
            int defaultValue = ProtoConstants.DEFAULT;
            FlagsDescriptor descriptor = FlagsDescriptor.parseFrom(reader, ProtoExtensions.EMPTY);
            reader.popLimit(limit);
            CompressedFlags flags = new CompressedFlags(parseInternal(reader, compressed), descriptor);
            return flags;
        } else {
            // Capacity 44 covers the two fixed text pieces (21 and 23 characters) plus the
            // version's digits; version 2 gives capacity 45 and the message "Unsupported version:
            // 2. Current version is: 1".
            throw new zzaeh(
                    new StringBuilder(
                            44
                                    + String.valueOf(
                                    version)
                                    .length())
                            .append(
                                    "Unsupported version: ")
                            .append(version)
                            .append(". Current version is: 1")
                            .toString());
        }
    }

    private static FlagSet parseInternal(ProtoReader reader, boolean compressed) throws IOException {
        InflaterHolder resource = new InflaterHolder();
        Inflater inflater = (Inflater) resource.inflater;

        FlagSet result;
        try {
            if (compressed) {
                int length = reader.readRawVarint32();
                int limit = reader.pushLimit(length);
                int remaining = reader.getBytesUntilLimit();
                // The buffer is capped at 4096 bytes and shrunk to what the limit leaves: 300
                // bytes left gives 300, 10000 gives 4096, and a negative count falls back to 4096.
                int bufferSize = remaining < 0 ? 4096 : Math.min(remaining, 4096);

                try {
                    InflaterInputStream stream = new InflaterInputStream(new InflaterSourceStream(resource, reader), inflater, bufferSize);
                    result = FlagSet.parseFrom(ProtoReader.newInstance(stream, 4096));
                } finally {
                    inflater.reset();
                }

                // Every byte declared by the length prefix must be consumed by the parse,
                // otherwise the blob is rejected before the outer limit is restored.
                if (reader.getBytesUntilLimit() != 0) {
                    throw new zzaeh("Unexpected bytes remaining after FlagsBlob parsing.");
                }


                reader.popLimit(limit);
            } else {
                // This branch inflates too: the whole byte array becomes the Inflater's input and
                // is read back through InflaterSourceStream.
                inflater.setInput(reader.readByteArray());

                try {
                    InflaterSourceStream stream = new InflaterSourceStream(resource, 2);
                    result = FlagSet.parseFrom(ProtoReader.newInstance(stream, 4096));
                } finally {
                    inflater.reset();
                }
            }
        } catch (Throwable e) {
            // Any failure closes the holder, attaches a failing close as a suppressed exception,
            // and rethrows the original error.
            try {
                resource.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }

            throw e;
        }

        resource.close();
        return result;
    }
}
