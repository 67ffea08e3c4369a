package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (ComposeContentLambda10 case 2, the transit options sheet; R8 lost it):
 * the part shown (animated in) for any access but walking: the longest drive to the stop, in
 * minutes within TransitOptions.DEFAULT, which the options carry as maxDriveMinutes.
 */
public final class AccessDetailLambda implements Function3 {
    public final MutableState options;
    public final int kind;

    public AccessDetailLambda(MutableState options, int kind) {
        this.options = options;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ColorUtils2.driveMinutes(options, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
