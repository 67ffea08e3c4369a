package app.remoteconfig;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Icon button contents that R8 lost: ContentLambda18's filled and
 * outlined icon buttons. Their callers hand them nothing to show, so each shows nothing.
 */
public final class IconAnimations {
    public static final ComposableLambda filledButtonIcon = ComposableDefaults.empty(-1289060333);

    public static final ComposableLambda outlinedFirstIcon = ComposableDefaults.empty(-1580955775);

    public static final ComposableLambda outlinedSecondIcon = ComposableDefaults.empty(-1159838251);

    public static final ComposableLambda outlinedThirdIcon = ComposableDefaults.empty(1995638456);

    private IconAnimations() {
    }
}
