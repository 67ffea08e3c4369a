package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (ContributeBusinessKt.BusinessTypeSelector; R8 lost the class): a card's or
 * the continue button's click, handed to the step's event callback as its code: 5 the place the user
 * helps to map, 6 the user's own business, 7 continue.
 */
public final class SelectionHandler implements Function0 {
    public final int code;
    public final Function1 onEvent;

    public SelectionHandler(int code, Function1 onEvent) {
        this.code = code;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        onEvent.invoke(code);
        return Unit.INSTANCE;
    }
}
