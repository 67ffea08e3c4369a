/*
 * Conversion function over a ColorSpaceSpec's range. Kind 0 bounds the input to minValue and
 * maxValue and then decodes it. Any other kind encodes the input first and then bounds the result
 * to the same limits.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function1;

public final class ScaleMapper extends BaseFunction implements Function1 {

    public final int kind;

    public final ColorSpaceSpec mapper;

    public ScaleMapper(ColorSpaceSpec mapper, int kind) {
        super(1);
        this.kind = kind;
        this.mapper = mapper;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 0:
                return mapper.decodeFunction.apply(ReflectionUtil.clamp(((Number) p).doubleValue(), mapper.minValue, mapper.maxValue));
            default:
                return ReflectionUtil.clamp(mapper.encodeFunction.apply(((Number) p).doubleValue()), mapper.minValue, mapper.maxValue);
        }
    }
}
