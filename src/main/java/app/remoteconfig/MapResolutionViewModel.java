package app.remoteconfig;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;
import com.ne.services.android.navigation.testapp.Utils;

/**
 * Written from its callers (SuspendLambdaCase2 cases 0 and 24; the first commit lacks it): the
 * view model of the map resolution ("MR") intro screen, where the map appearance size is picked.
 * Case 0 stores the pick in {@code appearanceState} and saves it with
 * {@code Utils.setMapAppearanceValue}; case 24 hands {@code valueState}'s value to the screen's
 * result callback. Both start from the saved appearance; the result is the chosen appearance,
 * so {@code valueState} is the same state.
 */
public final class MapResolutionViewModel extends ViewModel {
    public final Context context;
    public final MutableState appearanceState;
    public final MutableState valueState;

    public MapResolutionViewModel(Context context) {
        this.context = context.getApplicationContext();
        this.appearanceState = SnapshotStateKt.mutableStateOf(Utils.getMapAppearanceValue(this.context), SnapshotStateKt.structuralEqualityPolicy());
        this.valueState = this.appearanceState;
    }
}
