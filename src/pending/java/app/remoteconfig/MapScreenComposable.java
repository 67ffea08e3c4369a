/*
 * Compose content lambda that draws a header from the zoom level and map layer. When showTitle is
 * set, it also draws a button whose click action is built from the context. invoke receives the
 * layout scope, the Composer and the changed bitmask. It either runs the body or skips the whole
 * group when Compose reports that nothing needs redrawing.
 */
package app.remoteconfig;

import android.content.Context;

import androidx.compose.runtime.Composer;
import com.ne.services.android.navigation.testapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class MapScreenComposable implements Function3 {
    public final Context context;
    public final int zoomLevel;
    public final int mapLayer;
    public final boolean showTitle;

    public MapScreenComposable(Context context, int zoomLevel, int mapLayer, boolean showTitle) {
        this.context = context;
        this.zoomLevel = zoomLevel;
        this.mapLayer = mapLayer;
        this.showTitle = showTitle;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutScope column = (LayoutScope) p0;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        column.getClass();
        // shouldRecompose is false only when bit 4 is set and bit 0 is clear. For example, changed
        // = 16 gives false, while changed = 1 or 17 gives true.
        boolean shouldRecompose = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer impl = (Composer) composer;
        if (impl.shouldExecute(shouldRecompose, forceFlag)) {
            int zoom = this.zoomLevel;
            ScreenComponents.header(ScreenResources.title(0, zoom, impl, 3078), null, false, null, null, null, null,
                    ThemeDefaults.colors(impl), null, null,
                    MiscUtils.composableLambda(-1884812468, new HeaderContent(mapLayer, 0), impl), impl, 0, 48, 1790);
            if (showTitle) {
                // Distinct replace-group keys for the two branches keep the button's slots
                // separate from the empty branch when showTitle flips.
                impl.startReplaceGroup(-1825470201);
                int style = ButtonStyles.PRIMARY;
                String text = ComposeStrings.stringResource(impl, R.string.vm_maps_api);
                Context ctx = this.context;
                boolean contextChanged = impl.changed(ctx);
                Object remembered = impl.rememberedValue();
                // Recreate the click action only when the context changed or nothing is remembered yet.
                if (contextChanged || remembered == ComposeDefaults.EMPTY) {
                    // The action captures the context, so it is rebuilt when the context changes.
                    // Otherwise the remembered instance is reused across recompositions.
                    remembered = new ContextAction(ctx, 2);
                    impl.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                ActionButtons.button(style, AccentColor.Teal, text, 1, zoom, onClick, null, null, false, 0, impl, 3120, 1984);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1825025258);
                impl.endReplaceGroup();
            }
        } else {
            // Nothing needs redrawing, so skipToGroupEnd keeps the previously emitted header and
            // button as they were.
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
