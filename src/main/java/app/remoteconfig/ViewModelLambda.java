package app.remoteconfig;

import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (ShareLocationUiKt.ShareMyLocationScreen, kind 26; R8 lost the lambda):
 * the first value of the saved description, the one the screen's state holds (empty when none).
 */
public final class ViewModelLambda implements Function0 {
    public final ShareMyLocationViewModel viewModel;

    public ViewModelLambda(int kind, ShareMyLocationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        String description = viewModel.subtitle.getValue();
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(description != null ? description : "",
                androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
