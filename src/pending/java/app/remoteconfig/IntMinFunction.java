/*
 * A function object wrapping IntUtils.min as a two-argument reference. Invoking it reads both
 * arguments as Numbers via intValue and returns the boxed smaller int; for example, (7, 3) gives
 * 3.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function2;

public final class IntMinFunction extends MethodReference implements Function2 {
    public static final IntMinFunction MIN = new IntMinFunction(2, IntUtils.class, "min", "min(II)I", 1);

    public IntMinFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return Integer.valueOf(Math.min(((Number) first).intValue(), ((Number) second).intValue()));
    }
}
