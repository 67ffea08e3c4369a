package app.remoteconfig;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ScaleKt;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.LayoutModifierNodeKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import kotlin.text.CharsKt;

/**
 * Stand-in for an invented name under which R8 merged several libraries' members: ui's
 * painterResource (id, composer, changed) under several names, Hilt's activity view-model factory,
 * Kotlin's Char.titlecase, the invalidation of a draw or layout modifier node, and ui's scale
 * modifier. Each member hands on to the real one.
 */
public final class IconResources {
    private IconResources() {
    }

    public static Painter painterResource(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    public static Painter getPainterResource(int id, Composer composer, int changed) {
        return painterResource(id, composer, changed);
    }

    public static Painter getDrawable(int id, Composer composer, int changed) {
        return painterResource(id, composer, changed);
    }

    public static Painter loadPainter(int id, Composer composer, int changed) {
        return painterResource(id, composer, changed);
    }

    public static Painter painter(int id, Composer composer, int changed) {
        return painterResource(id, composer, changed);
    }

    public static Painter painterFor(int id, Composer composer, int changed) {
        return painterResource(id, composer, changed);
    }

    public static Painter resolve(int id, Composer composer, int changed) {
        return painterResource(id, composer, changed);
    }

    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity, ViewModelProvider.Factory factory) {
        return DefaultViewModelFactories.getActivityFactory(activity, factory);
    }

    public static ViewModelProvider.Factory wrapFactory(ComponentActivity activity, ViewModelProvider.Factory factory) {
        return getActivityFactory(activity, factory);
    }

    public static ViewModelProvider.Factory wrapViewModelFactory(ComponentActivity activity, ViewModelProvider.Factory factory) {
        return getActivityFactory(activity, factory);
    }

    public static ViewModelProvider.Factory createViewModelFactory(ComponentActivity activity, ViewModelProvider.Factory factory) {
        return getActivityFactory(activity, factory);
    }

    public static String titlecase(char c) {
        return CharsKt.titlecase(c);
    }

    public static void invalidateDraw(DrawModifierNode node) {
        DrawModifierNodeKt.invalidateDraw(node);
    }

    public static void invalidateMeasurement(LayoutModifierNode node) {
        LayoutModifierNodeKt.invalidateMeasurement(node);
    }

    public static Modifier scale(Modifier modifier, float scaleX, float scaleY) {
        return ScaleKt.scale(modifier, scaleX, scaleY);
    }

    /**
     * The app's segmented selector (ComposeContentLambda10's transit options sheet), written in
     * ColorUtils2; the caller's masks count its own parameters and are handed on unchanged.
     */
    public static void segmentedSelector(java.util.List labels, int selectedIndex, kotlin.jvm.functions.Function1 onSelect, Modifier modifier,
            boolean enabled, java.util.List icons, boolean fillWidth, long color, Composer composer, int changed, int defaults) {
        ColorUtils2.segmentedSelector(labels, selectedIndex, onSelect, modifier, enabled, icons, fillWidth, color, composer, changed, defaults);
    }
}
