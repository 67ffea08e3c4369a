/*
 * Exposes an array of qe0 items as a random-access list built on g1: a() and get read the items
 * array directly, and the search methods reject objects of any other type before handing qe0
 * values to the inherited search.
 */
package app.remoteconfig;

import java.util.RandomAccess;

public final class IndexedSubList extends g1 implements RandomAccess {
    public final qe0 items[];
    public final int  indices[];

    public IndexedSubList(qe0[] items, int[] indices) {
        super(0);
        this.items = items;
        this.indices = indices;
    }

    @Override
    public final int a() {
        return this.items.length;
    }

    @Override
    public final boolean contains(Object obj) {
        // Non-qe0 arguments, null included, answer false here and -1 in indexOf and lastIndexOf
        // without reaching g1.
        if (!(obj instanceof qe0)) {
            return false;
        }
        qe0 item = (qe0) obj;
        return super.contains(item);
    }

    @Override
    public final Object get(int i) {
        return this.items[i];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof qe0)) {
            return -1;
        }
        qe0 item = (qe0) obj;
        return super.indexOf(item);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof qe0)) {
            return -1;
        }
        qe0 item = (qe0) obj;
        return super.lastIndexOf(item);
    }
}
