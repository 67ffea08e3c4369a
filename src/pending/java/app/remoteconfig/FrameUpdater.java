/*
 * Per-frame callback for FocusState, given the frame time as a Long. Tag 0 only records the time
 * as a baseline. Any other tag measures the time since the last frame and divides it by the
 * duration scale. It then advances and drops the pending animations and steps the current
 * animation toward the focus target, clearing it at full progress. Both modes share the owner's
 * lastFrameTime, so a tag-0 call sets the baseline the next update measures from.
 */
package app.remoteconfig;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class FrameUpdater implements Function1 {
    public final int tag;
    public final FocusState owner;

    public FrameUpdater(FocusState focusState, int tag) {
        this.tag = tag;
        this.owner = focusState;
    }

    @Override
    public final Object invoke(Object frameTime) {
        int mode = this.tag;
        Unit unit = Unit.INSTANCE;
        long timeMs = ((Long) frameTime).longValue();
        FocusState focusState = this.owner;
        switch (mode) {
            case 0:
                focusState.lastFrameTime = timeMs;
                break;
            default:
                long elapsed = timeMs - focusState.lastFrameTime;
                focusState.lastFrameTime = timeMs;
                // Elapsed time is scaled and rounded: 32 ms at a duration scale of 2.0 advances
                // animations by 16 ms.
                long scaledElapsed = IntUtils.roundToLong((double) elapsed / focusState.durationScale);
                EventBuffer eventBuffer = focusState.pendingAnimations;
                if (eventBuffer.isNotEmpty()) {
                    Object[] entries = eventBuffer.content;
                    int size = eventBuffer.size;
                    int removed = 0;
                    for (int index = 0; index < size; index++) {
                        AnimationEntry entry = (AnimationEntry) entries[index];
                        FocusState.advance(entry, scaledElapsed);
                        // Each pending entry is advanced once and marked finished.
                        entry.finished = true;
                    }
                    AnimationOwner animationOwner = focusState.animationOwner;
                    if (animationOwner != null) {
                        animationOwner.requestUpdate();
                    }
                    // Size and array are re-read after requestUpdate, and only entries marked
                    // finished are dropped.
                    int currentSize = eventBuffer.size;
                    Object[] currentEntries = eventBuffer.content;
                    IntRange2 range = RangeUtils.until(0, currentSize);
                    int position = range.first;
                    int last = range.last;
                    // compact the buffer, dropping finished entries
                    if (position <= last) {
                        while (true) {
                            // Each entry is copied back by the count removed so far. For [A
                            // finished, B, C finished], B lands in slot 0, slots 1 and 2 are
                            // cleared, and the size ends at 1.
                            currentEntries[position - removed] = currentEntries[position];
                            if (((AnimationEntry) currentEntries[position]).finished) {
                                removed++;
                            }
                            if (position == last) {
                                break;
                            }
                            position++;
                        }
                    }
                    // Clears the vacated tail so dropped entries are not kept referenced.
                    ArraysKt.fill(currentEntries, null, currentSize - removed, currentSize);
                    eventBuffer.size -= removed;
                }
                AnimationEntry current = focusState.currentAnimation;
                if (current != null) {
                    // The current animation is retargeted to the latest focus target every frame
                    // and cleared only once its progress is exactly 1.0.
                    current.target = focusState.target;
                    FocusState.advance(current, scaledElapsed);
                    focusState.setProgress(current.progress);
                    if (current.progress == 1.0f) {
                        focusState.currentAnimation = null;
                    }
                    focusState.invalidate();
                }
                break;
        }
        return unit;
    }
}
