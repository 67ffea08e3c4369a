/*
 * Supplies composable pieces for a bottom sheet: a drag handle and a remembered, saveable sheet
 * state. DragHandle emits a full-width box node that holds a tooltip box showing the localized
 * drag handle description. rememberSheetState fills in defaults chosen by bits of its second
 * argument and forwards to createSheetState. createSheetState remembers two density-based
 * converters and a state factory, then returns what rememberSaveable yields for its keys.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.material3.TooltipState;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import com.belrarix.offlinemapnavigationtracker.R;

import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class SheetDefaults {
    public static final int initialValue;

    static {
        initialValue = 0;
        AnimationSpecs.tween(300, 0, Easings.standard, 2);
    }

    public static final void DragHandle(Modifier modifier4, Function2 suspendFunction2, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1361920385);
        // The change mask ORs the caller's flags with 4 or 2 for the modifier and 32 or 16 for the
        // callback, depending on whether each changed. For example, with flags 0 and neither
        // argument changed, the mask is 2|16 = 18.
        int i2 = (composerImpl.changed(modifier4) ? 4 : 2) | i | (composerImpl.changedInstance(suspendFunction2) ? 32 : 16);
        // The body runs only if shouldExecute agrees. It receives whether the masked bits differ
        // from 18 (false in the example above, since 18 & 19 is 18) and the low bit; when it
        // declines, the whole group is skipped.
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            String strStringResource = Preconditions5.stringResource(composerImpl, R.string.m3c_bottom_sheet_drag_handle_description);
            Modifier modifier4S = SizeModifier.fillMaxWidth(AlignmentHorizontal.INSTANCE, 1.0f);
            MeasurePolicy layoutPolicy = BoxKt.maybeCachedBoxMeasurePolicy(BoundsPresets.defaultAlignment, false);
            int iHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap map = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composerImpl, modifier4S);
            ComposeUiNodes.COMPANION.getClass();
            composerImpl.startReusableNode();
            // A new node is created only while inserting; during recomposition the existing node
            // is reused, and the setters below update its measure policy, locals, key hash and
            // modifier.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposerUtils.set(layoutPolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(map, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerUtils.set(iHashCode, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerUtils.updateCompositeKeyHash(composerImpl);
            ComposerUtils.set(modifierMaterialize, composerImpl, ComposeUiNode.Companion.getSetModifier());
            TooltipPositionProvider positionProvider = TooltipDefaults.rememberPositionProvider(composerImpl);
            TooltipState tooltipState = Tooltips.rememberState(composerImpl);
            // The caller's modifier decorates the tooltip box, not the outer full-width box. The
            // mask passed on combines 48 with this function's change bits shifted left by 9 and by
            // 21 and then masked.
            Tooltips.tooltipBox(positionProvider, IntUtils.rememberLambda(1497042086, new TextLambda(strStringResource, 17), composerImpl), tooltipState, modifier4, false, suspendFunction2, composerImpl,
                    ((i2 << 9) & 7168) | 48 | ((i2 << 21) & 234881024), 240);
            composerImpl.endNode(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a restart scope exists, it gets a lambda that calls DragHandle again with the same
        // modifier, callback and flags.
        RecomposeModifier recomposeModifierW = composerImpl.endRestartGroup();
        if (recomposeModifierW != null) {
            recomposeModifierW.onUpdate = new ComposeActionLambda(modifier4, suspendFunction2, i, 1);
        }
    }

    public static final CoroutineSingletons rememberSheetState(int i, int i2, Set set, Composer composer, Function1 resultCallback2, SheetState sheetState) {
        Set set2;
        Function1 resultCallback22;
        // Bit 2 of the second argument means no state set was supplied, so the default set of
        // hidden, partially expanded and expanded is used.
        if ((i2 & 2) != 0) {
            set2 = ArraysKt.toSet(new SheetState[]{SheetState.Hidden, SheetState.PartiallyExpanded, SheetState.Expanded});
        } else {
            set2 = set;
        }
        // Bit 4 means no callback was supplied; a ValueMapper is created once and remembered, so
        // later compositions reuse the same instance.
        if ((i2 & 4) != 0) {
            Composer composerImpl = (Composer) composer;
            Object objQ = composerImpl.rememberedValue();
            if (objQ == Composer.Companion.getEmpty()) {
                objQ = new ValueMapper(8);
                composerImpl.updateRememberedValue(objQ);
            }
            resultCallback22 = (Function1) objQ;
        } else {
            resultCallback22 = resultCallback2;
        }
        // The second mask is always 56, and 56 & 32 is 32, so createSheetState's flag is always
        // true on this path.
        return createSheetState(((i >> 3) & 126) | 384, 56, set2, composer, resultCallback22, sheetState);
    }

    public static final CoroutineSingletons createSheetState(int i, int i2, Set set, Composer composer, Function1 resultCallback2, SheetState sheetState) {
        boolean zD;
        boolean zC;
        boolean zC2 = (i2 & 32) != 0;
        CompositionLocal color2 = CompositionLocalsKt.getLocalDensity();
        Composer composerImpl = (Composer) composer;
        Density density = (Density) composerImpl.consume(color2);
        // Each converter is rebuilt when the density changed, or when the caller's flag bits,
        // checked together with the given constant, report a change; otherwise the remembered
        // converter is reused.
        zC = composerImpl.changed(density) | ((((i & 7168) ^ 3072) > 2048 && composerImpl.changed(56.0f)) || (i & 3072) == 2048);
        Object objQ = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (zC || objQ == empty) {
            objQ = new DensityConverter(density, 2);
            composerImpl.updateRememberedValue(objQ);
        }
        ComposableContent composableContent = (ComposableContent) objQ;
        zD = composerImpl.changed(density) | ((((57344 & i) ^ 24576) > 16384 && composerImpl.changed(125.0f)) || (i & 24576) == 16384);
        Object objQ2 = composerImpl.rememberedValue();
        if (zD || objQ2 == empty) {
            objQ2 = new DensityConverter(density, 3);
            composerImpl.updateRememberedValue(objQ2);
        }
        ComposableContent composableContent2 = (ComposableContent) objQ2;
        Object[] keys = {set, resultCallback2, Boolean.valueOf(zC2)};
        SaveLambda saveLambda = new SaveLambda(14);
        RestoreLambda restoreLambda = new RestoreLambda(set, composableContent, composableContent2, resultCallback2, zC2);
        ComposableLambda saver = new ComposableLambda(12, saveLambda, restoreLambda);
        // The factory is rebuilt if any input changed. For each parameter, changed() is consulted
        // only when the caller's bits leave the answer open, and a bit pattern that already marks
        // a change counts directly.
        boolean z = ((((i & 14) ^ 6) > 4 && composerImpl.changedInstance(set)) || (i & 6) == 4)
                | composerImpl.changed(composableContent)
                | composerImpl.changed(composableContent2)
                | ((((i & 896) ^ 384) > 256 && composerImpl.changed(sheetState.ordinal())) || (i & 384) == 256)
                | ((((i & 112) ^ 48) > 32 && composerImpl.changed(resultCallback2)) || (i & 48) == 32)
                | ((((458752 & i) ^ 196608) > 131072 && composerImpl.changed(zC2)) || (i & 196608) == 131072);
        Object objQ3 = composerImpl.rememberedValue();
        if (z || objQ3 == empty) {
            SheetStateFactory factory = new SheetStateFactory(set, composableContent, composableContent2, sheetState, resultCallback2, zC2);
            composerImpl.updateRememberedValue(factory);
            objQ3 = factory;
        }
        // The remembered factory acts as rememberSaveable's initializer, and the saver's restore
        // lambda rebuilds the state from the same inputs.
        return (CoroutineSingletons) Preconditions6.rememberSaveable(keys, saver, (Function0) objQ3, composerImpl, 0);
    }
}
