package app.remoteconfig;

import kotlin.jvm.functions.Function1;
import androidx.compose.animation.core.AnimationSpec;

/**
 * Builds an enter/exit animation pair from the two specs. Which branch runs depends on kind.
 */
public final class PairFactory implements Function1 {

    public final int kind;

    public final AnimationSpec first;
    public final AnimationSpec second;

    public PairFactory(AnimationSpec firstSpec, AnimationSpec secondSpec, int i) {
        this.kind = i;
        this.first = firstSpec;
        this.second = secondSpec;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // getClass() here only forces a null check on the scope.
                TransitionScope scope = (TransitionScope) obj;
                scope.getClass();
                EnterAnimation enter = Animations.enter(this.first, 2);
                ExitAnimation exit = Animations.exit(this.second, 2);
                return new AnimationPair(enter, exit);
            case 1:
                TransitionScope scope2 = (TransitionScope) obj;
                scope2.getClass();
                EnterAnimation enter2 = Animations.enter(this.first, 2);
                ExitAnimation exit2 = Animations.exit(this.second, 2);
                return new AnimationPair(enter2, exit2);
            case 2:
                TransitionScope scope3 = (TransitionScope) obj;
                scope3.getClass();
                EnterAnimation enter3 = Animations.enter(this.first, 2);
                ExitAnimation exit3 = Animations.exit(this.second, 2);
                return new AnimationPair(enter3, exit3);
            case 3:
                TransitionScope scope4 = (TransitionScope) obj;
                scope4.getClass();
                EnterAnimation enter4 = Animations.enter(this.first, 2);
                ExitAnimation exit4 = Animations.exit(this.second, 2);
                return new AnimationPair(enter4, exit4);
            case 4:
                TransitionScope scope5 = (TransitionScope) obj;
                scope5.getClass();
                // In this case, both the enter and the exit use first with a plain transition,
                // combined with a scaled transition using second at 0.6f.
                EnterAnimation combinedEnter = Animations.enter(this.first, 2).plus(Animations.enterScaled(this.second, 0.6f, 4));
                ExitAnimation combinedExit = Animations.exit(this.first, 2).plus(Animations.exitScaled(this.second, 0.6f, 4));
                return new AnimationPair(combinedEnter, combinedExit);
            case 5:
                TransitionScope scope6 = (TransitionScope) obj;
                scope6.getClass();
                EnterAnimation enter5 = Animations.enter(this.first, 2);
                ExitAnimation exit5 = Animations.exit(this.second, 2);
                return new AnimationPair(enter5, exit5);
            case 6:
                TransitionScope scope7 = (TransitionScope) obj;
                scope7.getClass();
                EnterAnimation enter6 = Animations.enter(this.first, 2);
                ExitAnimation exit6 = Animations.exit(this.second, 2);
                return new AnimationPair(enter6, exit6);
            // Any kind not listed uses the same plain pairing as most other cases.
            default:
                TransitionScope scope8 = (TransitionScope) obj;
                scope8.getClass();
                EnterAnimation enter7 = Animations.enter(this.first, 2);
                ExitAnimation exit7 = Animations.exit(this.second, 2);
                return new AnimationPair(enter7, exit7);
        }
    }
}
