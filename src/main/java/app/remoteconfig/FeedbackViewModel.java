package app.remoteconfig;

import androidx.lifecycle.ViewModel;

/**
 * A view model of the app's Hilt view-model map (ViewModelFactory index 3, built with no
 * dependencies). No screen in the tree reads it yet; it has no members of its own.
 */
public final class FeedbackViewModel extends ViewModel {
    public FeedbackViewModel() {
        super();
    }
}
