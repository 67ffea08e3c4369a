package app.remoteconfig;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * A view model of the app's Hilt view-model map (ViewModelFactory index 0): the account API and
 * the store it was built with. No screen in the tree reads it yet.
 */
public final class LoginViewModel extends AndroidViewModel {
    public final ApiService apiService;
    public final Store store;

    public LoginViewModel(Application application, ApiService apiService, Store store) {
        super(application);
        this.apiService = apiService;
        this.store = store;
    }
}
