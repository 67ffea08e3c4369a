package app.remoteconfig;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (TaskDispatcher3 case 15, whose first commit names it KeyLambda): the key
 * of a lazy list's item at an index in foundation's `itemsIndexed(list, key)` form, the key lambda
 * given the index and the item there (ItemKeyLambda is the `items(list, key)` form).
 */
public final class IndexedKeyLambda implements Function1 {
    public final int kind;
    public final Function2 key;
    public final List items;

    public IndexedKeyLambda(int kind, Function2 key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        int i = ((Number) index).intValue();
        return this.key.invoke(Integer.valueOf(i), this.items.get(i));
    }
}
