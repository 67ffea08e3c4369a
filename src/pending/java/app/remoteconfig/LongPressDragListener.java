/*
 * Gesture listener that turns a long press on a RecyclerView item into a drag through the shared
 * TouchHelper. onLongPress finds the item under the touch and checks that its callback allows
 * dragging. It also checks that the press came from the helper's active pointer. It then resets
 * the helper's touch origin and deltas before selecting the item.
 */
package app.remoteconfig;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ne.services.android.navigation.testapp.placeselectionhelper.ItemTouchHelperCallback;

public final class LongPressDragListener extends GestureDetector.SimpleOnGestureListener {
    public final TouchHelper helper;
    /**
     * Clearing this makes long presses be ignored without removing the listener.
     */
    public boolean longPressDragEnabled = true;

    public LongPressDragListener(TouchHelper touchHelper) {
        this.helper = touchHelper;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent motionEvent) {
        // Returning true reports every down event as handled.
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final void onLongPress(MotionEvent motionEvent) {
        TouchHelper touchHelper = this.helper;
        ItemTouchHelperCallback itemTouchHelperCallback = touchHelper.callback;
        if (this.longPressDragEnabled) {
            View childView = touchHelper.findChildView(motionEvent);
            if (childView != null) {
                TouchViewHolder viewHolder = touchHelper.recyclerView.O(childView);
                if (viewHolder != null) {
                    RecyclerView recyclerView = touchHelper.recyclerView;
                    // The movement flags are converted using the list's layout direction before
                    // the drag bits are tested.
                    int absoluteFlags = itemTouchHelperCallback.convertToAbsoluteDirection(itemTouchHelperCallback.getMovementFlags(recyclerView, viewHolder), recyclerView.getLayoutDirection());
                    // Drag directions occupy the third byte of the movement flags
                    if ((absoluteFlags & 0xff0000) != 0) {
                        int pointerId = motionEvent.getPointerId(0);
                        int i = touchHelper.activePointerId;
                        // A drag starts only when the event's first pointer is the helper's active
                        // pointer.
                        if (pointerId == i) {
                            int pointerIndex = motionEvent.findPointerIndex(i);
                            float x = motionEvent.getX(pointerIndex);
                            float y = motionEvent.getY(pointerIndex);
                            // With the current position as the origin and dx and dy at zero,
                            // movement after this point is measured from where the long press
                            // happened.
                            touchHelper.initialTouchX = x;
                            touchHelper.initialTouchY = y;
                            touchHelper.dy = 0.0f;
                            touchHelper.dx = 0.0f;
                            // Both this listener's flag and the callback's isLongPressDragEnabled
                            // must be true before select is called.
                            if (itemTouchHelperCallback.isLongPressDragEnabled()) {
                                touchHelper.select(viewHolder, 2);
                            }
                        }
                    }
                }
            }
        }
    }
}
