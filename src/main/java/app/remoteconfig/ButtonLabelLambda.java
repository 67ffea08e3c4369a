package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Written from its callers (R8 lost the class): ContributeUi's button labels,
 * the secondary (kind 2: label, height) and the primary (kind 3: height, label) button's. Each shows
 * the label it is handed (ButtonLabel). It is the buttons' row content (row scope,
 * composer, changed bits).
 */
public final class ButtonLabelLambda implements Function3 {
    public final String label;
    public final float minHeight;
    public final int kind;

    public ButtonLabelLambda(String label, float minHeight, int kind) {
        this.label = label;
        this.minHeight = minHeight;
        this.kind = kind;
    }

    public ButtonLabelLambda(float minHeight, String label, int kind) {
        this(label, minHeight, kind);
    }

    private Object label(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ButtonLabelKt.ButtonLabel(label, minHeight, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object rowScope, Object obj, Object obj2) {
        return label(obj, obj2);
    }
}
