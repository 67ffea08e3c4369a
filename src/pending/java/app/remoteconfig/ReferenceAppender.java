/*
 * Layout step for the scope in slot 0 of the record. When the constraints' scope map has a
 * CompositeCancelable for that scope, the step saves the current list and makes that entry's
 * subscriptions current.
 */
package app.remoteconfig;

import java.util.ArrayList;

public final class ReferenceAppender extends LayoutSpec {
    public static final ReferenceAppender INSTANCE = new ReferenceAppender(0, 1, 1);

    public ReferenceAppender(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override
    public final void layout(SampleRecord state, NodeApplier measurables, Context measurer, State constraints, Constraints constraints2) {
        RecomposeScopeImpl composerScope = (RecomposeScopeImpl) state.get(0);
        ObjectSet set = (ObjectSet) constraints.scopeMap;
        CompositeCancelable compositeCancelable = set == null ? null : (CompositeCancelable) set.get(composerScope);
        if (compositeCancelable != null) {
            ArrayList arrayList = (ArrayList) constraints.savedStack;
            // The saved stack is created on first use; each match pushes one entry, so nested
            // matches stack up in order.
            if (arrayList == null) {
                arrayList = new ArrayList<>();
                constraints.savedStack = arrayList;
            }
            arrayList.add((ObjectList) constraints.current);
            constraints.current = compositeCancelable.subscriptions;
        }
    }
}
