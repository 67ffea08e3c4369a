package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Written from its caller (ContentLambdaFactory, the business management steps, makes kinds 0 to 11
 * on the contribute view model; R8 lost their bodies): the steps' field changes. Kinds 0 to 6 are the
 * contact step's fields in the order of ContributeViewModel.updateContactDetails (mobile, secondary
 * mobile, telephone, WhatsApp, e-mail, website, booking link), kinds 7 to 10 the identity step's
 * (name, category index, started year, description, in the order of updateBasicInfo), and kind 11
 * confirms the location step's chosen place: its address and point become the business's.
 */
public final class ViewModelAction implements Function1 {
    public final ContributeViewModel viewModel;
    public final int kind;

    public ViewModelAction(ContributeViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ContributeViewModel vm = this.viewModel;
        if (kind <= 6) {
            String[] fields = new String[7];
            fields[kind] = (String) value;
            // Every other field's bit is set, so only this one changes.
            ContributeViewModel.updateContactDetails(vm, fields[0], fields[1], fields[2], fields[3], fields[4], fields[5], fields[6], 0x7F & ~(1 << kind));
        } else if (kind <= 10) {
            int index = kind - 7;
            ContributeViewModel.updateBasicInfo(vm, index == 0 ? (String) value : null, index == 1 ? (Integer) value : null,
                    index == 2 ? (String) value : null, index == 3 ? (String) value : null, 0xF & ~(1 << index));
        } else {
            ContributionAddress address = (ContributionAddress) value;
            MutableStateFlow state = vm.state;
            Object current;
            BusinessSharedUiState uiState;
            do {
                current = state.getValue();
                uiState = (BusinessSharedUiState) current;
                // Only formattedAddress (0x10), address (0x20) and location (0x40) change.
            } while (!state.compareAndSet(current, BusinessSharedUiState.copy$default(uiState, null, 0, null, null,
                    address.address != null ? address.address : ContributionRequestsKt.toAddressString(address), address,
                    uiState.selectedLatLng, null, null, false, null, null, null, null, null, null, null, null, null, 0, null,
                    null, null, false, false, false, null, null, null, null, null, null, null, false, false, null, ~0x70, 4095)));
        }
        return Unit.INSTANCE;
    }
}
