package com.belrarix.search.ui.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import app.remoteconfig.Alignments;
import app.remoteconfig.ArrayUtils;
import app.remoteconfig.BoxPolicies;
import app.remoteconfig.CompositeEventListener;
import app.remoteconfig.EmptyModifier;
import app.remoteconfig.IconViews;
import app.remoteconfig.LayoutMeasurePolicy;
import app.remoteconfig.LocalValueMap;
import app.remoteconfig.ModifierMaterializer;
import app.remoteconfig.NodeConstructors;
import app.remoteconfig.NodeUpdater;
import app.remoteconfig.NodeUpdates;
import app.remoteconfig.PaddingUtils;
import app.remoteconfig.ScreenContentLambda2;
import app.remoteconfig.SharedStateKt;
import app.remoteconfig.SizeModifiers;
import app.remoteconfig.TextSpanStyle;
import app.remoteconfig.ThemeValues;
import app.remoteconfig.UiNodeCompanion;
import app.remoteconfig.UiNodeDefaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the shared composable lambdas for the fast-match item, created once in the static
 * initializer so every call site reuses the same instance.
 */
public final class ComposableSingletons$FastMatchItemKt {

    public static final ComposableSingletons$FastMatchItemKt INSTANCE = new ComposableSingletons$FastMatchItemKt();

    public static final CompositeEventListener fastMatchItemLambda;

    static {
        ScreenContentLambda2 content = new ScreenContentLambda2(4);
        // The integer is the key this lambda is registered under, and the getter name repeats it,
        // so change both together or neither.
        fastMatchItemLambda = ComposableLambdaKt.composableLambdaInstance(-1912963565, false, content);
    }

    // Draws an 18dp tinted icon inside a Box layout node.
    public static final Unit fastMatchItemLambda$lambda$2(Composer composer, int changed) {
        // Bits 0-1 of changed equal 2 only when the caller reports unchanged inputs, so the body
        // may be skipped; any other value forces a run.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        // When V returns false, the else branch calls Y to skip the group and keep the previous
        // output instead of emitting nothing.
        if (composerImpl.V(forceFlag, shouldRun)) {
            LayoutMeasurePolicy measurePolicy = BoxPolicies.measurePolicy(Alignments.topStart, false);
            int hashCode = Long.hashCode(composerImpl.T);
            LocalValueMap localMap = composerImpl.m();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            UiNodeCompanion nodeCompanion = UiNodeDefaults.nodeCompanion;
            // Start the node group, then create the layout node on first composition (S set) or
            // reuse the existing one on recomposition.
            composerImpl.i0();
            if (composerImpl.S) {
                composerImpl.l(NodeConstructors.layoutNode);
            } else {
                composerImpl.r0();
            }
            // Measure policy, locals, key hash and modifier must be applied after the node exists
            // and before its children are emitted.
            NodeUpdates.setPolicyAndLocals(nodeCompanion, composerImpl, measurePolicy, composerImpl, localMap);
            NodeUpdater.set(hashCode, composerImpl, UiNodeCompanion.setCompositeKeyHash);
            NodeUpdater.commitKeyHash(composerImpl);
            NodeUpdater.set(materialized, composerImpl, UiNodeCompanion.setModifier);
            TextSpanStyle icon = ArrayUtils.fastMatchIcon();
            long tint = ((ThemeValues) composerImpl.k(SharedStateKt.localThemeValues)).colors.iconColor;
            IconViews.icon(icon, null, PaddingUtils.size(modifier, 18.0F), tint, composerImpl, 432, 0);
            // Closes the node group opened above; every i0 needs this matching call or the group
            // structure falls out of step.
            composerImpl.r(true);
        } else {
            composerImpl.Y();
        }
        return Unit.INSTANCE;
    }

    /**
     * The getter name carries the registration key with its minus sign written as an underscore.
     */
    public final Function2 getLambda$_1912963565$searchui() {
        return fastMatchItemLambda;
    }
}
