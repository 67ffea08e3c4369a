package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Written from its callers (R8 lost it): DownloadStatus's view for the bundle update
 * state (MapInitViewType.VIEW_TYPE_BUNDLE_UPDATE). Its callers hand it only the state and the
 * download callback, and no screen of the tree shows an update list it could be; it shows the
 * state's progress and message as the set-up splash does (SetupScreenKt.SetupProgress). Judgement
 * call; the first launch's set-up does not reach it (no map data to update).
 */
public final class SliderRenderer {
    private SliderRenderer() {
    }

    public static void show(MapInitUiState state, Function1 callback, Composer composer, int changed) {
        SetupScreenKt.SetupProgress(state, Modifier.Companion, composer, 0);
    }
}
