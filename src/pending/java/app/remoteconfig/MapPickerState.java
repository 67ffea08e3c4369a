/*
 * Holds observable state around an EditorValue: a ValueBox carrying the value and a
 * TextEditBuffer, MutableState holders for mode, marker, drag offset, several flags and two packed
 * offsets, plus an IME handler, three IndexedCallback instances and the current edit session. The
 * constructor builds every holder from a starting argument; the getters read and cast stored
 * values, and the two setters wrap a long in PackedRange before storing it.
 */
package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.AnnotatedString;

public final class MapPickerState {
    public final TextEnvironment environment;
    public final ScopeUpdateScope clock;

    public final ValueBox mapState;

    public final MutableState modeState;

    public final MutableState currentMarkerState;
    public EditDispatcher dispatcher;

    public final MutableState dragOffsetState;


    public final MutableState expandedState;


    public final MutableState isLoadingState;

    public final MutableState isLockedState;

    public final MutableState isSearchingState;

    public boolean isReady;

    public final MutableState isVisibleState;


    public EditEvent lastEvent;

    public final MutableState isAnimatingState;

    public final TextFieldImeHandler imeHandler;

    public final MutableState isSessionStarted;

    public EditSession activeSession;

    public AnnotatedString sessionHandle;

    public final MutableState isPinned;

    public ValueChangeCallback changeCallback;

    public final IndexedCallback primaryOffsetCallback;

    public final IndexedCallback secondaryOffsetCallback;

    public final IndexedCallback sessionCallback;

    public final MutableState primaryOffsetState;

    public final MutableState secondaryOffsetState;

    public final DrawState drawScope;
    public long defaultTime;

    public MapPickerState(final EditDispatcher dispatcher, final ScopeUpdateScope clock, final TextEnvironment environment) {
        this.dispatcher = dispatcher;
        this.clock = clock;
        this.environment = environment;
        final ValueBox mapState = new ValueBox(3, false);
        final AnnotatedString emptyText = AnnotatedTexts.EMPTY;
        final long zeroRange = PackedRange.ZERO;
        // Value and buffer start from the same empty text and zero range, so they agree before any
        // edit.
        final EditorValue editorValue = new EditorValue(emptyText, zeroRange, null);
        mapState.value = editorValue;
        mapState.buffer = new TextEditBuffer(emptyText, editorValue.selection);
        this.mapState = mapState;
        // Starting arguments are false for every flag except isVisibleState, which gets true, a
        // zero DpValue for the drag offset, null for the marker and HandleMode.None for the mode.
        this.expandedState = androidx.compose.runtime.e.e(false);
        this.dragOffsetState = androidx.compose.runtime.e.e(new DpValue(0.0f));
        this.currentMarkerState = androidx.compose.runtime.e.e((Object) null);
        this.modeState = androidx.compose.runtime.e.e(HandleMode.None);
        this.isAnimatingState = androidx.compose.runtime.e.e(false);
        this.isLockedState = androidx.compose.runtime.e.e(false);
        this.isSearchingState = androidx.compose.runtime.e.e(false);
        this.isLoadingState = androidx.compose.runtime.e.e(false);
        // isReady is a plain field rather than observable state, and starts true.
        this.isReady = true;
        this.isVisibleState = androidx.compose.runtime.e.e(true);
        this.imeHandler = new TextFieldImeHandler(environment);
        this.isSessionStarted = androidx.compose.runtime.e.e(false);
        this.isPinned = androidx.compose.runtime.e.e(false);
        this.changeCallback = new MapFunctionAdapter(5);
        this.primaryOffsetCallback = new IndexedCallback(this, 1);
        this.secondaryOffsetCallback = new IndexedCallback(this, 2);
        this.sessionCallback = new IndexedCallback(this, 3);
        this.drawScope = DrawStates.create();
        this.defaultTime = ArgbColor.UNSPECIFIED;
        this.primaryOffsetState = androidx.compose.runtime.e.e(new PackedRange(zeroRange));
        this.secondaryOffsetState = androidx.compose.runtime.e.e(new PackedRange(zeroRange));
    }

    public final HandleMode getCurrentMode() {
        return (HandleMode) ((MutableState) this.modeState).getValue();
    }


    public final boolean isExpanded() {
        // Unboxing needs a non-null Boolean in the holder.
        return (Boolean) ((MutableState) this.expandedState).getValue();
    }

    public final EditSession getActiveSession() {
        // A session is returned only while isActive() reports true; an inactive or absent session
        // gives null, so callers need not check isActive themselves.
        EditSession activeSession = this.activeSession;
        if (activeSession != null && activeSession.isActive()) {
            return activeSession;
        }
        return null;
    }

    public final MarkerData getCurrentMarker() {
        return (MarkerData) ((MutableState) this.currentMarkerState).getValue();
    }


    public final void setSecondaryOffset(long j) {
        // The long is wrapped in a new PackedRange that replaces the stored range object;
        // setPrimaryOffset does the same for the primary holder.
        final PackedRange range = new PackedRange(j);
        ((MutableState) this.secondaryOffsetState).setValue(range);
    }

    public final void setPrimaryOffset(long j) {
        final PackedRange range = new PackedRange(j);
        ((MutableState) this.primaryOffsetState).setValue(range);
    }
}
