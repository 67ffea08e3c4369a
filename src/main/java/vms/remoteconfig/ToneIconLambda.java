/*
 * Draws the list item's leading icon, coloured from the tone through ToneColors.forTone, or skips
 * to the group's end when the composer decides not to execute.
 */
package vms.remoteconfig;

import app.remoteconfig.AccentColor;
import androidx.compose.runtime.Composer;
import app.remoteconfig.IconImage;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (ConfigComposablesKt's ToneListItemLayout, kind 5): the list item's
 * leading icon in its tone's colour.
 */
public final class ToneIconLambda implements Function2 {
    public final int icon;
    public final AccentColor tone;
    public final int kind;

    public ToneIconLambda(int icon, AccentColor tone, int kind) {
        this.icon = icon;
        this.tone = tone;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        // The first test is false only when the low two bits are exactly 2. For example, changed 2
        // leaves the choice to the composer, while 0, 1 or 3 ask it to run. Bit 0 is passed as the
        // second argument.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            IconImage.draw(this.icon, null, null, ToneColors.forTone(this.tone, composer).color, composer, 48, 4);
        } else {
            // Skipping here keeps the icon that was drawn before instead of leaving the group
            // empty.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
