package app.remoteconfig;

import com.belrarix.auto.common.MapBundlesListScreen;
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
                return MapBundlesListScreen.refreshIfTopScreen(this.screen);
            case 1:
                return MapBundlesListScreen.zoomIn(this.screen);
            default:
                return MapBundlesListScreen.zoomOut(this.screen);
        }
    }
}
