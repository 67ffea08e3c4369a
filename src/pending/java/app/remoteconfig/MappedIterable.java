/*
 * Lazily maps an IteratorSource through a Function1. Iterating returns a MappedIterator for
 * classId 0 or an IndexedMappedIterator for any other id, each built over this object.
 */
package app.remoteconfig;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class MappedIterable implements IteratorSource {
    public final int $r8$classId;
    public final IteratorSource sequence;
    public final Function1 transformer;

    public MappedIterable(IteratorSource iteratorSource, Function1 resultCallback2, int i) {
        this.$r8$classId = i;
        switch (i) {
            case 1:
                // Only id 1 checks the source for null at construction, throwing
                // NullPointerException; other ids store whatever they are given.
                iteratorSource.getClass();
                this.sequence = iteratorSource;
                this.transformer = resultCallback2;
                return;
            default:
                this.sequence = iteratorSource;
                this.transformer = resultCallback2;
                return;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.$r8$classId) {
            case 0:
                return new MappedIterator(this);
            default:
                return new IndexedMappedIterator(this);
        }
    }
}
