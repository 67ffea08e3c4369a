package app.remoteconfig;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (IdentityStepKt.IdentityStep hands it to its restart scope; R8 lost the
 * class): composes the identity step again with the arguments it was given.
 */
public final class IdentityStepRecompose implements Function2 {
    private final BusinessSharedUiState uiState;
    private final ArrayList entries;
    private final Function1 f1, f2, f3, f4;
    private final Function0 primary, secondary;
    private final int changed;

    public IdentityStepRecompose(BusinessSharedUiState uiState, ArrayList entries, Function1 f1, Function1 f2, Function1 f3, Function1 f4, Function0 primary, Function0 secondary, int changed) {
        this.uiState = uiState;
        this.entries = entries;
        this.f1 = f1;
        this.f2 = f2;
        this.f3 = f3;
        this.f4 = f4;
        this.primary = primary;
        this.secondary = secondary;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        IdentityStepKt.IdentityStep(uiState, entries, f1, f2, f3, f4, primary, secondary, (Composer) composer, ComposeUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
