package app.remoteconfig;

import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its callers (RemoteConfigComposables2's toggle rows, R8 kinds 1 and 2): the row's
 * trailing switch, showing whether the row is on. The row itself takes the click, so the switch has
 * no change callback of its own.
 */
public final class BooleanLambda implements Function2 {
    public final boolean checked;
    public final int kind;

    /** The byte only tells this constructor apart, as in TextLambda. */
    public BooleanLambda(boolean checked, int kind, byte unused) {
        this.checked = checked;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // 48: the null callback is static; 124: modifier, thumb, enabled, colours and
            // interaction source take their defaults.
            SwitchKt.Switch(this.checked, null, null, null, false, null, null, composer, 48, 124);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
