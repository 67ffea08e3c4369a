/*
 * Deferred factory that, each time it is invoked, builds a new LayoutNodeImpl from the captured
 * context, content, composition context, owner, id and view, and returns that node's layout node.
 */
package app.remoteconfig;

import android.content.Context;
import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LayoutNodeFactory implements Function0 {
    public final Context context;
    public final Function1 content;
    public final androidx.compose.runtime.a compositionContext;
    public final LayoutOwner owner;
    public final int nodeId;
    public final View view;

    public LayoutNodeFactory(Context context, Function1 content, androidx.compose.runtime.a compositionContext, LayoutOwner owner, int nodeId, View view) {
        this.context = context;
        this.content = content;
        this.compositionContext = compositionContext;
        this.owner = owner;
        this.nodeId = nodeId;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // The view must be a ViewFactoryHolder, otherwise the cast throws ClassCastException at
        // invocation time.
        return new LayoutNodeImpl(this.context, this.content, this.compositionContext, this.owner, this.nodeId, (ViewFactoryHolder) this.view).getLayoutNode();
    }
}
