/*
 * A composable lambda whose invoke branches on lambdaIndex, which each constructor fixes. Index 1
 * renders LocationPinComponents.StatusRow from the captured presets, flags and modifier. Every
 * other index takes the default branch. That branch reads capturedB as the primary action and
 * capturedA as the toggle action. When flag is true it emits a centered column holding a button
 * and a switch. When flag is false it emits a single colored button styled from the theme's cached
 * palette. The default branch first asks the composer whether to run at all, so unchanged input
 * skips the whole group.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.wearUtils.ComposableSingletons$WearConnectionDialogKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda4 implements Function2 {
    /**
     * Its type depends on the branch: DimensionPresets for index 1, and the toggle action (a
     * Function0) for the default branch.
     */
    public final Object capturedA;
    /**
     * A Modifier for index 1 and the primary action for the default branch; the index-3
     * constructor stores a message string here.
     */
    public final Object capturedB;
    public final boolean flag;
    public final boolean flagSecond;
    /**
     * Set only by the constructors: 1 selects the status row, and any other value selects the
     * default dialog branch.
     */
    public final int lambdaIndex;


    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int index = this.lambdaIndex;
        // Sentinel the composer returns for a remembered slot that was never written; it is
        // compared against below to decide whether to build the toggle callback.
        Object emptySlot = Composer.Companion.getEmpty();
        // Node factory, used only when the composer is inserting a new layout node instead of
        // reusing one.
        Function0 composerFactory = ComposeUiNode.Companion.getConstructor();
        Modifier baseModifier = Modifier2.instance;
        boolean flagValue = this.flag;
        Unit done = Unit.INSTANCE;
        Object first = this.capturedA;
        Object second = this.capturedB;
        switch (index) {
            case 1:
                DimensionPresets presets = (DimensionPresets) first;
                Modifier rowModifier = (Modifier) second;
                Composer rowComposer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                LocationPinComponents.StatusRow(presets, this.flag, this.flagSecond, rowModifier, rowComposer, ComposeUtils.toChangedFlags(1));
                return done;
            default:
                Function0 primaryAction = (Function0) second;
                Function0 toggleAction = (Function0) first;
                Composer dialogComposer = (Composer) composerArg;
                int dialogFlagBits = (Integer) flagsArg;
                // Low two bits: (bits & 3) != 2 means an input changed or recomposition is forced,
                // so bits 2 gives false and bits 3 gives true; bit 0 goes to shouldExecute as the
                // force flag.
                boolean dialogChanged = (dialogFlagBits & 3) != 2;
                int dialogForceFlag = dialogFlagBits & 1;
                Composer dialogImpl = (Composer) dialogComposer;
                if (dialogImpl.shouldExecute(dialogChanged, dialogForceFlag)) {
                    if (flagValue) {
                        // The two branches use different replace-group keys, so flipping flag
                        // swaps the group's content instead of reusing slots from the other
                        // layout.
                        dialogImpl.startReplaceGroup(-911183107);
                        Arrangement.Vertical alignment = Alignment2.columnArrangement;
                        // Children are stacked with Alignment2.columnArrangement and centered
                        // horizontally.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(alignment, Alignment.Companion.getCenterHorizontally(), dialogImpl, 48);
                        int columnKeyHash = Long.hashCode(dialogImpl.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = dialogImpl.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(dialogImpl, baseModifier);
                        Composer.Companion.getClass();
                        // Node emission must pair startNode with endNode: create a node while
                        // inserting, otherwise reuse the existing one, then push policy, locals,
                        // key hash and modifier into it.
                        dialogImpl.startNode();
                        if (dialogImpl.getInserting()) {
                            dialogImpl.createNode(composerFactory);
                        } else {
                            dialogImpl.useNode();
                        }
                        BundleUtils.applyUpdate(columnPolicy, dialogImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
                        BundleUtils.applyUpdate(columnLocals, dialogImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        BundleUtils.applyUpdate(columnKeyHash, dialogImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        BundleUtils.markNode(dialogImpl);
                        BundleUtils.applyUpdate(columnModifier, dialogImpl, ComposeUiNode.Companion.getSetModifier());
                        BundleUtils.showButton(primaryAction, null, false, null, null, ComposableSingletons$WearConnectionDialogKt.INSTANCE.getLambda$1527981065$app(), dialogImpl, 1572864, 62);
                        // The wrapper around toggleAction is remembered, so one Function1 instance
                        // survives recompositions and is rebuilt only when toggleAction changes or
                        // the slot is still empty.
                        boolean toggleChanged = dialogImpl.changed(toggleAction);
                        Object toggleCallback = dialogImpl.rememberedValue();
                        if (toggleChanged || toggleCallback == emptySlot) {
                            toggleCallback = new CallbackLambda(18, toggleAction);
                            dialogImpl.updateRememberedValue(toggleCallback);
                        }
                        // The switch's checked state comes from flagSecond, and toggles go through
                        // the remembered wrapper.
                        ViewModelScopes.showSwitch(this.flagSecond, (Function1) toggleCallback, null, false, null, dialogImpl, 0, 60);
                        // The node is closed before its replace group, mirroring the order in
                        // which they were opened.
                        dialogImpl.endNode();
                        dialogImpl.endReplaceGroup();
                    } else {
                        dialogImpl.startReplaceGroup(-910617450);
                        ThemeValues themeValues = (ThemeValues) dialogImpl.consume(SharedStateKt.localTheme);
                        SpacingSet spacingSet = themeValues.spacing;
                        // The palette is built once from two style picks and stored on the spacing
                        // set, so later compositions reuse the same instance.
                        ButtonPalette palette = spacingSet.cachedPalette;
                        if (palette == null) {
                            palette = new ButtonPalette(StyleTokens.pickStyle(spacingSet, 6), StyleTokens.pickStyle(spacingSet, 14));
                            spacingSet.cachedPalette = palette;
                        }
                        BundleUtils.showColoredButton(primaryAction, palette, null, false, null, ComposableSingletons$WearConnectionDialogKt.INSTANCE.getLambda$1169056044$app(), dialogImpl, 1572864, 60);
                        dialogImpl.endReplaceGroup();
                    }
                } else {
                    // Nothing changed and nothing is forced, so the previous output of this group
                    // is kept as is.
                    dialogImpl.skipToGroupEnd();
                }
                return done;
        }
    }



    /**
     * Index 4: flag chooses between the column layout and the colored button, and flagSecond
     * drives the switch state.
     */
    public ContentLambda4(boolean flag, Function0 primaryAction, boolean flagSecond, Function0 toggleAction) {
        this.lambdaIndex = 4;
        this.flag = flag;
        this.capturedB = primaryAction;
        this.flagSecond = flagSecond;
        this.capturedA = toggleAction;
    }
    /**
     * Index 3 captures a transit state in capturedA and a message in capturedB.
     */
    public ContentLambda4(boolean flag, boolean flagSecond, String message, TransitNavState transitNavState) {
        this.lambdaIndex = 3;
        this.flag = flag;
        this.flagSecond = flagSecond;
        this.capturedB = message;
        this.capturedA = transitNavState;
    }
    /**
     * Index 1 for the status row; changedFlags is accepted but not stored.
     */
    public ContentLambda4(DimensionPresets dimensionPresets, boolean flag, boolean flagSecond, Modifier modifier, int changedFlags) {
        this.lambdaIndex = 1;
        this.capturedA = dimensionPresets;
        this.flag = flag;
        this.flagSecond = flagSecond;
        this.capturedB = modifier;
    }
    /**
     * The caller picks the branch index directly; changedFlags is not stored.
     */
    public ContentLambda4(boolean flag, Modifier modifier, boolean flagSecond, Object captured, int changedFlags, int index) {
        this.lambdaIndex = index;
        this.flag = flag;
        this.capturedB = modifier;
        this.flagSecond = flagSecond;
        this.capturedA = captured;
    }
}
