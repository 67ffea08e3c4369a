/*
 * Keeps one tap candidate per input kind: pendingCandidate for touch and trackedCandidate for
 * indirect pointers, with state moving through "idle", "waiting" and "recognized". In the Main
 * pass, a first press with no candidate is consumed and stored. When every pointer of that press
 * is later released, the first change is consumed and, if enabled, handleTap and performClick run.
 * A consumed change, or one outside the bounds (touch) or beyond touch slop (indirect), cancels
 * through resetTracking. In the Final pass, a consumed change belonging to another pointer
 * cancels, and "recognized" falls back to "idle".
 */
package app.remoteconfig;

import android.view.KeyEvent;
import androidx.compose.ui.platform.CompositionLocalsKt;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * A gesture detector for taps. A tap is recognized once every pointer of a press has been
 * released without the gesture being consumed elsewhere or leaving its bounds. Touch input and
 * indirect pointer input are tracked separately.
 */
public class TapGestureDetector extends BaseClickableNode {
    /**
     * Null means no indirect press is being tracked.
     */
    public IndirectChange trackedCandidate;
    /**
     * Null means no touch press is being tracked.
     */
    public TouchChange pendingCandidate;

    public TapGestureDetector(
            SessionScope sessionScope,
            NodeFactory nodeFactory,
            boolean enabled,
            boolean interactive,
            String label,
            SemanticRole role,
            Function0 onClick
    ) {
        super(sessionScope, nodeFactory, enabled, interactive, label, role, onClick);
    }

    /**
     * Clears only the candidate of the given input kind, so a touch reset leaves an indirect press
     * alive and the other way round.
     */
    public final void resetTracking(boolean isMouseEventBased) {
        if (isMouseEventBased) {
            this.trackedCandidate = null;
        } else {
            this.pendingCandidate = null;
        }

        resetPress(isMouseEventBased);
        this.state = "idle";
    }

    @Override public final void handleTouchEvent(TouchEvent event, EventPass pass, long bounds) {
        super.handleTouchEvent(event, pass, bounds);
        if (pass == EventPass.Main) {
            TouchChange pendingCandidate = this.pendingCandidate;
            if (pendingCandidate != null) {
                List<TouchChange> changes = event.changes;
                int unconsumedCount = changes.size();
                // Falls through to recognition only if every change is released. The first change
                // still down triggers the cancel checks instead.
                for (int index = 0; index < unconsumedCount; index++) {
                    if (!AdConfig.isReleased(changes.get(index))) {
                        long touchBounds = expandedBounds(bounds);
                        int changesCount = changes.size();
                        // All changes are checked, not only the one still down, so any consumed or
                        // out-of-bounds pointer cancels the tap.
                        for (int changeIndex = 0; changeIndex < changesCount; changeIndex += 1) {
                            TouchChange change = changes.get(changeIndex);
                            if (change.isConsumed() || AdConfig.isOutOfBounds(change, bounds, touchBounds)) {
                                resetTracking(false);
                                return;
                            }
                        }
                        // Still pressed and in bounds: keep waiting for release.
                        return;
                    }
                }
                // Consumed even when disabled, so other handlers do not act on the release.
                changes.get(0).consume();
                // When disabled, the candidate is dropped without a tap and state stays unchanged.
                if (enabled) {
                    state = "recognized";
                    TouchChange candidate = pendingCandidate;
                    handleTap(candidate.position, false);
                    performClick();
                }
                this.pendingCandidate = null;
            } else if (PointerChecks.isFirstDown(event, true)) {
                TouchChange inputChange = (TouchChange) event.changes.get(0);
                inputChange.consume();
                this.pendingCandidate = inputChange;
                if (enabled) {
                    state = "waiting";
                    startPress(inputChange);
                }
            }
        } else if (pass == EventPass.Final) {
            // Another handler consumed a different pointer during Main, so this tap gives way.
            if (this.pendingCandidate != null) {
                List<TouchChange> changesCount = event.changes;
                int listSize = changesCount.size();
                for (int index = 0; index < listSize; index++) {
                    TouchChange pendingPointer = changesCount.get(index);
                    if (pendingPointer.isConsumed() && pendingPointer != pendingCandidate) {
                        resetTracking(false);
                        break;
                    }
                }
            }

            // "recognized" lasts only from the Main pass to the Final pass of the same event.
            if (ObjectEquality.areEqual(state, "recognized")) {
                state = "idle";
            }
        }
    }

