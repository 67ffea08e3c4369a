/*
 * Zero-argument function that passes one list element to a callback when invoked. Kind 0 wraps the
 * key of the SelectableItem at index in an ItemSelection with false; any other kind passes the
 * element itself. It returns Unit in both cases.
 */
package app.remoteconfig;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListItemCallbackInvoker implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final List items;
    public final int index;

    /**
     * Parameters arrive as index, kind, list, callback, an order that differs from the field
     * order.
     */
    public ListItemCallbackInvoker(int index, int kind, List list, Function1 resultCallback2) {
        this.kind = kind;
        this.callback = resultCallback2;
        this.items = list;
        this.index = index;
    }

    @Override // Function0
    public final Object invoke() {
        int i2 = this.kind;
        Unit unit = Unit.INSTANCE;
        int i3 = this.index;
        List list = this.items;
        Function1 resultCallback2 = this.callback;
        switch (i2) {
            case 0:
                // The list is read at call time, so an index past its end throws
                // IndexOutOfBoundsException only when invoked.
                resultCallback2.invoke(new ItemSelection(((SelectableItem) list.get(i3)).key, false));
                return unit;
            default:
                resultCallback2.invoke(list.get(i3));
                return unit;
        }
    }
}
