/*
 * Adapts one of several sources to an Iterator, with kind picking how source is read. Kind 0 is an
 * Iterable and kind 1 a SequenceIterator over this adapter. Kind 2 is an iterator built from a
 * Function2 by CanvasKt.buildIterator. Kind 3 is a ready Iterator, returned as the same object on
 * each call. Any other kind iterates a CharSequence's characters.
 */
package app.remoteconfig;

import java.util.Iterator;
import kotlin.jvm.functions.Function2;

public final class IterableAdapter implements Sequenced18 {
    public final int kind;
    public final Object source;

    public IterableAdapter(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return ((Iterable) this.source).iterator();
            case 1:
                return new SequenceIterator(this);
            case 2:
                return CanvasKt.buildIterator((Function2) this.source);
            case 3:
                return (Iterator) this.source;
            default:
                return new CharSequenceIterator((CharSequence) this.source);
        }
    }
}
