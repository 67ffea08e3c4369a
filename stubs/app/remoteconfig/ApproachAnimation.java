package app.remoteconfig;

import androidx.compose.animation.core.AnimationSpec;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's snap fling approach animation (snapping's ApproachAnimation, an internal
 * interface there): animates a scroll by an offset with a start velocity, reporting each step to
 * the block.
 */
public interface ApproachAnimation {
    Object approachAnimation(AnimationSpec animationSpec, Float initialValue, Float initialVelocity, Function1 block, Continuation continuation);
}
