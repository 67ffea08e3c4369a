/*
 * Callback with two uses chosen by kind. Kind 0 filters key events for a load controller. Any
 * other kind visits drop targets to find the one under a drag position, and stops at the first
 * match.
 */
package app.remoteconfig;

import kotlin.jvm.internal.Ref;
import android.view.KeyEvent;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class KeyOrDragFilter implements Function1 {
    public final int kind;
    public final Object holder;
    public final Object source;
    public final Object target;

    public KeyOrDragFilter(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.holder = obj;
        this.source = obj2;
        this.target = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object holder = this.holder;
        Object target = this.target;
        Object source = this.source;
        switch (i) {
            case 0:
                KeyEvent event = ((KeyEventHolder) obj).event;
                MutableState state = (MutableState) source;
                LoadController controller = (LoadController) holder;
                // When the controller is idle, the source flag is cleared and the event is left
                // unconsumed. When it is busy, only an action equal to 2 with a key code in
                // KeyCodes.DISMISS is consumed, which clears the target flag and resets the
                // controller.
                if (!controller.isBusy()) {
                    state.setValue(Boolean.FALSE);
                } else if (KeyUtils.getAction(event) == 2 && KeyCodes.isInSet(Checks.toKeyCode(event.getKeyCode()), KeyCodes.DISMISS)) {
                    ((MutableState) target).setValue(Boolean.FALSE);
                    controller.reset();
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                ContentStateHolder item = (ContentStateHolder) obj;
                // Visiting continues unless the item is pending in the drag-and-drop manager and
                // its hit test contains the bounds built from target. A match is stored in holder
                // and cancels the traversal, so the first hit wins.
                if (!((DragAndDropManager) ((DragOwner) ObjectEquality.findOwner((DropTarget) source)).getDragAndDropManager()).pending.contains((DropTarget) item) || !DragHitTest.contains((DropTarget) item, FloatUtil.toBounds((ArrayDequeBuffer) target))) {
                    return TraversalResult.ContinueTraversal;
                }
                ((Ref.ObjectRef) holder).element = item;
                return TraversalResult.CancelTraversal;
        }
    }
}
