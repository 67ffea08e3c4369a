/*
 * Bundles four Compose content blocks into one two-argument function, chosen by a kind that the
 * constructor fixes. Kind 0 draws a switch through FlagDefaults.typeThree, 1 shows DetailPanels, 2
 * shows a LabeledRow, and 3 builds a row with a coloured dot and a live status text. The three
 * Object fields hold each kind's own arguments and are cast back to their types in invoke. The two
 * flags are passed through, except in kind 3, where firstFlag picks the dot colour.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeStateContent implements Function2 {
    /**
     * Only the constructor sets kind, so first, second and third always hold the types that the
     * matching branch casts them to.
     */
    public final int kind;
    public final Object first;
    public final boolean firstFlag;
    public final Object second;
    public final Object third;
    public final boolean secondFlag;

    /**
     * Constructor for kind 2. The two strings go into first and third, the action into second, and
     * all of them reach LabeledRow.show.
     */
    public ComposeStateContent(String first, boolean firstFlag, Function0 second, String third, boolean secondFlag, int mask) {
        this.kind = 2;
        this.first = first;
        this.firstFlag = firstFlag;
        this.second = second;
        this.third = third;
        this.secondFlag = secondFlag;
    }

    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        int kind = this.kind;
        boolean defaultFlag = false;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                SessionScope sessionScope = (SessionScope) first;
                StateStyle stateStyle = (StateStyle) second;
                StyleSpec styleSpec = (StyleSpec) third;
                Composer composer = (Composer) composerValue;
                int intValue = (Integer) flagsValue;
                // Kinds 0 and 3 may skip. A flags value of 6 gives 2 after masking, meaning
                // nothing changed, so shouldExecute can skip to the group end. Values such as 1 or
                // 4 make the content run.
                boolean shouldRun = (intValue & 3) != 2 ? true : defaultFlag;
                int i = intValue & 1;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(shouldRun, i)) {
                    FlagDefaults.typeThree.renderSwitch(this.firstFlag, this.secondFlag, sessionScope, null, stateStyle, styleSpec, 0.0f, 0.0f, composer2, 100663296, 200);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                DetailLevel detailLevel = (DetailLevel) first;
                DetailOptions detailOptions = (DetailOptions) second;
                Function2 composableContent2 = (Function2) third;
                Composer composer = (Composer) composerValue;
                ((Integer) flagsValue).getClass();
                // Kinds 1 and 2 never skip. Beyond the Integer check they ignore the incoming
                // flags and always call through with fixed values passed through
                // ComposeIntArgs.adjustFlags.
                int flags = ComposeIntArgs.adjustFlags(24625);
                DetailPanels.show(this.firstFlag, this.secondFlag, detailLevel, detailOptions, composableContent2, composer, flags);
                return unit;
            }
            case 2: {
                String str = (String) first;
                Function0 action4 = (Function0) second;
                String str2 = (String) third;
                Composer composer = (Composer) composerValue;
                ((Integer) flagsValue).getClass();
                int flags = ComposeIntArgs.adjustFlags(7);
                LabeledRow.show(str, this.firstFlag, action4, str2, this.secondFlag, composer, flags);
                return unit;
            }
            default: {
                TransitStatusProvider statusProvider = (TransitStatusProvider) first;
                TransitNavState transitNavState = (TransitNavState) second;
                TransitLeg transitLeg = (TransitLeg) third;
                Composer composer = (Composer) composerValue;
                int intValue = (Integer) flagsValue;
                boolean shouldRun = (intValue & 3) != 2;
                int i = intValue & 1;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(shouldRun, i)) {
                    Modifier modifier = Modifier2.INSTANCE;
                    Modifier padded = PaddingHelper.padding(modifier, 8.0f, 2.0f);
                    VerticalAlignment alignment = BoundsPresets.middle;
                    // The row's measure policy is built from Alignment2.defaultArrangement and
                    // BoundsPresets.middle.
                    MeasurePolicyValue measurePolicy = RowKt.rowMeasurePolicy(Alignment2.defaultArrangement, alignment, composer2, 48);
                    int keyHash = Long.hashCode(composer2.compoundKey);
                    CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer2, padded);
                    UiNodeDefaults.companion.getClass();
                    // startReusableNode must be matched by the endNode call below. When inserting,
                    // a new node is created from the ComposeUiNode constructor, otherwise the
                    // existing node is reused. The setters then push the measure policy, locals,
                    // key hash and modifier onto it.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdates.set(measurePolicy, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdates.set(locals, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdates.set(keyHash, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdates.updateKey(composer2);
                    NodeUpdates.set(materialized, composer2, ComposeUiNode.Companion.getSetModifier());
                    Modifier dotModifier = PaddingUtils.size(modifier, 6.0f);
                    Color2 themeLocal;
                    long color;
                    // firstFlag picks the dot colour: accent when true, primary when false. Each
                    // branch has its own replace group key, so the composer can tell them apart.
                    if (this.firstFlag) {
                        composer2.startReplaceGroup(1523508653);
                        themeLocal = SharedStateKt.LocalContentSpec;
                        color = ((ThemeValues) composer2.consume(themeLocal)).colors.accent;
                    } else {
                        composer2.startReplaceGroup(1523509839);
                        themeLocal = SharedStateKt.LocalContentSpec;
                        color = ((ThemeValues) composer2.consume(themeLocal)).colors.primary;
                    }
                    composer2.endReplaceGroup();
                    // Children are added in this order: a dot of size 6 filled with the chosen
                    // colour, a spacer of width 4, then the status text.
                    SimpleBox.draw(ColorScheme2.background(dotModifier, color, DpUtils.shape), composer2, 0);
                    CacheFactory.spacer(composer2, PaddingUtils.width(modifier, 4.0f));
                    // The text comes from statusProvider.liveStatus for the stored nav state and
                    // leg, with secondFlag passed through, and uses the theme's caption style.
                    ComposeRuntime.text(statusProvider.liveStatus(transitNavState, transitLeg, this.secondFlag), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0,
                            ((ThemeValues) composer2.consume(themeLocal)).typography.caption, composer2, 0, 24576, 114686);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Constructor for kind 3: firstFlag picks the dot colour and secondFlag goes to liveStatus.
     */
    public ComposeStateContent(boolean firstFlag, TransitStatusProvider statusProvider, TransitNavState transitNavState, TransitLeg transitLeg, boolean secondFlag) {
        this.kind = 3;
        this.firstFlag = firstFlag;
        this.first = statusProvider;
        this.second = transitNavState;
        this.third = transitLeg;
        this.secondFlag = secondFlag;
    }

    /**
     * Constructor for kind 0: both flags go to renderSwitch together with the scope, state style
     * and text style.
     */
    public ComposeStateContent(boolean firstFlag, boolean secondFlag, SessionScope sessionScope, StateStyle stateStyle, StyleSpec styleSpec) {
        this.kind = 0;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.first = sessionScope;
        this.second = stateStyle;
        this.third = styleSpec;
    }

    /**
     * Constructor for kind 1: the flags, level, options and content lambda go straight to
     * DetailPanels.show.
     */
    public ComposeStateContent(boolean firstFlag, boolean secondFlag, DetailLevel detailLevel, DetailOptions detailOptions, Function2 composableContent2, int mask) {
        this.kind = 1;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.first = detailLevel;
        this.second = detailOptions;
        this.third = composableContent2;
    }
}