    /**
     * Emits a ServiceAdapter for the current press holder when a session scope exists, then clears
     * the holder and the touch candidate.
     */
    @Override public final void cancelTouch() {
        SessionScope scope = this.sessionScope;
        if (scope != null) {
            CounterHolder handle = pressHolder;
            if (handle != null) {
                scope.emit(new ServiceAdapter(handle));
            }
        }
        pressHolder = null;
        resetTracking(false);
    }

    @Override public final void handleIndirectEvent(Logger4 event, EventPass pass) {
        ArrayList<IndirectChange> changes = (ArrayList<IndirectChange>) event.changes;
        ensureAttached();
        // Creates and delegates to the IndirectInputNode once, on the first event received while
        // enabled.
        if (enabled && indirectInputNode == null) {
            IndirectInputNode inputNode = new IndirectInputNode(this);
            delegate(inputNode);
            indirectInputNode = inputNode;
        }
        if (pass == EventPass.Main) {
            if (this.trackedCandidate != null) {
                int listSize = changes.size();
                for (int pointerIndex = 0; pointerIndex < listSize; pointerIndex++) {
                    IndirectChange pointer = changes.get(pointerIndex);
                    // Keep scanning while pointers have just been released and are unconsumed.
                    if (!pointer.consumed && pointer.previousPressed && !pointer.pressed) {
                        continue;
                    }

                    // Slop is read from the current view configuration on each check.
                    float touchSlop = ((ViewConfig) NodeLocals.currentValueOf(this, CompositionLocalsKt.getLocalViewConfiguration())).touchSlop();
                    int changesCount = changes.size();
                    for (int changeIndex = 0; changeIndex < changesCount; changeIndex += 1) {
                        IndirectChange change = changes.get(changeIndex);

                        long pos = change.position;
                        IndirectChange trackedEvent = this.trackedCandidate;
                        // Each change is measured from the candidate's starting position; a
                        // distance of 10 with a slop of 8 cancels the tap.
                        boolean outsideSlop = Math.abs(MapLocation.distance(MapLocation.subtract(pos, trackedEvent.position))) > touchSlop;
                        if (change.consumed || outsideSlop) {
                            resetTracking(true);
                            return;
                        }
                    }
                    return;
                }

                // Reached only when every change is an unconsumed release.
                changes.get(0).consumed = true;
                if (enabled) {
                    state = "recognized";
                    IndirectChange trackedCandidate = this.trackedCandidate;
                    handleTap(trackedCandidate.position, true);
                    performClick();
                }
                this.trackedCandidate = null;
            } else {
                // Any press start in the list starts tracking, but the stored candidate is always
                // the first change.
                int listSize = changes.size();
                for (int pointerIndex = 0; pointerIndex < listSize; pointerIndex++) {
                    if (CacheFactory.isPressStart(changes.get(pointerIndex))) {
                        IndirectChange candidate = changes.get(0);
                        candidate.consumed = true;
                        this.trackedCandidate = candidate;
                        if (enabled) {
                            state = "waiting";
                            startIndirectPress(candidate);
                        }
                        return;
                    }
                }
            }
        } else if (pass == EventPass.Final) {
            // Mirrors the touch Final pass for indirect pointers.
            if (this.trackedCandidate != null) {
                ArrayList<IndirectChange> changesCount = changes;
                int listSize = changesCount.size();
                int index = 0;
                for (; index < listSize; index += 1) {
                    IndirectChange updatedEvent = changesCount.get(index);
                    if (updatedEvent.consumed && updatedEvent != trackedCandidate) {
                        resetTracking(true);
                        break;
                    }
                }
            }

            if (ObjectEquality.areEqual(state, "recognized")) {
                state = "idle";
            }
        }
    }
    /**
     * Drops only the indirect candidate and resets its press.
     */
    @Override public final void cancelIndirect() {
        resetTracking(true);
    }
    /**
     * Key down is never claimed; a key click still clicks.
     */
    @Override public final boolean shouldHandleKeyDown(KeyEvent event) {
        return false;
    }
    @Override public final void onKeyClick(KeyEvent event) {
        performClick();
    }
}
