package app.remoteconfig;

import androidx.compose.material3.BottomSheetScaffoldState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Written from its caller (missing from the first commit): the pointer handler that AnimatedSlotContent
 * (NavigationMapScreen's sheet drag handle) installs with the key true, over the sheet's flags and
 * state. Its body was lost and its captures tell no gesture, so it handles no event; the scaffold's
 * own sheet drag still moves the sheet.
 */
public final class AnimatedSlotOffset implements PointerInputEventHandler {
    public final boolean enabled;
    public final State visible;
    public final MutableState expanded;
    public final MutableState editing;
    public final BottomSheetScaffoldState sheetState;
    public final MutableState reset;

    public AnimatedSlotOffset(boolean enabled, State visible, MutableState expanded, MutableState editing,
            BottomSheetScaffoldState sheetState, MutableState reset) {
        this.enabled = enabled;
        this.visible = visible;
        this.expanded = expanded;
        this.editing = editing;
        this.sheetState = sheetState;
        this.reset = reset;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
