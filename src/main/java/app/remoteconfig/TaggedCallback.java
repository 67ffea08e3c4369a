package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written from its creator (LocationServicesPrompt): the location settings check's
 * failure body. Kind 4: whatever the failure, the Function0 it holds (the caller's "location stays
 * off" callback) runs.
 */
public final class TaggedCallback implements Function1 {
    public final int kind;
    public final Object target;

    public TaggedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object exception) {
        ((Function0) target).invoke();
        return Unit.INSTANCE;
    }
}
