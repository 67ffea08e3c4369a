/*
 * Supplies one shared composable body that emits a single Box layout node and draws the
 * search-kind icon from IconKind inside it at 18dp, tinted with the theme's iconColor. The static
 * initializer wraps the body in a ComposableLambda once, when the class loads, and the getter
 * returns that same instance to every caller. Inside the body the order is fixed: open the node,
 * write its measure policy, locals, key hash and modifier, emit the icon as its child, then close
 * the node.
 */
package com.belrarix.search.ui.compose.components;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.remoteconfig.ComposeUtils;
import app.remoteconfig.IconKind;
import app.remoteconfig.RouteRequest4;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import app.remoteconfig.EmptyModifier;
import app.remoteconfig.IconViews;
import app.remoteconfig.NodeUpdater;
import app.remoteconfig.NodeUpdates;
import app.remoteconfig.PaddingUtils;
import app.remoteconfig.SharedStateKt;
import app.remoteconfig.ThemeValues;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;

public final class ComposableSingletons$FastMatchItemKt {

    public static final ComposableSingletons$FastMatchItemKt INSTANCE = new ComposableSingletons$FastMatchItemKt();

    public static final ComposableLambda fastMatchItemLambda;

    static {
        Function2 content = (c, f) -> fastMatchItemLambda$lambda$2((Composer) c, (Integer) f);
        fastMatchItemLambda = ComposableLambdaKt.composableLambdaInstance(-1912963565, false, content);
    }

    // Draws an 18dp tinted icon inside a Box layout node.
    public static final Unit fastMatchItemLambda$lambda$2(Composer composer, int changed) {
        // The body runs unless the two low bits of changed are exactly 2. For example, changed 2
        // gives shouldRun false, while 0, 1 or 3 give true. The low bit also goes to shouldExecute
        // as forceFlag. When shouldExecute declines, skipToGroupEnd keeps what the previous
        // composition produced.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // Long.hashCode folds the 64-bit composite key into an int by XOR-ing its upper and
            // lower halves, and that int is what gets written to the node.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            // This call must be balanced by endNode after the icon. On the first composition
            // getInserting is true and a new layout node is created; on later compositions the
            // existing node is reused and only its properties are written again.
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
            ImageVector icon = IconKind.SEARCH;
            long tint = ((ThemeValues) composerImpl.consume(SharedStateKt.localTheme)).colors.iconColor;
            IconViews.icon(icon, null, PaddingUtils.size(modifier, 18.0F), tint, composerImpl, 432, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$_1912963565$searchui() {
        return fastMatchItemLambda;
    }
}
