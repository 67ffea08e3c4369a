/*
 * Implements a Kotlin one-argument function whose behaviour is fixed by the index given at
 * construction, so one class can stand in for many small lambdas. Invoke switches on that index.
 * Some cases mark a semantics receiver through NavigationHelper, one builds a FrameLayout filled
 * with VMAdsHelper's native ads, and one capitalises a string. Four cases build Compose enter or
 * exit transitions, and those create new instances with indexes 16 to 19 to compute their slide
 * offsets, so those four cases must keep their integer arithmetic.
 */
package app.remoteconfig;
import androidx.navigation.NavOptionsBuilder;
import androidx.compose.animation.EnterExitTransitionKt;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import android.content.Context;
import android.widget.FrameLayout;

import com.ne.services.android.navigation.testapp.Helper.VMAdsHelper;

import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Runs one of several small callbacks, chosen by index.
public final class ActionDispatcher3 implements Function1 {
    public final int index;

    public ActionDispatcher3(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        // Any index without its own case, such as 2 or 27, reaches the default branch, which
        // selects state 1 where cases 24, 25 and 28 select state 0.
        switch (index) {
            case 8:
                return Boolean.TRUE;
            case 0:
                NavigationHelper.applyState((SemanticsPropertyReceiver) obj);
                return unit;
            case 1:
                Context context = (Context) obj;
                FrameLayout frameLayout = new FrameLayout(context);
                VMAdsHelper.getInstance().showNativeAds(context, frameLayout);
                return frameLayout;
            case 5:
                return unit;
            case 6:
                return unit;
            case 9:
                return unit;
            case 10:
                return unit;
            case 12:
                String input = (String) obj;
                // An empty string is returned unchanged; otherwise only the first character is
                // upper-cased under Locale.ROOT, so "bus" becomes "Bus" whatever the device locale
                // is.
                if (input.length() > 0) {
                    String upperCase = String.valueOf(input.charAt(0)).toUpperCase(Locale.ROOT);
                    StringBuilder sb = new StringBuilder();
                    sb.append((Object) upperCase);
                    sb.append(input.substring(1));
                    input = sb.toString();
                }
                return input;
            case 13:
                NavigationHelper.clearState((SemanticsPropertyReceiver) obj);
                return unit;
            case 14:
                return unit;
            case 16:
                // The offset cases divide the full width by five with integer truncation: 1080
                // gives 216 here and in case 19, and -216 in cases 17 and 18.
                return Integer.valueOf(((Integer) obj).intValue() / 5);
            case 17:
                return Integer.valueOf((-((Integer) obj).intValue()) / 5);
            case 18:
                return Integer.valueOf((-((Integer) obj).intValue()) / 5);
            case 19:
                return Integer.valueOf(((Integer) obj).intValue() / 5);
            case 24:
                NavigationHelper.selectState((SemanticsPropertyReceiver) obj, 0);
                return unit;
            case 25:
                NavigationHelper.selectState((SemanticsPropertyReceiver) obj, 0);
                return unit;
            case 26:
                return unit;
            case 28:
                NavigationHelper.selectState((SemanticsPropertyReceiver) obj, 0);
                return unit;
            case 15:
                // Slides in from a fifth of the width on the right, since case 16 gives a positive
                // offset, while fading in from zero alpha; case 21 mirrors this from the left.
                return EnterExitTransitionKt.slideInHorizontally(ObjectEquality.tween(350, 0, null, 6), new ActionDispatcher3(16))
                        .plus(EnterExitTransitionKt.fadeIn(ObjectEquality.tween(250, 100, null, 4), 0f));
            case 20:
                // Slides out a fifth of the width to the left through case 18 while fading out;
                // case 22 mirrors this to the right through case 19.
                return EnterExitTransitionKt.slideOutHorizontally(ObjectEquality.tween(350, 0, null, 6), new ActionDispatcher3(18))
                        .plus(EnterExitTransitionKt.fadeOut(ObjectEquality.tween(150, 0, null, 6), 0f));
            case 21:
                return EnterExitTransitionKt.slideInHorizontally(ObjectEquality.tween(350, 0, null, 6), new ActionDispatcher3(17))
                        .plus(EnterExitTransitionKt.fadeIn(ObjectEquality.tween(250, 100, null, 4), 0f));
            case 22:
                return EnterExitTransitionKt.slideOutHorizontally(ObjectEquality.tween(350, 0, null, 6), new ActionDispatcher3(19))
                        .plus(EnterExitTransitionKt.fadeOut(ObjectEquality.tween(150, 0, null, 6), 0f));
            case 23:
                // The navigation options of the step after onboarding: popUpTo("onboarding") with
                // inclusive set, so the onboarding screens leave the back stack.
                ((NavOptionsBuilder) obj).popUpTo("onboarding", popUpTo -> {
                    popUpTo.setInclusive(true);
                    return unit;
                });
                return unit;
            default:
                NavigationHelper.selectState((SemanticsPropertyReceiver) obj, 1);
                return unit;
        }
    }
}
