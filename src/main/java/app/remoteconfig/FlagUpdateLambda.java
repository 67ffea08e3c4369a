package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (missing from the first commit): the callbacks that ComposableLambda case 0
 * hands to the launcher's prompt. Kind 19 is called when the prompt is no longer shown (its flag
 * goes false); kind 20 when it is dismissed (its flag goes true).
 */
public final class FlagUpdateLambda implements Function0 {
    public final MutableState flag;
    public final int kind;

    public FlagUpdateLambda(MutableState flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        flag.setValue(kind == 20);
        return Unit.INSTANCE;
    }
}
