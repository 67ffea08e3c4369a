/*
 * Draws a Compose screen where the user picks one of two option cards and then presses a continue
 * button. BusinessTypeSelector reads the chosen option from BusinessPlaceOptions, turns it into
 * two selection flags and an enabled flag, wraps onEvent in three remembered handlers and passes
 * everything to BusinessTypeContent. BusinessTypeContent emits a scrolling column that holds a
 * header with a close action, a titled group of the two cards, and a full-width continue button.
 * Both functions follow the composer's restart-group protocol, so every start call has to be
 * matched by its end call, in the same order.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import com.ne.services.android.navigation.testapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material3.ButtonShapes;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class ContributeBusinessKt {
    /**
     * Each parameter owns a three-bit slot in changed, starting at bit 1: helpingSelected uses
     * bits 1–3, mineSelected bits 4–6, and so on up to onContinueClick at bits 19–21. Bit 0 forces
     * the body to run. When the caller left a slot at zero, the composer compares the new argument
     * with the last one and records "different" (4, 32, 256…) or "same" (2, 16, 128…) in dirty.
     */
    public static final void BusinessTypeContent(final boolean helpingSelected, final boolean mineSelected, final boolean continueEnabled, final Function0 onClose, final Function0 onHelpingClick, final Function0 onMineClick, final Function0 onContinueClick, Composer composer, final int changed) {
        // These getClass calls throw NullPointerException on a null callback before
        // startRestartGroup is reached.
        onClose.getClass();
        onHelpingClick.getClass();
        onMineClick.getClass();
        onContinueClick.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-610846696);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(helpingSelected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(mineSelected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(continueEnabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onClose) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onHelpingClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onMineClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onContinueClick) ? 1048576 : 524288;
        }
        // The body is skipped only when bit 0 is clear and every slot holds "same", which gives
        // the pattern 0x92492 under the mask. For example, if only mineSelected changed, slot 1
        // holds 32 instead of 16 and bit 4 is clear, so the masked value differs and the body
        // runs.
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            Modifier modifier = Modifier2.INSTANCE;
            // The chain fills the width, scrolls vertically with a remembered scroll state, pads
            // for the system bars and then pads only the fourth edge by 16; mask 7 marks the first
            // three edges as defaulted.
            Modifier modifierPadding = PaddingModifier2.paddingEach(WindowInsetsPadding_androidKt.systemBarsPadding(ScrollModifiers.verticalScroll(PaddingUtils.fillWidth(modifier, 1.0F), ScrollModifiers.rememberScroll(composerImpl), true)), 0.0F, 0.0F, 0.0F, 16.0F, 7);
            Arrangement.Vertical arrangement = Alignment2.TOP_ARRANGEMENT;
            Alignment.Horizontal alignment = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifierPadding);
                        composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A node is created only while the composer is inserting new content. On recomposition
            // the existing node is reused, and only the setters below update it.
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 policyKey = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The measure policy, composition locals, key hash and materialized modifier are
            // applied in this order. The same four steps repeat for each nested column below.
            BundleUtils.set(columnPolicy, composerImpl, policyKey);
            Function2 localsKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            BundleUtils.set(locals, composerImpl, localsKey);
            Integer keyHashValue = keyHash;
            Function2 keyHashKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            BundleUtils.set(keyHashValue, composerImpl, keyHashKey);
            BundleUtils.updateKeyHash(composerImpl);
            Function2 modifierKey = ComposeUiNode.Companion.getSetModifier();
            BundleUtils.set(materialized, composerImpl, modifierKey);
            // dirty & 0x1c00 passes onClose's own slot unchanged, because onClose is also the
            // fourth argument of DialogHeader.
            ContributeUi.DialogHeader(StringResources.stringResource(composerImpl, R.string.contribute_business_place_title), null, null, onClose, null, composerImpl, dirty & 0x1c00, 22);
            // Pads 16 on the first axis only; mask 2 defaults the second.
            Modifier modifierPaddingVertical = PaddingModifier2.paddingSymmetric(modifier, 16.0F, 0.0F, 2);
            // The options column spaces its children 16 apart and holds the title text, the cards
            // column and the button.
            MeasurePolicy optionsPolicy = ColumnKt.columnMeasurePolicy(SpacedArrangements.spacedBy(16.0F), alignment, composerImpl, 0);
            int optionsKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap optionsLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier optionsMaterialized = ComposedModifierKt.materializeModifier(composerImpl, modifierPaddingVertical);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            BundleUtils.set(optionsPolicy, composerImpl, policyKey);
            BundleUtils.set(optionsLocals, composerImpl, localsKey);
            StringBuilderUtils.setKeyHash(optionsKeyHash, composerImpl, keyHashKey, composerImpl);
            BundleUtils.set(optionsMaterialized, composerImpl, modifierKey);
            String whoTitle = StringResources.stringResource(composerImpl, R.string.contribute_business_who);
            // The theme is read from the composition local twice, once for the body text style and
            // once for the text colour.
            CompositionLocal localContentSpec = SharedStateKt.localTheme;
            TextStyle bodyStyle = ((ThemeValues) composerImpl.consume(localContentSpec)).typography.bodyStyle;
            long textColor = ((ThemeValues) composerImpl.consume(localContentSpec)).colors.textColor;
            TextComposables.text(whoTitle, PaddingModifier2.paddingEach(modifier, 4.0F, 0.0F, 0.0F, 0.0F, 14), textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 0, 0, 131064);
            // The cards column spaces the two cards 2 apart and uses the bare modifier, so it adds
            // no padding of its own.
            MeasurePolicy cardsPolicy = ColumnKt.columnMeasurePolicy(SpacedArrangements.spacedBy(2.0F), alignment, composerImpl, 0);
            int cardsKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap cardsLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier cardsMaterialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            BundleUtils.set(cardsPolicy, composerImpl, policyKey);
            BundleUtils.set(cardsLocals, composerImpl, localsKey);
            StringBuilderUtils.setKeyHash(cardsKeyHash, composerImpl, keyHashKey, composerImpl);
            BundleUtils.set(cardsMaterialized, composerImpl, modifierKey);
            int helpingIcon = R.drawable.omn_ic_add_location_alt;
            String helpingTitle = StringResources.stringResource(composerImpl, R.string.contribute_business_option_helping);
            String helpingDetail = StringResources.stringResource(composerImpl, R.string.contribute_business_option_helping_detail);
            // Shifting left by 9 moves helpingSelected's slot (bits 1–3) to bits 10–12, where
            // drawDialogContent expects its fourth argument. onHelpingClick already sits at bits
            // 13–15, its fifth position, and 0x1b0030 supplies fixed flags for the other
            // arguments.
            RemoteConfigComposables2.drawDialogContent(helpingIcon, AccentColor.Blue, helpingTitle, helpingSelected, onHelpingClick, 0, null, helpingDetail, composerImpl, dirty << 9 & 0x1c00 | 0x1b0030 | dirty & 0xe000);
            int mineIcon = R.drawable.omn_ic_storefront;
            String mineTitle = StringResources.stringResource(composerImpl, R.string.contribute_business_option_mine);
            String mineDetail = StringResources.stringResource(composerImpl, R.string.contribute_business_option_mine_detail);
            // The same remapping for the second card: mineSelected moves from bits 4–6 up by 6 to
            // bits 10–12, and onMineClick moves from bits 16–18 down by 3 to bits 13–15.
            RemoteConfigComposables2.drawDialogContent(mineIcon, AccentColor.Green, mineTitle, mineSelected, onMineClick, 1, null, mineDetail, composerImpl, dirty << 6 & 0x1c00 | 0x1b0030 | dirty >> 3 & 0xe000);
            // This closes the cards column only, so the button below becomes a sibling of the
            // cards inside the options column.
            composerImpl.endNode();
                        // One height drives the button's shapes, its content padding and its
                        // minimum height, so all three stay consistent.
                        float buttonHeight = Dimens.buttonHeight;
            ButtonShapes themeColorsFor = Dimens.shapesFor(buttonHeight, composerImpl);
            PaddingValues colorSchemeFor = Dimens.contentPaddingFor(buttonHeight);
            // onContinueClick's slot (bits 19–21) shifts down to bits 1–3 as Button's first
            // argument, and continueEnabled moves from bits 7–9 up to bits 10–12 as its fourth.
            CacheFactory.Button(onContinueClick, themeColorsFor, PaddingUtils.heightIn(PaddingUtils.fillWidth(modifier, 1.0F), buttonHeight, 0.0F, 2), continueEnabled, null, null, null, colorSchemeFor, IntUtils.composableLambda(-1144114188, new ActionSheetContent(0, buttonHeight), composerImpl), composerImpl, dirty >> 18 & 0xe | 0x30000000 | dirty << 3 & 0x1c00, 368);
            // The last two endNode calls close the options column and then the outer column,
            // matching the two outer startReusableNode calls.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope lets the runtime rerun this function alone, with the same arguments and
        // the original changed flags, when state it read changes.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConditionalActionInvoker(helpingSelected, mineSelected, continueEnabled, onClose, onHelpingClick, onMineClick, onContinueClick, changed));
        }
    }

    /**
     * Slots follow the same layout as above: onClose uses bits 1–3, onEvent bits 4–6 and options
     * bits 7–9.
     */
    public static final void BusinessTypeSelector(final Function0 onClose, final Function1 onEvent, final BusinessPlaceOptions options, Composer composer, final int changed) {
        onClose.getClass();
        onEvent.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1947006083);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onClose) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onEvent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // If bit 0x200 is clear, options is compared by equality; if it is set, it is compared
            // by instance.
            dirty |= ((changed & 0x200) == 0 ? composerImpl.changed(options) : composerImpl.changedInstance(options)) ? 256 : 128;
        }
        // Mask 0x93 checks bit 0 and the "same" bit of each of the three slots; the value 146
        // means nothing changed.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            PlaceOption selectedOption = options.selectedOption;
            boolean helpingSelected = selectedOption == PlaceOption.HELPING_MAP;
            boolean mineSelected = selectedOption == PlaceOption.MY_BUSINESS;
            // The continue button is enabled for any choice except NONE. For example, MY_BUSINESS
            // gives mineSelected true, helpingSelected false and anySelected true.
            boolean anySelected = selectedOption != PlaceOption.NONE;
            // The handlers are remembered and only rebuilt when the callback changes
            boolean callbackChanged = (dirty & 0x70) == 32;
            // The three handlers take consecutive remembered slots in a fixed order, so reordering
            // or conditionally skipping these reads would hand one handler's slot to another.
            Object helpingValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (callbackChanged || helpingValue == empty) {
                // Each handler wraps onEvent with its own code: 5, 6 or 7.
                helpingValue = new SelectionHandler(5, onEvent);
                composerImpl.updateRememberedValue(helpingValue);
            }
            Function0 helpingHandler = (Function0) helpingValue;
            Object mineValue = composerImpl.rememberedValue();
            if (callbackChanged || mineValue == empty) {
                mineValue = new SelectionHandler(6, onEvent);
                composerImpl.updateRememberedValue(mineValue);
            }
            Function0 mineHandler = (Function0) mineValue;
            Object continueValue = composerImpl.rememberedValue();
            if (callbackChanged || continueValue == empty) {
                continueValue = new SelectionHandler(7, onEvent);
                composerImpl.updateRememberedValue(continueValue);
            }
            // onClose's slot moves from bits 1–3 to bits 10–12, its fourth position in
            // BusinessTypeContent. The other slots are left at zero, so BusinessTypeContent
            // compares those arguments itself.
            BusinessTypeContent(helpingSelected, mineSelected, anySelected, onClose, helpingHandler, mineHandler, (Function0) continueValue, composerImpl, dirty << 9 & 0x1c00);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // OR-ing 1 into changed sets bit 0, so the restarted call always runs its body.
            scope.updateScope((c, f) -> { BusinessTypeSelector(onClose, onEvent, options, (Composer) c, ComposeUtils.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }
}
