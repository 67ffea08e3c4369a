package app.remoteconfig;

import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its callers (lost with R8's other lambdas): kind 10 is the leading slot of
 * IapComposablesKt.alertDialog's selectable list item, kind 5 the trailing slot of
 * PagerComponents.titleAndSubtitle's selectable language row (created there under the name
 * ContentLambda, with the same (boolean, kind, byte) shape); each is handed only the row's selected
 * flag and shows it as material3's RadioButton, with no click of its own (the row's click selects
 * it). The byte only tells this constructor apart.
 */
public final class FlagLambda implements Function2 {
    public final boolean flag;
    public final int kind;

    public FlagLambda(boolean flag, int kind, byte unused) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (this.kind != 10 && this.kind != 5) {
            throw new IllegalStateException("FlagLambda kind " + this.kind);
        }
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            RadioButtonKt.RadioButton(this.flag, (Function0) null, null, false, null, null, composer, 48, 60);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
