/*
 * Renders a screen's content inside a safe-area scope as a composable body, and skips the work
 * when Compose reports that nothing changed.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {
    public final Scope $contentSafeArea;
    public final ScreenState $screenState;
    public final Content $this_Render;

    public ContentRenderer(Scope contentSafeArea, ScreenState screenState, Content content) {
        this.$contentSafeArea = contentSafeArea;
        this.$screenState = screenState;
        this.$this_Render = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int flags = (Integer) flagsArg;
        Composer composer = (Composer) composerArg;
        Composer activeComposer = (Composer) composer;
        // When the low two flag bits equal 2 the arguments are unchanged and the composer may
        // skip. A skip must still call skipToGroupEnd to keep composition groups balanced.
        if (activeComposer.shouldExecute((flags & 3) != 2, flags & 1)) {
            Rendering.render(this.$contentSafeArea, null, this.$screenState, this.$this_Render, activeComposer, 0, 2);
        } else {
            activeComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
