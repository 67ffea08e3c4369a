/*
 * Wraps a callback and a list into a no-argument function; when invoked, it builds one action
 * object from the list, chosen by the variant number, passes it to the callback and returns Unit.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;
import kotlin.Unit;

public final class ListActionCallback implements Function0 {
    public final int variant;
    public final Function1 onAction;
    public final List list;

    public ListActionCallback(Function1 onAction, List list, int variant) {
        this.variant = variant;
        this.onAction = onAction;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Function1 onAction = this.onAction;
        List list = this.list;
        // Variant 3 and any value not listed here both send OnOpenEditRouteDetails.
        switch (variant) {
            case 0:
                onAction.invoke(new RouteListAction(list));
                return unit;
            case 1:
                onAction.invoke(new OnRouteCompassClick(list));
                return unit;
            case 2:
                // The insert index is the last list position, clamped to 0 for an empty list, so a
                // list of 3 gives index 2.
                onAction.invoke(new RouteSegment2(list, new PointEdit(new InsertTarget(list.size() - 1 >= 0 ? list.size() - 1 : 0))));
                return unit;
            case 3:
                onAction.invoke(new OnOpenEditRouteDetails(list));
                return unit;
            case 4:
                // Uses size minus one without the clamp applied in variant 2, so an empty list
                // gives -1.
                onAction.invoke(new StopEdit(new ReplaceTarget(list.size() - 1)));
                return unit;
            default:
                onAction.invoke(new OnOpenEditRouteDetails(list));
                return unit;
        }
    }
}
