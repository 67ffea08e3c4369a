package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (the first commit lacks it; RemoteConfigComposables2.drawTextRow's revealed
 * content, kind 2). Its caller hands it nothing to show, so it shows nothing.
 */
public final class ChipLambda implements Function3 {
    public final int kind;

    public ChipLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
