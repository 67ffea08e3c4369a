package app.remoteconfig;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Written from its caller (missing from the first commit; decompiled there as DisplayMode.standard,
 * another class's name): the pointer handler that NavigationMapScreen puts on the full-size
 * modifier of its dialogs. Its body was lost and it captures nothing, so it handles no event.
 */
public final class DialogScrimHandler implements PointerInputEventHandler {
    public static final DialogScrimHandler standard = new DialogScrimHandler();

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
