package app.remoteconfig;

import com.belrarix.offlinemapnavigationtracker.presentation.bundle_download.OfflineBundleDownloadActivity;

public final class OfflineBundleDownloadLambda implements Action4 {
    public final int kind;
    public final ScreenState screenState;
    public final UiScope scope;
    public final OfflineBundleDownloadActivity activity;
    public final StateHolder stateHolder;

    public OfflineBundleDownloadLambda(ScreenState screenState, UiScope scope, OfflineBundleDownloadActivity activity,
            StateHolder stateHolder, int kind) {
        this.kind = kind;
        this.screenState = screenState;
        this.scope = scope;
        this.activity = activity;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                OfflineBundleDownloadActivity.handleBackPress(screenState, scope, activity, stateHolder);
                return UnitValue.INSTANCE;
            default:
                OfflineBundleDownloadActivity.handleBackPress(screenState, scope, activity, stateHolder);
                return UnitValue.INSTANCE;
        }
    }
}
