/*
 * Links a Compose node to its host Android view for layout, bringing content into view, and
 * key-driven focus movement. Measuring passes the child through at its own size. bringIntoView
 * translates the requested bounds to root coordinates and asks the owner view to show that
 * rectangle. Key-up events are mapped to a focus direction and tried inside Compose first. Next
 * and previous moves that fail are then checked with the platform FocusFinder to leave the Compose
 * hierarchy. Key-down events are never consumed.
 */
package app.remoteconfig;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ComposeFocusHandler extends NodeInstance implements FocusChangeObserver, LayoutInterceptor, KeyEventHandler, BringIntoViewHandler, ContentStateHolder {
    public final ComposeOwner owner;
    /**
     * Created once and passed to layout on every measure pass.
     */
    public final DispatchFunction2 rectProvider = new DispatchFunction2(5, this);

    public ComposeFocusHandler(ComposeOwner composeView) {
        this.owner = composeView;
    }

    @Override
    public final void onFocusChanged(ResultCallback5 focusStateImpl) {
    }

    @Override
    public final MeasureOutcome measure(LazyLayoutScope measureScope, MeasureTarget measurable, long j) {
        // Measures the child with the incoming constraints unchanged, then lays out at exactly the
        // child's width and height with an empty alignment-line map.
        ParamHolder placeable = measurable.measure(j);
        return measureScope.layout(placeable.width, placeable.height, MapsKt.emptyMap(), this.rectProvider, new Offset2(placeable, 0));
    }

    @Override
    public final Object getContent() {
        return "androidx.compose.ui.layout.WindowInsetsRulers";
    }

    @Override
    public final Object bringIntoView(Density2 density2, ActionFunction2 actionFunction2, ContinuationImpl continuation2) {
        PackedPair bounds;
        // Position of the local origin in root coordinates, used to translate the provider's
        // bounds.
        long rootOffset = density2.localToRoot(0L);
        Rect rect = null;
        PackedPair packedPair = (PackedPair) actionFunction2.invoke();
        // If the provider returns no bounds, or translation returns null, no rectangle is
        // requested and the call still completes with Unit.
        if (packedPair != null && (bounds = packedPair.translate(rootOffset)) != null) {
            // The int casts truncate each float edge toward zero; a left edge of 10.7 becomes 10.
            rect = new Rect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);
        }
        if (rect != null) {
            // Passing false for immediate lets the platform scroll rather than jump.
            this.owner.requestRectangleOnScreen(rect, false);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean onKeyDown(KeyEvent keyEvent) {
        return false;
    }

    @Override
    public final boolean onKeyUp(KeyEvent keyEvent) {
        int[] keys = FocusKeys.KEYS;
        long keyId = KeyEventUtil.getKeyId(keyEvent);
        boolean isPrevious = KeyCodes.matches(keyId, KeyCodes.KEY_NAVIGATE_PREVIOUS);
        // Platform direction used when FocusKeys has no key id for a next or previous move.
        int fallbackDirection = 2;
        FocusKey focusKey;
        // Navigate-previous and Shift+Tab map to 2, and navigate-next and plain Tab map to 1.
        // Right is 4, left 3, up or page up 5, down or page down 6. Center or enter is 7, and back
        // or escape is 8. Any other key gives null and the event is not consumed.
        if (isPrevious) {
            focusKey = new FocusKey(2);
        } else if (KeyCodes.matches(keyId, KeyCodes.KEY_NAVIGATE_NEXT)) {
            focusKey = new FocusKey(1);
        } else if (KeyCodes.matches(keyId, KeyCodes.KEY_TAB)) {
            focusKey = new FocusKey(keyEvent.isShiftPressed() ? 2 : 1);
        } else if (KeyCodes.matches(keyId, KeyCodes.KEY_DIRECTION_RIGHT)) {
            focusKey = new FocusKey(4);
        } else if (KeyCodes.matches(keyId, KeyCodes.KEY_DIRECTION_LEFT)) {
            focusKey = new FocusKey(3);
        } else if (KeyCodes.matches(keyId, KeyCodes.KEY_DIRECTION_UP) || KeyCodes.matches(keyId, KeyCodes.KEY_PAGE_UP)) {
            focusKey = new FocusKey(5);
        } else if (KeyCodes.matches(keyId, KeyCodes.KEY_DIRECTION_DOWN) || KeyCodes.matches(keyId, KeyCodes.KEY_PAGE_DOWN)) {
            focusKey = new FocusKey(6);
        } else if (KeyCodes.matches(keyId, KeyCodes.KEY_DIRECTION_CENTER) || KeyCodes.matches(keyId, KeyCodes.KEY_ENTER) || KeyCodes.matches(keyId, KeyCodes.KEY_NUMPAD_ENTER)) {
            focusKey = new FocusKey(7);
        } else if (KeyCodes.matches(keyId, KeyCodes.KEY_BACK) || KeyCodes.matches(keyId, KeyCodes.KEY_ESCAPE)) {
            focusKey = new FocusKey(8);
        } else {
            focusKey = null;
        }
        if (focusKey != null) {
            int i = focusKey.direction;
            // Events whose action from getEventAction is not 2 skip all handling and return false.
            if (KeyEventUtil.getEventAction(keyEvent) == 2) {
                ComposeOwner composeView = this.owner;
                FocusTarget focusTarget = ((FocusHostImpl) composeView.getFocusOwner()).findActiveFocusTarget();
                // When an active focus target exists and the owner reports it can move in this
                // direction, only the sound is played and the key is consumed.
                if (focusTarget != null && focusTarget.isActive && composeView.canMoveFocus(i)) {
                    // The boolean tells the sound callback whether the key is auto-repeating.
                    composeView.getPlayNavigationSoundEffect$ui().invoke(focusKey, keyEvent.getRepeatCount() > 0);
                    return true;
                }
                PackedPair embeddedViewFocusRect = composeView.getEmbeddedViewFocusRect();
                FocusHost focusOwner = composeView.getFocusOwner();
                DispatchFunction2 onFocusFound = new DispatchFunction2(4, focusKey);
                Boolean moveFocus = ((FocusHostImpl) focusOwner).moveFocus(i, embeddedViewFocusRect, onFocusFound);
                // A null result from moveFocus counts as consumed, with no sound.
                if (moveFocus == null) {
                    return true;
                }
                if (moveFocus.booleanValue()) {
                    composeView.getPlayNavigationSoundEffect$ui().invoke(focusKey, keyEvent.getRepeatCount() > 0);
                    return true;
                }
                // Only next (1) and previous (2) fall back to the platform search; directional,
                // enter and back moves that fail return false.
                if (i != 1 && i != 2) {
                    return false;
                }
                Integer keyIdFor = FocusKeys.keyIdFor(i);
                // For example, if keyIdFor(1) returns null, 2 is passed to findNextFocus as the
                // direction.
                int intValue2 = keyIdFor != null ? keyIdFor.intValue() : fallbackDirection;
                FocusFinder focusFinder = FocusFinder.getInstance();
                View rootView = composeView.getRootView();
                rootView.getClass();
                ViewGroup viewGroup = (ViewGroup) rootView;
                View findNextFocus = focusFinder.findNextFocus(viewGroup, composeView.getView(), intValue2);
                // If the platform finds no view, or only this owner, focus is moved out of Compose
                // and that result is returned. If it finds another view, the method falls through
                // to false.
                if (findNextFocus == null || findNextFocus.equals(composeView)) {
                    return ((FocusHostImpl) composeView.getFocusOwner()).moveFocusOut(i);
                }
            }
        }
        return false;
    }
}
