/*
 * Builds a premium purchase onboarding flow in Jetpack Compose by calling the Composer API
 * directly. PremiumOnboardingScreen remembers a pager state whose page count comes from the model,
 * a fallback page state and a selected-option state, and relaunches an effect with those states
 * whenever the current page changes. On two-pane layouts, unless the model is a BasicModel, it
 * hands them to PremiumOnboardingContent, which places a pager with indicator beside a scrolling
 * details column and a purchase summary. Otherwise it builds a Scaffold with top bar, purchase bar
 * and pager content. Every composable follows the same cycle: open a restart group, fold parameter
 * changes into dirty bits, skip or emit layout nodes, then register a lambda that recomposes it
 * with the same arguments.
 */
package app.remoteconfig;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.ScrollState;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.State;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import com.ne.services.android.navigation.testapp.R;
import com.belrarix.iap.ProductInfoData;

import java.util.ArrayList;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;

/**
 * Holds only static composable functions and no state of its own.
 */
public abstract class OnboardingIapScreens {
    /**
     * Top-level screen; changed carries the caller's per-parameter change bits in Compose's
     * three-bits-per-parameter layout.
     */
    public static final void PremiumOnboardingScreen(OnboardingModel model, Function1 onPurchase, Function0 onClose, Composer composer, int changed) {
        // getClass throws NullPointerException for a null argument, so all three parameters are
        // required.
        model.getClass();
        onPurchase.getClass();
        onClose.getClass();
        Composer comp = (Composer) composer;
        // Opens the restart group that both return paths close with endRestartGroup; the key must
        // stay unique and stable.
        comp.startRestartGroup(-1860037184);
        // Each parameter owns three bits from bit 1 upward: 4/32/256 mark it different, 2/16/128
        // the same. With nothing changed, dirty is 2|16|128 = 146.
        int dirty = changed | (comp.changedInstance(model) ? 4 : 2) | (comp.changedInstance(onPurchase) ? 32 : 16) | (comp.changedInstance(onClose) ? 256 : 128);
        ScopeUpdateScope scope;
        PremiumOnboardingRecompose recompose;
        // 0x93 keeps the force bit and the low bit of each slot; only when all three are "same"
        // and bit 0 is clear does this equal 146 and the body is skipped.
        if (comp.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Model slot bits 1..3; a value of 4 means the caller already knows the model differs.
            int modelFlags = dirty & 0xe;
            int modelChanged = modelFlags != 4 && !comp.changedInstance(model) ? 0 : 1;
            // Remembered slots are read in call order, so the order of the rememberedValue calls
            // below must stay the same on every composition.
            Object pageCount = comp.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Composer.Empty marks the first composition; the page-count lambda is also rebuilt
            // whenever the model changes.
            if (modelChanged != 0 || pageCount == empty) {
                pageCount = new PageCountLambda(28, model);
                comp.updateRememberedValue(pageCount);
            }
            // The pager starts at page 0 with no offset and asks the remembered lambda for its
            // page count.
            PagerState pagerState = PagerStateKt.rememberPagerState(0, 0.0F, (Function0) pageCount, comp, 0, 3);
            Object rememberedPage = comp.rememberedValue();
            // Created once per composition slot and not keyed on the model, so it survives model
            // changes.
            if (rememberedPage == empty) {
                // Fallback page shown until the real product data arrives.
                PremiumTier tier;
                // Placeholder product with empty strings and the DEFAULT tier, so the page has
                // non-null product data before anything else is shown.
                ProductDetails product = new ProductDetails(new ProductInfoData("", 0, "", "", null, 0), tier = PremiumTier.DEFAULT);
                rememberedPage = androidx.compose.runtime.e.e(new LocationState(R.string.on_board_iap_premium, R.drawable.ic_crown_24dp,
                        R.drawable.social_network, R.string.text_onboard_purchase_promotion_title, tier,
                        CollectionHelpers.listOf(new Integer[]{Integer.valueOf(R.string.text_iap_benefit_unlimited_map_downloads),
                        Integer.valueOf(R.string.text_iap_benefit_frequent_updates),
                        Integer.valueOf(R.string.text_iap_benefit_weather_alerts),
                        Integer.valueOf(R.string.text_iap_benefit_offline_android_auto),
                        Integer.valueOf(R.string.text_iap_benefit_navigation_avatars)}),
                        R.string.text_onboard_purchase_button_premium, false, product, 128));
                // Stored inside a MutableState so later writes recompose readers.
                comp.updateRememberedValue(rememberedPage);
            }
            State defaultPage = (MutableState) rememberedPage;
            Object rememberedOption = comp.rememberedValue();
            if (rememberedOption == empty) {
                // The selected option starts as null; PremiumOnboardingContent shows no purchase
                // summary until it is set.
                rememberedOption = androidx.compose.runtime.e.e(null);
                comp.updateRememberedValue(rememberedOption);
            }
            MutableState selectedOption = (MutableState) rememberedOption;
            // Boxed page index used as the effect key, so the effect restarts on every page
            // change.
            Integer currentPage = pagerState.getCurrentPage();
            // The effect lambda is rebuilt when the model or the pager state instance changes;
            // otherwise the remembered one is reused.
            boolean effectChanged = (modelFlags == 4 || comp.changedInstance(model)) | comp.changed(pagerState);
            Object rememberedEffect = comp.rememberedValue();
            Object effect;
            PagerState pager;
            MutableState option;
            if (!effectChanged && rememberedEffect != empty) {
                effect = rememberedEffect;
                pager = pagerState;
                option = selectedOption;
            } else {
                State page;
                // The new effect captures the model, pager and both mutable states.
                effect = new PageChangedEffect(model, pager = pagerState, page = defaultPage, option = selectedOption, null, 1);
                defaultPage = page;
                comp.updateRememberedValue(effect);
            }
            // Keyed on the current page and the model; a change in either cancels and relaunches
            // the effect.
            StringResources.launchedEffect(currentPage, model, effect, comp);
            // Wide screens show the pager and the details side by side.
            if (RemoteConfigComposables2.currentLayout(comp).twoPane && !(model instanceof BasicModel)) {
                // Distinct replace-group keys keep the two layouts' slot tables apart when the
                // layout switches.
                comp.startReplaceGroup(1301300945);
                LocationState pageValue = (LocationState) defaultPage.getValue();
                OfferItem optionValue = (OfferItem) option.getValue();
                Object rememberedSetter = comp.rememberedValue();
                if (rememberedSetter == empty) {
                    // Remembered without a key because the option state it captures is itself
                    // remembered once.
                    rememberedSetter = new StateSetterLambda(option, 12);
                    comp.updateRememberedValue(rememberedSetter);
                }
                Function1 onOptionSelected = (Function1) rememberedSetter;
                // Shifting by 12 moves the onPurchase slot (bits 4..6) to bits 16..18 and onClose
                // (bits 7..9) to bits 19..21, their slots as the sixth and seventh parameters of
                // PremiumOnboardingContent.
                int shifted = dirty << 12;
                PremiumOnboardingContent(model, pager, pageValue, optionValue, onOptionSelected, onPurchase, onClose, comp, modelFlags | 0x7208 | 0x70000 & shifted | shifted & 0x380000);
                comp.endReplaceGroup();
                // This early return still has to close the restart group and register
                // recomposition, as the common exit below does.
                scope = comp.endRestartGroup();
                if (scope != null) {
                    recompose = new PremiumOnboardingRecompose(model, onPurchase, onClose, changed, 0);
                    scope.updateScope(recompose);
                    return;
                }
                return;
            }
            // An empty group with its own key keeps the group structure matched with the two-pane
            // branch.
            comp.startReplaceGroup(1301624802);
            comp.endReplaceGroup();
            Modifier fillMaxSize = PaddingUtils.FILL_MAX_SIZE;
            // Background colour is read from the theme composition local, so a theme change
            // recomposes this screen.
            long background = ((ThemeValues) comp.consume(ThemeLocals.THEME)).colors.background;
            // Scaffold with a close top bar, a bottom purchase bar and the pager as content; the
            // numeric keys of the composable lambdas must stay stable across compositions.
            ComposeNodes.Scaffold(fillMaxSize, ComposeUtils.composableLambda(-805870980, new TopBarLambda(14, onClose), comp), ComposeUtils.composableLambda(-1668175141, new PurchaseBarLambda(model, pager, onPurchase, option, 6), comp), null,
                    null, 0, background, 0L, null, ComposeUtils.composableLambda(-530005551, new PagerContentLambda(model, onClose, pager, defaultPage, option, 0), comp), comp, 805306806, 440);
        } else {
            // Nothing changed and recomposition was not forced, so the previous output is kept.
            comp.skipToGroupEnd();
        }
        scope = comp.endRestartGroup();
        if (scope == null) {
            return;
        }
        // On invalidation Compose calls this with the original arguments and change bits to
        // recompose the screen.
        recompose = new PremiumOnboardingRecompose(model, onPurchase, onClose, changed, 1);
        scope.updateScope(recompose);
    }

