/*
 * Zero-argument callback that captures a screen state, bundle state, activity and mutable state
 * holder, and on invoke runs the activity's back-press handling with them.
 */
package app.remoteconfig;

import com.belrarix.offlinemapnavigationtracker.presentation.bundle_download.OfflineBundleDownloadActivity;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class OfflineBundleDownloadLambda implements Function0 {
    public final int kind;
    public final SearchQueryState screenState;
    public final OfflineBundlesState offlineBundles;
    public final OfflineBundleDownloadActivity activity;
    public final MutableState stateHolder;

    public OfflineBundleDownloadLambda(SearchQueryState screenState, OfflineBundlesState offlineBundles, OfflineBundleDownloadActivity activity,
            MutableState stateHolder, int kind) {
        this.kind = kind;
        this.screenState = screenState;
        this.offlineBundles = offlineBundles;
        this.activity = activity;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so every kind value, including values other than 0,
        // runs the back-press handler.
        switch (kind) {
            case 0:
                OfflineBundleDownloadActivity.handleBackPress(screenState, offlineBundles, activity, stateHolder);
                // Returns Unit.INSTANCE because Kotlin callers of a Function0 expect a Unit result
                // from a lambda that yields no value.
                return Unit.INSTANCE;
            default:
                OfflineBundleDownloadActivity.handleBackPress(screenState, offlineBundles, activity, stateHolder);
                return Unit.INSTANCE;
        }
    }
}
