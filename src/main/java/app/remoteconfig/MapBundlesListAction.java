/*
 * A no-argument callback bound to a MapBundlesListScreen; its id picks one of three screen actions
 * each time it is invoked.
 */
package app.remoteconfig;

import com.belrarix.auto.common.MapBundlesListScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MapBundlesListAction implements Function0 {
    public final int id;
    public final MapBundlesListScreen screen;

    public MapBundlesListAction(MapBundlesListScreen screen, int id) {
        this.id = id;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                this.screen.refreshIfTopScreen();
                break;
            case 1:
                this.screen.zoomIn();
                break;
            // Any id other than 0 or 1, including negatives, zooms out.
            default:
                this.screen.zoomOut();
                break;
        }
        return Unit.INSTANCE;
    }
}
