/*
 * Recomposition callback that calls AnimationViews.show again with the captured owner, modifier,
 * marker and callback. It forwards the stored flags rather than the ones supplied at call time.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimationContentLambda extends BaseFunction implements LambdaFunction2 {
    public final AnimationOwner animationOwner;
    public final Modifier modifier;
    public final Function1 callback;
    public final MarkerInterface5 markerInterface;
    public final int flags;


    public AnimationContentLambda(AnimationOwner animationOwner, Modifier modifier, MarkerInterface5 markerInterface, Function1 callback, int i) {
        // Arity 2 matches invoke's composer and int arguments.
        super(2);
        this.animationOwner = animationOwner;
        this.modifier = modifier;
        this.markerInterface = markerInterface;
        this.callback = callback;
        this.flags = i;
    }

    @Override // app.remoteconfig.LambdaFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting the lowest bit forces that flag before markChanged, so flags 6 becomes 7.
        int i = this.flags | 1;
        AnimationViews.show(this.animationOwner, this.modifier, this.markerInterface, this.callback, composer, ComposeUtils.markChanged(i));
        return Unit.INSTANCE;
    }
}
