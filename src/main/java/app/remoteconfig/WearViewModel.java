package app.remoteconfig;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.ne.services.android.navigation.testapp.WearConnectionUtils;

/**
 * A view model of the app's Hilt view-model map (ViewModelFactory index 17): the watch connection
 * it was built with. No screen in the tree reads it yet.
 */
public final class WearViewModel extends AndroidViewModel {
    public final WearConnectionUtils wearConnectionUtils;

    public WearViewModel(Application application, WearConnectionUtils wearConnectionUtils) {
        super(application);
        this.wearConnectionUtils = wearConnectionUtils;
    }
}
