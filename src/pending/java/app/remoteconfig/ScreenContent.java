package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Captures the arguments for ScreenLayout.screen and forwards them unchanged on each invocation.
 */
public final class ScreenContent implements ContentLambda {
    public final ScreenCallbacks callbacks;
    public final boolean enabled;
    public final boolean enabledZoomToEdges;
    public final ValueMapper leadingIconProvider;
    public final ScreenModel model;
    public final ScrollHolder scrollState;
    public final SheetHolder sheetState;

    public ScreenContent(boolean z, ValueMapper valueMapper, ScrollHolder scrollHolder, boolean z2, SheetHolder sheetHolder, ScreenModel screenModel, ScreenCallbacks screenCallbacks, int i) {
        this.enabled = z;
        this.leadingIconProvider = valueMapper;
        this.scrollState = scrollHolder;
        this.enabledZoomToEdges = z2;
        this.sheetState = sheetHolder;
        this.model = screenModel;
        this.callbacks = screenCallbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The incoming int is only unboxed. screen always gets the fixed flags from
        // ChangedFlags.update.
        ScreenLayout.screen(this.enabled, this.leadingIconProvider, this.scrollState, this.enabledZoomToEdges, this.sheetState, this.model, this.callbacks, (Composer) obj, ChangedFlags.update(12583297));
        return Unit.INSTANCE;
    }
}
