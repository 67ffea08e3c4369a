package vms.remoteconfig;

import androidx.compose.runtime.Composer;
import app.remoteconfig.TextRendererCompose;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its callers (ConfigComposablesKt: the outlined button's label, kind 28, and a list
 * item's supporting text, kind 29): a text slot that shows its text in the surrounding style.
 */
public final class TextContentLambda implements Function2 {
    public final String text;
    public final int kind;

    public TextContentLambda(String text, int kind, byte unused) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        LabelTextLambda.showText(this.text, (Composer) composerObject, ((Integer) changedObject).intValue());
        return Unit.INSTANCE;
    }
}
