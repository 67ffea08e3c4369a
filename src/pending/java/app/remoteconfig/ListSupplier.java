/*
 * Holds a mutable list and hands out a new ListSnapshot built over it on each get.
 */
package app.remoteconfig;

import java.util.ArrayList;

public final class ListSupplier implements ListProvider {
    public final ArrayList items;

    public ListSupplier() {
        this.items = new ArrayList<>();
    }

    @Override
    public final Object get() {
        Object empty = ImmutableListBase.EMPTY;
        return new ListSnapshot(this.items);
    }

    public ListSupplier(ArrayList items) {
        // The given list is stored as is, so the caller shares it with this supplier.
        this.items = items;
    }
}
