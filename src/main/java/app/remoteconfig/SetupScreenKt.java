/*
 * Draws the map setup screen as explicit Compose composer calls. SetupScreen builds a full-screen
 * Box that holds a centered content column (logo, app name, progress) and a bottom footer column
 * (branding and version text), and calls SetupProgress for the progress area. SetupProgress turns
 * the MapInitUiState into an animated step title, a progress bar and a status label. Each function
 * opens a restart group, runs or skips its body according to the change flags, and registers a
 * restart lambda so Compose can re-run it alone. Each layout node is created or reused, then given
 * its measure policy, locals, key hash and modifier.
 */
package app.remoteconfig;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.State;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import com.ne.services.android.navigation.testapp.R;
import com.belrarix.bundle_downloader.utils.ProgressType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class SetupScreenKt {
    public static final void SetupScreen(MapInitUiState uiState, Composer composer, final int i) {
        uiState.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1436138378);
        // The uiState bits are 4 when changedInstance sees a different instance and 2 when it is
        // the same, OR-ed with the caller's flags. When the low two bits are exactly 2, nothing
        // changed and nothing forces a run, so the body is skipped and skipToGroupEnd keeps the
        // previous output.
        int i2 = (composerImpl.changedInstance(uiState) ? 4 : 2) | i;
        if (composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            Modifier fillMaxSize = PaddingUtils.fillMaxSize;
            CompositionLocal localTheme = SharedStateKt.localTheme;
            // The background is applied before systemBarsPadding, so the theme color fills the
            // whole screen, bars included, while the Box's children are inset away from the system
            // bars.
            Modifier boxModifier = WindowInsetsPadding_androidKt.systemBarsPadding(BackgroundModifiers.background(fillMaxSize,
                    ((ThemeValues) composerImpl.consume(localTheme)).colors.background, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()));
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The key hash and current locals are captured before the node is opened because they
            // describe this position in the composition and are written into the node below.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            ComposeUiNode.Companion.getClass();
            // On first composition (getInserting true) a new ComposeUiNode is created; on later
            // passes the existing node in this slot is reused and only the setters below update
            // it.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            BundleUtils.update(boxPolicy, composerImpl, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            BundleUtils.update(localMap, composerImpl, setLocalMap);
            Integer hashCodeValue = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            BundleUtils.update(hashCodeValue, composerImpl, setKeyHash);
            BundleUtils.applyPending(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            BundleUtils.update(materialized, composerImpl, setModifier);
            Alignment center = Alignment.Companion.getCenter();
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            Modifier modifier = Modifier2.INSTANCE;
            // Content column: centered in the Box, width capped at 480 and then filled up to that
            // cap, with symmetric padding of 24 and 0 inside. On a 400-wide screen it spans 400;
            // on a 1000-wide screen it spans 480, centered.
            Modifier columnModifier = PaddingModifier2.symmetricPadding(
                    PaddingUtils.fillMaxWidth(PaddingUtils.widthIn(boxScope.align(modifier, center), 0.0f, 480.0f, 1), 1.0f),
                    24.0f, 0.0f, 2);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // Children are arranged vertically by Alignment2.center and centered horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignment2.center, centerHorizontally,
                    composerImpl, 48);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            BundleUtils.update(columnPolicy, composerImpl, setMeasurePolicy);
            BundleUtils.update(localMap2, composerImpl, setLocalMap);
            // Same node setup as the Box, except that the key hash is written through
            // StringBuilderUtils.updateKeyHash instead of separate update and applyPending calls.
            StringBuilderUtils.updateKeyHash(hashCode2, composerImpl, setKeyHash, composerImpl);
            BundleUtils.update(materialized2, composerImpl, setModifier);
            // Logo at 96 square, a 16 spacer, the app name in the headline style, then a 32 spacer
            // before the progress block.
            ImageKt.Image(IconResources.painterResource(R.drawable.omn_logo_mark, composerImpl, 0), null,
                    PaddingUtils.size(modifier, 96.0f), null, null, 0.0f, null, composerImpl, 440, 120);
            CacheFactory.spacer(composerImpl, PaddingUtils.height(modifier, 16.0f));
            String appName = StringResources.stringResource(composerImpl, R.string.app_name);
            TextStyle headline = ((ThemeValues) composerImpl.consume(localTheme)).typography.headline;
            ComposeRuntime.text(appName, null, ((ThemeValues) composerImpl.consume(localTheme)).colors.primaryText, 0L, null,
                    0L, null, TextAligns.of(3), 0L, 0, false, 0, 0, headline, composerImpl, 0, 0, 130042);
            CacheFactory.spacer(composerImpl, PaddingUtils.height(modifier, 32.0f));
            // Forwards only the uiState bits of i2 (mask 0xe), with 8 added, as the child's change
            // flags.
            SetupProgress(uiState, null, composerImpl, i2 & 0xe | 8);
            // Closes the content column while the Box stays open, so the footer below becomes the
            // Box's second child.
            composerImpl.endNode();
            // The footer is aligned to the Box's bottom center; only the fourth of the four
            // padding values, 24, is non-zero.
            Modifier footerModifier = PaddingModifier2.padding(boxScope.align(modifier, Alignment.Companion.getBottomCenter()), 0.0f,
                    0.0f, 0.0f, 24.0f, 7);
            MeasurePolicy footerPolicy = ColumnKt.columnMeasurePolicy(
                    SpacedArrangements.spacedBy(12.0f), centerHorizontally, composerImpl, 48);
            int hashCode3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composerImpl, footerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            BundleUtils.update(footerPolicy, composerImpl, setMeasurePolicy);
            BundleUtils.update(localMap3, composerImpl, setLocalMap);
            StringBuilderUtils.updateKeyHash(hashCode3, composerImpl, setKeyHash, composerImpl);
            BundleUtils.update(materialized3, composerImpl, setModifier);
            RemoteConfigComposables2.drawBrandingFooter(0, 4,
                    StringResources.stringResource(composerImpl, R.string.onboard_splash_by_label),
                    StringResources.stringResource(composerImpl, R.string.onboard_splash_by), composerImpl, null);
            // The version line joins the localized label with a fixed version string.
            String version = AnchorTypes.concat(StringResources.stringResource(composerImpl, R.string.version_no),
                    " 2.7.4.5");
            TextStyle body = ((ThemeValues) composerImpl.consume(localTheme)).typography.body
                    .merge(StyleOverrides.emphasis);
            ComposeRuntime.text(version, null, ((ThemeValues) composerImpl.consume(localTheme)).colors.secondaryText, 0L,
                    null, 0L, null, null, 0L, 0, false, 0, 0, body, composerImpl, 0, 0, 131066);
            // Closes the footer column and then the Box, balancing the three startReusableNode
            // calls above.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this group can trigger recomposition;
        // otherwise the scope gets a lambda that re-invokes with the same uiState and flags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MapControlsContent(uiState, i));
        }
    }

    public static final void SetupProgress(MapInitUiState state, Modifier modifier4, Composer composer, int i) {
        state.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(343831997);
        // OR-ing 0x30 fixes the modifier's bits so it never counts as changed. The mask 0x13 keeps
        // the force bit, the state's lowest flag bit and the modifier's lowest flag bit; a result
        // of 18 means unchanged and not forced, so the body is skipped.
        int i2 = i | (composerImpl.changedInstance(state) ? 4 : 2) | 0x30;
        Modifier modifier;
        if (composerImpl.shouldExecute((i2 & 0x13) != 18, i2 & 1)) {
            CompositionLocal color2 = SharedStateKt.localTheme;
            FiniteAnimationSpec contentTransform = ((ThemeValues) composerImpl.consume(color2)).motion.contentTransform();
            ProgressType progressType = state.progressType;
            int progress = state.progressValue;
            String label;
            // Each branch runs in its own replace group with a distinct key, so switching progress
            // type swaps the stored string-resource slots instead of mismatching them. The default
            // branch opens an empty group for the same reason.
            switch (progressType) {
                case DECOMPRESS:
                    composerImpl.startReplaceGroup(-289922871);
                    label = StringResources.stringResource(composerImpl,
                            com.belrarix.bundle_downloader.R.string.text_unzip_bundle);
                    composerImpl.endReplaceGroup();
                    break;
                case DOWNLOAD:
                    composerImpl.startReplaceGroup(-289919329);
                    // A suffix built from the progress with " (" and "%)" is added only when
                    // progress is above zero; at 0 the plain downloading string is shown.
                    label = StringResources.stringResource(composerImpl, R.string.settext_Downloading)
                            + (progress > 0 ? AnchorTypes.surround(progress, " (", "%)") : "");
                    composerImpl.endReplaceGroup();
                    break;
                default:
                    label = "";
                    composerImpl.startReplaceGroup(-397453503);
                    composerImpl.endReplaceGroup();
                    break;
            }
            boolean complete = state.isMapSetupCompleted;
            // Target fraction: 1.0 once setup is complete, otherwise progress/100 clamped to
            // [0,1]. For example, 37 gives 0.37, 150 gives 1.0 and -5 gives 0.0. The 0.01
            // visibility threshold ends the animation within one percent of the target.
            State animatedProgress = AnimateAsStateKt.animateFloatAsState(
                    complete ? 1.0f : ReflectionUtil.coerceIn(progress / 100.0f, 0.0f, 1.0f),
                    ((ThemeValues) composerImpl.consume(color2)).motion.progressSpec(), 0.01F, "map setup progress", null,
                    composerImpl, 3072, 20);
            // The modifier parameter is always replaced by the default modifier here.
            Modifier base = Modifier2.INSTANCE;
            Modifier columnModifier = PaddingUtils.fillMaxWidth(base, 1.0f);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignment2.center, centerHorizontally,
                    composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            BundleUtils.update(columnPolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.update(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BundleUtils.update(hashCode, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BundleUtils.applyPending(composerImpl);
            BundleUtils.update(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
            String stepLabel = state.progressTitle;
            // The transition function is remembered and rebuilt only when the theme's
            // contentTransform instance changes, so AnimatedContent receives the same function
            // object across recompositions; the same spec fills both spec arguments of
            // PairFactory.
            boolean transformChanged = composerImpl.changedInstance(contentTransform);
            Object transition = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (transformChanged || transition == empty) {
                transition = new PairFactory(contentTransform, contentTransform, 0);
                composerImpl.updateRememberedValue(transition);
            }
            // progressTitle is the AnimatedContent target, so each new title value animates in
            // through SetupStepLabel.
            androidx.compose.animation.AnimatedContentKt.AnimatedContent(stepLabel, null, (Function1) transition, null, "map setup step", null,
                    SetupStepLabel.INSTANCE, composerImpl, 1597440, 42);
            CacheFactory.spacer(composerImpl, PaddingUtils.height(base, 12.0f));
            // The bar is chosen this way. Complete gives a determinate bar. Not complete with
            // DOWNLOAD above 0 also gives a determinate bar. Anything else gives an indeterminate
            // bar. For example, DOWNLOAD at 42 shows a determinate bar, while DECOMPRESS at 80 or
            // DOWNLOAD at 0 shows an indeterminate one.
            if (complete) {
                composerImpl.startReplaceGroup(-1428664169);
                // The bar receives a function over the animated State instead of a float; the
                // function is remembered per State instance and reads the value only when invoked.
                boolean progressChanged = composerImpl.changed(animatedProgress);
                Object progressSupplier = composerImpl.rememberedValue();
                if (progressChanged || progressSupplier == empty) {
                    progressSupplier = new ValueSupplier(animatedProgress, 3);
                    composerImpl.updateRememberedValue(progressSupplier);
                }
                Function0 progressAction = (Function0) progressSupplier;
                Modifier barModifier = PaddingUtils.fillMaxWidth(base, 1.0f);
                // This callback is remembered with no key, so one MapFunctionAdapter lives as long
                // as this group; only the completed-state bar passes it.
                Object stopIndicator = composerImpl.rememberedValue();
                if (stopIndicator == empty) {
                    stopIndicator = new MapFunctionAdapter(24);
                    composerImpl.updateRememberedValue(stopIndicator);
                }
                Function1 stopCallback = (Function1) stopIndicator;
                modifier = base;
                ProgressIndicators.linear(progressAction, barModifier, 0L, 0L, null, null, 0.0f, 0.0f, stopCallback, 0.0f,
                        0.0f, composerImpl, 100663344, 1788);
                composerImpl.endReplaceGroup();
            } else {
                modifier = base;
                if (progressType == ProgressType.DOWNLOAD && progress > 0) {
                    composerImpl.startReplaceGroup(-1428464405);
                    boolean progressChanged = composerImpl.changed(animatedProgress);
                    Object progressSupplier = composerImpl.rememberedValue();
                    if (progressChanged || progressSupplier == empty) {
                        progressSupplier = new ValueSupplier(animatedProgress, 4);
                        composerImpl.updateRememberedValue(progressSupplier);
                    }
                    ProgressIndicators.linear((Function0) progressSupplier, PaddingUtils.fillMaxWidth(modifier, 1.0f), 0L, 0L,
                            null, null, 0.0f, 0.0f, null, 0.0f, 0.0f, composerImpl, 48, 2044);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1428348124);
                    ProgressIndicators.indeterminate(PaddingUtils.fillMaxWidth(modifier, 1.0f), 0L, 0L, null, null, 0.0f,
                            0.0f, 0.0f, 0.0f, composerImpl, 6);
                    composerImpl.endReplaceGroup();
                }
            }
            CacheFactory.spacer(composerImpl, PaddingUtils.height(modifier, 8.0f));
            TextStyle labelStyle = ((ThemeValues) composerImpl.consume(color2)).typography.label
                    .merge(StyleOverrides.emphasis);
            ComposeRuntime.text(label, null, ((ThemeValues) composerImpl.consume(color2)).colors.secondaryText, 0L, null,
                    0L, null, TextAligns.of(3), 0L, 0, false, 0, 0, labelStyle, composerImpl, 0, 0, 130042);
            // Closes the column node opened above.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            modifier = modifier4;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the modifier chosen above: the default modifier after a
            // run, or the caller's modifier after a skip.
            scope.updateScope(new ComposeContentLambda6(state, modifier, i, 9));
        }
    }
}
