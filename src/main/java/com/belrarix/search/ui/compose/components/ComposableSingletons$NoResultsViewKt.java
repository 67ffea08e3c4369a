/*
 * Supplies one shared composable body that emits a Box layout node and draws an 18dp octagon
 * "report" icon inside it, tinted with the theme's iconColor. The vector is assembled from three
 * filled paths on a 24x24 viewport the first time the body runs. It is then stored in
 * OutlinedIconCache.report, so later compositions skip the path building. The node handling
 * matches the other icon singletons in this package: open or reuse the node, write its properties,
 * emit the icon as its child, then call endNode.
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
import app.remoteconfig.PaddingUtils;
import java.util.ArrayList;

import app.remoteconfig.ArgbColor;
import app.remoteconfig.EmptyModifier;
import app.remoteconfig.IconViews;
import app.remoteconfig.NodeUpdater;
import app.remoteconfig.NodeUpdates;
import app.remoteconfig.SharedStateKt;
import app.remoteconfig.ThemeValues;
import app.remoteconfig.VectorBuilder;
import app.remoteconfig.VectorDefaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$NoResultsViewKt {

    public static final ComposableSingletons$NoResultsViewKt INSTANCE = new ComposableSingletons$NoResultsViewKt();

    public static final ComposableLambda noResultsViewLambda;

    static {
        Function2 content = (c, f) -> noResultsViewLambda$lambda$4((Composer) c, (Integer) f);
        // The lambda is created once at class initialisation, and getLambda$265749670$searchui
        // returns this same object on every call.
        noResultsViewLambda = ComposableLambdaKt.composableLambdaInstance(265749670, false, content);
    }

    // Draws the "Outlined.Report" icon (built once and cached) inside a Box layout node.
    public static final Unit noResultsViewLambda$lambda$4(Composer composer, int changed) {
        // The body runs unless the low two bits of changed equal 2; otherwise skipToGroupEnd keeps
        // the earlier output.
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
            // This call is paired with endNode at the end of the branch. createNode runs only
            // while inserting; on recomposition useNode reuses the node already present.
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
            // The static cache field acts as a lazy holder. A null value means the vector has not
            // been built yet, and a non-null value is used as is, so the geometry below runs only
            // on the first use.
            ImageVector icon = OutlinedIconCache.report;
            if (icon == null) {
                VectorBuilder builder = new VectorBuilder("Outlined.Report", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                long color = ArgbColor.black;
                Brush fill = ArgbColor.solid(color);
                PathBuilder path = new PathBuilder();
                // Outer outline: starting at (15.73,3), the path visits (8.27,3), (3,8.27),
                // (3,15.73), (8.27,21), (15.73,21), (21,15.73) and (21,8.27), then returns to the
                // start. This gives an octagon that fills the 3..21 square.
                path.moveTo(15.73F, 3.0F);
                path.horizontalLineTo(8.27F);
                path.lineTo(3.0F, 8.27F);
                path.verticalLineToRelative(7.46F);
                path.lineTo(8.27F, 21.0F);
                path.horizontalLineToRelative(7.46F);
                path.lineTo(21.0F, 15.73F);
                path.verticalLineTo(8.27F);
                path.lineTo(15.73F, 3.0F);
                path.close();
                // Inner outline: an octagon inset 2 units on every side, spanning 5..19. It is
                // traced from (19,14.9) toward the bottom, which is the opposite rotational
                // direction from the outer one. Both outlines go into the same path.
                path.moveTo(19.0F, 14.9F);
                path.lineTo(14.9F, 19.0F);
                path.horizontalLineTo(9.1F);
                path.lineTo(5.0F, 14.9F);
                path.verticalLineTo(9.1F);
                path.lineTo(9.1F, 5.0F);
                path.horizontalLineToRelative(5.8F);
                path.lineTo(19.0F, 9.1F);
                path.verticalLineToRelative(5.8F);
                path.close();
                VectorBuilder.addPath(builder, path.getNodes(), fill);
                Brush dotFill = ArgbColor.solid(color);
                ArrayList dotNodes = new ArrayList<>(32);
                // Dot: the path moves to (12,16), steps left to (11,16), then draws two half arcs
                // of radius 1, one to (13,16) and one back. Together they close a circle of radius
                // 1 centred at (12,16).
                dotNodes.add(new PathNode.MoveTo(12.0F, 16.0F));
                dotNodes.add(new PathNode.RelativeMoveTo(-1.0F, 0.0F));
                dotNodes.add(new PathNode.RelativeArcTo(1.0F, 1.0F, 0.0F, true, true, 2.0F, 0.0F));
                dotNodes.add(new PathNode.RelativeArcTo(1.0F, 1.0F, 0.0F, true, true, -2.0F, 0.0F));
                VectorBuilder.addPath(builder, dotNodes, dotFill);
                Brush barFill = ArgbColor.solid(color);
                ArrayList barNodes = new ArrayList<>(32);
                // Bar: a closed rectangle 2 wide and 7 tall, running from (11,7) to (13,14),
                // placed above the dot.
                barNodes.add(new PathNode.MoveTo(11.0F, 7.0F));
                barNodes.add(new PathNode.RelativeHorizontalTo(2.0F));
                barNodes.add(new PathNode.RelativeVerticalTo(7.0F));
                barNodes.add(new PathNode.RelativeHorizontalTo(-2.0F));
                barNodes.add(PathNode.Close.INSTANCE);
                VectorBuilder.addPath(builder, barNodes, barFill);
                icon = builder.build();
                OutlinedIconCache.report = icon;
            }
            // Reading the theme through consume ties this body to that composition local. A theme
            // change recomposes the icon with the new iconColor, and the cached vector itself
            // stays black.
            long tint = ((ThemeValues) composerImpl.consume(SharedStateKt.localTheme)).colors.iconColor;
            IconViews.icon(icon, null, PaddingUtils.size(modifier, 18.0F), tint, composerImpl, 432, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$265749670$searchui() {
        return noResultsViewLambda;
    }
}
