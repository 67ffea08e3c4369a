package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (RemoteConfigUiKt.TextButton, kind 12, and SecondaryButton, kind 13;
 * missing from the first commit): the button's content, the label it is given as text.
 */
public final class TitleLambda implements Function3 {
    public final String label;
    public final int kind;

    public TitleLambda(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rowScope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            TextComposables.text(this.label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0,
                    0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
