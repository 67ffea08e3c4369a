/*
 * Composable that shows an SVG picture for a source string. It remembers a picture state seeded
 * from SvgCache and a flag for an empty source, and launches a loader effect keyed on the source.
 * It then draws the picture on a canvas sized to the picture's aspect ratio. If no picture is
 * available, it shows a fallback icon when the source is empty and a loading indicator otherwise.
 * It finally registers a restart lambda so the function can be recomposed with the same arguments.
 */
package app.remoteconfig;

import android.content.Context;
import android.graphics.Picture;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.ne.services.android.navigation.testapp.R;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.CanvasKt;

public abstract class CompassImageKt {
    public static final void showCompassPicture(String source, float size, Modifier modifier, boolean enabled, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1435837679);
        // The source slot gets 4 when the composer reports a changed source and 2 otherwise; later
        // steps test for 4 to rebuild source-bound state.
        int dirty = changed | (composerImpl.changed(source) ? 4 : 2);
        int dirtyWithSize = dirty | 0x180;
        int enabledDefault = defaults & 8;
        int flags;
        // When bit 8 of defaults is set, enabled is not compared, and the body forces it to true.
        if (enabledDefault != 0) {
            flags = dirty | 0xd80;
        } else {
            flags = dirtyWithSize | (composerImpl.changed(enabled) ? 2048 : 1024);
        }
        Modifier result;
        if (composerImpl.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            Context context = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            int sourceBits = flags & 0xe;
            Object rememberedPicture = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The picture state is recreated from the cache when the source bits read 4 or on
            // first composition. Otherwise the remembered state survives recomposition.
            if (sourceBits == 4 || rememberedPicture == empty) {
                SvgCache svgCache = SvgCache.INSTANCE;
                rememberedPicture = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(svgCache.getCachedPicture(source), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedPicture);
            }
            MutableState pictureState = (MutableState) rememberedPicture;
            Object rememberedEmpty = composerImpl.rememberedValue();
            if (sourceBits == 4 || rememberedEmpty == empty) {
                // emptyState records whether the source has zero length; it later selects the
                // fallback icon over the loading indicator.
                rememberedEmpty = androidx.compose.runtime.e.e(source.length() == 0);
                composerImpl.updateRememberedValue(rememberedEmpty);
            }
            MutableState emptyState = (MutableState) rememberedEmpty;
            // The loader block is rebuilt when any of its inputs changes: either state, the source
            // or the context.
            boolean keysChanged = composerImpl.changed(pictureState) | sourceBits == 4 | composerImpl.changedInstance(context) | composerImpl.changed(emptyState);
            Object loader = composerImpl.rememberedValue();
            if (keysChanged || loader == empty) {
                loader = new IndexedSuspendBlock(source, context, pictureState, emptyState, null, 15);
                composerImpl.updateRememberedValue(loader);
            }
            // The effect is keyed on the source, and the loader is handed both states that the
            // branches below read.
            StringResolver.launchedEffect(source, composerImpl, (Function2) loader);
            Picture picture = (Picture) pictureState.getValue();
            // A disabled picture is drawn at half opacity.
            float alpha = enabled ? 1.0F : 0.5F;
            // The caller's modifier is not applied here; the picture always starts from the empty modifier.
            result = EmptyModifier.INSTANCE;
            Modifier faded = AlphaKt.alpha(result, alpha);
            if (picture != null) {
                composerImpl.startReplaceGroup(1155528263);
                // Height is picture height * size / width, keeping the aspect ratio. Example: a
                // 200x100 picture at size 48 becomes 48 by 24, with a corner radius of 4.8.
                Modifier sized = ClipKt.clip(PaddingUtils.size(faded, size, picture.getHeight() * size / picture.getWidth()), DpUtils.rounded(0.1F * size));
                boolean pictureChanged = composerImpl.changedInstance(picture);
                Object draw = composerImpl.rememberedValue();
                // The draw lambda is rebuilt only when a different Picture instance arrives.
                if (pictureChanged || draw == empty) {
                    draw = new IndexedLambda(14, picture);
                    composerImpl.updateRememberedValue(draw);
                }
                CanvasKt.Canvas(sized, (Function1) draw, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else if ((Boolean) emptyState.getValue()) {
                composerImpl.startReplaceGroup(1462116644);
                int icon = R.drawable.omn_ic_public;
                long tint = ((ThemeValues) composerImpl.consume(SharedStateKt.LOCAL_THEME)).colors.iconTint;
                IconImage.show(icon, null, PaddingUtils.squareSize(faded, size * 0.8F), tint, composerImpl, 48, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1155550703);
                Indicators.loadingIndicator(PaddingUtils.squareSize(faded, 0.8F * size), 0L, 0f, 0L, 0, 0f, composerImpl, 0, 0x3e);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
            // On skip, the caller's modifier is kept for the restart lambda; after a full run, the
            // restart lambda receives the empty modifier instead.
            result = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // endRestartGroup returns null when no restart is needed, and then no lambda is
        // registered.
        if (scope != null) {
            scope.updateScope(new CompassPictureRestart(source, size, result, enabled, changed, defaults));
        }
    }
}
