package app.remoteconfig;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (missing from the first commit): the pointer handler of
 * UiComponents.FooterBar's backdrop (kind 0): a tap on it calls onDismiss.
 */
public final class TapHandler implements PointerInputEventHandler {
    public final int kind;
    public final Function0 onTap;

    public TapHandler(int kind, Function0 onTap) {
        this.kind = kind;
        this.onTap = onTap;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        return TapGestureDetectorKt.detectTapGestures(scope, null, null, null, offset -> {
            onTap.invoke();
            return Unit.INSTANCE;
        }, continuation);
    }
}
