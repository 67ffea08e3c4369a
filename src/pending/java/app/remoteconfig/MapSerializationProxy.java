/*
 * Serializes a map as one flag byte that must be 0, an int size, and then each key followed by its
 * value. readExternal rebuilds the map into the map field, and readResolve swaps the proxy for
 * that map on deserialization.
 */
package app.remoteconfig;

import java.io.Externalizable;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Map;
import kotlin.collections.builders.MapBuilder;

public final class MapSerializationProxy implements Externalizable {
    private static final long serialVersionUID = 0;
    public MapBuilder map;

    /**
     * Makes deserialization yield the rebuilt map, not this proxy.
     */
    private final Object readResolve() {
        return this.map;
    }

    @Override
    public final void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {
        input.getClass();
        byte readByte = input.readByte();
        // Any non-zero flag byte is rejected with InvalidObjectException.
        if (readByte != 0) {
            throw new InvalidObjectException(CommonUtils.k(readByte, "Unsupported flags value: "));
        }
        int readInt = input.readInt();
        // A negative size goes to Checks2.r, and the method returns without setting map.
        if (readInt < 0) {
            Checks2.r(readInt, "Illegal size value: ");
            return;
        }
        MapBuilder mapBuilder = new MapBuilder(readInt);
        int i = 0;
        // Pairs are read key first and then value, matching writeExternal. For example, a size of
        // 2 reads four objects.
        while (i < readInt) {
            i++;
            mapBuilder.put(input.readObject(), input.readObject());
        }
        this.map = mapBuilder.b();
    }

    @Override
    public final void writeExternal(ObjectOutput output) throws IOException {
        output.getClass();
        output.writeByte(0);
        // The size comes first so the reader knows how many pairs follow: a map {a=1, b=2} is
        // written as 0, 2, a, 1, b, 2.
        output.writeInt(this.map.size);
        for (Map.Entry entry : (Iterable<Map.Entry>) (ImmutableMapBase) this.map.entrySet()) {
            output.writeObject(entry.getKey());
            output.writeObject(entry.getValue());
        }
    }
}
