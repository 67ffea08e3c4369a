/*
 * Stores every argument of a BundleBuilder.render call so the call can be replayed later with a
 * fresh Composer. invoke ignores its integer argument beyond the cast. It rebuilds the changed
 * flags from the stored flags with bit 0 set, passes them through ComposeUtils.updateChangedFlags,
 * and then calls render with the stored values in their original order.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda9 implements Function2 {
    public final BundleBuilder stateHolder;
    public final String title;
    public final Function2 leadingContent;
    public final boolean enabled;
    public final boolean visible;
    public final TaskDispatcher colors;
    public final NodeKey shape;
    public final Function2 trailingContent;
    public final Function2 actionContent;
    public final Observer typography;
    public final SpacingValues spacing;
    public final ThemeValues2 border;
    public final Function2 footerContent;
    /**
     * Changed flags of the original call; the replay in invoke sets bit 0 on top of them before
     * updating.
     */
    public final int flags;

    public ContentLambda9(BundleBuilder bundleBuilder, String str, Function2 suspendFunction2, boolean z, boolean z2, TaskDispatcher taskDispatcher, NodeKey nodeKey, Function2 suspendFunction22, Function2 suspendFunction23, Observer observer, SpacingValues spacingValues, ThemeValues2 themeValues2, Function2 suspendFunction24, int i) {
        this.stateHolder = bundleBuilder;
        this.title = str;
        this.leadingContent = suspendFunction2;
        this.enabled = z;
        this.visible = z2;
        this.colors = taskDispatcher;
        this.shape = nodeKey;
        this.trailingContent = suspendFunction22;
        this.actionContent = suspendFunction23;
        this.typography = observer;
        this.spacing = spacingValues;
        this.border = themeValues2;
        this.footerContent = suspendFunction24;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
        this.stateHolder.render(this.title, this.leadingContent, this.enabled, this.visible, this.colors, this.shape, this.trailingContent, this.actionContent, this.typography, this.spacing, this.border, this.footerContent, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
