package app.remoteconfig;

import androidx.lifecycle.ViewModel;

/**
 * A view model of the app's Hilt view-model map (ViewModelFactory index 15): the billing
 * repository it was built with. No screen in the tree reads it yet.
 */
public final class NotificationViewModel extends ViewModel {
    public final BillingRepository billingRepository;

    public NotificationViewModel(BillingRepository billingRepository) {
        super();
        this.billingRepository = billingRepository;
    }
}
