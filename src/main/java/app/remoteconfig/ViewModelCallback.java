package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Written from its caller (ContentLambdaFactory's details step makes kinds 1 and 2 on the contribute
 * view model; R8 lost their bodies): the details step's two switches, children friendly (kind 1)
 * and family friendly (kind 2), each turning its flag over.
 */
public final class ViewModelCallback implements Function0 {
    public final ContributeViewModel viewModel;
    public final int kind;

    public ViewModelCallback(ContributeViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        MutableStateFlow state = this.viewModel.state;
        Object current;
        BusinessSharedUiState s;
        do {
            current = state.getValue();
            s = (BusinessSharedUiState) current;
        } while (!state.compareAndSet(current, BusinessSharedUiState.copy$default(s, null, 0, null, null, null, null, null, null,
                null, false, null, null, null, null, null, null, null, null, null, 0, null, null, null, false,
                kind == 1 ? !s.isChildrenFriendly : s.isChildrenFriendly, kind == 1 ? s.isFamilyFriendly : !s.isFamilyFriendly,
                null, null, null, null, null, null, null, false, false, null, ~0xC0000000, 4095)));
        return Unit.INSTANCE;
    }
}
