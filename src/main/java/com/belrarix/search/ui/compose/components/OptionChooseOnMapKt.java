/*
 * Composes one full-width clickable row: a 32 dp accent-colored circle with an icon, a 16 dp gap
 * and the choose-on-map label. OptionChooseOnMap works out whether its only callback changed and
 * skips the body when it did not. It keeps a remembered click action that calls the callback
 * through the onClick helper, and it registers recomposeOptionChooseOnMap to rerun itself.
 * NoResultsView passes the callback's change bits already moved to bits 1-3.
 */
package com.belrarix.search.ui.compose.components;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.remoteconfig.ArgbColor;
import app.remoteconfig.Indicators;
import app.remoteconfig.OutlinedIconCache;
import app.remoteconfig.StringBuilderUtils;
import app.remoteconfig.SurfaceComponents;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import com.belrarix.search.ui.R;

import app.remoteconfig.CacheFactory;
import app.remoteconfig.BundleUtils;
import app.remoteconfig.ThemeValues;
import app.remoteconfig.PaddingUtils;
import app.remoteconfig.SharedStateKt;
import app.remoteconfig.ComposeUtils;
import app.remoteconfig.StringResources;
import app.remoteconfig.DpUtils;
import app.remoteconfig.ComposeRuntime;
import app.remoteconfig.Modifier2;
import app.remoteconfig.PaddingModifier2;
import app.remoteconfig.RouteRequest4;
import app.remoteconfig.Alignment2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Static holder for the choose-on-map row and its helpers.
 */
public final class OptionChooseOnMapKt {

    /**
     * The changed argument uses bits 1-3 for onClick (2 unchanged, 4 changed, 0 still to compare)
     * and bit 0 to force execution.
     */
    public static final void OptionChooseOnMap(
            final Function0 onClick,
            Composer composer,
            final int changed
    ) {
        // A null callback throws NullPointerException here, before any group is started.
        onClick.getClass();

        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(58264949);
        int i;
        // When the caller supplied no answer for the slot, the callback is compared by instance.
        // For example, changed 0 with the same lambda as last time gives i = 2.
        if ((changed & 6) == 0) {
            i = (composer2.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // The row is skipped only when i & 3 equals 2, meaning the callback is unchanged and bit 0
        // is clear; i = 4 or any value with bit 0 set runs it.
        if (composer2.shouldExecute((i & 3) != 2, i & 1)) {
            Modifier modifier2 = Modifier2.empty;
            Modifier rowWidth = PaddingUtils.fillMaxWidth(modifier2, 1.0f);
            // The click action is remembered and rebuilt only when its callback changed
            boolean actionChanged = (i & 14) == 4;
            // On the first pass rememberedValue returns the Empty sentinel, so the action is built
            // and stored. After that it is rebuilt only when the slot reads changed (i & 14 == 4),
            // so the clickable modifier keeps the same action instance.
            Object clickAction = composer2.rememberedValue();
            if (actionChanged || clickAction == Composer.Companion.getEmpty()) {
                clickAction = (Function0) () -> onClick(onClick);
                composer2.updateRememberedValue(clickAction);
            }
            // Because clickable comes before padding, the 16 dp padding is inside the tappable
            // area.
            Modifier rowModifier = PaddingModifier2.padding(CacheFactory.clickable(rowWidth, false, null, null, (Function0) clickAction, 15), 16.0f);
            Alignment.Vertical rangeKey = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Alignment2.start, rangeKey, composer2, 48);
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, rowModifier);
            ComposeUiNode.Companion routeRequest4 = ComposeUiNode.Companion;
            routeRequest4.getClass();
            // The row node is created when inserting and reused on later passes. Policy, locals,
            // key hash and modifier are written to it before its children.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.useNode();
            }
            ComposeUtils.applyMeasurePolicy(routeRequest4, composer2, rowPolicy, composer2, localMap);
            BundleUtils.set(hashCode, composer2, RouteRequest4.setCompositeKeyHash);
            BundleUtils.checkKeyHash(composer2);
            BundleUtils.set(materialized, composer2, RouteRequest4.setModifier);
            Shape isCustomFont = DpUtils.circleShape;
            // The accent color comes from the theme local and fills the 32 dp circle surface
            // holding the cached icon lambda.
            long color = ((ThemeValues) composer2.consume(SharedStateKt.localTheme)).colors.accentColor;
            SurfaceComponents.surface(PaddingUtils.size(modifier2, 32.0f), isCustomFont, color, 0L, 0.0f, 0.0f, null, ComposableSingletons$OptionChooseOnMapKt.INSTANCE.getLambda$1213881972$searchui(), composer2, 12582918, 120);
            CacheFactory.spacer(composer2, PaddingUtils.width(modifier2, 16.0f));
            ComposeRuntime.text(StringResources.stringResource(composer2, R.string.text_choose_on_map), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        // A non-null scope can be invalidated later; its lambda reruns this row with the same
        // callback and flags.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> recomposeOptionChooseOnMap(onClick, changed, (Composer) c, (Integer) f));
        }
    }

    /**
     * Runs the callback and returns Unit, serving as the body of the remembered click lambda.
     */
    public static final Unit onClick(Function0 action4) {
        action4.invoke();
        return Unit.INSTANCE;
    }

    public static final Unit recomposeOptionChooseOnMap(Function0 action4, int i, Composer composer, int i2) {
        // Reuses the original flags with bit 0 set, so the restarted body is not skipped by
        // shouldExecute.
        OptionChooseOnMap(action4, composer, ComposeUtils.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
