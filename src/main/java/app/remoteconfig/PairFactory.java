/*
 * Builds the enter-and-exit transition pair for Compose AnimatedContent from two stored animation
 * specs. The kind fixed at construction chooses how the pair is built. Each invocation casts its
 * receiver to AnimatedContentTransitionScope and returns a new result from togetherWith. Every
 * kind except 4 gives the same pair: an enter built from the first spec and an exit built from the
 * second, both through Animations with argument 2.
 */
package app.remoteconfig;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpec;
import kotlin.jvm.functions.Function1;

public final class PairFactory implements Function1 {

    /**
     * Chooses the branch in invoke. Only 4 behaves differently, and any value outside 0 to 6 falls
     * to the default branch, which matches the common case.
     */
    public final int kind;

    /**
     * Drives the enter transition in every branch, and for kind 4 the exit transition as well.
     */
    public final AnimationSpec first;
    /**
     * Drives the exit transition, except for kind 4, where it drives the scaled parts of both
     * enter and exit.
     */
    public final AnimationSpec second;

    public PairFactory(AnimationSpec firstSpec, AnimationSpec secondSpec, int kind) {
        this.kind = kind;
        this.first = firstSpec;
        this.second = secondSpec;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (kind) {
            case 0:
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) receiver;
                // Calling getClass makes a null receiver fail here with a NullPointerException
                // before any transition is built; every branch does the same.
                scope.getClass();
                EnterTransition enter = Animations.enter(this.first, 2);
                ExitTransition exit = Animations.exit(this.second, 2);
                return AnimatedContentKt.togetherWith(enter, exit);
            case 1:
                AnimatedContentTransitionScope scope2 = (AnimatedContentTransitionScope) receiver;
                scope2.getClass();
                EnterTransition enter2 = Animations.enter(this.first, 2);
                ExitTransition exit2 = Animations.exit(this.second, 2);
                return AnimatedContentKt.togetherWith(enter2, exit2);
            case 2:
                AnimatedContentTransitionScope scope3 = (AnimatedContentTransitionScope) receiver;
                scope3.getClass();
                EnterTransition enter3 = Animations.enter(this.first, 2);
                ExitTransition exit3 = Animations.exit(this.second, 2);
                return AnimatedContentKt.togetherWith(enter3, exit3);
            case 3:
                AnimatedContentTransitionScope scope4 = (AnimatedContentTransitionScope) receiver;
                scope4.getClass();
                EnterTransition enter4 = Animations.enter(this.first, 2);
                ExitTransition exit4 = Animations.exit(this.second, 2);
                return AnimatedContentKt.togetherWith(enter4, exit4);
            case 4:
                AnimatedContentTransitionScope scope5 = (AnimatedContentTransitionScope) receiver;
                scope5.getClass();
                // For kind 4, enter adds the first-spec enter to a scaled enter on the second spec
                // with factor 0.6f. Exit mirrors it with the first-spec exit plus a scaled exit on
                // the second spec.
                EnterTransition combinedEnter = Animations.enter(this.first, 2).plus(Animations.enterScaled(this.second, 0.6f, 4));
                ExitTransition combinedExit = Animations.exit(this.first, 2).plus(Animations.exitScaled(this.second, 0.6f, 4));
                return AnimatedContentKt.togetherWith(combinedEnter, combinedExit);
            case 5:
                AnimatedContentTransitionScope scope6 = (AnimatedContentTransitionScope) receiver;
                scope6.getClass();
                EnterTransition enter5 = Animations.enter(this.first, 2);
                ExitTransition exit5 = Animations.exit(this.second, 2);
                return AnimatedContentKt.togetherWith(enter5, exit5);
            case 6:
                AnimatedContentTransitionScope scope7 = (AnimatedContentTransitionScope) receiver;
                scope7.getClass();
                EnterTransition enter6 = Animations.enter(this.first, 2);
                ExitTransition exit6 = Animations.exit(this.second, 2);
                return AnimatedContentKt.togetherWith(enter6, exit6);
            default:
                AnimatedContentTransitionScope scope8 = (AnimatedContentTransitionScope) receiver;
                scope8.getClass();
                EnterTransition enter7 = Animations.enter(this.first, 2);
                ExitTransition exit7 = Animations.exit(this.second, 2);
                return AnimatedContentKt.togetherWith(enter7, exit7);
        }
    }
}
