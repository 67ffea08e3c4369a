/*
 * Serves as a serialized form of an immutable map. The constructor copies the entries of an
 * ImmutableMapBase into parallel key and value arrays, and readResolve uses MapBuilder to rebuild
 * a map from the entries in that order. Both arrays must have the same length for the rebuild to
 * pair them correctly.
 */
package app.remoteconfig;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import kotlin.collections.builders.MapBuilder;

public final class MapSerialForm implements Serializable {
    private static final long serialVersionUID = 0L;
    public final Object[] keys;
    public final Object[] values;

    public MapSerialForm(SourceMap source) {
        // The source must be an ImmutableMapBase, or the cast throws.
        ImmutableMapBase sourceMap = (ImmutableMapBase) source;
        BaseIterator in = new EntryIterator(sourceMap, sourceMap.data, sourceMap.size).unmodifiableIterator();
        // Both arrays are sized from size, so the iterator must yield exactly that many entries;
        // one more would overflow the arrays.
        Object[] keys = new Object[sourceMap.size];
        Object[] values = new Object[sourceMap.size];
        int i = 0;
        while (((ImmutableIterator) in).hasNext()) {
            Map.Entry entry = (Map.Entry) ((ImmutableIterator) in).next();
            keys[i] = entry.getKey();
            values[i] = entry.getValue();
            // Keys and values share the index i, so entry n fills position n in both arrays.
            i++;
        }
        this.keys = keys;
        this.values = values;
    }

    public final Object readResolve() {
        Object obj = this.keys;
        if (obj instanceof KeySet) {
            KeySet keySet = (KeySet) obj;
            ValueCollection valueCollection = (ValueCollection) (Object) this.values;
            int size = keySet.size();
            MapBuilder mapBuilder = new MapBuilder(size);
            Iterator it = keySet.unmodifiableIterator();
            Iterator it2 = valueCollection.unmodifiableIterator();
            while (it.hasNext()) {
                mapBuilder.put(it.next(), it2.next());
            }
            return mapBuilder.build(true);
        }
        int length = this.keys.length;
        MapBuilder mapBuilder2 = new MapBuilder(length);
        // keys[i] is paired with values[i]; if a key repeats, MapBuilder's put decides which value
        // is kept.
        for (int i = 0; i < this.keys.length; i++) {
            mapBuilder2.put(this.keys[i], this.values[i]);
        }
        return mapBuilder2.build(true);
    }
}
