/*
 * Holds three ints and a Function1, and maps a boolean to one of the ints.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function1;

public final class ValueSelector {
    public final Function1 condition;
    public final int falseValue;
    public final int noneValue;
    public final int trueValue;

    public ValueSelector(int i, int i2, int i3, Function1 resultCallback2) {
        this.falseValue = i;
        this.trueValue = i2;
        this.noneValue = i3;
        this.condition = resultCallback2;
    }

    public final int selectValue(boolean z) {
        // A zero noneValue forces the result to 0 whatever z is. Otherwise z picks trueValue or
        // falseValue, so ValueSelector(1, 2, 5, f) returns 2 for true and 1 for false.
        if (this.noneValue != 0) {
            return z ? this.trueValue : this.falseValue;
        }
        return 0;
    }
}
