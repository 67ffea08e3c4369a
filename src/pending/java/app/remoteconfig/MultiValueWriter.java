/*
 * Passes the values from an iterator, under a NamedKey, to a ValueHandler, in the way chosen by
 * the int kind given at construction. Kind 0 writes nothing. Any other kind either calls
 * handler.handle once per item with the key's name, or hands the whole iterator to
 * namedKey.forEachItem.
 */
package app.remoteconfig;

import java.util.Iterator;

public final class MultiValueWriter {
    public final int kind;

    public MultiValueWriter(int i) {
        this.kind = i;
    }

    private final void skipEntries(NamedKey namedKey, Iterator it, ValueHandler handler) {
    }

    public final void writeEntries(NamedKey namedKey, Iterator it, ValueHandler handler) {
        switch (this.kind) {
            case 0:
                return;
            default:
                if (namedKey.enabled) {
                    boolean writeEach = true;
                    // Per-item writing is kept only when the key is hidden and the CallDepth depth
                    // is over 20; for example, hidden with depth 21 loops here, while depth 20 or
                    // a key that is not hidden uses forEachItem.
                    if (!namedKey.hidden || ((CallDepth) CallDepth.holder.get()).depth <= 20) {
                        writeEach = false;
                    }
                    if (writeEach) {
                        while (it.hasNext()) {
                            String name = namedKey.name;
                            handler.handle(it.next(), name);
                        }
                    } else {
                        namedKey.forEachItem(it, handler);
                    }
                } else {
                    // A key that is not enabled writes nothing and leaves the iterator untouched.
                    Logger3.error("non repeating key");
                }
                break;
        }
    }
}
