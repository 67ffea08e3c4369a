package com.ne.services.android.navigation.testapp.wearUtils;

import androidx.lifecycle.ViewModel;

import com.ne.services.android.navigation.testapp.WearConnectionUtils;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Written from its callers: the watch connection dialog's view model over the app's wear
 * connection: the connected watches with and without the watch app, the ones the user selected,
 * and the end of listening for the watch app once the dialog closes.
 */
public final class WearConnectionViewModel extends ViewModel {
    public final WearConnectionUtils wearConnectionUtils;

    public WearConnectionViewModel(WearConnectionUtils wearConnectionUtils) {
        this.wearConnectionUtils = wearConnectionUtils;
    }

    public StateFlow getConnectedNodesWithApp() {
        return wearConnectionUtils.getConnectedNodesWithApp();
    }

    public StateFlow getConnectedNodesWithoutApp() {
        return wearConnectionUtils.getConnectedNodesWithoutApp();
    }

    public StateFlow getSelectedNodes() {
        return wearConnectionUtils.getSelectedNodes();
    }

    /** Stops listening for the watch app's capability on the connected watches. */
    public void unregisterWearCapabilityClient() {
        wearConnectionUtils.removeListener();
    }
}
