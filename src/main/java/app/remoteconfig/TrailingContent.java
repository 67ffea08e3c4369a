package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (PagerComponents.titleAndSubtitle, kind 6; lost with R8's other lambdas):
 * the selectable language row's leading slot, handed the row's flag icon, its selected flag and the
 * language's initial. A row with a flag icon shows it in PagerComponents.flagRing, whose ring marks
 * the selected row (flagRing has no other caller than its own restart); a row without one shows its
 * initial as text.
 */
public final class TrailingContent implements Function2 {
    public final Integer flagIcon;
    public final boolean selected;
    public final String initial;
    public final int kind;

    public TrailingContent(Integer flagIcon, boolean selected, String initial, int kind) {
        this.flagIcon = flagIcon;
        this.selected = selected;
        this.initial = initial;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (this.flagIcon != null) {
                composer.startReplaceGroup(1);
                PagerComponents.flagRing(this.flagIcon.intValue(), Modifier2.Companion, 40.0F, this.selected, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2);
                if (this.initial != null) {
                    TextComposables.text(this.initial, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 262142);
                }
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
