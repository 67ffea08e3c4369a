/*
 * A singleton function object bound to ChannelBuffer's processResultSelectReceiveCatching, which
 * wraps a raw receive value in a ResultWrapper. The second argument is not read. A value equal to
 * the CLOSED marker first becomes a ClosedResult carrying the channel's close exception.
 */
package app.remoteconfig;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import kotlin.jvm.functions.Function3;

public final class ProcessSelectResultFunction
        extends FunctionReferenceBase
        implements Function3 {

    public static final ProcessSelectResultFunction INSTANCE = new ProcessSelectResultFunction(3, ChannelBuffer.class, "processResultSelectReceiveCatching", "processResultSelectReceiveCatching(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    public ProcessSelectResultFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object channel, Object owner, Object value) {
        ChannelBuffer receiveChannel = (ChannelBuffer) channel;

        AtomicLongFieldUpdater updater = ChannelBuffer.COUNTER_UPDATER;
        // A closed channel turns into a failed result carrying the close cause.
        if (value == ChannelMarkers.CLOSED) {
            ClosedResult failure = new ClosedResult(receiveChannel.closeException());
            value = failure;
        }
        // Every other value, null included, is wrapped as it is.
        return new ResultWrapper(value);
    }
}
