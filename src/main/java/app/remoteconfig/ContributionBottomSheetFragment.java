package app.remoteconfig;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.jvm.functions.Function2;

/**
 * Written from its callers (missing from the first commit): the contribution sheet that the views map
 * screen (DemoAppView.showContributionBottomSheet) puts in its frame container. Like its sibling
 * BusinessManagementFragment it hosts one Compose body, ComposeContentLambda9 kind 14 (the contribution
 * sheet, which takes this fragment as its host). DemoAppView hands it its handle (contributionListener);
 * the sheet's compass step stores its CompassViewModel here, and the map screen reads it and the
 * add-business view model when it moves the map or captures a frame. Its steps' Hilt view models (the
 * location step's CompassViewModel) come from the Hilt factory of the activity that hosts it.
 */
public final class ContributionBottomSheetFragment extends Fragment {
    public Listener5 contributionListener;
    public CompassViewModel compassViewModel;
    public AddBusinessPlaceViewModel viewModel;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(requireActivity(), super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        final Context context = requireContext();
        final ComposeView composeView = new ComposeView(context);
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        final ComposeContentLambda9 content = new ComposeContentLambda9(14, this, composeView);
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1895196761, true, content));
        return composeView;
    }
}
