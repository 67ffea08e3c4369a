/*
 * Function reference object that creates semaphore segments, with CREATE_SEGMENT as the shared
 * instance. invoke unboxes the first argument to a long id and casts the second to the previous
 * segment. It returns a new SemaphoreSegment linked to that previous segment, with 0 as the third
 * argument.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.sync.SemaphoreSegment;

/** @noinspection unused*/
public final class SegmentFunction extends FunctionReferenceImpl implements Function2 {
    public static final SegmentFunction CREATE_SEGMENT =
            new SegmentFunction(2, SemaphoreConstants.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SegmentFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        long id = ((Number) p1).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) p2;
        int maxSpinCycles = SemaphoreConstants.MAX_SPIN_CYCLES;
        return new SemaphoreSegment(id, previous, 0);
    }
}
