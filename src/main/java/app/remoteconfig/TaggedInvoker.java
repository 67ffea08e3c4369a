/*
 * Stores up to three object arguments and two ints so that a composable can be called again later
 * with the same values. invoke receives a Composer and a changed value and passes the stored
 * values to the composable chosen by kind. The named constructors fix kind at 12, 11 or 5, while
 * the two generic constructors take the kind from the caller and differ only in argument order.
 * How the ints are used depends on the kind: kinds 8, 10, 5 and 6 turn one int into flags through
 * ComposeUtils.display and pass the other on as data. Kind 11 and the default pass both ints as
 * data.
 */
package app.remoteconfig;

import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.pager.PagerState;
import vms.remoteconfig.ConfigComposablesKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TaggedInvoker implements Function2 {
    public final int kind;
    public final int firstInt;
    public final Object second;
    public final Object third;
    public final Object first;
    public final int secondInt;

    /**
     * Kind 12 has no case in invoke, so it reaches the default branch and calls showLabeledIcon;
     * first must therefore be the Function0 action.
     */
    public TaggedInvoker(int firstInt, Modifier second, String third, Function0 first, int mask, int secondInt) {
        this.kind = 12;
        this.firstInt = firstInt;
        this.second = second;
        this.third = third;
        this.first = first;
        this.secondInt = secondInt;
    }

    // Each kind forwards the stored arguments to a different composable.
    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        int secondInt = this.secondInt;
        int firstInt = this.firstInt;
        Object first = this.first;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        switch (kind) {
            case 8: {
                RoutePreferences routePreferences = (RoutePreferences) first;
                Function1 callback = (Function1) second;
                Function2 function = (Function2) third;
                // The changed argument is only cast and null-checked; the flags passed on come
                // from the stored ints, not from it.
                Composer composerState = (Composer) composer;
                ((Integer) changed).getClass();
                // The expression firstInt | 1 sets the lowest bit before ComposeUtils.display, so
                // 6 becomes 7 and 7 stays 7; secondInt goes through unchanged as the last
                // argument.
                RoutePreferencesPanel.RouteOptions(routePreferences, callback, function, composerState, ComposeUtils.display(firstInt | 1), this.secondInt);
                return unit;
            }
            case 10: {
                String text = (String) first;
                Modifier modifier = (Modifier) second;
                Function2 content = (Function2) third;
                Composer composerState = (Composer) composer;
                ((Integer) changed).getClass();
                IapComposablesKt.header(text, modifier, content, composerState, ComposeUtils.display(firstInt | 1), this.secondInt);
                return unit;
            }
            case 11: {
                String text = (String) first;
                String secondText = (String) second;
                Modifier modifier = (Modifier) third;
                Composer composerState = (Composer) composer;
                ((Integer) changed).getClass();
                // Here both stored ints are data for showAqiValueRow, and the flags come from
                // display(1) alone.
                int flags = ComposeUtils.display(1);
                WeatherScreensKt.showAqiValueRow(text, this.firstInt, secondText, this.secondInt, modifier, composerState, flags);
                return unit;
            }
            case 5: {
                OnboardingPage onboardingState = (OnboardingPage) first;
                PagerState pageState = (PagerState) second;
                FlowLayout layout = (FlowLayout) third;
                Composer composerState = (Composer) composer;
                ((Integer) changed).getClass();
                // In kinds 5 and 6 the roles swap: secondInt supplies the flags and firstInt is
                // data.
                int flags = ComposeUtils.display(secondInt | 1);
                OnboardingScreens.OnboardingPageContent(onboardingState, pageState, this.firstInt, layout, composerState, flags);
                return unit;
            }
            case 6: {
                RowScope buttonScope = (RowScope) first;
                String text = (String) second;
                Color argbColor = (Color) third;
                Composer composerState = (Composer) composer;
                ((Integer) changed).getClass();
                int flags = ComposeUtils.display(secondInt | 1);
                ConfigComposablesKt.IconWithLabel(buttonScope, this.firstInt, text, argbColor, composerState, flags);
                return unit;
            }
            default: {
                Modifier modifier = (Modifier) second;
                String text = (String) third;
                Function0 action = (Function0) first;
                Composer composerState = (Composer) composer;
                ((Integer) changed).getClass();
                // Reached by kind 12 and by any kind without its own case.
                int flags = ComposeUtils.display(1);
                WeatherScreensKt.showLabeledIcon(this.firstInt, modifier, text, action, composerState, flags, this.secondInt);
                return unit;
            }
        }
    }

    /**
     * Takes the same fields as the next constructor, with firstInt taken second. Both accept any
     * kind, and a kind without a case falls to the default.
     */
    public TaggedInvoker(Object first, int firstInt, Object second, Object third, int secondInt, int kind) {
        this.kind = kind;
        this.first = first;
        this.firstInt = firstInt;
        this.second = second;
        this.third = third;
        this.secondInt = secondInt;
    }

    public TaggedInvoker(Object first, Object second, Object third, int firstInt, int secondInt, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Argument order matches showAqiValueRow, so kind 11 forwards the values in the order they
     * arrive.
     */
    public TaggedInvoker(String first, int firstInt, String second, int secondInt, Modifier third, int mask) {
        this.kind = 11;
        this.first = first;
        this.firstInt = firstInt;
        this.second = second;
        this.secondInt = secondInt;
        this.third = third;
    }

    /**
     * Kind 5 forwards these to OnboardingPageContent, with secondInt supplying the flags.
     */
    public TaggedInvoker(OnboardingPage first, PagerState second, int firstInt, FlowLayout third, int secondInt) {
        this.kind = 5;
        this.first = first;
        this.second = second;
        this.firstInt = firstInt;
        this.third = third;
        this.secondInt = secondInt;
    }
}
