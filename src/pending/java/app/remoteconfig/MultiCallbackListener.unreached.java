// Cases of MultiCallbackListener that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// the default arm, from method onActionLoad (no creator hands a MultiCallbackListener as a LoadActionListener with a type other than 12 and 13)
            default:
                QuickAccessBottomSheet quickAccessBottomSheet2 = ((AutocompleteItemClickListener) this.target).item;
                if (activityToOpen == VMAdsHelper.ActivityToOpen.OPEN_SEARCH_SCREEN) {
                    quickAccessBottomSheet2.viewModel.initializeSelectedRoutePointsAdapter();
                    DemoAppPresenter demoAppPresenter2 = quickAccessBottomSheet2.presenter;
                    demoAppPresenter2.viewState = ViewPresenter.PresenterState.PLACE_SELECTION;
                    demoAppPresenter2.showPlaceSelectionView(false);
                    demoAppPresenter2.view.setPlaceSelectionViewPagerCurrentItem(1);
                    quickAccessBottomSheet2.viewModel.setChooseOnMapCategory(RoutePointData.PlaceCategory.PLACE_DESTINATION);
                    break;
                }
                break;
// member onCancel (CancelListener), called nowhere: no creator hands this class as a CancelListener; CancelListener left the implements clause with it
    @Override
    public final void onCancel() {
        ((CancelTarget) this.target).cancel();
    }
