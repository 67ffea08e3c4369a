package app.remoteconfig;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * A row's content that R8 lost: ComposeSlotLambda2's row. Their
 * callers hand them nothing to show, so each slot shows nothing.
 */
public final class RowContents {
    public static final ComposableLambda content = ComposableDefaults.empty(-313280641);

    private RowContents() {
    }
}
