package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The label of IapComposablesKt's full-width purchase button: the text it is handed. The button
 * height it is also handed is kept as the caller passes it.
 */
public final class FeatureLambda implements Function3 {
    public final float height;
    public final String label;
    public final int kind;

    public FeatureLambda(float height, String label, int kind) {
        this.height = height;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            TextComposables.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
