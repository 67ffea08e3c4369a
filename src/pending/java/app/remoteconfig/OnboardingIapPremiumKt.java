/*
 * Builds the premium purchase onboarding screen as Compose UI, emitting layout nodes by hand
 * through the Composer. PremiumOnboardingScreen remembers the pager, the default purchase section
 * and the selected plan, then either hands them to the two-column PremiumOnboardingContent on
 * expanded layouts or builds a scaffold for narrow ones. The content picks the section for the
 * current pager page and passes it to PremiumPurchaseDetails and PremiumPurchaseButton.
 * PremiumPromotionSection pairs PremiumIllustration with the same details. Every function brackets
 * its work in a restart group and uses per-parameter change bits to decide whether to run or skip.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import com.ne.services.android.navigation.testapp.R;
import com.belrarix.iap.ProductInfoData;

import java.util.ArrayList;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function2;

public abstract class OnboardingIapPremiumKt {
    /**
     * Top-level screen entry; the three callbacks and the state are read from the caller on every
     * run, and the restart lambda re-invokes this method with the same arguments when the runtime
     * recomposes it alone.
     */
    public static final void PremiumOnboardingScreen(OnboardingUiState uiState, SingleArgCallback onPurchase, NoArgCallback onClose, Composer composerRef, int changed) {
        // getClass() on each argument throws NullPointerException at once if uiState, onPurchase
        // or onClose is null, before any group is opened.
        uiState.getClass();
        onPurchase.getClass();
        onClose.getClass();
        Composer composer = (Composer) composerRef;
        composer.beginRestartGroup(-1860037184);
        // Each argument gets its own bit pair: uiState adds 4 when changed and 2 when not,
        // onPurchase 32 or 16, onClose 256 or 128, on top of any bits the caller already set.
        int dirty = changed | (composer.changedInstance(uiState) ? 4 : 2) | (composer.changedInstance(onPurchase) ? 32 : 16) | (composer.changedInstance(onClose) ? 256 : 128);
        // 147 keeps the three "unchanged" bits plus bit 0; the body is skipped only when all three
        // arguments report unchanged and bit 0 is clear, for example dirty 146. A changed uiState
        // gives 4 in place of 2, so the masked value differs from 146 and the body runs.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            int stateBits = dirty & 14;
            // Treats uiState as changed either when the caller marked it changed (slot value 4) or
            // when the composer sees a new instance.
            int stateChanged = stateBits != 4 && !composer.changedInstance(uiState) ? 0 : 1;
            Object pageCount = composer.rememberedValue();
            EmptyMarker empty = ComposerMarkers.empty;
            // The lambda built from uiState is remembered and rebuilt only when uiState changes or
            // on the first composition, so rememberPager keeps receiving the same instance
            // otherwise.
            if (stateChanged != 0 || pageCount == empty) {
                pageCount = new IndexedLambda(29, uiState);
                composer.updateRememberedValue(pageCount);
            }
            PagerStateHolder pagerState = PagerStates.rememberPager(0, (NoArgCallback) pageCount, composer, 0, 3);
            Object sectionState = composer.rememberedValue();
            // The default purchase section is created once per composition slot and never rebuilt,
            // so it keeps the initial product status and the fixed benefit list until something
            // writes a new value into the holder.
            if (sectionState == empty) {
                ProductStatus status;
                ProductEntry product = new ProductEntry(new ProductInfoData("", 0, "", "", null, 0), status = ProductStatus.initial);
                sectionState = androidx.compose.runtime.e.e(new PurchaseSection(R.string.on_board_iap_premium, R.drawable.ic_crown_24dp,
                        R.drawable.social_network, R.string.text_onboard_purchase_promotion_title, status,
                        ComposeEffects.listOf(new Integer[]{Integer.valueOf(R.string.text_iap_benefit_unlimited_map_downloads),
                        Integer.valueOf(R.string.text_iap_benefit_frequent_updates),
                        Integer.valueOf(R.string.text_iap_benefit_weather_alerts),
                        Integer.valueOf(R.string.text_iap_benefit_offline_android_auto),
                        Integer.valueOf(R.string.text_iap_benefit_navigation_avatars)}),
                        R.string.text_onboard_purchase_button_premium, false, product, 128));
                composer.updateRememberedValue(sectionState);
            }
            ValueState section = (MutableValueState) sectionState;
            Object planState = composer.rememberedValue();
            // The selected plan starts as null; in the expanded path the purchase button in
            // PremiumOnboardingContent stays hidden until this holder has a value.
            if (planState == empty) {
                planState = androidx.compose.runtime.e.e(null);
                composer.updateRememberedValue(planState);
            }
            MutableValueState selectedPlan = (MutableValueState) planState;
            Integer currentPage = pagerState.currentPage();
            // The non-short-circuit | makes sure composer.changed(pagerState) runs on every pass,
            // so the sequence of remembered slots stays the same between compositions.
            boolean keysChanged = (stateBits == 4 || composer.changedInstance(uiState)) | composer.changed(pagerState);
            Object pageEffect = composer.rememberedValue();
            // The page effect is rebuilt when uiState or the pager changes, and it captures the
            // section and plan holders so it can write into them.
            if (keysChanged || pageEffect == empty) {
                pageEffect = new PageChangeLambda(uiState, pagerState, section, selectedPlan, null, 1);
                composer.updateRememberedValue(pageEffect);
            }
            // The effect restarts whenever the current page or uiState changes.
            ComposeEffects.launchedEffect(currentPage, uiState, (TwoArgCallback) pageEffect, composer);
            // Wide layouts show the pager and the purchase details side by side
            if (OnboardingUi.layoutInfo(composer).expanded && !(uiState instanceof DefaultOnboardingState)) {
                composer.startReplaceGroup(1301300945);
                PurchaseSection sectionValue = (PurchaseSection) section.getValue();
                UiPricePlan planValue = (UiPricePlan) selectedPlan.getValue();
                Object selectPlan = composer.rememberedValue();
                if (selectPlan == empty) {
                    // The plan selection callback wraps selectedPlan and is remembered once, since
                    // the holder it writes to never changes for this slot.
                    selectPlan = new StateUpdateLambda(selectedPlan, 14);
                    composer.updateRememberedValue(selectPlan);
                }
                SingleArgCallback onSelectPlan = (SingleArgCallback) selectPlan;
                int shifted = dirty << 12;
                // dirty << 12 moves the onPurchase bits 16 and 32 to 65536 and 131072, inside mask
                // 458752, and the onClose bits 128 and 256 to 524288 and 1048576, inside mask
                // 3670016; PremiumOnboardingContent checks exactly these ranges before comparing
                // those two callbacks itself.
                PremiumOnboardingContent(uiState, pagerState, sectionValue, planValue, onSelectPlan, onPurchase, onClose, composer, stateBits | 29192 | 458752 & shifted | shifted & 3670016);
                composer.endReplaceGroup();
                // This branch closes the restart group and returns here, so the endRestartGroup
                // after the if/else runs only for the scaffold path and each path ends the group
                // exactly once.
                RestartScope contentScope = composer.endRestartGroup();
                if (contentScope != null) {
                    contentScope.updateBlock = new ScreenRestartLambda(uiState, onPurchase, onClose, changed, 0);
                    return;
                }
                return;
            }
            // An empty replace group with its own key keeps the scaffold path in a separate group
            // from the expanded path, so switching layout replaces rather than reuses the expanded
            // content.
            composer.startReplaceGroup(1301624802);
            composer.endReplaceGroup();
            FillModifier fillMaxSize = PaddingUtils.fillMaxSize;
            long background = ColorConversions.resolve(((ColorPalette) composer.consumeLocal(ThemeLocals.palette)).background);
            // The scaffold gets three composable slots: one built from onClose, one from uiState,
            // pagerState, onPurchase and selectedPlan, and one from uiState, onClose, the pager,
            // the section holder and the plan holder; the background colour is read from the theme
            // palette on each run.
            ScaffoldLayouts.scaffold(fillMaxSize, ComposeNodes.composableLambda(-805870980, new CallbackLambda(14, onClose), composer), ComposeNodes.composableLambda(-1668175141, new FourArgLambda(uiState, pagerState, onPurchase, selectedPlan, 7), composer), null,
                    null, 0, background, 0L, null, ComposeNodes.composableLambda(-530005551, new OnboardingContentLambda(uiState, onClose, pagerState, section, selectedPlan, 0), composer), composer, 805306806, 440);
        } else {
            // With nothing changed, the runtime keeps the previously emitted UI for this group.
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateBlock = new ScreenRestartLambda(uiState, onPurchase, onClose, changed, 1);
    }

    /**
     * Two-column layout: a pager with its page indicator on one side, and on the other a scrolling
     * column with the details for the current page followed by a purchase button or a progress
     * indicator.
     */
    public static final void PremiumOnboardingContent(OnboardingUiState uiState, PagerStateHolder pagerState, PurchaseSection defaultSection, UiPricePlan selectedPlan, SingleArgCallback onSelectPlan, SingleArgCallback onPurchase, NoArgCallback onClose, Composer composerRef, int changed) {
        Composer composer = (Composer) composerRef;
        composer.beginRestartGroup(30604498);
        int dirty = changed | (composer.changedInstance(uiState) ? 4 : 2) | (composer.changed(pagerState) ? 32 : 16) | (composer.changedInstance(defaultSection) ? 256 : 128) | (composer.changedInstance(selectedPlan) ? 2048 : 1024);
        // onPurchase and onClose are compared here only when the caller passed no bits for them;
        // the screen passes their shifted bits, so those comparisons are skipped in that path.
        if ((changed & 196608) == 0) {
            dirty |= composer.changedInstance(onPurchase) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.changedInstance(onClose) ? 1048576 : 524288;
        }
        // 599187 holds the "unchanged" bit of all seven argument slots plus bit 0; this method
        // never sets the onSelectPlan "unchanged" bit 8192 itself, so skipping needs the caller to
        // supply it, which the screen's flag value does.
        if (composer.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            LayoutInfo layoutInfo = OnboardingUi.layoutInfo(composer);
            boolean loaded = uiState instanceof LoadedOnboardingState;
            LoadedOnboardingState loadedState;
            if (loaded) {
                loadedState = (LoadedOnboardingState) uiState;
            } else {
                loadedState = null;
            }
            // Sections exist only for a loaded state; loading and other states leave this null so
            // the details fall back to defaultSection.
            ArrayList sections = loadedState != null ? loadedState.sections : null;
            Modifier backgroundModifier = BackgroundModifiers.background(PaddingUtils.fillMaxSize, ColorConversions.resolve(((ColorPalette) composer.consumeLocal(ThemeLocals.palette)).background), PagerLayouts.rectangle);
            WeakHashMap insetsInstances = InsetsHolder.instances;
            Modifier paddedModifier = WindowInsetsPaddingKt.windowInsetsPadding(backgroundModifier, InsetsLocals.current(composer).systemBars);
            ArrangementSpec top = OnboardingUiState.topArrangement;
            AlignmentSpec start = Alignment.Companion.getStart();
            ColumnPolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            // The composite key hash is copied onto each node so it can be identified by its
            // position in the composition.
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            UiNodeSpec.companion.getClass();
            // Nodes are created on first insertion and reused on later passes; the policy, locals,
            // hash and modifier updates below then apply only values that changed.
            composer.startNode();
            boolean inserting = composer.getInserting();
            NodeFactory factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodes.update(columnPolicy, composer, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.update(locals, composer, setLocals);
            Integer hashValue = hash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.update(hashValue, composer, setHash);
            ComposeNodes.syncNode(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.update(materialized, composer, setModifier);
            // dirty >> 15 & 112 moves the onClose bits 524288 and 1048576 down to 16 and 32, the
            // second argument slot of closeBar, where onClose is passed.
            OnboardingUi.closeBar(null, onClose, StringResources.get(composer, com.belrarix.auto.common.R.string.close), 0, 0.0F, null, null, null, null, composer,
                    dirty >> 15 & 112, 505);
            EmptyUiModifier modifier = EmptyUiModifier.instance;
            // The row fills the width, wraps its height and is capped at 1040 in width, with its
            // children aligned to the top.
            Modifier rowModifier = PaddingUtils.widthIn(PaddingUtils.wrapContentHeight(PaddingUtils.fillMaxWidth(ScopeModifiers.scoped(modifier), 1.0F)), 0.0F, 1040.0F, 1);
            RowPolicy rowPolicy = RowKt.rowMeasurePolicy(OnboardingUiState.startArrangement, Alignment.Companion.getTop(), composer, 0);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodes.update(rowPolicy, composer, setPolicy);
            ComposeNodes.update(rowLocals, composer, setLocals);
            NodeUpdates.setHash(rowHash, composer, setHash, composer);
            ComposeNodes.update(rowMaterialized, composer, setModifier);
            // Pager column, weighted half of the row
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            Modifier weightModifier = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            FillModifier fillMaxHeight = PaddingUtils.fillMaxHeight;
            Modifier pagerColumnModifier = weightModifier.then(fillMaxHeight);
            ColumnPolicy pagerColumnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getCenterHorizontally(), composer, 48);
            int pagerColumnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap pagerColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier pagerColumnMaterialized = ComposedModifierKt.materializeModifier(composer, pagerColumnModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodes.update(pagerColumnPolicy, composer, setPolicy);
            ComposeNodes.update(pagerColumnLocals, composer, setLocals);
            NodeUpdates.setHash(pagerColumnHash, composer, setHash, composer);
            ComposeNodes.update(pagerColumnMaterialized, composer, setModifier);
            Modifier pagerModifier = PaddingUtils.fillMaxWidth(ScopeModifiers.scoped(modifier), 1.0F);
            // Each pager page is built from the loaded sections, the default section and the
            // layout info.
            ComposableBlock pageContent = ComposeNodes.composableLambda(-141236765, new PagerPageLambda(sections, defaultSection, layoutInfo, 0), composer);
            int shiftedDirty = dirty >> 3;
            // dirty >> 3 & 14 moves the pagerState bits 16 and 32 down to 2 and 4 for the pager
            // call.
            PagerLayouts.horizontalPager(0.0F, 0, shiftedDirty & 14, 16380, null, null, pageContent, composer, null, pagerModifier, null, null, pagerState, null, null, false);
            // The indicator appears only with more than one page; single-page and empty pagers get
            // an empty group so the group structure stays stable.
            if (pagerState.pageCount() > 1) {
                composer.startReplaceGroup(514003789);
                PageIndicators.indicator(pagerState.pageCount(), pagerState.currentPage(), PaddingModifiers.paddingMasked(modifier, 0.0F, 8.0F, 1), null, composer, 0, 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(514268064);
                composer.endReplaceGroup();
            }
            // Closes the pager column; the row is still open for the details column.
            composer.endNode();
            // Details column, weighted other half of the row
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            Modifier detailsColumnModifier = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true).then(fillMaxHeight);
            ColumnPolicy detailsColumnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int detailsColumnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap detailsColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier detailsColumnMaterialized = ComposedModifierKt.materializeModifier(composer, detailsColumnModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodes.update(detailsColumnPolicy, composer, setPolicy);
            ComposeNodes.update(detailsColumnLocals, composer, setLocals);
            NodeUpdates.setHash(detailsColumnHash, composer, setHash, composer);
            ComposeNodes.update(detailsColumnMaterialized, composer, setModifier);
            PurchaseSection section;
            // The section for the current page comes from the loaded list, and falls back to
            // defaultSection when the list is null or the index is outside it; for example two
            // sections and page 5 gives null, so defaultSection is used.
            if (sections == null || (section = (PurchaseSection) ListHelpers.getOrNull(pagerState.currentPage(), sections)) == null) {
                section = defaultSection;
            }
            ScrollStateHolder scrollState = ScrollModifiers.rememberScroll(composer);
            Integer currentPage = pagerState.currentPage();
            boolean scrollChanged = composer.changed(scrollState);
            Object scrollReset = composer.rememberedValue();
            EmptyMarker empty = ComposerMarkers.empty;
            // The reset effect is rebuilt only when the scroll state changes, but it is relaunched
            // on every page change because it is keyed on currentPage.
            if (scrollChanged || scrollReset == empty) {
                scrollReset = new ScrollResetLambda(scrollState, null, 0);
                composer.updateRememberedValue(scrollReset);
            }
            ComposeEffects.launchedEffectOnKey(currentPage, composer, (TwoArgCallback) scrollReset);
            // The details column scrolls vertically inside the fixed-height details column, with
            // 16 and 8 passed as its symmetric padding.
            Modifier scrollModifier = PaddingModifiers.symmetricPadding(ScrollModifiers.verticalScroll(PaddingUtils.fillMaxWidth(ScopeModifiers.scoped(modifier), 1.0F), scrollState, true), 16.0F, 8.0F);
            ColumnPolicy scrollColumnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int scrollColumnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap scrollColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier scrollColumnMaterialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodes.update(scrollColumnPolicy, composer, setPolicy);
            ComposeNodes.update(scrollColumnLocals, composer, setLocals);
            NodeUpdates.setHash(scrollColumnHash, composer, setHash, composer);
            ComposeNodes.update(scrollColumnMaterialized, composer, setModifier);
            boolean loading = uiState instanceof LoadingOnboardingState;
            // dirty >> 3 & 896 moves the selectedPlan bits 1024 and 2048 to 128 and 256, the third
            // slot of PremiumPurchaseDetails; 3592 sets 8 and 512 so section and plan are compared
            // by instance, and 3072 so onSelectPlan is not compared at all.
            PremiumPurchaseDetails(section, loading, selectedPlan, onSelectPlan, composer, shiftedDirty & 896 | 3592);
            composer.endNode();
            // The button appears only for a loaded state with a section and a selected plan; a
            // loading state shows a progress indicator instead, and any other combination emits an
            // empty group.
            if (loaded && section != null && selectedPlan != null) {
                composer.startReplaceGroup(1231537992);
                // The click lambda is rebuilt when onPurchase is marked changed (slot value
                // 131072) or selectedPlan changed, so a purchase always uses the current plan.
                int purchaseChanged = ((458752 & dirty) == 131072 ? 1 : 0) | ((dirty & 7168) != 2048 && !composer.changedInstance(selectedPlan) ? 0 : 1);
                Object purchaseClick = composer.rememberedValue();
                if (purchaseChanged != 0 || purchaseClick == empty) {
                    purchaseClick = new PurchaseClickLambda(onPurchase, selectedPlan, 0);
                    composer.updateRememberedValue(purchaseClick);
                }
                // dirty >> 6 & 112 moves the selectedPlan bits 1024 and 2048 to 16 and 32, the
                // plan slot of PremiumPurchaseButton; 72 adds 8 and 64 so section and plan are
                // compared by instance there.
                PremiumPurchaseButton(section, selectedPlan, (NoArgCallback) purchaseClick, composer, dirty >> 6 & 112 | 72);
                composer.endReplaceGroup();
            } else if (loading) {
                composer.startReplaceGroup(1231546163);
                LoadingIndicators.progress(null, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-476731767);
                composer.endReplaceGroup();
            }
            // Closes the three nodes still open: the details column, the row and the outer column.
            NodeUpdates.endNodes(composer, true, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda recomposes this method alone with the same seven arguments and
            // the original changed flags.
            scope.updateBlock = new ContentRestartLambda(uiState, pagerState, defaultSection, selectedPlan, onSelectPlan, onPurchase, onClose, changed, 3);
        }
    }

    /**
     * Draws the section's illustration in a centred box and an animated title below it; the
     * defaults bit 4 means height was not supplied.
     */
    public static final void PremiumIllustration(PurchaseSection section, LayoutInfo layoutInfo, float height, Composer composerRef, int changed, int defaults) {
        Composer composer = (Composer) composerRef;
        composer.beginRestartGroup(1991869057);
        int dirtyBase = changed | (composer.changedInstance(section) ? 4 : 2) | (composer.changed(layoutInfo) ? 32 : 16);
        int heightDefault = defaults & 4;
        int dirty;
        // A defaulted height is marked with 384 so it is never compared, while a supplied height
        // adds 256 when changed and 128 when not.
        if (heightDefault != 0) {
            dirty = dirtyBase | 384;
        } else {
            dirty = dirtyBase | (composer.changed(height) ? 256 : 128);
        }
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The defaulted height becomes 168; PremiumPromotionSection always passes the default
            // bit, so its 0.0 is replaced.
            height = heightDefault != 0 ? 168.0F : height;
            // Falls back to the default premium illustration when the section has none
            int illustration;
            if (section != null) {
                int res = section.illustrationRes;
                Integer resValue = res;
                // A resource id of 0 counts as "no illustration", so both a null section and an id
                // of 0 use the built-in premium drawable.
                if (res == 0) {
                    resValue = null;
                }
                if (resValue != null) {
                    illustration = resValue;
                } else {
                    illustration = R.drawable.omn_illus_premium;
                }
            } else {
                illustration = R.drawable.omn_illus_premium;
            }
            ColumnPolicy columnPolicy = ColumnKt.columnMeasurePolicy(OnboardingUiState.topArrangement, Alignment.Companion.getStart(), composer, 0);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            EmptyUiModifier modifier = EmptyUiModifier.instance;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            UiNodeSpec.companion.getClass();
            composer.startNode();
            boolean inserting = composer.getInserting();
            NodeFactory factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodes.update(columnPolicy, composer, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.update(locals, composer, setLocals);
            Integer hashValue = hash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.update(hashValue, composer, setHash);
            ComposeNodes.syncNode(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.update(materialized, composer, setModifier);
            // The box fills the width and centres its content; the illustration height is capped
            // at the resolved height.
            Modifier boxModifier = PaddingModifiers.paddingMasked(PaddingUtils.fillMaxWidth(modifier, 1.0F), 0.0F, 8.0F, 1);
            BoxPolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodes.update(boxPolicy, composer, setPolicy);
            ComposeNodes.update(boxLocals, composer, setLocals);
            NodeUpdates.setHash(boxHash, composer, setHash, composer);
            ComposeNodes.update(boxMaterialized, composer, setModifier);
            // dirty << 6 & 7168 shifts the layoutInfo bits 16 and 32 up to 1024 and 2048 for the
            // illustration call.
            OnboardingUi.illustration(illustration, PaddingUtils.heightIn(modifier, 0.0F, height, 1), layoutInfo, 0.0F, composer, dirty << 6 & 7168, 20);
            composer.endNode();
            // The title uses entry index 0; the details use indexes 1 and 2, with the same 390
            // value in all three calls.
            OnboardingUi.animatedEntry(0, 390, composer, ComposeNodes.composableLambda(1577773921, new TitleLambda(28, section, layoutInfo), composer), null);
            // The first endNode closed the box; this one closes the outer column.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IllustrationRestartLambda(section, layoutInfo, height, changed, defaults);
        }
    }

    /**
     * Stacks the illustration, an 8 spacer and the purchase details in one column, passing the
     * same section, loading flag and plan to both.
     */
    public static final void PremiumPromotionSection(PurchaseSection section, boolean loading, UiPricePlan selectedPlan, SingleArgCallback onSelectPlan, Composer composerRef, int changed) {
        // Fails with NullPointerException if onSelectPlan is null; onSelectPlan is not part of
        // this method's change check.
        onSelectPlan.getClass();
        Composer composer = (Composer) composerRef;
        composer.beginRestartGroup(-515345589);
        int dirty = changed | (composer.changedInstance(section) ? 4 : 2) | (composer.changed(loading) ? 32 : 16) | (composer.changedInstance(selectedPlan) ? 256 : 128);
        // 1171 covers the unchanged bits of section, loading and selectedPlan plus bit 0 and the
        // onSelectPlan bit 1024, which only the caller can set.
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            LayoutInfo layoutInfo = OnboardingUi.layoutInfo(composer);
            ColumnPolicy columnPolicy = ColumnKt.columnMeasurePolicy(OnboardingUiState.topArrangement, Alignment.Companion.getStart(), composer, 0);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            EmptyUiModifier modifier = EmptyUiModifier.instance;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            UiNodeSpec.companion.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.update(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeNodes.update(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeNodes.update(hash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeNodes.syncNode(composer);
            ComposeNodes.update(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // 8 makes PremiumIllustration compare section by instance, and the section's own
            // change bits from dirty & 14 are carried over.
            int illustrationFlags = 8 | dirty & 14;
            // Passing defaults 4 makes the illustration use its 168 default height, so the 0.0
            // argument is ignored.
            PremiumIllustration(section, layoutInfo, 0.0F, composer, illustrationFlags, 4);
            Spacers.spacer(composer, PaddingUtils.height(modifier, 8.0F));
            // The loading and plan bits pass through unchanged; 512 makes the plan compared by
            // instance, and 3072 marks onSelectPlan as already checked so the details do not
            // compare it.
            PremiumPurchaseDetails(section, loading, selectedPlan, onSelectPlan, composer, dirty & 112 | illustrationFlags | 512 | dirty & 896 | 3072);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PromotionLambda(section, loading, selectedPlan, onSelectPlan, changed);
        }
    }

    /**
     * Shows the animated promotion block and, when the section has benefits, an animated benefit
     * list, followed by a 16 spacer; section may be null.
     */
    public static final void PremiumPurchaseDetails(PurchaseSection section, boolean loading, UiPricePlan selectedPlan, SingleArgCallback onSelectPlan, Composer composerRef, int changed) {
        Composer composer = (Composer) composerRef;
        composer.beginRestartGroup(1608595758);
        int dirty;
        // A slot is compared only when the caller left both of its bits clear; bit 8 chooses an
        // instance comparison for section instead of composer.changed, and bit 512 does the same
        // for selectedPlan.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(section) : composer.changedInstance(section)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(loading) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= ((changed & 512) == 0 ? composer.changed(selectedPlan) : composer.changedInstance(selectedPlan)) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onSelectPlan) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            ColumnPolicy columnPolicy = ColumnKt.columnMeasurePolicy(OnboardingUiState.topArrangement, Alignment.Companion.getStart(), composer, 0);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            EmptyUiModifier modifier = EmptyUiModifier.instance;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            UiNodeSpec.companion.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodes.update(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeNodes.update(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeNodes.update(hash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeNodes.syncNode(composer);
            ComposeNodes.update(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            OnboardingUi.animatedEntry(1, 390, composer, ComposeNodes.composableLambda(265634894, new PromotionLambda(loading, section, selectedPlan, onSelectPlan), composer), null);
            // The benefit list is skipped for a null section or an empty list, with an empty group
            // keeping the structure stable.
            if (section != null && !section.benefits.isEmpty()) {
                composer.startReplaceGroup(784788020);
                OnboardingUi.animatedEntry(2, 390, composer, ComposeNodes.composableLambda(1542422121, new BenefitListLambda(22, section), composer), null);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(785351166);
                composer.endReplaceGroup();
            }
            Spacers.spacer(composer, PaddingUtils.height(modifier, 16.0F));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SectionRestartLambda(section, loading, selectedPlan, onSelectPlan, changed, 1);
        }
    }

    /**
     * Builds the purchase button with the section's label, the plan price and a billing line; the
     * button is disabled when the section is marked disabled.
     */
    public static final void PremiumPurchaseButton(PurchaseSection section, UiPricePlan plan, NoArgCallback onClick, Composer composerRef, int changed) {
        // All three arguments must be non-null; getClass() throws NullPointerException before any
        // group is opened.
        section.getClass();
        plan.getClass();
        onClick.getClass();
        Composer composer = (Composer) composerRef;
        composer.beginRestartGroup(1068779219);
        int dirty;
        // Bits 8 and 64 from the caller switch section and plan to instance comparison;
        // PremiumOnboardingContent passes both.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(section) : composer.changedInstance(section)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composer.changed(plan) : composer.changedInstance(plan)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            String buttonText = StringResources.get(composer, section.buttonTextRes);
            boolean enabled = !section.disabled;
            String price = plan.price;
            String billingText;
            // Price type 2 is billed on a recurring basis
            if (section.product.productInfo.getPriceType() == 2) {
                composer.startReplaceGroup(1409561678);
                billingText = StringResources.get(composer, R.string.on_board_iap_recurring_billing_text);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1409663699);
                billingText = StringResources.get(composer, R.string.on_board_iap_one_time_purchase);
                composer.endReplaceGroup();
            }
            // The plan price and the billing text are passed as a two-item list; dirty >> 3 & 112
            // moves the onClick bits 128 and 256 to 16 and 32, the slot of onClick in the button
            // call.
            PurchaseButtons.button(buttonText, onClick, ComposeEffects.listOf(new String[]{price, billingText}), null, enabled, false, composer, dirty >> 3 & 112, 40);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ButtonRestartLambda(section, plan, onClick, changed, 13);
        }
    }
}
