/*
 * Renders a composable surface for one indexed item; each call takes a Composer and change flags,
 * and either skips the group or builds the UI. When it runs, it remembers a state keyed by the
 * index, animates its value, reads the theme's large shape and surface color, and draws a surface.
 * The surface's content is a ScaffoldBody given the stored fields together with the remembered
 * state and the animation state.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ScaffoldContent implements ComposableFunction2 {
    /**
     * All fields are set once in the constructor; apart from index, each is passed unchanged to
     * ScaffoldBody on every run.
     */
    public final boolean enabled;
    public final ComposableContent footer;
    public final int height;
    public final int index;
    public final ComposableContent trailing;
    public final boolean visible;
    public final int width;
    public final ComposableContent bottom;
    public final boolean expanded;
    public final ComposableContent header;

    public ScaffoldContent(int index, ComposableContent header, int width, int height, ComposableContent footer, boolean enabled, boolean visible, ComposableContent trailing, boolean expanded, ComposableContent bottom) {
        this.index = index;
        this.header = header;
        this.width = width;
        this.height = height;
        this.footer = footer;
        this.enabled = enabled;
        this.visible = visible;
        this.trailing = trailing;
        this.expanded = expanded;
        this.bottom = bottom;
    }

    @Override
    public final Object invoke(Object t1, Object t2) {
        Composer composer = (Composer) t1;
        // The second argument carries Compose change flags as an Integer; the cast fails if
        // another type is passed.
        int changedFlags = (Integer) t2;
        // Mask 3: the value 2 means the parent allows skipping and nothing forces a run.
        boolean shouldRender = (changedFlags & 3) != 2;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRender, changedFlags & 1)) {
            // Remembered per composition position, keyed by a RawResSpec built from index.
            AbstractMutableIntState compositionResult = ThemeValues2.rememberComposition(new RawResSpec(this.index), composerImpl);
            TraceToggle animationState = ReflectionUtil.animateComposition((Template) compositionResult.getValue(), composerImpl, 958);
            LocalKey themeKey = ComposeLocalKey.THEME;
            // Shape and color are both read from the same theme local, so a theme change updates
            // them together.
            AlignmentVertical shape = ((ThemeValues) composerImpl.consume(themeKey)).shapes.large;
            long backgroundColor = ((ThemeValues) composerImpl.consume(themeKey)).colors.surface;
            // The surface spans the full width, and its height is capped at 560 dp.
            SurfaceKt.surface(PaddingUtils.heightIn(PaddingUtils.fillMaxWidth(Modifier2.INSTANCE, 1.0F), 0.0F, 560.0F, 1), shape, backgroundColor, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.create(1623835604, new ScaffoldBody(this.header, animationState, this.width, this.height, this.footer, this.enabled, this.visible, this.trailing, this.expanded, this.bottom, compositionResult), composerImpl), composerImpl, 12582918, 120);
        } else {
            // Skipping keeps the surface emitted by the previous run.
            composerImpl.skipToGroupEnd();
        }
        // Results are only shown in the composition, so the return value is always Unit.
        return Unit.INSTANCE;
    }
}
