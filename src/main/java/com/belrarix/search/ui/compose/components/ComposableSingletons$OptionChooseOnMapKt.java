/*
 * Supplies one shared composable body that emits a Box layout node and draws an 18dp folded-map
 * icon inside it, tinted with the theme's iconColor. A single path with four closed subpaths is
 * built on a 24x24 viewport the first time the body runs. That path is then kept in
 * OutlinedIconCache.map for all later runs. The ComposableLambda wrapping the body is created once
 * in the static initializer and handed out by the getter.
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

public final class ComposableSingletons$OptionChooseOnMapKt {

    public static final ComposableSingletons$OptionChooseOnMapKt INSTANCE =
            new ComposableSingletons$OptionChooseOnMapKt();

    public static final ComposableLambda optionChooseOnMapLambda;

    static {
        Function2 content = (c, f) -> optionChooseOnMapLambda$lambda$1((Composer) c, (Integer) f);
        // The lambda is created when the class initialises, and getLambda$1213881972$searchui
        // returns this exact instance.
        optionChooseOnMapLambda = ComposableLambdaKt.composableLambdaInstance(1213881972, false, content);
    }

    // Draws the "Outlined.Map" icon (built once and cached) inside a Box layout node.
    public static final Unit optionChooseOnMapLambda$lambda$1(Composer composer, int changed) {
        // The body runs unless changed's two low bits are exactly 2. If shouldExecute declines,
        // skipToGroupEnd preserves the earlier output.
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
            // startReusableNode and the later endNode must stay paired. Inserting creates a layout
            // node, and recomposing reuses it via useNode.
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
            // A null cache entry triggers the one-time build below. Any later call finds the
            // stored vector and goes straight to drawing.
            ImageVector icon = OutlinedIconCache.map;
            if (icon == null) {
                VectorBuilder builder = new VectorBuilder("Outlined.Map", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                Brush fill = ArgbColor.solid(ArgbColor.black);
                PathBuilder path = new PathBuilder();
                // Outer frame: it starts at (20.5,3), zigzags along the top through (15,5.1),
                // (9,3) and (3.36,4.9), and runs down the left edge to (3,20.5). Small relative
                // curves round the corners, for example (3,20.5)+(0.5,0.5) gives (3.5,21). The
                // bottom zigzag and right edge then return to the start.
                path.moveTo(20.5F, 3.0F);
                path.lineToRelative(-0.16F, 0.03F);
                path.lineTo(15.0F, 5.1F);
                path.lineTo(9.0F, 3.0F);
                path.lineTo(3.36F, 4.9F);
                path.curveToRelative(-0.21F, 0.07F, -0.36F, 0.25F, -0.36F, 0.48F);
                path.lineTo(3.0F, 20.5F);
                path.curveToRelative(0.0F, 0.28F, 0.22F, 0.5F, 0.5F, 0.5F);
                path.lineToRelative(0.16F, -0.03F);
                path.lineTo(9.0F, 18.9F);
                path.lineToRelative(6.0F, 2.1F);
                path.lineToRelative(5.64F, -1.9F);
                path.curveToRelative(0.21F, -0.07F, 0.36F, -0.25F, 0.36F, -0.48F);
                path.lineTo(21.0F, 3.5F);
                path.curveToRelative(0.0F, -0.28F, -0.22F, -0.5F, -0.5F, -0.5F);
                path.close();
                // Middle panel: from (10,5.47), relative steps go to (14,6.87), then down 11.66 to
                // (14,18.53), then to (10,17.13) and back.
                path.moveTo(10.0F, 5.47F);
                path.lineToRelative(4.0F, 1.4F);
                path.verticalLineToRelative(11.66F);
                path.lineToRelative(-4.0F, -1.4F);
                path.lineTo(10.0F, 5.47F);
                path.close();
                // Left panel: from (5,6.46), relative steps go to (8,5.45), down to (8,17.15),
                // then to (5,18.31) and back.
                path.moveTo(5.0F, 6.46F);
                path.lineToRelative(3.0F, -1.01F);
                path.verticalLineToRelative(11.7F);
                path.lineToRelative(-3.0F, 1.16F);
                path.lineTo(5.0F, 6.46F);
                path.close();
                // Right panel: from (19,17.54) to (16,18.55), up to (16,6.86), then to (19,5.70).
                // Adding 11.84 closes the shape at (19,17.54).
                path.moveTo(19.0F, 17.54F);
                path.lineToRelative(-3.0F, 1.01F);
                path.lineTo(16.0F, 6.86F);
                path.lineToRelative(3.0F, -1.16F);
                path.verticalLineToRelative(11.84F);
                path.close();
                VectorBuilder.addPath(builder, path.getNodes(), fill);
                icon = builder.build();
                OutlinedIconCache.map = icon;
            }
            long tint = ((ThemeValues) composerImpl.consume(SharedStateKt.localTheme)).colors.iconColor;
            // The icon is emitted between node creation and endNode, which makes it this Box's
            // child. Its contentDescription is null.
            IconViews.icon(icon, null, PaddingUtils.size(modifier, 18.0F), tint, composerImpl, 432, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$1213881972$searchui() {
        return optionChooseOnMapLambda;
    }
}
