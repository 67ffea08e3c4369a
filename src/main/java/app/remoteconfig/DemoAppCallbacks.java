/*
 * Handles three callbacks on behalf of one DemoAppView. Search lookups return the view's search
 * field. Ad load results run the review dialog check only when the flag is false and the hosting
 * activity is not finishing. Captured bitmaps go to the business management or contribution
 * fragment, whichever matches the presenter's state and is visible, and end up in that fragment's
 * view model.
 */
package app.remoteconfig;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.app.Activity;
import android.graphics.Bitmap;

import com.lanvenor.nenativemap.directions.RouteResponse;
import com.lanvenor.nenativemap.search.Search;
import com.ne.services.android.navigation.testapp.AlertDialogManager;
import com.ne.services.android.navigation.testapp.Helper.VMAdsHelper;
import com.ne.services.android.navigation.testapp.demo.DemoAppView;
import com.ne.services.android.navigation.testapp.demo.ViewPresenter;
import com.belrarix.search.SearchInstanceListener;

public final class DemoAppCallbacks implements BitmapCaptureListener, VMAdsHelper.LoadActionListener, SearchInstanceListener {
    /**
     * The view whose fields and presenter every callback reads; set once in the constructor.
     */
    public final DemoAppView this$0;

    public DemoAppCallbacks(DemoAppView demoAppView) {
        this.this$0 = demoAppView;
    }

    @Override // com.belrarix.search.SearchInstanceListener
    public Search getSearchInstance() {
        RouteResponse routeResponse = DemoAppView.routeResponse;
        Search search;
        search = this.this$0.search;
        return search;
    }

    @Override // com.ne.services.android.navigation.testapp.Helper.VMAdsHelper.LoadActionListener
    public void onActionLoad(boolean z, VMAdsHelper.ActivityToOpen activityToOpen) {
        RouteResponse routeResponse = DemoAppView.routeResponse;
        try {
            // A true flag or a finishing activity skips the dialog. The cast assumes the view's
            // context is an Activity; a ClassCastException there is caught below.
            if (z || ((Activity) this.this$0.getContext()).isFinishing()) {
                return;
            }
            AlertDialogManager.reviewDialogLastOpenedCheck(this.this$0.getContext(), 2, activityToOpen.name());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // app.remoteconfig.BitmapCaptureListener
    public void onCaptured(Bitmap bitmap) {
        RouteResponse routeResponse = DemoAppView.routeResponse;
        AddBusinessPlaceUiState addBusinessPlaceUiStateCopy;
        androidx.fragment.app.Fragment bVar;
        androidx.fragment.app.Fragment bVar2;
        DemoAppView demoAppView = this.this$0;
        // Business management is checked before contribution; in any other presenter state the
        // bitmap is dropped.
        if (demoAppView.presenter.getViewState() == ViewPresenter.PresenterState.BUSINESS_MANAGEMENT) {
            bVar2 = this.this$0.businessManagementFragment;
            if (bVar2 == null || !bVar2.isVisible()) {
                return;
            }
            BusinessManagementFragment businessManagementFragment = this.this$0.businessManagementFragment;
            businessManagementFragment.getClass();
            // These getClass calls throw NullPointerException when the fragment or the bitmap is
            // null, before any state changes.
            bitmap.getClass();
            ContributeViewModel contributeViewModel = businessManagementFragment.stateHolder;
            // Without a state holder the bitmap is discarded silently.
            if (contributeViewModel != null) {
                contributeViewModel.setImage(bitmap);
                return;
            }
            return;
        }
        if (demoAppView.presenter.getViewState() == ViewPresenter.PresenterState.CONTRIBUTION) {
            bVar = this.this$0.contributionFragment;
            if (bVar == null || !bVar.isVisible()) {
                return;
            }
            ContributionBottomSheetFragment contributionFragment = this.this$0.contributionFragment;
            contributionFragment.getClass();
            bitmap.getClass();
            AddBusinessPlaceViewModel viewModel = contributionFragment.viewModel;
            if (viewModel != null) {
                MutableStateFlow uiState = viewModel.uiState;
                Object value;
                // Retry until the state update wins against concurrent writers
                do {
                    value = uiState.getValue();
                    // Each pass rebuilds the copy from the freshly read value, so fields changed
                    // by another writer in between are kept.
                    addBusinessPlaceUiStateCopy = AddBusinessPlaceUiState.copy((AddBusinessPlaceUiState) value, null, 0, null, null, bitmap, null, null, null, null, null, false, false, null, 16367);
                } while (!uiState.compareAndSet(value, addBusinessPlaceUiStateCopy));
            }
        }
    }
}
