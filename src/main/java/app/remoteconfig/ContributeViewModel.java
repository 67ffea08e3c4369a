/*
 * Holds the business-contribution form as one BusinessSharedUiState inside a MutableStateFlow and
 * changes it only by copying. Every updater runs the same loop: read the current value, build a
 * copy with chosen positions replaced, and retry compareAndSet until no other writer has changed
 * the value in between. The static helpers take a bitmask that blanks chosen arguments, and
 * setLocation also launches a coroutine in the view model's scope once its state write succeeds.
 */
package app.remoteconfig;

import android.app.Application;
import android.graphics.Bitmap;

import com.lanvenor.nenativemap.LngLat;

import java.util.ArrayList;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ContributeViewModel extends ViewModel {
    public final Application application;
    public final ApiService repository;
    public final Store locationRepository;
    public final ArrayList categories;
    public final MutableStateFlow state;
    public final MutableStateFlow<BusinessSharedUiState> stateFlow;
    /** The compass screen's view model, which the location step shares (set by the contribute screen). */
    public CompassViewModel compassViewModel;

    /**
     * repository and locationRepository are null-checked through getClass, while application is
     * stored as given.
     */
    public ContributeViewModel(Application application, ApiService repository, Store locationRepository) {
        repository.getClass();
        locationRepository.getClass();
        this.application = application;
        this.repository = repository;
        this.locationRepository = locationRepository;
        // Index 0 is the "Select Category" entry, so the commercial type at position i of
        // PlaceTypes.COMMERCIAL_TYPES sits at index i + 1.
        this.categories = (ArrayList) ListUtils.concat(CollectionUtils.singletonList("Select Category"), PlaceTypes.COMMERCIAL_TYPES);
        this.state = StateFlowKt.MutableStateFlow(new BusinessSharedUiState());
        // The submission (submitOwnBusiness) updates the state under this name.
        this.stateFlow = this.state;
    }

    // A set bit in mask drops the matching argument; a null argument keeps the current value.
    public static void updateContactDetails(ContributeViewModel viewModel, String phone, String email, String website, String street, String city, String postalCode, String openingHours, int mask) {
        String newPhone = (mask & 1) != 0 ? null : phone;
        String newEmail = (mask & 2) != 0 ? null : email;
        String newWebsite = (mask & 4) != 0 ? null : website;
        String newStreet = (mask & 8) != 0 ? null : street;
        String newCity = (mask & 0x10) != 0 ? null : city;
        String newPostalCode = (mask & 0x20) != 0 ? null : postalCode;
        String newOpeningHours = (mask & 0x40) != 0 ? null : openingHours;
        MutableStateFlow mutableStateFlow = viewModel.state;
        Object value;
        BusinessSharedUiState current;
        // If another writer replaces the value between getValue and compareAndSet, the compare
        // fails and the copy is rebuilt from the newer value, so no update is lost.
        do {
            value = mutableStateFlow.getValue();
            current = (BusinessSharedUiState) value;
        } while (!mutableStateFlow.compareAndSet(value, BusinessSharedUiState.copy$default(current, null, 0, null, null, null, null, null, null, null, false, null, null, newPhone == null ? current.mobileNumber : newPhone, newEmail == null ? current.secondaryMobileNumber : newEmail, newWebsite == null ? current.telephoneNumber : newWebsite, newStreet == null ? current.whatsAppNumber : newStreet, newCity == null ? current.emailAddress : newCity, newPostalCode == null ? current.website : newPostalCode, newOpeningHours == null ? current.bookingAppLink : newOpeningHours, 0, null, null, null, false, false, false, null, null, null, null, null, null, null, false, false, null, -1040385, 4095)));
    }

    // A set bit in mask drops the matching argument; a null argument keeps the current value.
    public static void updateBasicInfo(ContributeViewModel viewModel, String name, Integer categoryIndex, String category, String subCategory, int mask) {
        String newName = (mask & 1) != 0 ? null : name;
        Integer newCategoryIndex = (mask & 2) != 0 ? null : categoryIndex;
        String newCategory = (mask & 4) != 0 ? null : category;
        String newSubCategory = (mask & 8) != 0 ? null : subCategory;
        MutableStateFlow mutableStateFlow = viewModel.state;
        Object value;
        BusinessSharedUiState current;
        do {
            value = mutableStateFlow.getValue();
            current = (BusinessSharedUiState) value;
        } while (!mutableStateFlow.compareAndSet(value, BusinessSharedUiState.copy$default(current, newName == null ? current.businessName : newName, newCategoryIndex != null ? newCategoryIndex.intValue() : current.category, newCategory == null ? current.startedYear : newCategory, newSubCategory == null ? current.description : newSubCategory, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, false, null, null, null, null, null, null, null, false, false, null, -16, 4095)));
    }

    /**
     * Writes a copy of the current state with a fixed group of positions cleared to null, zero or
     * false, chosen by the copy's mask. Every other position keeps the value that was read.
     */
    public final void reset() {
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.state;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, BusinessSharedUiState.copy$default((BusinessSharedUiState) value, null, 0, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, false, null, null, null, null, null, null, null, false, false, null, -3841, 4095)));
    }

    /**
     * Passes true in the tenth position of the copy; setLocation sets the same position.
     */
    public final void setBusy() {
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.state;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, BusinessSharedUiState.copy$default((BusinessSharedUiState) value, null, 0, null, null, null, null, null, null, null, true, null, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, false, null, null, null, null, null, null, null, false, false, null, -1025, 4095)));
    }

    /**
     * A null bitmap throws NullPointerException before any state is written.
     */
    public final void setImage(Bitmap bitmap) {
        bitmap.getClass();
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.state;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, BusinessSharedUiState.copy$default((BusinessSharedUiState) value, null, 0, null, null, null, null, null, null, null, false, null, bitmap, null, null, null, null, null, null, null, 0, null, null, null, false, false, false, null, null, null, null, null, null, null, false, false, null, -4097, 4095)));
    }

    /**
     * lngLat is stored together with the same true flag that setBusy sets. The coroutine is
     * launched only after compareAndSet has succeeded.
     */
    public final void setLocation(LngLat lngLat) {
        lngLat.getClass();
        MutableStateFlow mutableStateFlow;
        Object value;
        do {
            mutableStateFlow = this.state;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, BusinessSharedUiState.copy$default((BusinessSharedUiState) value, null, 0, null, null, null, null, null, lngLat, null, true, null, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, false, null, null, null, null, null, null, null, false, false, null, -3329, 4095)));
        CoroutineBuilders.launch(ViewModelScopes.scope(this), null, null, new SetLocationCoroutine(this, lngLat, null, 11), 3);
    }
}
