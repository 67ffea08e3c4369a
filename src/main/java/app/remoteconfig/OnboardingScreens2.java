/*
 * Compose screens for a three-slide onboarding pager. OnboardingFlow builds the slide list from
 * string and drawable resources and keeps a pager state and a coroutine scope. It emits a column
 * holding a top bar with the skip action, the pager, a page indicator and a bottom panel with the
 * continue action. OnboardingPage draws one slide either as a side-by-side row or as a single
 * scrolling column. Both functions emit layout nodes by hand and register a restarter, so
 * recomposition can re-run them with the same arguments.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;

import androidx.compose.foundation.pager.PagerStateKt;

import androidx.compose.foundation.pager.PagerState;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import com.ne.services.android.navigation.testapp.R;

import java.util.List;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;

public abstract class OnboardingScreens2 {
    public static final void OnboardingFlow(Function0 onSkip, Function0 onFinish, Composer composer, int i) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-1275420580);
        // onSkip's change slot (bits 1 to 3) becomes 4 when the instance changed and 2 when it did
        // not. With i = 0 and the same onSkip, dirty is 2, so (dirty & 3) == 2 and the body may be
        // skipped, jumping to skipToGroupEnd.
        int dirty = i | (composer2.changedInstance(onSkip) ? 4 : 2);
        if (composer2.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The slide list is rebuilt on every run of the body; each entry pairs a title and a
            // body string with a drawable, in page order.
            List slides = CollectionUtils.listOf(new ContentParams[]{new ContentParams(StringResources.stringResource(composer2, R.string.contribute_onboard_visibility_title),
                    StringResources.stringResource(composer2, R.string.contribute_onboard_visibility_body), R.drawable.business_onboard_1),
                    new ContentParams(StringResources.stringResource(composer2, R.string.contribute_onboard_brand_title),
                    StringResources.stringResource(composer2, R.string.contribute_onboard_brand_body), R.drawable.business_onboard_2),
                    new ContentParams(StringResources.stringResource(composer2, R.string.contribute_onboard_traffic_title),
                    StringResources.stringResource(composer2, R.string.contribute_onboard_traffic_body), R.drawable.business_onboard_3)});
            // The page-count lambda is replaced only when the slides compare as changed or nothing
            // is stored yet. Otherwise rememberPagerState keeps getting the same provider.
            // Remembered values are matched by call position, so these remember blocks must run in
            // the same order on every execution.
            boolean slidesChanged = composer2.changed(slides);
            Object pageCount = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (slidesChanged || pageCount == empty) {
                pageCount = new PageCountLambda(slides, 0);
                composer2.updateRememberedValue(pageCount);
            }
            // The pager starts at page 0 with a zero offset fraction.
            PagerState pagerState = PagerStateKt.rememberPagerState(0, 0.0F, (Function0) pageCount, composer2, 0, 3);
            Object scope = composer2.rememberedValue();
            // The scope is remembered once with no key, so the same coroutine scope serves every
            // later run.
            if (scope == empty) {
                scope = StringResources.rememberCoroutineScope(composer2);
                composer2.updateRememberedValue(scope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scope;
            // The layout supplies compactHeight and widthDp, which choose the paddings further
            // down.
            FlowLayout layout = RemoteConfigComposables2.currentLayout(composer2);
            // The column fills the screen and is painted in the theme's background color.
            Modifier background = BackgroundModifiers.background(PaddingUtils.FILL_MAX_SIZE, ((ThemeValues) composer2.consume(ThemeLocals.THEME)).colors.background, Shapes.RECTANGLE);
            WindowInsets systemBars = WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer2, 6);
            int sides = InsetSides.HORIZONTAL | 32;
            // The column pads by the system-bar insets, limited to the sides in sides, and adds an
            // extra padding of 12.
            Modifier columnModifier = PaddingModifier2.paddingSides(WindowInsetsPaddingKt.windowInsetsPadding(background, InsetSides.only(systemBars, sides)), 0.0F, 0.0F, 0.0F, 12.0F, 7);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignment2.ARRANGEMENT_TOP, centerHorizontally, composer2, 48);
            // Node emission order: read the composite key hash, the locals and the materialized
            // modifier, and start a reusable node. Create the node on insertion or reuse the
            // existing one. Then apply the measure policy, locals, key hash and modifier. The node
            // stays open until its matching endNode.
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, columnModifier);
            ComposeUiNode.Companion.getClass();
            composer2.startReusableNode();
            boolean inserting = composer2.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            BundleUtils.update(columnPolicy, composer2, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            BundleUtils.update(localMap, composer2, setLocalMap);
            Integer integer = hashCode;
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            BundleUtils.update(integer, composer2, setCompositeKey);
            BundleUtils.validateNode(composer2);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            BundleUtils.update(materialized, composer2, setModifier);
            String skipText = StringResources.stringResource(composer2, R.string.contribute_skip);
            // This array is filled further down with the 1-based page number and the slide count
            // for the page label.
            Object[] pageArgs = new Object[2];
            // dirty << 24 & 0xe000000 moves onSkip's change bits (mask 0xe) up 24 places to bits
            // 25 to 27. That is the slot of the ninth argument, which is onSkip.
            RemoteConfigComposables2.drawSetupTopBar(null, null, null, 0, 0.0F, null, null, skipText, onSkip, composer2, dirty << 24 & 0xe000000, 127);
            // Weight 1 with fill true makes the pager take the height left over by the unweighted
            // children of the column.
            Modifier pagerModifier = PaddingUtils.fillMaxWidth(new LayoutWeightElement(1.0F, true), 1.0F);
            // Each page's content comes from a composable lambda built over the slides and the
            // layout.
            Alignment2.pager(0.0F, 0, 0, 16380, null, null, null, IntUtils.composableLambda(-1899630637, new ContentLambda17(1, slides, layout), composer2), composer2, pagerModifier, null, null,
                    pagerState, null, null, false);
            // The indicator gets the zero-based current page, while the label shows it 1-based. On
            // the first of 3 slides the indicator gets 0 and 3, and the label gets 1 and 3.
            int size = slides.size();
            int currentPage = pagerState.getCurrentPage();
            int contribute_onboard_page = R.string.contribute_onboard_page;
            pageArgs[0] = pagerState.getCurrentPage() + 1;
            pageArgs[1] = slides.size();
            String pageLabel = StringResources.stringResourceFormatted(contribute_onboard_page, pageArgs, composer2);
            // Vertical padding is 8 when the height is compact and 16 otherwise.
            float verticalPadding = layout.compactHeight ? 8.0F : 16.0F;
            Modifier modifier = Modifier2.INSTANCE;
            PagerComponents.pageIndicator(size, currentPage, PaddingModifier2.paddingSymmetric(modifier, 0.0F, verticalPadding, 1), pageLabel, composer2, 0, 0);
            // The button box caps its width at 640 before filling the width. Its horizontal
            // padding is 24 when widthDp is at least 600 and 16 otherwise: 700 gives 24, 599 gives
            // 16.
            Modifier buttonBoxModifier = PaddingModifier2.paddingSymmetric(PaddingUtils.fillMaxWidth(PaddingUtils.widthRange(modifier, 0.0F, 640.0F, 1), 1.0F), layout.widthDp >= 600 ? 24.0F : 16.0F, 0.0F, 2);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
            int hashCode1 = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = composer2.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier(composer2, buttonBoxModifier);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            BundleUtils.update(boxPolicy, composer2, setMeasurePolicy);
            BundleUtils.update(localMap1, composer2, setLocalMap);
            NodeUpdates.setCompositeKeyHash(hashCode1, composer2, setCompositeKey, composer2);
            BundleUtils.update(materialized1, composer2, setModifier);
            String continueText = StringResources.stringResource(composer2, R.string.contribute_continue);
            // The continue action is rebuilt when the pager state, the slides or the scope change,
            // or when onSkip's slot reads 4 (changed). Otherwise the remembered lambda is reused.
            boolean continueChanged = composer2.changed(pagerState) | composer2.changed(slides) | composer2.changedInstance(coroutineScope) | (dirty & 0xe) == 4;
            Object onContinue = composer2.rememberedValue();
            if (continueChanged || onContinue == empty) {
                TaskLambda continueLambda = new TaskLambda(pagerState, slides, coroutineScope, onSkip, 2);
                composer2.updateRememberedValue(continueLambda);
                onContinue = continueLambda;
            }
            RemoteConfigComposables2.drawProgressPanel(continueText, (Function0) onContinue, null, null, null, null, false, layout, composer2, 0, 124);
            // The first endNode closes the button box and the second closes the column; they must
            // stay paired with the two startReusableNode calls.
            composer2.endNode();
            composer2.endNode();
        } else {
            // Reached when nothing changed and skipping is allowed, so the composer keeps the
            // earlier output.
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer2.endRestartGroup();
        // With a non-null scope, the restarter re-invokes OnboardingFlow with the same callbacks
        // and flags.
        if (restartScope != null) {
            restartScope.updateScope(new ComposableRestarter(i, 2, onSkip, onFinish));
        }
    }

    /**
     * Draws one slide: wide picks a two-pane row, otherwise a single column.
     */
    public static final void OnboardingPage(ContentParams slide, boolean wide, Composer composer, int i) {
        // The node setter functions and the top alignment are fetched once and shared by every
        // node below.
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Alignment.Vertical top = Alignment.Companion.getTop();
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1570952704);
        // slide's slot gets 4 or 2, and wide's slot, three bits higher, gets 32 or 16. With both
        // unchanged and i = 0, dirty is 18, masking with 0x13 gives 18, and the body may be
        // skipped.
        int dirty = (composer2.changed(slide) ? 4 : 2) | i | (composer2.changed(wide) ? 32 : 16);
        ScopeUpdateScope scope;
        PageRestarter restarter;
        if (composer2.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (wide) {
                // Each branch runs in its own replace group with a distinct key, so switching wide
                // on or off replaces the emitted nodes instead of matching them up.
                composer2.startReplaceGroup(-2006493879);
                // The row wraps its width, capped at 1040, with 24 of horizontal padding and 24
                // between the panes, aligned to the top.
                Modifier rowModifier = PaddingModifier2.paddingSymmetric(PaddingUtils.widthRange(PaddingUtils.wrapWidth(PaddingUtils.FILL_MAX_SIZE), 0.0F, 1040.0F, 1), 24.0F, 0.0F, 2);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(24.0F), top, composer2, 48);
                int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer2, rowModifier);
                ComposeUiNode.Companion.getClass();
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(constructor);
                } else {
                    composer2.useNode();
                }
                BundleUtils.update(rowPolicy, composer2, setMeasurePolicy);
                BundleUtils.update(localMap, composer2, setLocalMap);
                NodeUpdates.setCompositeKeyHash(hashCode, composer2, setCompositeKey, composer2);
                BundleUtils.update(materialized, composer2, setModifier);
                float weight = 1.0F;
                if (!(1.0F > 0.0)) {
                    Preconditions3.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // The image pane takes weight 1 and the full width, so it splits the row evenly
                // with the weight-1 text pane. It has 8 of vertical padding around centered
                // content.
                Modifier imageModifier = PaddingModifier2.paddingSymmetric(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true).then(PaddingUtils.FILL_MAX_WIDTH), 0.0F, 8.0F, 1);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int hashCode1 = Long.hashCode(composer2.getCompositeKeyHashCode());
                CompositionLocalMap localMap1 = composer2.getCurrentCompositionLocalMap();
                Modifier materialized1 = ComposedModifierKt.materializeModifier(composer2, imageModifier);
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(constructor);
                } else {
                    composer2.useNode();
                }
                BundleUtils.update(boxPolicy, composer2, setMeasurePolicy);
                BundleUtils.update(localMap1, composer2, setLocalMap);
                NodeUpdates.setCompositeKeyHash(hashCode1, composer2, setCompositeKey, composer2);
                BundleUtils.update(materialized1, composer2, setModifier);
                // Draws the slide's content variant 0 in an animated wrapper; the text pane below
                // uses variant 1.
                RemoteConfigComposables2.drawAnimatedContent(0, 390, composer2, IntUtils.composableLambda(1713987695, new ContentLambda13(slide, 0), composer2), null);
                // Closes the image box, so the text column opens as its sibling.
                composer2.endNode();
                if (!(1.0F > 0.0)) {
                    Preconditions3.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // The text pane scrolls vertically with its own remembered scroll state, so long
                // body text stays reachable in a short row.
                Modifier textModifier = ReflectionUtil.verticalScroll(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), ReflectionUtil.rememberScrollState(composer2), true);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignment2.ARRANGEMENT_TOP, Alignment.Companion.getStart(), composer2, 0);
                int hashCode2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
                Modifier materialized2 = ComposedModifierKt.materializeModifier(composer2, textModifier);
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(constructor);
                } else {
                    composer2.useNode();
                }
                BundleUtils.update(columnPolicy, composer2, setMeasurePolicy);
                BundleUtils.update(localMap2, composer2, setLocalMap);
                NodeUpdates.setCompositeKeyHash(hashCode2, composer2, setCompositeKey, composer2);
                BundleUtils.update(materialized2, composer2, setModifier);
                RemoteConfigComposables2.drawAnimatedContent(1, 390, composer2, IntUtils.composableLambda(-1605208737, new ContentLambda13(slide, 1), composer2), null);
                // Closes the text column, then the row.
                composer2.endNode();
                composer2.endNode();
                composer2.endReplaceGroup();
                // The wide branch ends the restart group itself and returns early, registering
                // restarter variant 0, so the shared ending below is not reached twice.
                scope = composer2.endRestartGroup();
                if (scope != null) {
                    restarter = new PageRestarter(slide, wide, i, 0);
                    scope.updateScope(restarter);
                    return;
                }
                return;
            }
            // The narrow branch opens and at once closes an empty replace group, so a group with
            // its own key stands ahead of the column.
            composer2.startReplaceGroup(-2005455038);
            composer2.endReplaceGroup();
            // One column fills the page, scrolls vertically and pads 24 horizontally; its children
            // sit 24 apart and are centered both ways.
            Modifier columnModifier = PaddingModifier2.paddingSymmetric(ReflectionUtil.verticalScroll(PaddingUtils.FILL_MAX_SIZE, ReflectionUtil.rememberScrollState(composer2), true), 24.0F, 0.0F, 2);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(SpacedArrangements.spacedBy(24.0F, Alignment.Companion.getCenterVertically()), centerHorizontally, composer2, 48);
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, columnModifier);
            ComposeUiNode.Companion.getClass();
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            BundleUtils.update(columnPolicy, composer2, setMeasurePolicy);
            BundleUtils.update(localMap, composer2, setLocalMap);
            NodeUpdates.setCompositeKeyHash(hashCode, composer2, setCompositeKey, composer2);
            BundleUtils.update(materialized, composer2, setModifier);
            // Content variant 2 goes first, then variant 3, in the same column.
            RemoteConfigComposables2.drawAnimatedContent(0, 390, composer2, IntUtils.composableLambda(-1956697824, new ContentLambda13(slide, 2), composer2), null);
            RemoteConfigComposables2.drawAnimatedContent(1, 390, composer2, IntUtils.composableLambda(1538347991, new ContentLambda13(slide, 3), composer2), null);
            composer2.endNode();
        } else {
            // Skipped runs and the narrow branch both end below and register restarter variant 1.
            composer2.skipToGroupEnd();
        }
        scope = composer2.endRestartGroup();
        if (scope == null) {
            return;
        }
        restarter = new PageRestarter(slide, wide, i, 1);
        scope.updateScope(restarter);
    }
}
