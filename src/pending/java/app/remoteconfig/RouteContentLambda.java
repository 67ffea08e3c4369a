/*
 * Stores the settings of a content section. When the composer invokes it with a content lambda and
 * change flags, it either forwards everything to BundleBuilder.INSTANCE.render or skips.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.Shape;

public final class RouteContentLambda implements Function3 {
    public final String title;
    public final boolean enabled;
    public final boolean expanded;
    public final TaskDispatcher state;
    public final SessionScope callbacks;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Shape shape;
    public final ColorsSpec colors;

    public RouteContentLambda(String title, boolean enabled, boolean expanded, TaskDispatcher state, SessionScope callbacks, Function2 leadingContent, Function2 trailingContent, Shape shape, ColorsSpec colors) {
        this.title = title;
        this.enabled = enabled;
        this.expanded = expanded;
        this.state = state;
        this.callbacks = callbacks;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.shape = shape;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function2 content = (Function2) obj;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        // If the caller left the content bits (mask 6) empty, they are filled here: 4 for a
        // changed content instance, 2 otherwise.
        if ((flags & 6) == 0) {
            flags |= ((Composer) composer).changedInstance(content) ? 4 : 2;
        }
        // Trace: flags 18 give 18 & 19 = 18, so the composer may skip; flags 20 give 20 & 19 = 16,
        // so render runs.
        boolean z = (flags & 19) != 18;
        int i = flags & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(z, i)) {
            // (flags << 3) & 112 moves the content's change bits up three places into render's
            // second slot, so 4 becomes 32.
            BundleBuilder.INSTANCE.render(title, content, enabled, expanded, state, callbacks, leadingContent, trailingContent, shape, colors, null, null, composerImpl, (flags << 3) & 112);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
