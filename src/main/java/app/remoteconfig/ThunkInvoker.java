/*
 * Wraps a Function0 and runs it, returning Unit. Both branches of the classId switch do the same
 * thing: invoke the block once.
 */
package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThunkInvoker implements Function0 {
    public final int $r8$classId;
    public final Function0 block;

    public ThunkInvoker(int i, Function0 action4) {
        this.$r8$classId = i;
        this.block = action4;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.block.invoke();
                return Unit.INSTANCE;
            default:
                this.block.invoke();
                return Unit.INSTANCE;
        }
    }
}
