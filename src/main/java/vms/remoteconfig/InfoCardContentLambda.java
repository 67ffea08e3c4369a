/*
 * The content lambda of the info card. When Compose lets it run, it draws
 * ConfigCardContents.infoCard from the captured icon, title and message; otherwise it skips its
 * group.
 */
package vms.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (ConfigComposablesKt's InfoCard, kind 9): the card's content, its icon (if
 * any) beside the title and the message (ConfigCardContents.infoCard).
 */
public final class InfoCardContentLambda implements Function2 {
    /**
     * May be null, in which case the card shows no icon.
     */
    public final Integer icon;
    public final String title;
    public final String message;
    public final int kind;

    public InfoCardContentLambda(Integer icon, String title, String message, int kind) {
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        // The low two bits being 2 means the lambda may skip, so a changed value of 2 skips. A
        // value of 3 sets bit 1 and forces the body to run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ConfigCardContents.infoCard(this.icon, this.title, this.message, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
