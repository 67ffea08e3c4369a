/*
 * Lazily computes a boxed dimension value from a fraction source, through the Function0 interface,
 * so that callers can re-evaluate it on demand.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function0;

public final class DimensionProvider implements Function0 {
    public final FractionSource dimension;
    public final int index;

    public DimensionProvider(FractionSource dimension, int index) {
        this.index = index;
        this.dimension = dimension;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        FractionSource dimension = this.dimension;
        float value;
        // Each index gives the same result: a lerp between 24 and 16 driven by the fraction from
        // dimension, boxed through DpValues. The fraction is read again on every invoke.
        switch (i) {
            case 0:
              value = SharedUtils.lerp(24.0f, 16.0f, dimension.invoke());
                return DpValues.box(value);
            default:
                value = SharedUtils.lerp(24.0f, 16.0f, dimension.invoke());
                return DpValues.box(value);
        }
    }
}
