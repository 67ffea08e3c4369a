package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (SearchResultsUi; missing from the first commit): R8's one class for
 * input-free lambdas there. Kind 20 is the search error's cancel, which captures nothing and so has
 * nothing to do; kind 21 makes the filter sheet's saveable visibility, hidden at first.
 */
public final class DefaultSupplier implements Function0 {
    public final int kind;

    public DefaultSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 21:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE,
                        androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            default:
                return Unit.INSTANCE;
        }
    }
}
