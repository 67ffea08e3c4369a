package app.remoteconfig;

import androidx.datastore.preferences.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Stand-in for DataStore's protobuf output as R8 left it (invented name): writes tags to the real
 * {@link CodedOutputStream}; {@link #a} is the writer linked back to it, which schemas write through.
 */
public final class qn0 {
    public final CodedOutputStream out;
    public Object a;

    public qn0(CodedOutputStream out) {
        this.out = out;
    }

    public void B(int fieldNumber, int wireType) {
        try {
            out.writeTag(fieldNumber, wireType);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
