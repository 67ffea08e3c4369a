package app.remoteconfig;

import androidx.compose.runtime.CompositionLocal;

import com.belrarix.auto.common.MapBundleDetailsScreen;
import com.belrarix.auto.common.MapScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One shared factory type whose default value depends on kind; cases 0, 1 and 5 throw so that
 * reading a local with no provider fails loudly instead of returning a value.
 */
public final class CompositionLocalDefault implements Function0 {
    public final int kind;

    public CompositionLocalDefault(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        // Cases 8, 9, 12, 13 and 22 return a fresh state holder on each call, so each caller gets
        // its own instance rather than a shared one.
        switch (i) {
            case 0:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 1:
                throw new IllegalStateException("Unexpected access to LocalNavAnimatedContentScope. You should only access LocalNavAnimatedContentScope inside a NavEntry passed to NavDisplay that is not in a OverlayScene.");
            // Kinds 23 and above never return normally: killApp runs and then the throw ends the
            // call, so the switch has no fall-through value.
            case 2:
                return null;
            case 3:
                return null;
            case 4:
                return TaggedPolicy.TWO;
            case 5:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 6:
                return unit;
            case 7:
                return unit;
            case 8:
                return androidx.compose.runtime.e.e(DisplayMode.Map);
            case 9:
                return androidx.compose.runtime.e.e(Boolean.FALSE);
            case 10:
                return unit;
            case 11:
                return unit;
            case 12:
                return androidx.compose.runtime.e.e(Boolean.FALSE);
            case 13:
                return androidx.compose.runtime.e.e(Boolean.FALSE);
            case 14:
                return unit;
            case 15:
                return unit;
            case 16:
                return unit;
            case 17:
                return MapBundleDetailsScreen.createBundleState();
            case 18:
                return MapBundleDetailsScreen.createDetailsState();
            case 19:
                return unit;
            case 20:
                return MapScreen.isPickMapEnabled();
            case 21:
                return unit;
            case 22:
                return androidx.compose.runtime.e.e(Boolean.FALSE);
            case 23:
                DownloadStatusUi.killApp();
                throw null;
            case 24:
                DownloadStatusUi.killApp();
                throw null;
            case 25:
                DownloadStatusUi.killApp();
                throw null;
            case 26:
                DownloadStatusUi.killApp();
                throw null;
            case 27:
                DownloadStatusUi.killApp();
                throw null;
            case 28:
                DownloadStatusUi.killApp();
                throw null;
            default:
                DownloadStatusUi.killApp();
                throw null;
        }
    }
}
