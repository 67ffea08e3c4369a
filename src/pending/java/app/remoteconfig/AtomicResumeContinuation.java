/*
 * Resumes a wrapped coroutine continuation based on an int decision field, which is read and
 * changed through Unsafe at a field offset. The static block finds that offset by reflection.
 * tryResume, which resumeWith calls, swaps decision from 0 to 2 and returns, forwards the result
 * to the intercepted delegate when decision is 1, and logs for any other value.
 */
package app.remoteconfig;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import java.lang.reflect.Field;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class AtomicResumeContinuation extends AbstractContinuation {

    public static final long decisionOffset;
    private volatile int _decision$volatile;

    static {
        try {
            Field field = AtomicResumeContinuation.class.getDeclaredField("_decision$volatile");
            decisionOffset = UnsafeHolder.UNSAFE.objectFieldOffset(field);
        } catch (Throwable e) {
            // A failed lookup leaves the class unusable, so the error is thrown on unchanged.
            throw rethrow(e);
        }
    }

    /**
     * The generic cast lets a checked throwable escape without wrapping, which a static
     * initializer could not otherwise throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public AtomicResumeContinuation(Continuation delegate, CoroutineContext context) {
        super(delegate, context);
    }

    @Override
    public final void tryResume(Object result) {
        while (true) {
            int decision = UnsafeHolder.UNSAFE.getIntVolatile(this, decisionOffset);
            if (decision == 0) {
                // If another thread changed decision between the read and this swap, the swap
                // fails and the loop reads it again.
                if (UnsafeHolder.UNSAFE.compareAndSwapInt(this, decisionOffset, 0, 2)) {
                    return;
                }
            } else if (decision != 1) {
                Logger3.log("Already resumed");
                return;
            } else {
                Continuation intercepted = IntrinsicsKt.intercepted(delegate);
                SnapshotUtils.resumeWith(MapIconRenderer.unwrap(result), intercepted);
                return;
            }
        }
    }

    @Override
    public final void resumeWith(Object result) {
        tryResume(result);
    }
}
