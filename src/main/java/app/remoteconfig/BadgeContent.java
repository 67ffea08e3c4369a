/*
 * Draws an optional Lottie animation in a composable slot. Given a raw resource id, it loads the
 * composition, plays it in a loop at normal speed, and draws each frame from a remembered progress
 * reader. Given no id, it emits an empty group. The whole body is skipped when Compose reports
 * unchanged inputs.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt;
import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.LottieAnimationState;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.LottieConstants;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (R8 lost it; DialComposables.DialActionBar, kind 0): the icon slot of the
 * alert dialog. It plays the raw Lottie animation it is given in a loop, as
 * WeatherScreensKt.showLottieAnimation plays the weather icons; with no animation it shows nothing.
 */
public final class BadgeContent implements Function2 {
    public final int kind;
    public final Integer animationRes;

    public BadgeContent(int kind, Integer animationRes) {
        this.kind = kind;
        this.animationRes = animationRes;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
            if (this.animationRes != null) {
                // Each branch opens a replace group with its own key, so switching between an
                // animation and none swaps the group instead of reusing the other branch's
                // remembered slots.
                c.startReplaceGroup(-1532406411);
                LottieCompositionResult composition = RememberLottieCompositionKt.rememberLottieComposition(
                        LottieSpecs.rawRes(this.animationRes), null, null, null, null, null, c, 0, 62);
                // Speed 1.0 with IterateForever makes the animation restart after each pass
                // instead of stopping on its last frame.
                LottieAnimationState animator = AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState(
                        composition.getValue(), false, false, false, null, 1.0f, LottieConstants.IterateForever, null,
                        false, false, c, 0, 958);
                // The progress reader is rebuilt only when the animator instance changes or
                // nothing is remembered yet, so later recompositions pass the same lambda.
                boolean animatorChanged = c.changed(animator);
                Object progress = c.rememberedValue();
                if (animatorChanged || progress == Composer.Companion.getEmpty()) {
                    progress = new AnimatorLambda(animator, 6);
                    c.updateRememberedValue(progress);
                }
                LottieAnimationKt.LottieAnimation(composition.getValue(), (Function0) progress, Modifier.Companion, false,
                        false, false, false, null, false, null, null, null, false, false, null, null, false, c, 0, 0,
                        131064);
                c.endReplaceGroup();
            } else {
                c.startReplaceGroup(-1532401000);
                c.endReplaceGroup();
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
