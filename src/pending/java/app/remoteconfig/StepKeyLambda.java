package app.remoteconfig;

import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (MultiActionLambda case 22, lost lambda): the key of a step in the ride
 * screen's remaining journey, its index in the whole journey (the list starts at offset), so a
 * step keeps its key as the steps before it drop off. R8's kind is kept and picks nothing.
 */
public final class StepKeyLambda implements Function2 {
    public final int offset;
    public final int kind;

    public StepKeyLambda(int offset, int kind) {
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index, Object step) {
        return Integer.valueOf(this.offset + ((Number) index).intValue());
    }
}
