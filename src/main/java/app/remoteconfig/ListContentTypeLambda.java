package app.remoteconfig;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Written from its callers (MultiActionLambda's lazy lists): the content type of a list's item at
 * an index, in foundation's `items(list)` form with no content type given, so every item has the
 * default type (null) once its index is checked against the list. R8 merged them; the kind tells
 * them apart.
 */
public final class ListContentTypeLambda implements Function1 {
    public final List items;
    public final int kind;

    public ListContentTypeLambda(List items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        this.items.get(((Number) index).intValue());
        return null;
    }
}
