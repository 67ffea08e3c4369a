package app.remoteconfig;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;

/**
 * Written from its callers (missing from the first commit): R8's holder of an empty pointer-input
 * block. A card that installs it (UiComponents.ItemCard, PointerLayoutContent) takes the touches
 * that land on it, so they do not reach what lies beneath (such as a dismissing backdrop).
 */
public final class PointerHandlers {
    public static final PointerInputEventHandler emptyPointerHandler = (scope, continuation) -> Unit.INSTANCE;
    public static final PointerInputEventHandler DEFAULT = emptyPointerHandler;

    private PointerHandlers() {
    }
}
