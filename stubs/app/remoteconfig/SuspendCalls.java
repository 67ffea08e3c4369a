package app.remoteconfig;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SheetState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stand-in: the library suspend members (Animatable's snapTo and animateTo, Job.join,
 * ChannelIterator.hasNext, Flow.collect, MutableInteractionSource.emit, material3 SheetState's show and expand) that the app's Kotlin coroutine bodies call with their own
 * continuation, which Kotlin can't hand to a suspend function and Java can. Each member hands on
 * to the real one; a suspended call answers COROUTINE_SUSPENDED and later resumes that continuation.
 */
public final class SuspendCalls {
    private SuspendCalls() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object snapTo(Animatable animatable, Object value, Continuation<?> continuation) {
        return animatable.snapTo(value, (Continuation) continuation);
    }

    /**
     * animateTo with Kotlin's default mask as its callers pass it: bit 4 leaves the initial velocity
     * at its default (the animation's current velocity), bit 8 the frame block (none).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object animateTo(Animatable animatable, Object target, AnimationSpec spec, Object initialVelocity,
                                   Function1 block, Continuation<?> continuation, int defaults) {
        Object velocity = (defaults & 4) != 0 ? animatable.getVelocity() : initialVelocity;
        Function1 frameBlock = (defaults & 8) != 0 ? null : block;
        return animatable.animateTo(target, spec, velocity, frameBlock, (Continuation) continuation);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object join(Job job, Continuation<?> continuation) {
        return job.join((Continuation) continuation);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object hasNext(ChannelIterator<?> iterator, Continuation<?> continuation) {
        return iterator.hasNext((Continuation) continuation);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object collect(Flow<?> flow, FlowCollector collector, Continuation<?> continuation) {
        return flow.collect(collector, (Continuation) continuation);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object emit(MutableInteractionSource source, Interaction interaction, Continuation<?> continuation) {
        return source.emit(interaction, (Continuation) continuation);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object show(SheetState sheet, Continuation<?> continuation) {
        return sheet.show((Continuation) continuation);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object expand(SheetState sheet, Continuation<?> continuation) {
        return sheet.expand((Continuation) continuation);
    }
}
