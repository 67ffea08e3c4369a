/*
 * Tap callback for the state in textState: it takes the tapped position as a MapLocation and makes
 * sure the state has focus or its keyboard is shown. When selectOnTap is set and focus is held, it
 * either places a collapsed cursor at the tap or passes the tap to dragHandler, depending on the
 * selection mode.
 */
package app.remoteconfig;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class PointerTapHandler implements Function1 {
    public final MapState dragHandler;
    public final FocusRequester focusRequester;
    public final f85 layoutResult;
    public final boolean requestFocusOnTap;
    public final boolean selectOnTap;
    public final MapPickerState textState;

    public PointerTapHandler(MapPickerState textState, FocusRequester focusRequester, boolean requestFocusOnTap, boolean selectOnTap, MapState mapState, f85 layoutResult) {
        this.textState = textState;
        this.focusRequester = focusRequester;
        this.requestFocusOnTap = requestFocusOnTap;
        this.selectOnTap = selectOnTap;
        this.dragHandler = mapState;
        this.layoutResult = layoutResult;
    }

    @Override
    public final Object invoke(Object obj) {
        long position;
        MapPickerState mapPickerState = this.textState;
        // Without focus, focus is requested; with focus already held, the keyboard is shown only
        // when requestFocusOnTap is false.
        if (!mapPickerState.hasFocus()) {
            FocusRequests.requestFocus(this.focusRequester);
        } else if (!this.requestFocusOnTap) {
            KeyboardController keyboardController = mapPickerState.keyboardController;
            if (keyboardController != null) {
                ((KeyboardControllerImpl) keyboardController).show();
            }
        }
        if (mapPickerState.hasFocus() && this.selectOnTap) {
            // Outside Selection mode the tap moves the cursor; in Selection mode it goes to
            // dragHandler.onTap instead.
            if (mapPickerState.selectionMode() != SelectionMode.Selection) {
                zg7 layout = mapPickerState.layoutResult();
                if (layout != null) {
                    position = ((MapLocation) obj).packedValue;
                    LocationClient valueHolder = mapPickerState.valueHolder;
                    ValueChangeCallback onValueChange = mapPickerState.onValueChange;
                    // The packed tap position passes through layout.b and then layoutResult.i;
                    // both ends of the new range use the resulting offset, so the range is empty.
                    int rawOffset = layout.b(position, true);
                    int offset = this.layoutResult.i(rawOffset);
                    onValueChange.invoke(eg7.a((eg7) valueHolder.value, null, ComposeIntArgs.packRange(offset, offset), 5));
                    // The mode switches to Cursor only when the text is non-empty; with empty text
                    // it is left as it was.
                    if (((AnnotatedText) mapPickerState.textHolder.value).text.length() > 0) {
                        ((MutableState) mapPickerState.selectionModeState).setValue(SelectionMode.Cursor);
                    }
                }
            } else {
                this.dragHandler.onTap((MapLocation) obj);
            }
        }
        return Unit.INSTANCE;
    }
}
