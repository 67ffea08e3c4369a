package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (missing from the first commit): the confirm (kind 10) and dismiss
 * (kind 11) actions of NavigationMapScreen's ConfirmDialog. They capture nothing and their bodies
 * were lost, so they do nothing (nothing in the tree creates a ConfirmDialog).
 */
public final class DialogAction implements Function0 {
    public final int kind;

    public DialogAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
