package app.remoteconfig;

import androidx.datastore.preferences.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Stand-in for DataStore's protobuf output as R8 left it: writes tags to the real
 * {@link CodedOutputStream}; {@link #wrapper} is the writer linked back to it, which schemas write
 * through.
 */
public final class ProtoTagOutput {
    public final CodedOutputStream out;
    public Object wrapper;

    public ProtoTagOutput(CodedOutputStream out) {
        this.out = out;
    }

    public void writeTag(int fieldNumber, int wireType) {
        try {
            out.writeTag(fieldNumber, wireType);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
