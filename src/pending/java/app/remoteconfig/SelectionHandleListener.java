/*
 * Moves one selection handle, start or end, by updating a shared MapState through its gesture
 * callbacks. onStart must come first: it fixes anchorOffset, which onDrag adds the accumulated
 * drag to. onRelease and onStop both clear the selection and drag position and show the handles
 * again. onDown and onCancel do nothing.
 */
package app.remoteconfig;

public final class SelectionHandleListener implements SelectionGestureListener {
    public final boolean isStartHandle;

    public final MapState state;

    public SelectionHandleListener(MapState state, boolean isStartHandle) {
        this.state = state;
        this.isStartHandle = isStartHandle;
    }

    @Override
    public final void onDown(long position, Checks2 scope) {
    }

    @Override
    public final void onStart() {
        Selection selection;
        if (isStartHandle) {
            selection = Selection.SelectionStart;
        } else {
            selection = Selection.SelectionEnd;
        }

        state.setSelection(selection);
        // The handle's current offset is measured against the picker's current marker to give the
        // anchor for the drag.
        long startPosition = TextRangeUtils.handleOffset(state.getHandleOffset(isStartHandle));
        MapPickerState marker = state.pickerState;
        // With no picker state or no current marker, only the selection is set, and no anchor or
        // drag state is reset.
        if (marker != null) {
            MapRenderer area = marker.getCurrentMarker();
            if (area != null) {
                state.anchorOffset = area.measure(startPosition);

                state.setDragPosition(new MapLocation(state.anchorOffset));
                // The offset and lastIndex are reset, so leftovers from an earlier drag cannot
                // shift this one.
                state.dragOffset = 0L;
                state.lastIndex = -1;

                MapPickerState offsetInViewport = state.pickerState;
                if (offsetInViewport != null) {
                    ((MutableLocationState) offsetInViewport.activeState).setValue(Boolean.TRUE);
                }

                state.setHandlesVisible(false);
            }
        }
    }

    @Override
    public final void onDrag(long delta) {
        MapState state = this.state;
        // Deltas accumulate, so two moves of 3 and 4 leave dragOffset at 7 from the anchor.
        state.dragOffset = MapLocation.plus(state.dragOffset, delta);

        long position = MapLocation.plus(state.anchorOffset, state.dragOffset);
        state.setDragPosition(new MapLocation(position));

        SelectionLayoutData data = state.snapshot();
        MapLocation mapLocation = state.getDragPosition();
        // The selection is recomputed from a fresh layout snapshot at the new drag position, and
        // the handles stay hidden while dragging.
        state.updateSelection(data, mapLocation.value, false, isStartHandle, BoundsPresets.INFINITE, true, new Callback22(9));

        state.setHandlesVisible(false);
    }

    @Override
    public final void onRelease() {
        MapState state = this.state;
        state.setSelection(null);
        state.setDragPosition(null);
        state.setHandlesVisible(true);
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onStop() {
        MapState state = this.state;
        state.setSelection(null);
        state.setDragPosition(null);
        state.setHandlesVisible(true);
    }
}
