/*
 * Holds promotion UI state for a billing screen, starting from PurchasePromotionUiState(true,
 * null, null) and exposing it only as a read-only StateFlow. Construction starts two coroutines in
 * the view-model scope. One collects the repository's state flow through IapBenefitsLoader. The
 * other runs the PromotionOffersLoad block against the repository.
 */
package app.remoteconfig;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ConfigViewModel
extends ViewModel {
    public final BillingRepository config;
    public final MutableStateFlow state;
    public final StateFlow stateFlow;

    public ConfigViewModel(BillingRepository billingRepository) {
        super();
        // Null check on the repository, so a null argument fails here before any field is
        // assigned.
        billingRepository.getClass();
        this.config = billingRepository;
        this.state = StateFlowKt.MutableStateFlow(new PurchasePromotionUiState(true, null, null));
        this.stateFlow = FlowKt.asStateFlow(this.state);
        StateFlow repositoryState = billingRepository.stateFlow;
        IapBenefitsLoader benefitsLoader = new IapBenefitsLoader(this, null);
        TransformingFlow transforming = new TransformingFlow(repositoryState, benefitsLoader, 1);
        FlowKt.launchIn(transforming, ViewModelScopes.scope(this));
        Function2 task = PromotionOffersLoad.block(billingRepository);
        CoroutineBuilders.launch(ViewModelScopes.scope(this), null, null, task, 3);
    }
}
