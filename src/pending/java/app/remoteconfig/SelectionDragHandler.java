/*
 * Drives a drag handle over MapState. onStart anchors the drag at the current selection's
 * position. onDrag accumulates movement, moves the handle and turns its position into a collapsed
 * selection reported through onSelectionChanged. onStop and reset clear the handle and selection
 * state, and onCancel and onDown do nothing.
 */
package app.remoteconfig;

public final class SelectionDragHandler implements SelectionGestureListener {
    public final MapState state;

    public SelectionDragHandler(MapState mapState) {
        this.state = mapState;
    }

    @Override
    public final void onStart(long offset, Checks2 checks) {
        MapState mapState = this.state;
        // Nothing is changed unless both layout and its current marker exist.
        long startOffset = TextRangeUtils.toOffset(mapState.getSelectionOffset(true));
        MapPickerState layout = mapState.layout;
        if (layout != null) {
            TextMeasurer marker = layout.getCurrentMarker();
            if (marker != null) {
                long offset2 = mapState.dragStartOffset = marker.getOffsetForPosition(startOffset);
                mapState.setHandlePosition(new MapLocation(offset2));
                // Resetting the accumulated offset makes each drag start from dragStartOffset.
                mapState.dragOffset = 0L;
                mapState.setSelectionState(Selection.Cursor);
                mapState.setDragging(false);
            }
        }
    }

    @Override
    public final void onDrag(long offset) {
        MapState mapState = this.state;
        // The offset is added even when layout or marker is missing, so movement is not lost while
        // they are absent.
        mapState.dragOffset = MapLocation.plus(mapState.dragOffset, offset);
        MapPickerState layout = mapState.layout;
        if (layout != null) {
            TextMeasurer marker = layout.getCurrentMarker();
            if (marker != null) {
                long combinedOffset = MapLocation.plus(mapState.dragStartOffset, mapState.dragOffset);
                mapState.setHandlePosition(new MapLocation(combinedOffset));
                Projection projection = mapState.projection;
                MapLocation state = mapState.getCursorPosition();
                state.getClass();
                int index = projection.toIndex(marker.measureOffset(state.value, true));
                // Packing the index as both start and end gives a collapsed selection, such as (5,
                // 5) for index 5.
                long packed = ComposeUtils.pack(index, index);
                // onSelectionChanged and lastSelection are touched only when the collapsed
                // selection differs from the current one.
                if (!Duration2.isEqual(packed, mapState.getState().selection)) {
                    MapPickerState layout1 = mapState.layout;
                    // The session handle is asked to perform 9 only when there is no layout or the
                    // layout's state value is true.
                    if (layout1 == null || (Boolean) ((MutableLocationState) layout1.mapState).getValue()) {
                        FlowHandle mapHandle = mapState.sessionHandle;
                        if (mapHandle != null) {
                            ((FlowHandleImpl) mapHandle).perform(9);
                        }
                    }
                    mapState.onSelectionChanged.invoke(MapState.withSelection(mapState.getState().text, packed));
                    mapState.lastSelection = new Duration2(packed);
                }
            }
        }
    }

    @Override
    public final void onStop() {
        MapState mapState = this.state;
        mapState.setSelectionState(null);
        mapState.setHandlePosition(null);
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onDown() {
    }

    @Override
    public final void reset() {
        MapState mapState = this.state;
        mapState.setSelectionState(null);
        mapState.setHandlePosition(null);
    }
}
