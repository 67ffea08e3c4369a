package app.remoteconfig;

import kotlin.jvm.functions.Function1;

/**
 * Both kinds build the same d21 from source.d() and source.b(); kind has no effect on the result.
 */
public final class FlowMapper implements Function1 {

    public final ColorState source;

    public final int kind;

    public FlowMapper(ColorState source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke(Object p1) {
        switch (kind) {
            case 0:
                lj accumulator = (lj) p1;
                // The accumulator must be non-null, although it is not otherwise used.
                accumulator.getClass();
                ky1 flow = fy1.e(source.d(), 2);
                return new d21(flow, fy1.f(source.b(), 2));
            default:
                lj accumulator2 = (lj) p1;
                accumulator2.getClass();
                ky1 flow2 = fy1.e(source.d(), 2);
                return new d21(flow2, fy1.f(source.b(), 2));
        }
    }
}
