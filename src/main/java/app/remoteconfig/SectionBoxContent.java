package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (RemoteConfigComposables2.drawSectionBox, which names it ScreenContentLambda
 * with eight arguments, a clash with the index-only ScreenContentLambda; missing from the first
 * commit): the screen frame drawn by SectionBoxes.body under the content colour the caller provides
 * (its footer is the callers' column-scope body, its content their bottom bar).
 */
public final class SectionBoxContent implements Function2 {
    public final FlowLayout layout;
    public final Function3 sidePanel;
    public final Modifier modifier;
    public final long color;
    public final Function2 topBar;
    public final Function2 footer;
    public final Function2 content;
    public final boolean centered;

    public SectionBoxContent(FlowLayout layout, Function3 sidePanel, Modifier modifier, long color, Function2 topBar,
            Function2 footer, Function2 content, boolean centered) {
        this.layout = layout;
        this.sidePanel = sidePanel;
        this.modifier = modifier;
        this.color = color;
        this.topBar = topBar;
        this.footer = footer;
        this.content = content;
        this.centered = centered;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The callers' last slot (footer here) is the column-scope body, their first (content)
            // the bottom bar.
            SectionBoxes.body(this.layout, this.sidePanel, this.modifier, this.color, this.topBar, (Function3) (Object) this.footer,
                    this.content, this.centered, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
