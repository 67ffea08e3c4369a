/*
 * Maps an AnimatedContentTransitionScope to an animated-content transform whose timing comes from
 * the MotionSet held in source.
 */
package app.remoteconfig;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function1;

/**
 * Both kinds build the same ContentTransform (fade in with the motion scheme's effects spec, fade out
 * with its fast one); kind has no effect on the result.
 */
public final class FlowMapper implements Function1 {

    /**
     * Read on every invoke, so the specs come from the set's values at call time rather than at
     * construction.
     */
    public final MotionSet source;

    public final int kind;

    public FlowMapper(MotionSet source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke(Object p1) {
        switch (kind) {
            case 0:
                AnimatedContentTransitionScope accumulator = (AnimatedContentTransitionScope) p1;
                // getClass() only forces a NullPointerException for a null scope; nothing else is
                // read from the scope.
                accumulator.getClass();
                // An initial alpha of 0.0f makes the entering content start fully transparent, and
                // fadeOut likewise ends at 0.0f.
                EnterTransition flow = EnterExitTransitionKt.fadeIn(source.effectsSpec(), 0.0f);
                return AnimatedContentKt.togetherWith(flow, EnterExitTransitionKt.fadeOut(source.fastEffectsSpec(), 0.0f));
            default:
                AnimatedContentTransitionScope accumulator2 = (AnimatedContentTransitionScope) p1;
                accumulator2.getClass();
                EnterTransition flow2 = EnterExitTransitionKt.fadeIn(source.effectsSpec(), 0.0f);
                return AnimatedContentKt.togetherWith(flow2, EnterExitTransitionKt.fadeOut(source.fastEffectsSpec(), 0.0f));
        }
    }
}
