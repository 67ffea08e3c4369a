package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (SearchSheetKt.SearchSheet, R8 kind 4): the dialog's dismiss action. It
 * clears the message state, which removes the dialog on the next recomposition.
 */
public final class DismissDialogCallback implements Function0 {
    public final MutableState message;
    public final int kind;

    public DismissDialogCallback(MutableState message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.message.setValue(null);
        return Unit.INSTANCE;
    }
}
