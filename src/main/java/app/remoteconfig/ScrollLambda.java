package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (R8 lost the body): ComposeScreenLambda kind 0 hands kind 0 the contribution
 * sheet's dismissed flag and its shown flag as the sheet's onDismissRequest; dismissing marks the sheet
 * dismissed and no longer shown.
 */
public final class ScrollLambda implements Function0 {
    public final MutableState first;
    public final MutableState second;
    public final int kind;

    public ScrollLambda(MutableState first, MutableState second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.first.setValue(Boolean.TRUE);
        this.second.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
