// Members of NavigationTripCompletedView that no code in the tree calls; kept unchanged until a caller is found.
// import and field destinationObserver, used only by the members below
import app.remoteconfig.TripCompletedObserver;
    public TripCompletedObserver destinationObserver;
// member subscribe, called nowhere (nothing creates or inflates NavigationTripCompletedView; only its static isTripSummaryShowing is read)
    public void subscribe(NavigationViewModel navigationViewModel, NavigationView navigationView, NavigationViewEventDispatcher navigationViewEventDispatcher, NavigationPresenter navigationPresenter) {
        this.presenter = navigationPresenter;
        this.viewModel = navigationViewModel;
        this.destinationObserver = new TripCompletedObserver(this, navigationViewModel, navigationView,
                navigationViewEventDispatcher);
        // The context must be a LifecycleOwner; the same observer is kept so onDestroy can remove
        // it.
        navigationViewModel.isDestinationArrived.observe(
                (LifecycleOwner) getContext(), destinationObserver);
    }
// member onDestroy, called nowhere (nothing creates or inflates NavigationTripCompletedView; only its static isTripSummaryShowing is read)
    /**
     * Only the observer from the latest subscribe() is removed, so calling subscribe() twice
     * leaves the first one registered.
     */
    public void onDestroy() {
        if (viewModel != null) {
            viewModel.isDestinationArrived.removeObserver(destinationObserver);
        }
    }
