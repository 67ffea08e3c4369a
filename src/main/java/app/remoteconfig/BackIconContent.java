package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (the first commit names it IconLambda, which is IapComposablesKt's
 * icon-by-id class): TransitExploreContent's back button icon (kind 2), the app's back arrow tinted
 * with the screen colours' icon tint. The surrounding icon button carries the click.
 */
public final class BackIconContent implements Function2 {
    public final BorderShape colors;
    public final int kind;

    public BackIconContent(BorderShape colors, int kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            IconImage.icon(AppIcons.back, null, null, this.colors.iconTint, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
