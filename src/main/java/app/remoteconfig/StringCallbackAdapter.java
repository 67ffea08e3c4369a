/*
 * Turns a single-string callback into a call on a three-argument callback. The string goes into
 * the slot chosen by kind (0 first, 1 second, any other third) and the other two slots get null.
 * getClass rejects a null string with NullPointerException before the callback runs, and every
 * call returns Unit.
 */
package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class StringCallbackAdapter implements Function1 {
    public final int kind;
    public final Function3 callback;

    public StringCallbackAdapter(Function3 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String text = (String) obj;
        switch (this.kind) {
            case 0:
                text.getClass();
                this.callback.invoke(text, null, null);
                break;
            case 1:
                text.getClass();
                this.callback.invoke(null, text, null);
                break;
            default:
                text.getClass();
                this.callback.invoke(null, null, text);
                break;
        }
        return unit;
    }
}
