package app.remoteconfig;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Button contents that R8 lost: ContentLambda18's button and surface
 * button, ContentLambda17's two icon buttons. Their callers hand them nothing to show, so each slot
 * shows nothing.
 */
public final class ButtonIcons {
    public static final ComposableLambda buttonContent = ComposableDefaults.empty(-646504351);

    public static final ComposableLambda surfaceContent = ComposableDefaults.empty(470420178);

    public static final ComposableLambda PRIMARY = ComposableDefaults.empty(-2078354212);

    public static final ComposableLambda SECONDARY = ComposableDefaults.empty(886040014);

    private ButtonIcons() {
    }
}
