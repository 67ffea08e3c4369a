package app.remoteconfig;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Written from its callers (MultiActionLambda's lazy lists: the trip history, a ride's alerts and
 * its remaining steps): the key of a list's item at an index, which the item key lambda gives for
 * the item there (foundation's `items(list, key)` form). R8 merged them; the kind tells them apart
 * and picks no other behaviour.
 */
public final class ItemKeyLambda implements Function1 {
    public final int kind;
    public final Function1 key;
    public final List items;

    public ItemKeyLambda(int kind, Function1 key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return this.key.invoke(this.items.get(((Number) index).intValue()));
    }
}
