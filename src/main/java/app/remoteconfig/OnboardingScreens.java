/*
 * Defines the fixed five-page onboarding carousel and the two composables that draw it.
 * OnboardingScreenContent builds the whole screen. It remembers a pager sized from
 * ONBOARDING_PAGES, a coroutine scope, and the back and next callbacks, then emits a column with a
 * top bar, the pager and a bottom bar. The bottom bar holds a page indicator and a button that
 * advances or finishes. OnboardingPageContent lays out one page's two panes side by side when the
 * window layout reports twoPane, or stacked in a width-capped column otherwise. Both functions use
 * the Compose restart-group protocol and register a restart lambda at the end, so the runtime can
 * recompose them alone with the same arguments.
 */
package app.remoteconfig;

import androidx.activity.compose.BackHandlerKt;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import com.ne.services.android.navigation.testapp.R;

import java.util.List;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonShapes;

public abstract class OnboardingScreens {
    /**
     * Shared by the pager's page count, the last-page test and the "page x of n" label, so adding
     * or removing an entry changes all three together.
     */
    public static final List ONBOARDING_PAGES;

    static {
        // Each page pairs the feature, title and body string resources of one step with its
        // illustration drawable; array order is the order the pager shows them.
        OnboardingPage[] onboardingPageArr = new OnboardingPage[5];
        onboardingPageArr[0] = new OnboardingPage(R.string.onboard_onboarding_1_feature, R.string.onboard_onboarding_1_title, R.string.onboard_onboarding_1_body, R.drawable.omn_illus_onboarding_offline_maps);
        onboardingPageArr[1] = new OnboardingPage(R.string.onboard_onboarding_2_feature, R.string.onboard_onboarding_2_title, R.string.onboard_onboarding_2_body, R.drawable.omn_illus_onboarding_voice);
        onboardingPageArr[2] = new OnboardingPage(R.string.onboard_onboarding_3_feature, R.string.onboard_onboarding_3_title, R.string.onboard_onboarding_3_body, R.drawable.omn_illus_onboarding_modes);
        onboardingPageArr[3] = new OnboardingPage(R.string.onboard_onboarding_4_feature, R.string.onboard_onboarding_4_title, R.string.onboard_onboarding_4_body, R.drawable.omn_illus_onboarding_trips);
        onboardingPageArr[4] = new OnboardingPage(R.string.onboard_onboarding_5_feature, R.string.onboard_onboarding_5_title, R.string.onboard_onboarding_5_body, R.drawable.omn_illus_onboarding_devices);
        // Built once in the static initializer; with five entries the last index is 4, which is
        // the page where the screen swaps Next for finishing.
        ONBOARDING_PAGES = CollectionUtils.asList(onboardingPageArr);
    }

