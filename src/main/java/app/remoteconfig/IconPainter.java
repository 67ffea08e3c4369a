package app.remoteconfig;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Composable contents that R8 lost: the about list's about, vision,
 * mission and services items (ActionDispatcher4) and the four staggered sections of
 * ComposeLambdaDispatcher3 cases 5 to 8. Their callers hand them nothing to show, so each shows
 * nothing.
 */
public final class IconPainter {
    public static final ComposableLambda aboutContent = ComposableDefaults.empty(1161166312);

    public static final ComposableLambda visionContent = ComposableDefaults.empty(2140632373);

    public static final ComposableLambda missionContent = ComposableDefaults.empty(-1968360439);

    public static final ComposableLambda servicesContent = ComposableDefaults.empty(1097633535);

    public static final ComposableLambda FIRST_ICON = ComposableDefaults.empty(-567187068);

    public static final ComposableLambda SECOND_ICON = ComposableDefaults.empty(-324257752);

    public static final ComposableLambda THIRD_ICON = ComposableDefaults.empty(-1361915603);

    public static final ComposableLambda FOURTH_ICON = ComposableDefaults.empty(-795235774);

    private IconPainter() {
    }
}
