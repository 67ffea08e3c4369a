package vms.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Written from its caller (ConfigComposablesKt's HeadingRow, kind 24): the default click, which does nothing. */
public final class EmptyClickLambda implements Function0 {
    public final int kind;

    public EmptyClickLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
