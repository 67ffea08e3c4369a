package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (WearConnectionDialog, kind 5): the default onDismiss that the dialog
 * remembers when its caller gives none; it does nothing.
 */
public final class DefaultCallbackLambda implements Function0 {
    public final int kind;

    public DefaultCallbackLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
