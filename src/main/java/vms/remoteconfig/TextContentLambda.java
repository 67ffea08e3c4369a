package vms.remoteconfig;

import androidx.compose.runtime.Composer;
import app.remoteconfig.TextRendererCompose;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Written from its callers (ConfigComposablesKt: the outlined button's label, kind 28, and a list
 * item's supporting text, kind 29): a text slot that shows its text in the surrounding style. A
 * button's content is a RowScope lambda (Function3), a list item's slot a plain one (Function2): as
 * in R8's merged lambdas, each instance's arity (which the runtime checks before it calls) follows its
 * kind.
 */
public final class TextContentLambda extends Lambda implements Function2, Function3 {
    public final String text;
    public final int kind;

    public TextContentLambda(String text, int kind, byte unused) {
        super(kind == 28 ? 3 : 2);
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        LabelTextLambda.showText(this.text, (Composer) composerObject, ((Integer) changedObject).intValue());
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        // A scoped lambda may skip when bit 4 is set and bit 0 clear (the plain slot's bit 1).
        int changed = ((Integer) changedObject).intValue();
        LabelTextLambda.showText(this.text, (Composer) composerObject, changed >> 3 & 2 | changed & 1);
        return Unit.INSTANCE;
    }
}
