package app.remoteconfig;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ConfigViewModel
extends BaseViewModel {
    public final BillingRepository config;
    public final MutableStateFlow state;
    public final MapState2 stateFlow;

    public ConfigViewModel(BillingRepository billingRepository) {
        super();
        billingRepository.getClass();
        this.config = billingRepository;
        this.state = AdConfig.create(new PurchasePromotionUiState(true, null, null));
        this.stateFlow = new MapState2(this.state);
        MapState2 repositoryState = billingRepository.stateFlow;
        IapBenefitsLoader benefitsLoader = new IapBenefitsLoader(this, null);
        TransformingFlow transforming = new TransformingFlow(repositoryState, benefitsLoader, 1);
        MapIconRenderer.launchIn(transforming, ViewModelScopes.scope(this));
        CoroutineTask task = new CoroutineTask(this, null, 21);
        CoroutineBuilders.launch(ViewModelScopes.scope(this), null, null, task, 3);
    }
}
