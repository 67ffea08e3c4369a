/*
 * Walks the slots of a MapBuilder and hands back one entry, key or value per call to next, as
 * chosen by the mode given to the constructor. The constructor stores the map and a snapshot of
 * its modification count, then moves to the first slot to return. Each next call checks that
 * count, takes the current slot, and moves on again.
 */
package app.remoteconfig;

import java.util.Iterator;
import kotlin.collections.builders.MapBuilder;

/**
 * Iterator over a map builder that fails on concurrent modification.
 */
public final class ArrayIterator2 extends AndroidViewHolder implements Iterator, MutableSetMarker {
    public final int mode;

    public ArrayIterator2(MapBuilder mapBuilder, int i) {
        super(0);
        this.mode = i;
        this.map = mapBuilder;
        // A lastIndex of -1 means nothing has been returned yet; each successful next sets it to
        // the slot it just returned.
        this.lastIndex = -1;
        // The snapshot is taken once here, so a change to the map after construction makes the
        // next call fail the check.
        this.expectedModCount = mapBuilder.modCount;
        // advance moves index to the first live slot, so next can trust index.
        advance();
    }

    // mode 0 yields entries, 1 keys, anything else values
    @Override
    public final Object next() {
        int i = this.mode;
        Object obj = null;
        switch (i) {
            case 0:
                checkForComodification();
                // Past the end it throws instead of returning null.
                if (this.index < ((MapBuilder) this.map).length) {
                    // Post-increment step: with index 3, slot 3 is returned, index becomes 4 and
                    // lastIndex 3, and advance then moves on from there.
                    int i2 = this.index;
                    this.index = i2 + 1;
                    this.lastIndex = i2;
                    // The entry is built from the map and the slot number i2.
                    obj = new MapEntry((MapBuilder) this.map, i2);
                    advance();
                } else TaskDispatcher.throwNoSuchElement();
                return obj;
            case 1:
                checkForComodification();
                if (this.index < ((MapBuilder) this.map).length) {
                    int i2 = this.index;
                    this.index = i2 + 1;
                    this.lastIndex = i2;
                    obj = ((MapBuilder) this.map).keys[i2];
                    advance();
                } else TaskDispatcher.throwNoSuchElement();
                return obj;
            default:
                checkForComodification();
                if (this.index < ((MapBuilder) this.map).length) {
                    int i2 = this.index;
                    this.index = i2 + 1;
                    this.lastIndex = i2;
                    Object[] values = ((MapBuilder) this.map).values;
                    // getClass() only forces a NullPointerException when the values array is null.
                    values.getClass();
                    // lastIndex equals i2 here, so this reads the slot just claimed.
                    obj = values[this.lastIndex];
                    advance();
                } else TaskDispatcher.throwNoSuchElement();
                return obj;
        }
    }
}
