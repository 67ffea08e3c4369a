/*
 * Zero-argument callback bound to a navigation screen; it runs one of two zoom actions chosen by
 * actionId and returns Unit.
 */
package app.remoteconfig;

import com.belrarix.auto.common.NavigationScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenValueSupplier implements Function0 {
    public final int actionId;
    public final NavigationScreen this$0;

    public ScreenValueSupplier(NavigationScreen navigationScreen, int i) {
        this.actionId = i;
        this.this$0 = navigationScreen;
    }

    @Override
    public final Object invoke() {
        // Only 0 zooms out; every other id, not just 1, zooms in.
        switch (this.actionId) {
            case 0:
                this.this$0.zoomOutClicked();
                return Unit.INSTANCE;
            default:
                this.this$0.zoomInClicked();
                return Unit.INSTANCE;
        }
    }
}
