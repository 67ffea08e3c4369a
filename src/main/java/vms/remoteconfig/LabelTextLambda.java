package vms.remoteconfig;

import androidx.compose.runtime.Composer;
import app.remoteconfig.TextRendererCompose;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its callers (ConfigComposablesKt: the compact chip's label, kind 0, and a list item's
 * headline, kind 1): a text slot that shows its text in the surrounding style.
 */
public final class LabelTextLambda implements Function2 {
    public final String text;
    public final int kind;

    public LabelTextLambda(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        showText(this.text, (Composer) composerObject, ((Integer) changedObject).intValue());
        return Unit.INSTANCE;
    }

    /** The slot's body: skipped when the runtime says nothing changed, else material3's Text with its defaults. */
    static void showText(String text, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextRendererCompose.text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
