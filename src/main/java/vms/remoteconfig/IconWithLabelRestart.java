package vms.remoteconfig;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import app.remoteconfig.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (ConfigComposablesKt): the restart of IconWithLabel, which composes it again with the caller's arguments when a state it read changes.
 */
public final class IconWithLabelRestart implements Function2 {
    public final RowScope scope;
    public final int icon;
    public final String text;
    public final Color tint;
    public final int changed;

    public IconWithLabelRestart(RowScope scope, int icon, String text, Color tint, int changed, int kind) {
        this.scope = scope;
        this.icon = icon;
        this.text = text;
        this.tint = tint;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer c = (Composer) composerObject;
        int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
        ConfigComposablesKt.IconWithLabel(this.scope, this.icon, this.text, this.tint, c, flags);
        return Unit.INSTANCE;
    }
}
