/*
 * Recomposes one of three composables again with the arguments kept from its last call, picked by
 * the kind code. Each constructor fills the shared first, second, third and flag slots in its own
 * layout, and invoke casts them back to that layout. A kind therefore has to be paired with the
 * constructor that stores its argument types, or the casts fail. Compose calls invoke as the
 * restart function and passes in the composer.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.lanvenor.nenativemap.navigation.NavigationStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its callers (missing from the first commit): R8's merged restart lambda of three
 * composables, chosen by kind; each recomposes its composable with the arguments of the last call
 * (the changed bits forced): 2 OnboardingScreens2.OnboardingFlow, 5 UiComponents.ToggleSection,
 * 9 NavigationComposables.NavigationBottomSheet.
 */
public final class ComposableRestarter implements Function2 {
    /**
     * Selects the branch in invoke. Only 2 and 9 are matched by name, and any other value falls to
     * the ToggleSection branch, so kind 5 is handled by default.
     */
    public final int kind;
    public final int changed;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Read only by the default branch, as the toggle's checked value. The other two constructors
     * leave it false.
     */
    public final boolean flag;

    /** Kind 5: UiComponents.ToggleSection(label, checked, onToggle). */
    public ComposableRestarter(int changed, int kind, String label, Function1 onToggle, boolean checked) {
        this.kind = kind;
        this.changed = changed;
        this.first = label;
        this.second = onToggle;
        this.third = null;
        this.flag = checked;
    }

    /** Kind 2: OnboardingScreens2.OnboardingFlow(onSkip, onFinish). */
    public ComposableRestarter(int changed, int kind, Function0 onSkip, Function0 onFinish) {
        this.kind = kind;
        this.changed = changed;
        this.first = onSkip;
        this.second = onFinish;
        this.third = null;
        this.flag = false;
    }

    /** Kind 9: NavigationComposables.NavigationBottomSheet(navigationStatus, onMute, onSettings). */
    public ComposableRestarter(NavigationStatus navigationStatus, Function0 onMute, Function0 onSettings, int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
        this.first = navigationStatus;
        this.second = onMute;
        this.third = onSettings;
        this.flag = false;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Worked out once before the switch, since all three branches pass the same updated flags
        // with the lowest bit set.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 2:
                OnboardingScreens2.OnboardingFlow((Function0) first, (Function0) second, (Composer) composer, flags);
                break;
            case 9:
                NavigationComposables.NavigationBottomSheet((NavigationStatus) first, (Function0) second, (Function0) third,
                        (Composer) composer, flags);
                break;
            default:
                // For example, the kind 5 constructor stores first = label, second = onToggle and
                // flag = checked, which matches this argument order.
                UiComponents.ToggleSection((String) first, flag, (Function1) second, (Composer) composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
