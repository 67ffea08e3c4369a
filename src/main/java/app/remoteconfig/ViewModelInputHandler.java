package app.remoteconfig;

import java.util.Set;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Written from its caller (ContentLambdaFactory's details step hands it the contribute view model;
 * R8 lost its body): the details step's eight place facts, in the order of the state's fields
 * (badge index, cuisine, accessibility, amenities, dining option, parking, payment, pets); a null
 * keeps the current value.
 */
public final class ViewModelInputHandler implements EightArgComposable {
    public final ContributeViewModel viewModel;

    public ViewModelInputHandler(ContributeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeEight(Object badgeIndex, Object cuisine, Object accessibility, Object amenities, Object dining, Object parking, Object payment, Object pets) {
        MutableStateFlow state = this.viewModel.state;
        Object current;
        BusinessSharedUiState s;
        do {
            current = state.getValue();
            s = (BusinessSharedUiState) current;
        } while (!state.compareAndSet(current, new BusinessSharedUiState(s.businessName, s.category, s.startedYear, s.description,
                s.formattedAddress, s.address, s.location, s.selectedLatLng, s.selectedAddress, s.isAddressLoading, s.addressError,
                s.mapSnapshot, s.mobileNumber, s.secondaryMobileNumber, s.telephoneNumber, s.whatsAppNumber, s.emailAddress,
                s.website, s.bookingAppLink, badgeIndex != null ? (Integer) badgeIndex : s.selectedBadgeIndex, s.facebookLink,
                s.instagramLink, s.youtubeLink, s.isWomenOwned, s.isChildrenFriendly, s.isFamilyFriendly,
                cuisine != null ? (String) cuisine : s.cuisineType, accessibility != null ? (String) accessibility : s.accessibility,
                amenities != null ? (Set<String>) amenities : s.amenities, dining != null ? (String) dining : s.diningOption,
                parking != null ? (String) parking : s.parking, payment != null ? (String) payment : s.payment,
                pets != null ? (String) pets : s.pets, s.isLoading, s.isSubscribed, s.isOnboardingCompleted, s.isSubmitSuccess,
                s.submitError)));
        return Unit.INSTANCE;
    }
}
