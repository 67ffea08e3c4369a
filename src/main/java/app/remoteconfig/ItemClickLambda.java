package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (R8 lost the lambda class: ComposeBlock2 case 4, kind 0, the chips of
 * ContributeUi's kind chip row): a chip's remembered click, which hands the chip's item to the toggle
 * callback.
 */
public final class ItemClickLambda implements Function0 {
    public final int kind;
    public final Object item;
    public final Function1 callback;

    public ItemClickLambda(int kind, Object item, Function1 callback) {
        this.kind = kind;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        callback.invoke(item);
        return Unit.INSTANCE;
    }
}
