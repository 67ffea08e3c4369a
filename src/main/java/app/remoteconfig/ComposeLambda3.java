package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (ContactStepContent.ContactStep hands it to its restart scope; R8 lost the
 * class): composes the contact step again with the arguments it was given.
 */
public final class ComposeLambda3 implements Function2 {
    private final BusinessSharedUiState state;
    private final Function1 f1, f2, f3, f4, f5, f6, f7;
    private final Function0 a1, a2, a3;
    private final int changed;

    public ComposeLambda3(BusinessSharedUiState state, Function1 f1, Function1 f2, Function1 f3, Function1 f4, Function1 f5, Function1 f6, Function1 f7, Function0 a1, Function0 a2, Function0 a3, int changed) {
        this.state = state;
        this.f1 = f1;
        this.f2 = f2;
        this.f3 = f3;
        this.f4 = f4;
        this.f5 = f5;
        this.f6 = f6;
        this.f7 = f7;
        this.a1 = a1;
        this.a2 = a2;
        this.a3 = a3;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ContactStepContent.ContactStep(state, f1, f2, f3, f4, f5, f6, f7, a1, a2, a3, (Composer) composer, ComposeUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
