package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (ComposeContentLambda9 kind 8, the business management fragment's
 * screen, makes kinds 0 and 1 for the screen's two callbacks): their bodies
 * were lost, and they are handed only the fragment and no callback, so they do nothing
 * (judgement call).
 */
public final class ComponentCallback implements Function0<Unit> {
    public final BusinessManagementFragment fragment;
    public final int kind;

    public ComponentCallback(BusinessManagementFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
