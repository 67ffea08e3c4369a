package app.remoteconfig;

import android.content.SharedPreferences;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The result that R8 merged for the app's DisposableEffect bodies (MapRegionHandler kind 5,
 * LambdaDispatcher2 kind 11): it holds what the effect registered and undoes it on dispose.
 * Kind 8 is navigationevent's own handler registration (TaskDispatcher3.library.java, run by the
 * library itself); kinds 17 and 18 (DispatchLambda4) name holders the tree lacks and fall to the
 * default branch.
 */
public final class SuspendResult implements DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;

    public SuspendResult(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void dispose() {
        switch (this.kind) {
            case 5:
                // The map's lifecycle effect stops following the screen's lifecycle.
                ((LifecycleOwner) this.first).getLifecycle().removeObserver((LifecycleObserver) this.second);
                return;
            case 11:
                // The distance-unit listener stops hearing preference changes.
                ((SharedPreferences) this.first)
                        .unregisterOnSharedPreferenceChangeListener((SharedPreferences.OnSharedPreferenceChangeListener) this.second);
                return;
            default:
                return;
        }
    }
}
