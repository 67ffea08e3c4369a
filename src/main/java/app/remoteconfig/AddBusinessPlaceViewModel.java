package app.remoteconfig;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Written from its callers (missing from the first commit): the add-business-place view model of the
 * contribution sheet. Its one state is an AddBusinessPlaceUiState flow, which the map screen's frame
 * capture (DemoAppCallbacks.onCaptured, as {@code uiState}) and the submission (submitBusinessPlace,
 * as {@code stateFlow}) update; the form starts empty. The submission sends through the app's
 * ApiService ({@code repository}) and reads the app version from its Store, the two that the
 * contribute view model is given too.
 */
public final class AddBusinessPlaceViewModel extends ViewModel {
    public final Application application;
    public final MutableStateFlow<AddBusinessPlaceUiState> uiState;
    public final MutableStateFlow<AddBusinessPlaceUiState> stateFlow;
    public final ApiService repository;
    public final Store store;

    public AddBusinessPlaceViewModel(Application application, ApiService repository, Store store) {
        this.application = application;
        this.repository = repository;
        this.store = store;
        this.uiState = StateFlowKt.MutableStateFlow(new AddBusinessPlaceUiState("", 0, null, null, null, "", "", "", "", "", "",
                false, false, null));
        this.stateFlow = this.uiState;
    }
}