    /**
     * Two-pane layout: close button on top, then a row of pager column and details column sharing
     * the width equally.
     */
    public static final void PremiumOnboardingContent(OnboardingModel model, PagerState pagerState, LocationState page, OfferItem option, Function1 onOptionSelected, Function1 onPurchase, Function0 onClose, Composer composer, int changed) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(30604498);
        // Slots for the first four parameters are always compared; pagerState uses equality and
        // the others use instance identity.
        int dirty = changed | (comp.changedInstance(model) ? 4 : 2) | (comp.changed(pagerState) ? 32 : 16) | (comp.changedInstance(page) ? 256 : 128) | (comp.changedInstance(option) ? 2048 : 1024);
        // onPurchase and onClose are compared only when the caller has not already set their slot
        // bits.
        if ((changed & 0x30000) == 0) {
            dirty |= comp.changedInstance(onPurchase) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= comp.changedInstance(onClose) ? 1048576 : 524288;
        }
        // 0x92493 takes the force bit and the low bit of all seven slots; 599186 means every slot
        // reports "same".
        if (comp.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            FlowLayout config = RemoteConfigComposables2.currentLayout(comp);
            boolean isList = model instanceof ListModel;
            ListModel listModel;
            // Only a ListModel carries a page list; for other models pages stays null and the page
            // passed in is shown.
            if (isList) {
                listModel = (ListModel) model;
            } else {
                listModel = null;
            }
            ArrayList pages = listModel != null ? listModel.pages : null;
            Modifier backgroundModifier = BackgroundModifiers.background(PaddingUtils.FILL_MAX_SIZE, ((ThemeValues) comp.consume(ThemeLocals.THEME)).colors.background, RectangleShapeKt.getRectangleShape());
            // Background first, then system-bar insets, so the background also fills the area
            // behind the bars.
            Modifier rootModifier = WindowInsetsPaddingKt.windowInsetsPadding(backgroundModifier, WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, comp, 6));
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(top, start, comp, 0);
            int rootHash = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap rootLocals = comp.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(comp, rootModifier);
            ComposeUiNode.Companion.getClass();
            // Each node is opened here and later closed by endNode; createNode runs on first
            // insertion, useNode reuses the existing node.
            comp.startReusableNode();
            boolean inserting = comp.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy, locals, key hash and modifier are pushed into the node each time;
            // ComposeNodes.set applies them to the node.
            ComposeNodes.set(rootPolicy, comp, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(rootLocals, comp, setLocals);
            Integer rootHashValue = rootHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.set(rootHashValue, comp, setKeyHash);
            ComposeNodes.finishKeyHash(comp);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(rootMaterialized, comp, setModifier);
            // dirty >> 15 & 0x70 moves the onClose slot (bits 19..21) to bits 4..6, its position
            // as CloseButton's second parameter.
            OnboardingComponents.CloseButton(null, onClose, StringResources.stringResource(comp, com.belrarix.auto.common.R.string.close), 0, 0.0F, null, null, null, null, comp,
                    dirty >> 15 & 0x70, 505);
            BaseModifier modifier = BaseModifier.INSTANCE;
            // The row takes all height left below the close button, spans the width up to 1040 dp
            // and is centred vertically.
            Modifier rowModifier = PaddingUtils.widthIn(SizeKt.wrapContentHeight(PaddingUtils.fillMaxWidth(ColumnScopeInstance.INSTANCE.weight(modifier, 1.0F, true), 1.0F), Alignment.Companion.getCenterVertically(), false), 0.0F, 1040.0F, 1);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), comp, 0);
            int rowHash = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = comp.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(comp, rowModifier);
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            ComposeNodes.set(rowPolicy, comp, setMeasurePolicy);
            ComposeNodes.set(rowLocals, comp, setLocals);
            ComposeNodeHelpers.setCompositeKeyHash(rowHash, comp, setKeyHash, comp);
            ComposeNodes.set(rowMaterialized, comp, setModifier);
            // Inlined weight check: the weight must be positive and is capped at Float.MAX_VALUE;
            // with 1.0 neither changes anything.
            if (!(1.0F > 0.0)) {
                Preconditions3.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            Modifier pagerWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            Modifier fillMaxHeight = PaddingUtils.FILL_MAX_HEIGHT;
            Modifier pagerColumnModifier = pagerWeight.then(fillMaxHeight);
            // The pager column centres its children horizontally.
            MeasurePolicy pagerPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getCenterHorizontally(), comp, 48);
            int pagerHash = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap pagerLocals = comp.getCurrentCompositionLocalMap();
            Modifier pagerMaterialized = ComposedModifierKt.materializeModifier(comp, pagerColumnModifier);
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            ComposeNodes.set(pagerPolicy, comp, setMeasurePolicy);
            ComposeNodes.set(pagerLocals, comp, setLocals);
            ComposeNodeHelpers.setCompositeKeyHash(pagerHash, comp, setKeyHash, comp);
            ComposeNodes.set(pagerMaterialized, comp, setModifier);
            // The pager takes the pager column's leftover height, leaving room below for the
            // indicator.
            Modifier pagerModifier = PaddingUtils.fillMaxWidth(ColumnScopeInstance.INSTANCE.weight(modifier, 1.0F, true), 1.0F);
            ArrayList pageList;
            ComposableLambda pageContent = ComposeUtils.composableLambda(-141236765, new PageContentLambda(pageList = pages, page, config, 0), comp);
            // Shifting by 3 moves the pagerState slot (bits 4..6) to bits 1..3, its position in
            // the pager call.
            int shiftedDirty = dirty >> 3;
            Alignment2.pager(0.0F, 0, shiftedDirty & 0xe, 16380, null, null, null, pageContent, comp, pagerModifier, null, null, pagerState, null, null, false);
            // The indicator appears only with two or more pages; each branch has its own group
            // key.
            if (pagerState.getPageCount() > 1) {
                comp.startReplaceGroup(514003789);
                PagerComponents.pageIndicator(pagerState.getPageCount(), pagerState.getCurrentPage(), PaddingModifiers.paddingWithDefaults(modifier, 0.0F, 8.0F, 1), null, comp, 0, 8);
                comp.endReplaceGroup();
            } else {
                comp.startReplaceGroup(514268064);
                comp.endReplaceGroup();
            }
            // Closes the pager column.
            comp.endNode();
            if (!(1.0F > 0.0)) {
                Preconditions3.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Same weight as the pager column, so each half gets equal width.
            Modifier detailsColumnModifier = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true).then(fillMaxHeight);
            MeasurePolicy detailsPolicy = ColumnKt.columnMeasurePolicy(top, start, comp, 0);
            int detailsHash = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap detailsLocals = comp.getCurrentCompositionLocalMap();
            Modifier detailsMaterialized = ComposedModifierKt.materializeModifier(comp, detailsColumnModifier);
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            ComposeNodes.set(detailsPolicy, comp, setMeasurePolicy);
            ComposeNodes.set(detailsLocals, comp, setLocals);
            ComposeNodeHelpers.setCompositeKeyHash(detailsHash, comp, setKeyHash, comp);
            ComposeNodes.set(detailsMaterialized, comp, setModifier);
            LocationState currentPage;
            // Uses the list entry at the current page; with no list or an index past its end (page
            // 5 of a 3-entry list) getOrNull yields null and the passed page is used.
            if (pageList == null || (currentPage = (LocationState) CollectionsKt.getOrNull(pageList, pagerState.getCurrentPage())) == null) {
                currentPage = page;
            }
            ScrollState scroll = ReflectionUtil.rememberScrollState(comp);
            Integer pageIndex = pagerState.getCurrentPage();
            boolean scrollChanged = comp.changed(scroll);
            Object rememberedReset = comp.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The effect lambda is rebuilt only when the scroll state instance changes.
            if (scrollChanged || rememberedReset == empty) {
                rememberedReset = new ScrollResetEffect(scroll, null, 0);
                comp.updateRememberedValue(rememberedReset);
            }
            // Keyed on the page index, so the effect over the scroll state relaunches on each page
            // change.
            StringResolver.launchedEffect(pageIndex, comp, (Function2) rememberedReset);
            // The scrolling column fills the details column's leftover height, with 16 and 8 dp
            // padding.
            Modifier scrollModifier = PaddingModifiers.padding(ReflectionUtil.verticalScroll(PaddingUtils.fillMaxWidth(ColumnScopeInstance.INSTANCE.weight(modifier, 1.0F, true), 1.0F), scroll, true), 16.0F, 8.0F);
            MeasurePolicy scrollPolicy = ColumnKt.columnMeasurePolicy(top, start, comp, 0);
            int scrollHash = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap scrollLocals = comp.getCurrentCompositionLocalMap();
            Modifier scrollMaterialized = ComposedModifierKt.materializeModifier(comp, scrollModifier);
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            ComposeNodes.set(scrollPolicy, comp, setMeasurePolicy);
            ComposeNodes.set(scrollLocals, comp, setLocals);
            ComposeNodeHelpers.setCompositeKeyHash(scrollHash, comp, setKeyHash, comp);
            ComposeNodes.set(scrollMaterialized, comp, setModifier);
            boolean isFlat = model instanceof FlatModel;
            // shiftedDirty & 0x380 carries the option slot (bits 10..12 moved to 7..9); 0x8 and
            // 0x200 tell the callee to compare page and option by instance, and 0xc00 presets the
            // callback's slot so it is not compared.
            OnboardingPageDetails(currentPage, isFlat, option, onOptionSelected, comp, shiftedDirty & 0x380 | 0xe08);
            comp.endNode();
            // The purchase summary needs a list model, a page and a selected option; flat models
            // get a progress placeholder instead.
            if (isList && currentPage != null && option != null) {
                comp.startReplaceGroup(1231537992);
                // The click lambda is rebuilt when onPurchase was reported different (its slot
                // equals 131072) or the option changed.
                int purchaseChanged = ((0x70000 & dirty) == 131072 ? 1 : 0) | ((dirty & 0x1c00) != 2048 && !comp.changedInstance(option) ? 0 : 1);
                Object rememberedClick = comp.rememberedValue();
                if (purchaseChanged != 0 || rememberedClick == empty) {
                    rememberedClick = new PurchaseSummaryLambda(onPurchase, option, 0);
                    comp.updateRememberedValue(rememberedClick);
                }
                // dirty >> 6 & 0x70 moves the option slot (bits 10..12) to bits 4..6; 0x48 tells
                // PurchaseSummary to compare page and option by instance.
                PurchaseSummary(currentPage, option, (Function0) rememberedClick, comp, dirty >> 6 & 0x70 | 0x48);
                comp.endReplaceGroup();
            } else if (isFlat) {
                comp.startReplaceGroup(1231546163);
                InsetsHelpers.ProgressPlaceholder(null, comp, 0);
                comp.endReplaceGroup();
            } else {
                comp.startReplaceGroup(-476731767);
                comp.endReplaceGroup();
            }
            // The nodes still open here are the details column, the row and the root column.
            ComposeNodeHelpers.endNodes(comp, true, true, true);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            // Recomposes with the original arguments when this scope is invalidated.
            scope.updateScope(new PremiumOnboardingContentRecompose(model, pagerState, page, option, onOptionSelected, onPurchase, onClose, changed, 3));
        }
    }

    /**
     * defaults bit 4 stands for the maxHeight parameter; when it is set the 168 dp default
     * replaces the value passed.
     */
    public static final void OnboardingIllustration(LocationState page, FlowLayout config, float maxHeight, Composer composer, int changed, int defaults) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(1991869057);
        int dirtyBase = changed | (comp.changedInstance(page) ? 4 : 2) | (comp.changed(config) ? 32 : 16);
        int heightDefault = defaults & 4;
        int dirty;
        if (heightDefault != 0) {
            // 0x180 marks maxHeight's slot as settled, so the unused passed value is never
            // compared.
            dirty = dirtyBase | 0x180;
        } else {
            dirty = dirtyBase | (comp.changed(maxHeight) ? 256 : 128);
        }
        if (comp.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            maxHeight = heightDefault != 0 ? 168.0F : maxHeight;
            int illustration;
            // Falls back to the premium illustration when the page is null or its resource id is
            // 0.
            if (page != null) {
                int res = page.illustrationRes;
                Integer resValue = res;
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
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), comp, 0);
            int columnHash = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = comp.getCurrentCompositionLocalMap();
            BaseModifier modifier = BaseModifier.INSTANCE;
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(comp, modifier);
            ComposeUiNode.Companion.getClass();
            comp.startReusableNode();
            boolean inserting = comp.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodes.set(columnPolicy, comp, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodes.set(columnLocals, comp, setLocals);
            Integer columnHashValue = columnHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodes.set(columnHashValue, comp, setKeyHash);
            ComposeNodes.finishKeyHash(comp);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodes.set(columnMaterialized, comp, setModifier);
            // Full width with 8 dp padding; the box centres the illustration.
            Modifier boxModifier = PaddingModifiers.paddingWithDefaults(PaddingUtils.fillMaxWidth(modifier, 1.0F), 0.0F, 8.0F, 1);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxHash = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = comp.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(comp, boxModifier);
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            ComposeNodes.set(boxPolicy, comp, setMeasurePolicy);
            ComposeNodes.set(boxLocals, comp, setLocals);
            ComposeNodeHelpers.setCompositeKeyHash(boxHash, comp, setKeyHash, comp);
            ComposeNodes.set(boxMaterialized, comp, setModifier);
            // The illustration's height is capped at maxHeight, 168 dp by default.
            RemoteConfigComposables2.drawSpacedLogo(illustration, PaddingUtils.heightIn(modifier, 0.0F, maxHeight, 1), config, 0.0F, comp, dirty << 6 & 0x1c00, 20);
            // Closes the box; the header below goes into the column.
            comp.endNode();
            RemoteConfigComposables2.drawAnimatedContent(0, 390, comp, ComposeUtils.composableLambda(1577773921, new PageHeaderLambda(27, page, config), comp), null);
            // Closes the column.
            comp.endNode();
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OnboardingIllustrationRecompose(page, config, maxHeight, changed, defaults));
        }
    }

    /**
     * Single-pane page: illustration, an 8 dp gap, then the page details.
     */
    public static final void OnboardingPage(LocationState page, boolean isFlat, OfferItem option, Function1 onOptionSelected, Composer composer, int changed) {
        // Only the callback is null-checked; page may be null and the callees handle that.
        onOptionSelected.getClass();
        Composer comp = (Composer) composer;
        comp.startRestartGroup(-515345589);
        int dirty = changed | (comp.changedInstance(page) ? 4 : 2) | (comp.changed(isFlat) ? 32 : 16) | (comp.changedInstance(option) ? 256 : 128);
        // 0x493 takes the force bit and the low bit of the four parameter slots; 1170 means all
        // are "same".
        if (comp.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            FlowLayout config = RemoteConfigComposables2.currentLayout(comp);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), comp, 0);
            int columnHash = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = comp.getCurrentCompositionLocalMap();
            BaseModifier modifier = BaseModifier.INSTANCE;
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(comp, modifier);
            ComposeUiNode.Companion.getClass();
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                comp.useNode();
            }
            ComposeNodes.set(columnPolicy, comp, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeNodes.set(columnLocals, comp, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeNodes.set(columnHash, comp, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeNodes.finishKeyHash(comp);
            ComposeNodes.set(columnMaterialized, comp, ComposeUiNode.Companion.getSetModifier());
            // Bit 3 makes the callees compare page by instance rather than equality.
            int pageFlags = 8 | dirty & 0xe;
            // defaults 4 selects the 168 dp default, so the 0.0F passed as maxHeight is ignored.
            OnboardingIllustration(page, config, 0.0F, comp, pageFlags, 4);
            Spacers.Spacer(comp, PaddingUtils.height(modifier, 8.0F));
            // Also forwards isFlat and option slots; 0x200 selects instance comparison for option
            // and 0xc00 presets the callback slot.
            OnboardingPageDetails(page, isFlat, option, onOptionSelected, comp, dirty & 0x70 | pageFlags | 0x200 | dirty & 0x380 | 0xc00);
            comp.endNode();
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OnboardingPageLambda(page, isFlat, option, onOptionSelected, changed));
        }
    }

    public static final void OnboardingPageDetails(LocationState page, boolean isFlat, OfferItem option, Function1 onOptionSelected, Composer composer, int changed) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(1608595758);
        int dirty;
        // A zero page slot means the caller had no answer, so the page is compared here; bit 3
        // picks identity over equality.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? comp.changed(page) : comp.changedInstance(page)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.changed(isFlat) ? 32 : 16;
        }
        // Same for option, with bit 9 (0x200) picking identity.
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? comp.changed(option) : comp.changedInstance(option)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= comp.changedInstance(onOptionSelected) ? 2048 : 1024;
        }
        if (comp.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), comp, 0);
            int columnHash = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = comp.getCurrentCompositionLocalMap();
            BaseModifier modifier = BaseModifier.INSTANCE;
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(comp, modifier);
            ComposeUiNode.Companion.getClass();
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                comp.useNode();
            }
            ComposeNodes.set(columnPolicy, comp, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeNodes.set(columnLocals, comp, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeNodes.set(columnHash, comp, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeNodes.finishKeyHash(comp);
            ComposeNodes.set(columnMaterialized, comp, ComposeUiNode.Companion.getSetModifier());
            // The page body animates in first; the benefits section below uses the next index.
            RemoteConfigComposables2.drawAnimatedContent(1, 390, comp, ComposeUtils.composableLambda(265634894, new OnboardingPageLambda(isFlat, page, option, onOptionSelected), comp), null);
            // The benefits section is skipped for a null page or an empty benefits list, leaving
            // an empty group in its place.
            if (page != null && !page.benefits.isEmpty()) {
                comp.startReplaceGroup(784788020);
                RemoteConfigComposables2.drawAnimatedContent(2, 390, comp, ComposeUtils.composableLambda(1542422121, new BenefitsLambda(23, page), comp), null);
                comp.endReplaceGroup();
            } else {
                comp.startReplaceGroup(785351166);
                comp.endReplaceGroup();
            }
            // 16 dp space below the details.
            Spacers.Spacer(comp, PaddingUtils.height(modifier, 16.0F));
            comp.endNode();
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PageDetailsRecompose(page, isFlat, option, onOptionSelected, changed, 0));
        }
    }

    /**
     * Purchase button for the selected option, with its price and a billing note.
     */
    public static final void PurchaseSummary(LocationState page, OfferItem option, Function0 onClick, Composer composer, int changed) {
        // All three arguments must be non-null.
        page.getClass();
        option.getClass();
        onClick.getClass();
        Composer comp = (Composer) composer;
        comp.startRestartGroup(1068779219);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? comp.changed(page) : comp.changedInstance(page)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 6 (0x40) makes the option comparison use identity rather than equality.
            dirty |= ((changed & 0x40) == 0 ? comp.changed(option) : comp.changedInstance(option)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= comp.changedInstance(onClick) ? 256 : 128;
        }
        if (comp.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            String buttonText = StringResources.stringResource(comp, page.buttonTextRes);
            // The button is disabled when the page is already owned.
            boolean enabled = !page.isOwned;
            String price = option.priceText;
            String billingText;
            // Price type 2 is billed repeatedly; anything else is a single purchase.
            if (page.product.productInfo.getPriceType() == 2) {
                comp.startReplaceGroup(1409561678);
                billingText = StringResources.stringResource(comp, R.string.on_board_iap_recurring_billing_text);
                comp.endReplaceGroup();
            } else {
                comp.startReplaceGroup(1409663699);
                billingText = StringResources.stringResource(comp, R.string.on_board_iap_one_time_purchase);
                comp.endReplaceGroup();
            }
            // dirty >> 3 & 0x70 moves the onClick slot (bits 7..9) to bits 4..6, its position as
            // featureList's second parameter; the two lines shown are the price and the billing
            // note.
            IapComposablesKt.featureList(buttonText, onClick, CollectionHelpers.listOf(new String[]{price, billingText}), null, enabled, false, comp, dirty >> 3 & 0x70, 40);
        } else {
            comp.skipToGroupEnd();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            // Recomposes with the same arguments when this scope is invalidated.
            scope.updateScope(new PurchaseSummaryRecompose(page, option, onClick, changed, 14));
        }
    }
}