    /**
     * changed holds three bits per argument in argument order (page bits 1-3, pagerState 4-6,
     * index 7-9, windowState 10-12) plus bit 0, which forces the body to run.
     */
    public static final void OnboardingPageContent(final OnboardingPage page, final PagerState pagerState, final int index, final FlowLayout windowState, Composer composer, final int changed) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Integer childFlags = 48;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1511797170);
        int dirty;
        // When the caller left an argument's bits at zero, the composer compares it with the
        // previous composition: the higher code (4, 32, 256, 2048) means changed, the lower (2,
        // 16, 128, 1024) means unchanged, each group shifted three bits from the last.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(page) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(pagerState) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(index) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(windowState) ? 2048 : 1024;
        }
        // 1170 is 2|16|128|1024, the "unchanged" code for all four arguments, and the mask 1171
        // adds bit 0; so the body is skipped only when every argument is unchanged and no forced
        // run is requested. For example dirty 1172 (page changed) masks to 1168, which is not
        // 1170, so the page recomposes.
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            // The remembered page action is rebuilt only when index (bits 7-9 equal 256) or
            // pagerState (bits 4-6 equal 32) changed, the two values BranchingFunction captures;
            // page or windowState changes reuse it.
            int invalid = ((dirty & 896) == 256 ? 1 : 0) | ((dirty & 112) == 32 ? 1 : 0);
            Object remembered = composerImpl.rememberedValue();
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new BranchingFunction(pagerState, index, 2);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 pageAction = (Function0) remembered;
            // Both panes become keyed composable lambdas so each can recompose on its own; only
            // the first receives pageAction, and both read page and windowState.
            ComposableLambda firstPane = IntUtils.composableLambda(-1258731825, new ComposeContentLambda10(pageAction, page, windowState, 17), composerImpl);
            ComposableLambda secondPane = IntUtils.composableLambda(-1079607508, new ComposeContentLambda11(17, page, windowState), composerImpl);
            boolean twoPane = windowState.twoPane;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Two-pane branch: a full-size, top-aligned row in which both panes get weight 1 and
            // so split the width equally.
            if (twoPane) {
                composerImpl.startReplaceGroup(-921149156);
                Modifier fillMaxSize = PaddingUtils.fillMaxSize;
                Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Alignment2.twoPaneArrangement, rowAlignment, composerImpl, 48);
                // Key hash, locals and materialized modifier are captured before the node starts,
                // then written into it after createNode or useNode; the setters must follow node
                // creation or they would update the wrong node.
                int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fillMaxSize);
                ComposeUiNode.Companion.getClass();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                BundleUtils.applyUpdate(rowPolicy, composerImpl, setMeasurePolicy);
                BundleUtils.applyUpdate(locals, composerImpl, setLocals);
                StringBuilderUtils.setCompositeKeyHash(keyHash, composerImpl, setKeyHash, composerImpl);
                BundleUtils.applyUpdate(materialized, composerImpl, setModifier);
                if (!(1.0f > 0.0)) {
                    Preconditions3.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // First pane fills the row's height with 24 dp padding on every side.
                firstPane.invoke(PaddingModifier2.paddingAll(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true).then(PaddingUtils.fillMaxHeight), 24.0f), composerImpl, childFlags);
                if (!(1.0f > 0.0)) {
                    Preconditions3.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // Second pane shares the width by weight but is capped at 520 dp and padded 24 dp
                // symmetrically.
                secondPane.invoke(PaddingModifier2.paddingSymmetricDefault(PaddingUtils.widthIn(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 0.0f, 520.0f, 1),
                        24.0f, 0.0f, 2), composerImpl, childFlags);
                composerImpl.endNode();
                // Separate replace groups for the two branches make a twoPane flip replace the
                // subtree instead of reusing slots laid out for the other shape.
                composerImpl.endReplaceGroup();
            } else {
                // Single-pane branch: a full-size box anchored top-start that holds one column of
                // both panes.
                composerImpl.startReplaceGroup(-920667354);
                Modifier fillMaxSize = PaddingUtils.fillMaxSize;
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fillMaxSize);
                ComposeUiNode.Companion.getClass();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                BundleUtils.applyUpdate(boxPolicy, composerImpl, setMeasurePolicy);
                BundleUtils.applyUpdate(locals, composerImpl, setLocals);
                StringBuilderUtils.setCompositeKeyHash(keyHash, composerImpl, setKeyHash, composerImpl);
                BundleUtils.applyUpdate(materialized, composerImpl, setModifier);
                Modifier emptyModifier = Modifier2.INSTANCE;
                // The column is capped at 640 dp wide, then fills up to the available size, with
                // 24 dp symmetric padding, so on wide windows the text stays at most 640 dp
                // across.
                Modifier columnModifier = PaddingModifier2.paddingSymmetricDefault(PaddingUtils.widthIn(emptyModifier, 0.0f, 640.0f, 1).then(fillMaxSize), 24.0f, 0.0f, 2);
                Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignment2.columnArrangement, columnAlignment, composerImpl, 48);
                int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier materializedColumn = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                BundleUtils.applyUpdate(columnPolicy, composerImpl, setMeasurePolicy);
                BundleUtils.applyUpdate(columnLocals, composerImpl, setLocals);
                StringBuilderUtils.setCompositeKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl);
                BundleUtils.applyUpdate(materializedColumn, composerImpl, setModifier);
                // Weight 1 lets the first pane take all height left over after the 16 dp spacer
                // and the second pane, which keeps its natural height.
                firstPane.invoke(PaddingUtils.fillMaxWidth(new LayoutWeightElement(1.0f, true), 1.0f), composerImpl, childFlags);
                CacheFactory.spacer(composerImpl, PaddingUtils.height(emptyModifier, 16.0f));
                secondPane.invoke(PaddingModifier2.paddingEdgesDefault(emptyModifier, 0.0f, 0.0f, 0.0f, 8.0f, 7), composerImpl, childFlags);
                StringBuilderUtils.endGroups(composerImpl, true, true, false);
            }
        } else {
            // Nothing changed, so the previous output of this group is kept as is.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda carries the original changed value, not dirty, so a later
            // recomposition re-runs the comparisons above.
            restartScope.updateScope(new OnboardingPageRestart(page, pagerState, index, windowState, changed));
        }
    }

    public static final void OnboardingScreenContent(final Function0 onFinish, final Function0 onBack, Composer composer, final int changed) {
        // getClass serves as a null check, so a null callback throws NullPointerException before
        // any group is opened.
        onFinish.getClass();
        onBack.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1027416501);
        // onFinish takes bits 1-3 (4 changed, 2 same) and onBack bits 4-6 (32 or 16), both
        // compared by instance identity; mask 19 with target 18 skips the body only when both are
        // unchanged and bit 0 is clear.
        int dirty = (composerImpl.changedInstance(onFinish) ? 4 : 2) | changed | (composerImpl.changedInstance(onBack) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // Window layout state, read here once and used for the pane choice and for the width
            // caps of the pager pages and bottom bar.
            FlowLayout windowState = RemoteConfigComposables2.currentLayout(composerImpl);
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The page-count lambda is remembered once and reads the list size on each call,
            // giving 5.
            if (remembered == empty) {
                remembered = (Function0) () -> OnboardingScreens.ONBOARDING_PAGES.size();
                composerImpl.updateRememberedValue(remembered);
            }
            // The pager starts on page 0 with zero offset.
            PagerState pagerState = PagerStateKt.rememberPagerState(0, 0.0F, (Function0) remembered, composerImpl, 384, 3);
            Object rememberedScope = composerImpl.rememberedValue();
            if (rememberedScope == empty) {
                // The scope is remembered once so that coroutines started by the back and next
                // callbacks outlive each recomposition.
                rememberedScope = StringResources.rememberScope(composerImpl);
                composerImpl.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            int currentPage = pagerState.getCurrentPage();
            List pages = OnboardingScreens.ONBOARDING_PAGES;
            boolean isLastPage;
            // Worked out on each composition from the current page; with five pages only index 4
            // sets it.
            if (currentPage == CollectionUtils.lastIndex(pages)) {
                isLastPage = true;
            } else {
                isLastPage = false;
            }
            Object rememberedEffect = composerImpl.rememberedValue();
            if (rememberedEffect == empty) {
                // Created once and launched with Unit as key, so it runs once when the screen
                // enters composition, not on each page change.
                rememberedEffect = new ScreenTrackingCoroutine(2, null, 6);
                composerImpl.updateRememberedValue(rememberedEffect);
            }
            Function2 effect = (Function2) rememberedEffect;
            StringResources.launchedEffect(Unit.INSTANCE, composerImpl, effect);
            // Back is taken over only after page 0; on the first page the handler is disabled and
            // back presses go to other handlers.
            boolean canGoBack = pagerState.getCurrentPage() > 0;
            boolean backChanged = composerImpl.changedInstance(scope) | composerImpl.changed(pagerState);
            Object rememberedBack = composerImpl.rememberedValue();
            // Rebuilt when the scope instance or pager state changes, so the lambda never drives a
            // replaced pager.
            if (backChanged || rememberedBack == empty) {
                rememberedBack = (Function0) () -> {
                    // The pager change runs in a coroutine on the remembered scope, so the back
                    // callback returns at once.
                    CoroutineBuilders.launch(scope, null, null, new ZoomStepContinuation(pagerState, null, 1), 3);
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(rememberedBack);
            }
            BackHandlerKt.BackHandler(canGoBack, (Function0) rememberedBack, composerImpl, 0, 0);
            Modifier fillMaxSize = PaddingUtils.fillMaxSize;
            WindowInsets insets = WindowInsetsHolder.Companion.current(composerImpl, 0).getSystemBars();
            int sideMask = InsetSides.HORIZONTAL | 16;
            // Outer column is padded by the system-bar insets for the sides chosen through
            // InsetSides.only.
            Modifier screenModifier = WindowInsetsPaddingKt.windowInsetsPadding(fillMaxSize, InsetSides.only(insets, 0xf | 0x10));
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignment2.columnArrangement, Alignment.Companion.getCenterHorizontally(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, screenModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            BundleUtils.applyUpdate(columnPolicy, composerImpl, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            BundleUtils.applyUpdate(locals, composerImpl, setLocals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            BundleUtils.applyUpdate(keyHashValue, composerImpl, setKeyHash);
            BundleUtils.applyKeyHash(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            BundleUtils.applyUpdate(materialized, composerImpl, setModifier);
            String backText = StringResources.string(composerImpl, R.string.onboard_common_back);
            String skipText;
            // On the last page no skip label is read and null is passed to the top bar; the empty
            // replace group keeps the group layout matched across the two cases.
            if (isLastPage) {
                composerImpl.startReplaceGroup(2072012914);
                composerImpl.endReplaceGroup();
                skipText = null;
            } else {
                composerImpl.startReplaceGroup(898123479);
                skipText = StringResources.string(composerImpl, R.string.onboard_common_skip);
                composerImpl.endReplaceGroup();
            }
            // The flag argument forwards onBack's bits (0x70) in place and moves onFinish's bits
            // 1-3 up by 24 to bits 25-27, the positions the top bar expects for those parameters.
            RemoteConfigComposables2.drawSetupTopBar(null, onBack, backText, 0, 0.0f, null, null, skipText, onFinish, composerImpl, dirty & 0x70 | dirty << 24 & 0xe000000, 121);
            Modifier emptyModifier = Modifier2.INSTANCE;
            // Weight 1 gives the pager all height between the top bar and the bottom bar.
            Modifier pagerModifier = PaddingUtils.fillMaxWidth(new LayoutWeightElement(1.0F, true), 1.0f);
            // Page content is a keyed lambda capturing pagerState and windowState, so it follows
            // page changes and layout changes.
            Function2 pageContent = IntUtils.composableLambda(-1226791380, new ContentLambda17(8, pagerState, windowState), composerImpl);
            boolean finishChanged = false;
            Alignment2.pager(0.0f, 0, 0, 16380, null, null, null, pageContent, composerImpl, pagerModifier, null, null, pagerState, null, null, false);
            Alignment.Horizontal barAlignment = Alignment.Companion.getStart();
            // In single-pane mode the bar is capped at 640 dp; in two-pane mode the cap is NaN,
            // Compose's unspecified Dp, which leaves the width unbounded.
            Modifier barWidth = PaddingUtils.fillMaxWidth(PaddingUtils.widthIn(ColumnScopeInstance.INSTANCE.align(Modifier.Companion, barAlignment), 0.0f, windowState.twoPane ? Float.NaN : 640.0f, 1), 1.0f);
            WindowInsets barInsets = WindowInsetsHolder.Companion.current(composerImpl, 0).getSystemBars();
            // System-bar inset padding for the masked sides comes first, then 24 dp horizontal and
            // 16 dp vertical padding.
            Modifier barModifier = PaddingModifier2.paddingSymmetric(WindowInsetsPaddingKt.windowInsetsPadding(barWidth, InsetSides.only(barInsets, 32)), 24.0f, 16.0f);
            Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
            // spaceBetween pushes the indicator to the start edge and the button to the end edge.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Alignment2.spaceBetween, rowAlignment, composerImpl, 54);
            int barKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap barLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedBar = ComposedModifierKt.materializeModifier(composerImpl, barModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            BundleUtils.applyUpdate(rowPolicy, composerImpl, setMeasurePolicy);
            BundleUtils.applyUpdate(barLocals, composerImpl, setLocals);
            StringBuilderUtils.setCompositeKeyHash(barKeyHash, composerImpl, setKeyHash, composerImpl);
            BundleUtils.applyUpdate(materializedBar, composerImpl, setModifier);
            // The label uses the 1-based page number; on index 2 of five pages the format
            // arguments are 3 and 5.
            PagerComponents.pageIndicator(pages.size(), pagerState.getCurrentPage(), null,
                    StringResources.formattedString(R.string.onboard_onboarding_page, new Object[]{pagerState.getCurrentPage() + 1, pages.size()}, composerImpl), composerImpl, 0, 4);
            // One height drives the button shape, its content padding and its height modifier, so
            // they stay consistent.
            float buttonHeight = Dimens.buttonHeight;
            ButtonShapes colors = Dimens.shapesFor(buttonHeight, composerImpl);
            PaddingValues buttonPadding = Dimens.contentPadding(buttonHeight);
            Modifier buttonModifier = PaddingUtils.height(emptyModifier, buttonHeight);
            // The click lambda captures isLastPage, onFinish, scope and pagerState, so a change to
            // any of them rebuilds it. Otherwise a stale lambda could finish early or advance a
            // pager that no longer exists; onFinish counts as changed when bits 1-3 equal 4.
            boolean clickChanged = composerImpl.changed(isLastPage) | ((dirty & 0xe) == 4 ? true : finishChanged) | composerImpl.changedInstance(scope) | composerImpl.changed(pagerState);
            Object rememberedClick = composerImpl.rememberedValue();
            if (clickChanged || rememberedClick == empty) {
                rememberedClick = (Function0) () -> {
                    // The last page finishes; any other moves one page on.
                    if (isLastPage) {
                        onFinish.invoke();
                    } else {
                        // The advance runs in a coroutine on the remembered scope, like the back
                        // action.
                        CoroutineBuilders.launch(scope, null, null, new ZoomStepContinuation(pagerState, null, 0), 3);
                    }
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(rememberedClick);
            }
            // Button content receives the button height and isLastPage to draw its label.
            CacheFactory.button((Function0) rememberedClick, colors, buttonModifier, false, null, null, null, buttonPadding, IntUtils.composableLambda(-1247858817, new OnboardNavigationContent(buttonHeight, isLastPage), composerImpl), composerImpl, 805306368,
                    376);
            // The first endNode closes the bottom row, the second the outer column.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda re-invokes this screen with the same callbacks and the caller's
            // original changed flags.
            restartScope.updateScope(new RestartLambda(changed, 11, onFinish, onBack));
        }
    }
}
