package app.remoteconfig;

import com.belrarix.auto.common.MapBundleDetailsScreen;
import kotlin.jvm.functions.Function0;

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
                return MapBundleDetailsScreen.getFirstState(this.screen);
            case 1:
                return MapBundleDetailsScreen.getSecondState(this.screen);
            case 2:
                return MapBundleDetailsScreen.getThirdState(this.screen);
            case 3:
                return MapBundleDetailsScreen.getFourthState(this.screen);
            case 4:
                return MapBundleDetailsScreen.getFifthState(this.screen);
            case 5:
                return MapBundleDetailsScreen.getSixthState(this.screen);
            case 6:
                return MapBundleDetailsScreen.getSeventhState(this.screen);
            case 7:
                return MapBundleDetailsScreen.getEighthState(this.screen);
            case 8:
                return MapBundleDetailsScreen.getNinthState(this.screen);
            case 9:
                return MapBundleDetailsScreen.getTenthState(this.screen);
            default:
                return MapBundleDetailsScreen.getEleventhState(this.screen);
        }
    }
}
