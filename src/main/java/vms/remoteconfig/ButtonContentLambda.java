/*
 * A Compose content lambda with the shape (RowScope, Composer, changed flags) to Unit. It works
 * out whether the row scope has changed, then either draws IconWithLabel with the captured icon,
 * label and tint, or skips to the group end when the composer allows skipping.
 */
package vms.remoteconfig;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (ConfigComposablesKt's StyledActionButton, kinds 0 to 2 for its three
 * styles): the button's content, its icon and label (IconWithLabel) in the given tint.
 */
public final class ButtonContentLambda implements Function3 {
    public final int icon;
    public final String label;
    public final Color tint;
    /**
     * invoke never reads kind.
     */
    public final int kind;

    public ButtonContentLambda(int icon, String label, Color tint, int kind) {
        this.icon = icon;
        this.label = label;
        this.tint = tint;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        RowScope scope = (RowScope) scopeObject;
        Composer composer = (Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        // If the scope's bits are 0, the caller does not know whether the scope changed, so the
        // composer is asked: 4 means changed and 2 means the same. For example, 0 becomes 2 when
        // the scope is unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // With the mask 19, only the value 18 lets the body be skipped. For example, a value of 2
        // gives 2, which is not 18, so the body runs.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            // Masking with 14 passes on only the scope's three bits.
            ConfigComposablesKt.IconWithLabel(scope, this.icon, this.label, this.tint, composer, changed & 14);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
