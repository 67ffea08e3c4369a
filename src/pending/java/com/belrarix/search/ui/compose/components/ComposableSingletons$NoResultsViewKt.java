package com.belrarix.search.ui.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import app.remoteconfig.PaddingUtils;
import java.util.ArrayList;

import app.remoteconfig.Alignments;
import app.remoteconfig.ArgbColor;
import app.remoteconfig.BoxPolicies;
import app.remoteconfig.ComposeContentLambda;
import app.remoteconfig.CompositeEventListener;
import app.remoteconfig.EmptyModifier;
import app.remoteconfig.FloatUtil;
import app.remoteconfig.IconViews;
import app.remoteconfig.LayoutMeasurePolicy;
import app.remoteconfig.LocalValueMap;
import app.remoteconfig.ModifierMaterializer;
import app.remoteconfig.NodeConstructors;
import app.remoteconfig.NodeUpdater;
import app.remoteconfig.NodeUpdates;
import app.remoteconfig.ParamListBuilder;
import app.remoteconfig.PathClose;
import app.remoteconfig.PathMove;
import app.remoteconfig.PathRelativeArc;
import app.remoteconfig.PathRelativeHorizontal;
import app.remoteconfig.PathRelativeMove;
import app.remoteconfig.PathRelativeVertical;
import app.remoteconfig.SharedStateKt;
import app.remoteconfig.SizeModifiers;
import app.remoteconfig.SolidColorBrush;
import app.remoteconfig.TextSpanStyle;
import app.remoteconfig.ThemeValues;
import app.remoteconfig.UiNodeCompanion;
import app.remoteconfig.UiNodeDefaults;
import app.remoteconfig.VectorBuilder;
import app.remoteconfig.VectorDefaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the shared composable lambda for the no-results view, created once in the static
 * initializer.
 */
public final class ComposableSingletons$NoResultsViewKt {

    public static final ComposableSingletons$NoResultsViewKt INSTANCE = new ComposableSingletons$NoResultsViewKt();

    public static final CompositeEventListener noResultsViewLambda;

    static {
        ComposeContentLambda content = new ComposeContentLambda(5);
        // The key passed here must match the number in the getter name below.
        noResultsViewLambda = ComposableLambdaKt.composableLambdaInstance(265749670, false, content);
    }

    // Draws the "Outlined.Report" icon (built once and cached) inside a Box layout node.
    public static final Unit noResultsViewLambda$lambda$4(Composer composer, int changed) {
        // A value of 2 in the low two bits means unchanged inputs and lets the composer skip; any
        // other value forces the body to run.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.V(forceFlag, shouldRun)) {
            LayoutMeasurePolicy measurePolicy = BoxPolicies.measurePolicy(Alignments.topStart, false);
            int hashCode = Long.hashCode(composerImpl.T);
            LocalValueMap localMap = composerImpl.m();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            UiNodeCompanion nodeCompanion = UiNodeDefaults.nodeCompanion;
            composerImpl.i0();
            // On first composition S is set and a new layout node is created; otherwise the
            // existing node is reused.
            if (composerImpl.S) {
                composerImpl.l(NodeConstructors.layoutNode);
            } else {
                composerImpl.r0();
            }
            NodeUpdates.setPolicyAndLocals(nodeCompanion, composerImpl, measurePolicy, composerImpl, localMap);
            NodeUpdater.set(hashCode, composerImpl, UiNodeCompanion.setCompositeKeyHash);
            NodeUpdater.commitKeyHash(composerImpl);
            NodeUpdater.set(materialized, composerImpl, UiNodeCompanion.setModifier);
            TextSpanStyle icon = FloatUtil.reportIcon;
            // The vector is built only on the first call and stored in a static field, so later
            // compositions reuse the same object. Two threads racing here would each build an
            // equal icon, and the last write wins.
            if (icon == null) {
                // The 24x24 viewport matches the path coordinates below; the icon is drawn at 18dp
                // later, so the path is scaled by 0.75.
                VectorBuilder builder = new VectorBuilder("Outlined.Report", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                long color = ArgbColor.black;
                SolidColorBrush fill = new SolidColorBrush(color);
                // Outer octagon, then an inset octagon drawn inside it. Together the two subpaths
                // form the ring outline.
                ParamListBuilder path = new ParamListBuilder(1, false);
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
                VectorBuilder.addPath(builder, path.nodes, fill);
                SolidColorBrush dotFill = new SolidColorBrush(color);
                ArrayList dotNodes = new ArrayList<>(32);
                dotNodes.add(new PathMove(12.0F, 16.0F));
                dotNodes.add(new PathRelativeMove(-1.0F, 0.0F));
                // Two half-circle arcs of radius 1 starting at (11,16) make a full dot of diameter
                // 2 centred at (12,16).
                dotNodes.add(new PathRelativeArc(1.0F, 1.0F, 0.0F, true, true, 2.0F, 0.0F));
                dotNodes.add(new PathRelativeArc(1.0F, 1.0F, 0.0F, true, true, -2.0F, 0.0F));
                VectorBuilder.addPath(builder, dotNodes, dotFill);
                SolidColorBrush barFill = new SolidColorBrush(color);
                ArrayList barNodes = new ArrayList<>(32);
                // Bar 2 wide and 7 tall, from (11,7) to (13,14), sitting above the dot.
                barNodes.add(new PathMove(11.0F, 7.0F));
                barNodes.add(new PathRelativeHorizontal(2.0F));
                barNodes.add(new PathRelativeVertical(7.0F));
                barNodes.add(new PathRelativeHorizontal(-2.0F));
                barNodes.add(PathClose.INSTANCE);
                VectorBuilder.addPath(builder, barNodes, barFill);
                icon = builder.build();
                FloatUtil.reportIcon = icon;
            }
            long tint = ((ThemeValues) composerImpl.k(SharedStateKt.localThemeValues)).colors.iconColor;
            // The color is only a template fill; the theme's iconColor tint decides the color
            // shown on screen.
            IconViews.icon(icon, null, PaddingUtils.size(modifier, 18.0F), tint, composerImpl, 432, 0);
            // Closes the node group opened by i0.
            composerImpl.r(true);
        } else {
            composerImpl.Y();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$265749670$searchui() {
        return noResultsViewLambda;
    }
}
