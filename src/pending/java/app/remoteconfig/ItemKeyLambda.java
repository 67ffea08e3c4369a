package app.remoteconfig;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its callers (MultiActionLambda's lazy lists: the trip history, a ride's alerts and
 * its remaining steps): the key of a list's item at an index, which the item key lambda gives for
 * the item there (foundation's `items(list, key)` form). R8 merged them; the kind tells them apart
 * and picks no other behaviour, except kind 24 (the ride screen's steps), whose key is given the
 * index with the item.
 */
public final class ItemKeyLambda implements Function1 {
    public final int kind;
    public final Object key;
    public final List items;

    public ItemKeyLambda(int kind, Object key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        int i = ((Number) index).intValue();
        // Kind 24 is the indexed form (itemsIndexed): its key gets the index with the item.
        if (this.kind == 24) {
            return ((Function2) this.key).invoke(index, this.items.get(i));
        }
        return ((Function1) this.key).invoke(this.items.get(i));
    }
}
