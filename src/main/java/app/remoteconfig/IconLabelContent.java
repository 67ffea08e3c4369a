package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (RemoteConfigComposablesKt.SectionLabel, kind 2; missing from the first
 * commit): the content of the 48 unit round button, the icon it is given with the label as its
 * content description, tinted with the surface's content colour (Icon's default tint).
 */
public final class IconLabelContent implements Function2 {
    public final int icon;
    public final String label;
    public final int kind;

    public IconLabelContent(int icon, String label, int kind, byte marker) {
        this.icon = icon;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Default mask 12: the modifier and the tint (LocalContentColor) are Icon's defaults.
            IconImage.icon(this.icon, this.label, null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
