package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the padding callback (kind 3) that
 * NavigationMapScreen hands MapControls. Its body was lost; MapControls (also lost) never calls it.
 */
public final class PaddingCallback implements Function2 {
    public final Function1 onAction;
    public final MutableState mapPadding;
    public final int kind;

    public PaddingCallback(Function1 onAction, MutableState mapPadding, int kind) {
        this.onAction = onAction;
        this.mapPadding = mapPadding;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return Unit.INSTANCE;
    }
}
