package app.remoteconfig;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable contents that R8 lost (lead decisions 18:05 and 20:10): the about list's about, vision,
 * mission and services items (ActionDispatcher4) and the four staggered sections of
 * ComposeLambdaDispatcher3 cases 5 to 8. Their callers hand them nothing to show, so each shows
 * nothing.
 */
public final class IconPainter {
    public static final ComposableLambda aboutContent =
            ComposableLambdaKt.composableLambdaInstance(1161166312, false, NoContent.INSTANCE);

    public static final ComposableLambda visionContent =
            ComposableLambdaKt.composableLambdaInstance(2140632373, false, NoContent.INSTANCE);

    public static final ComposableLambda missionContent =
            ComposableLambdaKt.composableLambdaInstance(-1968360439, false, NoContent.INSTANCE);

    public static final ComposableLambda servicesContent =
            ComposableLambdaKt.composableLambdaInstance(1097633535, false, NoContent.INSTANCE);

    public static final ComposableLambda FIRST_ICON =
            ComposableLambdaKt.composableLambdaInstance(-567187068, false, NoContent.INSTANCE);

    public static final ComposableLambda SECOND_ICON =
            ComposableLambdaKt.composableLambdaInstance(-324257752, false, NoContent.INSTANCE);

    public static final ComposableLambda THIRD_ICON =
            ComposableLambdaKt.composableLambdaInstance(-1361915603, false, NoContent.INSTANCE);

    public static final ComposableLambda FOURTH_ICON =
            ComposableLambdaKt.composableLambdaInstance(-795235774, false, NoContent.INSTANCE);

    private IconPainter() {
    }
}
