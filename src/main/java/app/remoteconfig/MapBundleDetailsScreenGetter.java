package app.remoteconfig;

import com.belrarix.auto.common.MapBundleDetailsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The map bundle details screen's actions, in the order the screen makes them: 0 its back
 * callback (made once), 1 and 2 zoom in and out, then each download state's primary and second
 * button (download 3 and 4, downloading 5, delete 6 and 7, queued 8, subscription 9 and 10).
 */
public final class MapBundleDetailsScreenGetter implements Function0 {
    public final int variant;
    public final MapBundleDetailsScreen screen;

    public MapBundleDetailsScreenGetter(MapBundleDetailsScreen mapBundleDetailsScreen, int i) {
        this.variant = i;
        this.screen = mapBundleDetailsScreen;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.screen.createBackPressedCallback();
            case 1:
                this.screen.zoomInFromTemplate();
                break;
            case 2:
                this.screen.zoomOutFromTemplate();
                break;
            case 3:
                this.screen.startDownload();
                break;
            case 4:
            case 7:
                this.screen.getCancelAction();
                break;
            case 5:
                this.screen.cancelDownloading();
                break;
            case 6:
                this.screen.deleteMap();
                break;
            case 8:
                this.screen.removeFromQueue();
                break;
            case 9:
                this.screen.launchSubscriptionWithCheckout();
                break;
            default:
                this.screen.restorePurchaseStatus();
                break;
        }
        return Unit.INSTANCE;
    }
}
