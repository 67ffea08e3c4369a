package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Written from its callers (RemoteConfigComposables kind 16, the header's text button; RemoteConfigComposablesKt kind 9, the card's action button; missing from the first commit): a button label, the text it is given.
 */
public final class ButtonLabel implements Function3 {
    public final String text;
    public final int kind;

    public ButtonLabel(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rowScope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            TextComposables.text(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0,
                    0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
