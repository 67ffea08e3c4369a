/*
 * Supplies one shared composable body that emits a Box layout node and draws an 18dp
 * map-pin-with-plus icon inside it, tinted with the theme's iconColor. The first run builds a
 * single 24x24 path holding three subpaths and stores the result in OutlinedIconCache.addLocation.
 * Later runs reuse that vector directly. The static initializer creates the ComposableLambda once,
 * and the getter returns it.
 */
package com.belrarix.search.ui.compose.components;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.remoteconfig.ComposeUtils;
import app.remoteconfig.Indicators;
import app.remoteconfig.OutlinedIconCache;
import app.remoteconfig.RouteRequest4;
import app.remoteconfig.StringBuilderUtils;
import app.remoteconfig.SurfaceComponents;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import app.remoteconfig.ArgbColor;
import app.remoteconfig.EmptyModifier;
import app.remoteconfig.IconViews;
import app.remoteconfig.NodeUpdater;
import app.remoteconfig.NodeUpdates;
import app.remoteconfig.PaddingUtils;
import app.remoteconfig.SharedStateKt;
import app.remoteconfig.ThemeValues;
import app.remoteconfig.VectorBuilder;
import app.remoteconfig.VectorDefaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$OptionAddMissingPlaceKt {

    public static final ComposableSingletons$OptionAddMissingPlaceKt INSTANCE =
            new ComposableSingletons$OptionAddMissingPlaceKt();

    public static final ComposableLambda optionAddMissingPlaceLambda;

    static {
        Function2 content = (c, f) -> optionAddMissingPlaceLambda$lambda$1((Composer) c, (Integer) f);
        optionAddMissingPlaceLambda = ComposableLambdaKt.composableLambdaInstance(-2145755020, false, content);
    }

    // Draws the "Outlined.AddLocation" icon (built once and cached) inside a Box layout node.
    public static final Unit optionAddMissingPlaceLambda$lambda$1(Composer composer, int changed) {
        // A changed value whose low two bits are 2 lets shouldExecute skip the body; any other
        // value makes it run.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            // createNode runs on first insertion and useNode on recomposition. Either way, endNode
            // below closes the node after the icon child is emitted.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setNodeProperties(nodeCompanion, composerImpl, measurePolicy, composerImpl, localMap);
            NodeUpdater.set(hashCode, composerImpl, RouteRequest4.setCompositeKeyHash);
            NodeUpdater.commitKeyHash(composerImpl);
            NodeUpdater.set(materialized, composerImpl, RouteRequest4.setModifier);
            // When the cache is null, the vector is built and stored. When it is non-null,
            // building is skipped, so the path code runs once per process unless the field is
            // reset elsewhere.
            ImageVector icon = OutlinedIconCache.addLocation;
            if (icon == null) {
                VectorBuilder builder = new VectorBuilder("Outlined.AddLocation", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                Brush fill = ArgbColor.solid(ArgbColor.black);
                PathBuilder path = new PathBuilder();
                // Plus sign: traced from (13,6) through relative steps of 3, 3, 2, -3, 3 and -2
                // units. It forms a cross with arms 2 wide spanning x 8..16 and y 6..14, centred
                // at (12,10).
                path.moveTo(13.0F, 6.0F);
                path.verticalLineToRelative(3.0F);
                path.horizontalLineToRelative(3.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(-3.0F);
                path.verticalLineToRelative(3.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(-3.0F);
                path.horizontalLineTo(8.0F);
                path.verticalLineTo(9.0F);
                path.horizontalLineToRelative(3.0F);
                path.verticalLineTo(6.0F);
                path.horizontalLineTo(13.0F);
                path.close();
                // Inner pin outline: from (18,10.2) a curve rises to the top point (12,4) and a
                // mirrored curve reaches (6,10.2). A relative curve of (+6,+9.14) then lands on
                // the tip at (12,19.34), and the last curve returns to (18,10.2).
                path.moveTo(18.0F, 10.2F);
                path.curveTo(18.0F, 6.57F, 15.35F, 4.0F, 12.0F, 4.0F);
                path.reflectiveCurveToRelative(-6.0F, 2.57F, -6.0F, 6.2F);
                path.curveToRelative(0.0F, 2.34F, 1.95F, 5.44F, 6.0F, 9.14F);
                path.curveTo(16.05F, 15.64F, 18.0F, 12.54F, 18.0F, 10.2F);
                path.close();
                // Outer pin outline: from the top at (12,2) it goes to (20,10.2), down to the tip
                // at (12,22), across to (4,10.2) and back to the top. Each relative curve adds its
                // end offset, for example 12+8, 2+8.2.
                path.moveTo(12.0F, 2.0F);
                path.curveToRelative(4.2F, 0.0F, 8.0F, 3.22F, 8.0F, 8.2F);
                path.curveToRelative(0.0F, 3.32F, -2.67F, 7.25F, -8.0F, 11.8F);
                path.curveToRelative(-5.33F, -4.55F, -8.0F, -8.48F, -8.0F, -11.8F);
                path.curveTo(4.0F, 5.22F, 7.8F, 2.0F, 12.0F, 2.0F);
                path.close();
                VectorBuilder.addPath(builder, path.getNodes(), fill);
                icon = builder.build();
                OutlinedIconCache.addLocation = icon;
            }
            // The tint comes from the composition-local theme, so the cached black vector is
            // recoloured at draw time.
            long tint = ((ThemeValues) composerImpl.consume(SharedStateKt.localTheme)).colors.iconColor;
            IconViews.icon(icon, null, PaddingUtils.size(modifier, 18.0F), tint, composerImpl, 432, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$_2145755020$searchui() {
        return optionAddMissingPlaceLambda;
    }
}
