package app.remoteconfig;

import com.belrarix.offlinemapnavigationtracker.presentation.bundle_download.OfflineBundleDownloadActivity;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

public final class OfflineBundleDownloadLambda implements Function0 {
    public final int kind;
    public final ScreenState screenState;
    public final CoroutineScope scope;
    public final OfflineBundleDownloadActivity activity;
    public final StateHolder stateHolder;

    public OfflineBundleDownloadLambda(ScreenState screenState, CoroutineScope scope, OfflineBundleDownloadActivity activity,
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
                return Unit.INSTANCE;
            default:
                OfflineBundleDownloadActivity.handleBackPress(screenState, scope, activity, stateHolder);
                return Unit.INSTANCE;
        }
    }
}
