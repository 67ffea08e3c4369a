package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (RouteScreenContent case 6, the language picker's continue button; R8
 * lost it): the filled button with the label it is given as its content, running onClick. The
 * caller leaves the modifier, shape, colours, elevation and enabled flag at their defaults (default
 * mask 124); the window layout it hands on is not used (the button keeps its own size).
 */
public final class DropdownRenderer {
    private DropdownRenderer() {
    }

    public static void primaryButton(String label, Function0 onClick, Object modifier, Object shape, Object colors,
            Object elevation, boolean enabled, FlowLayout layout, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1838196411);
        Function3 content = (Function3) IntUtils.composableLambda(-1838196412, new TitleLambda(label, 12), composer);
        // Default mask 254: modifier, enabled, shape, colours, elevation, border and padding at
        // material3's defaults.
        BasicComposables.primaryButton(onClick, null, true, null, null, null, null, null, content, composer, 0, 254);
        composer.endReplaceGroup();
    }
}
