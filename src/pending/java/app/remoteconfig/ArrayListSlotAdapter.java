/*
 * SlotAdapterBase implementation backed by java.util.ArrayList: it creates empty lists, reports
 * sizes, iterates, inserts at an index, and hands out one shared SlotDelegate as its slot
 * descriptor.
 */
package app.remoteconfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public final class ArrayListSlotAdapter extends SlotAdapterBase {
    public ArrayListSlotAdapter() {
        super(SlotConfig.LABEL);
    }

    @Override // app.remoteconfig.SlotAdapterBase
    public final Object createEmpty() {
        return new ArrayList<>();
    }

    @Override // app.remoteconfig.SlotAdapterBase
    public final int sizeOf(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        // A non-ArrayList fails the cast with ClassCastException; a null passes the cast and then
        // fails here with NullPointerException.
        Objects.requireNonNull(arrayList);
        return arrayList.size();
    }

    @Override // app.remoteconfig.SlotAdapterBase
    public final Iterator iteratorOf(Object obj) {
        Collection collection = (Collection) obj;
        Objects.requireNonNull(collection);
        return collection.iterator();
    }

    @Override // app.remoteconfig.SlotAdapterBase
    public final int sizeOfCollection(Object obj) {
        Collection collection = (Collection) obj;
        // Accepts any Collection, unlike sizeOf; getClass throws NullPointerException on null and
        // so serves as the null check.
        collection.getClass();
        return collection.size();
    }

    @Override // app.remoteconfig.SlotAdapterBase
    public final Object asList(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        Objects.requireNonNull(arrayList);
        // Returns the same list object, not a copy, so changes made through either reference are
        // shared.
        return arrayList;
    }

    @Override // app.remoteconfig.SlotAdapterBase
    public final void insertAt(int index, Object obj, Object element) {
        ArrayList arrayList = (ArrayList) obj;
        Objects.requireNonNull(arrayList);
        // Follows ArrayList.add(index, element): index must lie between 0 and size inclusive, and
        // later elements shift right.
        arrayList.add(index, element);
    }

    @Override // app.remoteconfig.SlotAdapterBase
    public final Object fromCollection(Object obj) {
        throw null;
    }

    @Override // app.remoteconfig.SlotAdapterBase
    public final SlotDescriptor createSlot() {
        // Every call returns the same SlotDelegate held by this adapter.
        return this.adapter;
    }

    public final SlotDelegate adapter = new SlotDelegate(Objects.requireNonNull(SlotConfig.DEFAULT_SLOT));
}
