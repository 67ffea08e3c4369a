/*
 * A Function1 that holds a callback and an int, with behaviour chosen by mode. Mode 1 forwards an
 * incoming Integer only when it differs from the stored value. Mode 0, and any other mode, unboxes
 * a Boolean argument, ignores its value, and passes the stored int to the callback.
 */
package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueChangeFilter implements Function1 {
    public final int mode;
    public final int value;
    public final Function1 callback;

    /**
     * The two-argument constructor always selects mode 1, the change filter.
     */
    public ValueChangeFilter(int value, Function1 callback) {
        this.mode = 1;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p0) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        int value = this.value;
        Function1 callback = this.callback;
        switch (mode) {
            case 0:
                ((Boolean) p0).booleanValue();
                callback.invoke(Integer.valueOf(value));
                return unit;
            case 1:
                Integer integer = (Integer) p0;
                // For example, with value 3 an input of 3 is dropped and an input of 5 reaches the
                // callback. A null input throws during unboxing.
                if (integer.intValue() != value) {
                    callback.invoke(integer);
                }
                return unit;
            default:
                ((Boolean) p0).booleanValue();
                callback.invoke(Integer.valueOf(value));
                return unit;
        }
    }

    public ValueChangeFilter(Function1 callback, int value, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.value = value;
    }
}
