package app.remoteconfig;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for an invented name: the node updater of an emitted layout node, as BundleUtils (the
 * value setters hand on to the runtime's Updater.set; the one-argument steps do nothing in Compose
 * 1.9) and the runtime's composable-lambda factory (as IntUtils).
 */
public final class ComposeNodes {
    private ComposeNodes() {
    }

    public static void set(Object value, Composer composer, Function2 setter) {
        BundleUtils.set(value, composer, setter);
    }

    public static void update(Object value, Composer composer, Function2 setter) {
        BundleUtils.set(value, composer, setter);
    }

    public static void updateNode(Object value, Composer composer, Function2 setter) {
        BundleUtils.set(value, composer, setter);
    }

    public static void finishKeyHash(Composer composer) {
    }

    public static void syncNode(Composer composer) {
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return IntUtils.composableLambda(key, block, composer);
    }

    /** material3's IconButton in R8's form for default calls, as BundleUtils.iconButton. */
    public static void iconButton(Function0 onClick, IconButtonColors colors, Modifier modifier, boolean enabled,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed) {
        BundleUtils.iconButton(onClick, colors, modifier, enabled, interactionSource, content, composer, changed);
    }

    /** material3's Scaffold (OnboardingIapScreens.PremiumOnboardingScreen), through ScaffoldCalls. */
    public static void Scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost,
            Function2 floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            androidx.compose.foundation.layout.WindowInsets contentWindowInsets, Function3 content, Composer composer, int changed,
            int defaults) {
        ScaffoldCalls.scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
                containerColor, contentColor, contentWindowInsets, content, composer, changed, defaults);
    }
}
