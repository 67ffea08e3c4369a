/*
 * Composable screens for a step-by-step setup flow. setupStepScaffold keeps the current step and a
 * set-up-later flag in saved state, handles back presses and shows a top bar with progress above
 * animated step content. setupMapStep and setupRoutesStep render through setupScreenLayout, which
 * hands its slots to RemoteConfigComposables2.drawSectionBox; setupContent drives the download
 * status view, and mapPreview draws one map style tile. Each function opens a restart group,
 * builds a change-bit mask from its arguments so the body can be skipped, and registers a restart
 * lambda that reruns the same call.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import com.ne.services.android.navigation.testapp.R;

import java.util.List;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.graphics.Shape;

public abstract class OnboardSetupScreens {

    /**
     * The integers 0, 3 and 2, kept as a list in that fixed order.
     */
    public static final List stepValues;

    /**
     * Labels that setupMapStep accepts as a size; a stored size outside this list is replaced.
     */
    public static final List sizeLabels;

    static {
        stepValues = ArraysKt.asList(new Integer[]{0, 3, 2});
        sizeLabels = ArraysKt.asList(new String[]{"small", "regular", "large"});
    }

    /**
     * Map setup step. The stored kind is kept except 1 (shown as 3) and 4 (shown as 2);
     * an unknown size label falls back to "regular". Renders through the shared step layout.
     */
    public static final void setupMapStep(final String stepLabel, final MapStepState mapStepState,
                                     final Function1 onSelect, final Function0 onNext,
                                     final Composer composer, final int i) {
        final Composer composer2 = composer;
        composer2.startRestartGroup(884247799);
        // Each argument owns a three-bit slot above bit 0. A changed check sets its upper bit (4,
        // 32, 256, 2048) and an unchanged one sets its lower bit (2, 16, 128, 1024), ORed onto the
        // caller's flags in i.
        int dirty = i | (composer2.changed(stepLabel) ? 4 : 2)
                | (composer2.changed(mapStepState) ? 32 : 16)
                | (composer2.changedInstance(onSelect) ? 256 : 128)
                | (composer2.changedInstance(onNext) ? 2048 : 1024);
        // dirty & 1171 equals 1170 exactly when bit 0 is clear and each slot's lower bit (2, 16,
        // 128, 1024) is set. Only then may the body be skipped.
        if (composer2.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            // The same FlowLayout goes to the step layout, to the actions lambda and to the
            // side-slot lambda.
            FlowLayout windowSizeClass = RemoteConfigComposables2.currentLayout(composer2);
            int initialMap = switch (mapStepState.kind) {
                case 1 -> 3;
                case 4 -> 2;
                default -> mapStepState.kind;
            };
            // contains compares with equals, so "Large" is not "large" and becomes "regular". The
            // resolved kind and size feed both the side slot (with the FlowLayout) and the body
            // (with onSelect). The actions slot gets onNext, and centered is true.
            String normalSize = sizeLabels.contains(mapStepState.size) ? mapStepState.size : "regular";
            // dirty & 14 forwards only the change bits of stepLabel; the constant carries fixed change
            // bits for the slots passed in and for centered = true.
            setupScreenLayout(stepLabel, StringResources.getString(composer2, R.string.onboard_setup_map_title), StringResources.getString(composer2, R.string.onboard_setup_map_body), windowSizeClass, IntUtils.composableLambda(1115187650, new StepContentLambda(onNext, windowSizeClass, 1), composer2), IntUtils.composableLambda(1887662442, new ComposeContentLambda3(initialMap, normalSize, windowSizeClass), composer2), true, IntUtils.composableLambda(-426213553, new ComposeContentLambda3(initialMap, normalSize, onSelect), composer2), composer2, dirty & 14 | 14376960, 0);
        } else {
            // A skipped pass leaves the UI this group emitted earlier as it was.
            composer2.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read nothing that can invalidate it.
        // Otherwise the scope gets a RecomposeLambda holding the same arguments and the original
        // flags i, so this call can rerun on its own.
        ScopeUpdateScope restartScope = composer2.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RecomposeLambda(stepLabel, mapStepState, onSelect, onNext, i, 25));
        }
    }

    /**
     * Preview tile for a map style: a crossfading preview (2 = dark, 3 = light,
     * otherwise the system theme) with a tinted square holding a bordered dot.
     */
    public static final void mapPreview(final int kind, final int i2, final String size, final String description, Composer composer, final Modifier modifier4) {
        Composer composer2 = composer;
        composer2.startRestartGroup(258614411);
        // Same two-bits-per-argument mask as setupMapStep: kind, size, description and modifier4 take bits
        // 1-2, 4-5, 7-8 and 10-11.
        int $changed2 = i2 | (composer2.changed(kind) ? 4 : 2)
                | (composer2.changed(size) ? 32 : 16)
                | (composer2.changed(description) ? 256 : 128)
                | (composer2.changed(modifier4) ? 2048 : 1024);
        // Skipped only when bit 0 is clear and all four unchanged bits are set, the same 1171/1170
        // test as setupMapStep. i2 carries the caller's flags even though it is the second
        // parameter.
        if (!composer2.shouldExecute(($changed2 & 1171) != 1170, $changed2 & 1)) {
            composer2.skipToGroupEnd();
        } else {
            boolean dark;
            // Each branch opens a replaceable group with a distinct key, so switching branch
            // replaces the group's contents instead of reusing them. The theme lookup for kinds
            // other than 2 and 3 happens inside its own group.
            if (kind == 2) {
                composer2.startReplaceableGroup(-789210176);
                composer2.endReplaceGroup();
                dark = true;
            } else if (kind == 3) {
                composer2.startReplaceableGroup(-789252795);
                composer2.endReplaceGroup();
                dark = false;
            } else {
                composer2.startReplaceableGroup(-579647072);
                dark = Alignment2.isDarkTheme(composer2);
                composer2.endReplaceGroup();
            }
            boolean $dirty = dark;
            // The outer box gets the theme's previewBackground in DpUtils.RECTANGLE before the
            // semantics modifier is added on top.
            Modifier backgroundModifier = BackgroundModifiers.background(modifier4, composer2.consume(SharedStateKt.localTheme).styles.previewBackground, DpUtils.RECTANGLE);
            // Rebuilds the semantics callback only when description is reported changed (bits 256) or
            // nothing is remembered yet.
            int descriptionChanged = ($changed2 & 896) == 256 ? 1 : 0;
            Object rememberedValue = composer2.rememberedValue();
            if (descriptionChanged != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                // The preview's semantics: description is its content description.
                rememberedValue = (Function1) receiver -> { SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, description); return Unit.INSTANCE; };
                composer2.updateRememberedValue(rememberedValue);
            }
            // With false for mergeDescendants, the semantics stay on this node and do not merge
            // its children's.
            Modifier withSemantics = SemanticsModifierKt.semantics(backgroundModifier, false, (Function1) rememberedValue);
            Alignment center = Alignment.Companion.getCenter();
            // Centered box layout without min-constraint propagation; the same kind of policy is
            // requested again for the inner tinted node.
            MeasurePolicy measure1 = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int hash1 = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap scope = composer2.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer2, withSemantics);
            ComposeUiNode.Companion.getClass();
            // Emits the outer layout node. The node is started, then created or reused, then given
            // its measure policy, composition locals and composite key hash, then
            // ComposerNodeHelper.endUpdate runs and the modifier is written. The inner node and
            // setupStepScaffold's nodes repeat this order.
            composer2.startNode();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // getInserting is true the first time this spot is composed, so a new node comes from
            // the constructor factory; later passes reuse the existing node.
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerNodeHelper.updateValue(measure1, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerNodeHelper.updateValue(scope, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer hash = hash1;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerNodeHelper.updateValue(hash, composer2, setHash);
            ComposerNodeHelper.endUpdate(composer2);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerNodeHelper.updateValue(modifierMaterialize, composer2, setModifier);
            // Crossfades on the pair of dark flag and size, so either a theme switch or a style
            // change animates.
            ModifierUtils.crossfadeContent(new ValuePair(Boolean.valueOf($dirty), size), null, composer2.consume(SharedStateKt.localTheme).animations.defaultSpec(), "map preview", composer2, 27648);
            // The 56-size box is filled with the accent colour at 0.18 alpha in
            // DpUtils.circleShape. It holds an 18-size dot with a 3-wide outline border, 3 of
            // padding and an accent fill in the same shape.
            Modifier base = Modifier2.instance;
            Modifier sizeIn = PaddingUtils.size(base, 56.0f);
            long tint = ArgbColor.withAlpha(composer2.consume(SharedStateKt.localTheme).palette.accent, 0.18f);
            Shape defaultshape = DpUtils.circleShape;
            Modifier tintedSquare = ColorScheme2.surface(sizeIn, tint, defaultshape);
            MeasurePolicy measure12 = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int hash12 = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap scope2 = composer2.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(composer2, tintedSquare);
            // Second node, nested in the outer one and built the same way, except that its key
            // hash is written through StringBuilderUtils.set.
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerNodeHelper.updateValue(measure12, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerNodeHelper.updateValue(scope2, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            StringBuilderUtils.set(hash12, composer2, setHash, composer2);
            ComposerNodeHelper.updateValue(modifierMaterialize2, composer2, setModifier);
            BoxKt.Box(ColorScheme2.surface(PaddingModifier2.padding(BorderModifiers.border(PaddingUtils.size(base, 18.0f), 3.0f, ArgbColor.outline, defaultshape), 3.0f), composer2.consume(SharedStateKt.localTheme).palette.accent, defaultshape), composer2, 0);
            // The first endNode closes the tinted box and the second closes the outer preview box.
            // The crossfade sits in the outer box ahead of the tinted one.
            composer2.endNode();
            composer2.endNode();
        }
        ScopeUpdateScope restartScope = composer2.endRestartGroup();
        // On restart the call keeps its argument order and passes i2 | 1 through
        // ComposeUtils.updateChangedFlags.
        if (restartScope != null) {
            restartScope.updateScope((c, ch) -> { mapPreview(kind, ComposeUtils.updateChangedFlags(i2 | 1), size, description, c, modifier4); return Unit.INSTANCE; });
        }
    }

    /**
     * Download step: runs the toggle effect keyed on the view type and pause flag,
     * shows the initialize view where needed and renders the download status UI.
     */
    public static final void setupContent(final String stepLabel, final MapInitUiState spacerState, final Function1 onDownloadToggle,
                                     final boolean initiallyPaused, final Function0 onNext, final Composer composer, final int i) {
        Composer composer2 = composer;
        composer2.startRestartGroup(86594138);
        // Five slots, up to 16384/8192 for onNext. The skip mask 9363 therefore adds 8192 to the
        // four-slot 1171, and the body may skip only when the result is 9362.
        int dirty = i | (composer2.changed(stepLabel) ? 4 : 2)
                | (composer2.changedInstance(spacerState) ? 32 : 16)
                | (composer2.changedInstance(onDownloadToggle) ? 256 : 128)
                | (composer2.changed(initiallyPaused) ? 2048 : 1024)
                | (composer2.changedInstance(onNext) ? 16384 : 8192);
        if (!composer2.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            composer2.skipToGroupEnd();
        } else {
            FlowLayout windowSizeClass = RemoteConfigComposables2.currentLayout(composer2);
            MapInitViewType kind = spacerState.viewType;
            // pausedChanged needs initiallyPaused's slot to read exactly 2048. The state counts as
            // changed when its slot reads 32 or changedInstance reports it, and onDownloadToggle
            // counts when its slot reads 256. Any of these, or an empty slot, rebuilds the
            // ToggleEffectLambda with the current state, pause flag and callback.
            int pausedChanged = (dirty & 7168) == 2048 ? 1 : 0;
            boolean changed = (dirty & 112) == 32 || composer2.changedInstance(spacerState);
            int toggleBits = dirty & 896;
            boolean rebuildEffect = changed | pausedChanged != 0 | toggleBits == 256;
            Object rememberedValue = composer2.rememberedValue();
            if (rebuildEffect || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ToggleEffectLambda(initiallyPaused, spacerState, onDownloadToggle, null, 2);
                composer2.updateRememberedValue(rememberedValue);
            }
            StringResources.launchedEffect(kind, initiallyPaused, (Function2) rememberedValue, composer2);
            MapInitViewType initMainContent = spacerState.viewType;
            MapInitViewType uiStep4 = MapInitViewType.VIEW_TYPE_INITIALIZE;
            // Example: view type INITIALIZE, or BUNDLE_LIST while initiallyPaused is true, passes
            // a copy whose view type is INITIALIZE. BUNDLE_LIST with initiallyPaused false, or any
            // other type, passes spacerState itself.
            MapInitUiState spacerStateA = (initMainContent == uiStep4 || (initiallyPaused && spacerState.viewType == MapInitViewType.VIEW_TYPE_BUNDLE_LIST))
                    ? MapInitUiState.copy(spacerState, uiStep4, null, null, null, 0, null, null, null, null, null, null, null, 8190) : spacerState;
            // stepLabel's bits move from slot 0 to slot 3 (<< 9, mask 7168) and onNext's move from
            // slot 4 to slot 1 (>> 9, mask 112). onDownloadToggle's bits stay in slot 2, and
            // spacerStateA takes no bits from dirty. The content lambda gets the original
            // spacerState, not the possibly copied one.
            DownloadStatusUi.DownloadStatus(spacerStateA, onNext, onDownloadToggle, stepLabel, IntUtils.composableLambda(1945858620, new OfflineSetupProgress(windowSizeClass, stepLabel, spacerState, 19), composer2), composer2, (dirty << 9) & 7168 | 24584 | toggleBits | ((dirty >> 9) & 112), 0);
        }
        ScopeUpdateScope restartScope = composer2.endRestartGroup();
        // The rerun passes the same five arguments and i with bit 0 set, through
        // ComposeUtils.updateChangedFlags.
        if (restartScope != null) {
            restartScope.updateScope((c, ch) -> { setupContent(stepLabel, spacerState, onDownloadToggle, initiallyPaused, onNext, c, ComposeUtils.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Routes step built on the shared step layout, without the side slot.
     */
    public static final void setupRoutesStep(final String stepLabel, final RoutePreferences travelPreferences, final Function1 onRouteToggled,
                                        final Function0 onNext, final Composer composer, final int i) {
        final Composer composer2 = composer;
        composer2.startRestartGroup(442306376);
        int dirty = i | (composer2.changed(stepLabel) ? 4 : 2)
                | (composer2.changed(travelPreferences) ? 32 : 16)
                | (composer2.changedInstance(onRouteToggled) ? 256 : 128)
                | (composer2.changedInstance(onNext) ? 2048 : 1024);
        if (composer2.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            FlowLayout windowSizeClass = RemoteConfigComposables2.currentLayout(composer2);
            // aside is null and centered is false, and i2 = 96 sets both default bits (32 + 64),
            // so setupScreenLayout resets them to null and false anyway. 12607488 = 24576 +
            // 12582912 marks only the actions and body slots, leaving the aside and centered slots
            // to those default bits.
            setupScreenLayout(stepLabel, StringResources.getString(composer2, R.string.onboard_setup_routes_title), StringResources.getString(composer2, R.string.onboard_setup_routes_body), windowSizeClass, IntUtils.composableLambda(673246227, new StepContentLambda(onNext, windowSizeClass, 2), composer2), null, false, IntUtils.composableLambda(-868154976, new RoutesContentLambda(27, travelPreferences, onRouteToggled), composer2), composer2, dirty & 14 | 12607488, 96);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer2.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RecomposeLambda(stepLabel, travelPreferences, onRouteToggled, onNext, i, 26));
        }
    }

    /**
     * Shared layout of a setup step: the title, body and content slots inside the
     * step scaffold. Bit 32 of the defaults mask drops the side slot, bit 64 the
     * centered flag.
     */
    public static final void setupScreenLayout(final String stepLabel, final String title, final String message, final FlowLayout flowLayout,
                                          final Function2 actions, final Function3 aside, final boolean centered,
                                          final Function2 body, final Composer composer, final int i, final int i2) {
        Function3 asideSlot;
        Composer composer2 = composer;
        composer2.startRestartGroup(-48596671);
        // Only the four value arguments are checked here. The actions and body slots (bits 13-15
        // and 22-24) take their bits from i alone, so without their unchanged bits from the caller
        // the body never skips.
        int dirty = i | (composer2.changed(stepLabel) ? 4 : 2)
                | (composer2.changed(title) ? 32 : 16)
                | (composer2.changed(message) ? 256 : 128)
                | (composer2.changed(flowLayout) ? 2048 : 1024);
        // Default bit 32 ORs in 196608, both low bits of the aside slot, which include the
        // unchanged bit 65536 the skip test looks for. If the caller already set either bit, its
        // value stands; otherwise changedInstance decides.
        if ((i2 & 32) != 0) {
            dirty |= 196608;
            asideSlot = aside;
        } else if ((i & 196608) == 0) {
            asideSlot = aside;
            dirty |= composer2.changedInstance(asideSlot) ? 131072 : 65536;
        } else {
            asideSlot = aside;
        }
        // centered follows the same scheme: default bit 64 ORs in 1572864, which contains the
        // unchanged bit 524288.
        int centeredDefault = i2 & 64;
        if (centeredDefault != 0) {
            dirty |= 1572864;
        } else if ((i & 1572864) == 0) {
            dirty |= composer2.changed(centered) ? 1048576 : 524288;
        }
        boolean resolvedCentered = centered;
        // 4793491 is bit 0 plus the unchanged bit of all eight slots (2, 16, 128, 1024, 8192,
        // 65536, 524288, 4194304). For setupMapStep, the constant 14376960 supplies the unchanged
        // bits of slots 4 to 7, so the body skips when stepLabel, title, message and flowLayout
        // are unchanged and bit 0 is clear.
        if (!composer2.shouldExecute((dirty & 4793491) != 4793490, dirty & 1)) {
            composer2.skipToGroupEnd();
        } else {
            // Defaults apply only after the skip test, so a skipped pass never touches them: a
            // defaulted aside becomes null and a defaulted centered becomes false.
            if ((i2 & 32) != 0) {
                asideSlot = null;
            }
            if (centeredDefault != 0) {
                resolvedCentered = false;
            }
            // centered's bits move from slot 6 to slot 5 (>> 3, mask 458752), flowLayout's from
            // slot 3 to slot 4 (<< 3, mask 57344) and aside's from slot 5 to slot 3 (>> 6, mask
            // 7168). title, message and stepLabel are not forwarded as bits, since they reach
            // drawSectionBox only inside the PurchaseOfferContent lambda with body.
            RemoteConfigComposables2.drawSectionBox(actions, null, null, asideSlot, flowLayout, resolvedCentered, composer2.consume(SharedStateKt.localTheme).palette.background, IntUtils.composableLambda(543865144, new PurchaseOfferContent(body, title, message, stepLabel, flowLayout, 6), composer2), composer2, dirty >> 3 & 458752 | dirty << 3 & 57344 | 6 | (dirty >> 6 & 7168) | 100663296, 134);
        }
        ScopeUpdateScope restartScope = composer2.endRestartGroup();
        // The restart lambda captures the resolved aside and centered values but passes i2
        // unchanged, so the defaults are applied again on every rerun.
        if (restartScope != null) {
            { final var a0 = asideSlot; final var a1 = resolvedCentered; restartScope.updateScope((c, ch) -> { setupScreenLayout(stepLabel, title, message, flowLayout, actions, a0, a1, body, c, ComposeUtils.updateChangedFlags(i | 1), i2); return Unit.INSTANCE; }); }
        }
    }

    /**
     * Hosts the setup steps: keeps the current step and the "set up later" flag in
     * saved state, handles back presses, and shows a top bar with back, progress and
     * the step counter above the animated step content.
     */
    public static final void setupStepScaffold(final ComposeState wizardStep, final MapStepState mapState, final Function1 onMapSelect, final RoutePreferences selectedRoutes, final Function1 onRouteToggled, final MapInitUiState content, final Function1 onDownloadToggle, final BoundsPair seattleTypeRoute, final Function0 onMapStepFinish, final Function0 onSetupContentFinish, final Function0 onLaunchApp, final Composer composer, final int i) {
        Composer composerStartRestartGroup = composer;
        composerStartRestartGroup.startRestartGroup(-111282002);
        // The first ten arguments fill the ten slots of $dirty1 (slot 9 reaches 536870912), and
        // onLaunchApp gets its own word, launchDirty. wizardStep is compared by its ordinal, not
        // by identity.
        int $dirty1 = i | (composerStartRestartGroup.changed(wizardStep.ordinal()) ? 4 : 2)
                | (composerStartRestartGroup.changed(mapState) ? 32 : 16)
                | (composerStartRestartGroup.changedInstance(onMapSelect) ? 256 : 128)
                | (composerStartRestartGroup.changed(selectedRoutes) ? 2048 : 1024)
                | (composerStartRestartGroup.changedInstance(onRouteToggled) ? 16384 : 8192)
                | (composerStartRestartGroup.changedInstance(content) ? 131072 : 65536)
                | (composerStartRestartGroup.changedInstance(onDownloadToggle) ? 1048576 : 524288)
                | (composerStartRestartGroup.changed(seattleTypeRoute) ? 8388608 : 4194304)
                | (composerStartRestartGroup.changedInstance(onMapStepFinish) ? 67108864 : 33554432)
                | (composerStartRestartGroup.changedInstance(onSetupContentFinish) ? 536870912 : 268435456);
        int launchDirty = composerStartRestartGroup.changedInstance(onLaunchApp) ? 4 : 2;
        // Skipping needs bit 0 clear, all ten unchanged bits of $dirty1 (306783378) set, and
        // launchDirty's low two bits equal to 2, meaning onLaunchApp is unchanged.
        if (!composerStartRestartGroup.shouldExecute(($dirty1 & 306783379) != 306783378 || (launchDirty & 3) != 2, $dirty1 & 1)) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            // Set only when wizardStep's slot reads exactly 4; the DispatchTask initializer is
            // then rebuilt.
            int stepChanged = ($dirty1 & 14) == 4 ? 1 : 0;
            Object rememberedValue = composerStartRestartGroup.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stepChanged != 0 || rememberedValue == empty) {
                rememberedValue = new DispatchTask(23, wizardStep);
                composerStartRestartGroup.updateRememberedValue(rememberedValue);
            }
            // With an empty key array, rememberSaveable runs the initializer only when nothing is
            // remembered or restored yet. A different wizardStep after the first composition does
            // not by itself reset stepState.
            MutableState stepState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) rememberedValue, composerStartRestartGroup, 0);
            Object rememberedValue2 = composerStartRestartGroup.rememberedValue();
            if (rememberedValue2 == empty) {
                // The "set up later" flag starts cleared.
                rememberedValue2 = (Function0) () -> androidx.compose.runtime.e.e(Boolean.FALSE);
                composerStartRestartGroup.updateRememberedValue(rememberedValue2);
            }
            MutableState setUpLaterState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) rememberedValue2, composerStartRestartGroup, 48);
            // Example: with three entries and the step at ordinal 1, segmentsFilled is 2, the
            // counter gets 2 and 3, and progress is 2/3 ≈ 0.67. The float cast on segmentsFilled
            // keeps that division from truncating to 0.
            int segmentsTotal = ComposeState.entries.size();
            int segmentsFilled = ((ComposeState) stepState.getValue()).ordinal() + 1;
            // advanceStep is rebuilt when stepState changes, when onRouteToggled's slot reads
            // 16384, or when onMapStepFinish's slot (mask 234881024) reads 67108864.
            boolean changed = composerStartRestartGroup.changed(stepState)
                    | ($dirty1 & 57344) == 16384
                    | ($dirty1 & 234881024) == 67108864;
            Object rememberedValue3 = composerStartRestartGroup.rememberedValue();
            if (changed || rememberedValue3 == empty) {
                rememberedValue3 = new SetupStepAdvance(onMapStepFinish, onRouteToggled, stepState);
                composerStartRestartGroup.updateRememberedValue(rememberedValue3);
            }
            Function1 advanceStep = (Function1) rememberedValue3;
            // goBack is rebuilt on a change to either saved state, or when onSetupContentFinish's
            // slot (mask 1879048192) reads 536870912.
            boolean changed2 = composerStartRestartGroup.changed(stepState) | composerStartRestartGroup.changed(setUpLaterState)
                    | ($dirty1 & 1879048192) == 536870912;
            Object rememberedValue4 = composerStartRestartGroup.rememberedValue();
            if (changed2 || rememberedValue4 == empty) {
                rememberedValue4 = new PreviousStepAction(onSetupContentFinish, stepState, setUpLaterState);
                composerStartRestartGroup.updateRememberedValue(rememberedValue4);
            }
            Function0 goBack = (Function0) rememberedValue4;
            // Example: at ordinal 0, or with set-up-later set, the BackHandler is disabled and
            // back presses pass on to other handlers. Only later steps with the flag clear
            // intercept them.
            boolean showPrevious = ((ComposeState) stepState.getValue()).ordinal() > 0 && !((Boolean) setUpLaterState.getValue()).booleanValue();
            // The handler lambda only forwards to goBack and is rebuilt when goBack is a new
            // instance.
            boolean changed3 = composerStartRestartGroup.changed(goBack);
            Object rememberedValue5 = composerStartRestartGroup.rememberedValue();
            if (changed3 || rememberedValue5 == empty) {
                rememberedValue5 = (Function0) () -> { goBack.invoke(); return Unit.INSTANCE; };
                composerStartRestartGroup.updateRememberedValue(rememberedValue5);
            }
            BackHandlerKt.BackHandler(showPrevious, (Function0) rememberedValue5, composerStartRestartGroup, 0, 0);
            ComposeState currentStep = (ComposeState) stepState.getValue();
            boolean changed4 = composerStartRestartGroup.changed(stepState);
            Object rememberedValue6 = composerStartRestartGroup.rememberedValue();
            if (changed4 || rememberedValue6 == empty) {
                rememberedValue6 = new StateRefresher(stepState, null, 1);
                composerStartRestartGroup.updateRememberedValue(rememberedValue6);
            }
            // The StateRefresher effect is keyed on currentStep, and its lambda is rebuilt when
            // stepState changes.
            StringResources.launchedEffectFor(currentStep, composerStartRestartGroup, (Function2) rememberedValue6);
            Modifier modifierFillMaxSize = PaddingUtils.fillMaxSize;
            Modifier modifierSurface = ColorScheme2.surface(modifierFillMaxSize, composerStartRestartGroup.consume(SharedStateKt.localTheme).palette.background, DpUtils.RECTANGLE);
            // The outer column fills the screen, paints the theme background and pads for system
            // bars on the sides given by 16; the top bar box below uses 15.
            Modifier modifierFillMax = WindowInsetsPaddingKt.windowInsetsPadding(modifierSurface, InsetSides.only(WindowInsetsHolder.Companion.current(composerStartRestartGroup, 0).getSystemBars(), 16));
            MeasurePolicy defaultBoxMeasure = ColumnKt.columnMeasurePolicy(Alignment2.verticalArrangement, Alignment.Companion.getStart(), composerStartRestartGroup, 0);
            int hashCode = Long.hashCode(composerStartRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap scope = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierFillMax);
            ComposeUiNode.Companion.getClass();
            // Outer column node. It stays open until the last endNode after AnimatedContent, so
            // the top bar box and the animated step are its two children.
            composerStartRestartGroup.startNode();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(nodeFactory);
            } else {
                composerStartRestartGroup.useNode();
            }
            ComposerNodeHelper.updateValue(defaultBoxMeasure, composerStartRestartGroup, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerNodeHelper.updateValue(scope, composerStartRestartGroup, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer hash = hashCode;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerNodeHelper.updateValue(hash, composerStartRestartGroup, setHash);
            ComposerNodeHelper.endUpdate(composerStartRestartGroup);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerNodeHelper.updateValue(modifierMaterialize, composerStartRestartGroup, setModifier);
            WindowInsets topBars = WindowInsetsHolder.Companion.current(composerStartRestartGroup, 0).getSystemBars();
            Modifier modifierFillMaxSize3 = WindowInsetsPaddingKt.windowInsetsPadding(Modifier2.instance, InsetSides.only(topBars, 15));
            MeasurePolicy measure2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hash2 = Long.hashCode(composerStartRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap scope2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierFillMaxSize3);
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(nodeFactory);
            } else {
                composerStartRestartGroup.useNode();
            }
            ComposerNodeHelper.updateValue(measure2, composerStartRestartGroup, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerNodeHelper.updateValue(scope2, composerStartRestartGroup, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            StringBuilderUtils.set(hash2, composerStartRestartGroup, setHash, composerStartRestartGroup);
            ComposerNodeHelper.updateValue(modifierMaterialize2, composerStartRestartGroup, setModifier);
            String backLabel = StringResources.getString(composerStartRestartGroup, R.string.onboard_common_back);
            // The counter text gets segmentsFilled and segmentsTotal as its two format arguments.
            String stepLabel = StringResources.getFormattedString(R.string.onboard_common_step, new Object[]{segmentsFilled, segmentsTotal}, composerStartRestartGroup);
            String setUpLaterLabel = StringResources.getString(composerStartRestartGroup, R.string.onboard_common_set_up_later);
            Float progress = (float) segmentsFilled / segmentsTotal;
            // The set-up-later action, a TapCallback built from advanceStep and setUpLaterState,
            // is rebuilt when either of them changes.
            boolean changed5 = composerStartRestartGroup.changed(setUpLaterState) | composerStartRestartGroup.changed(advanceStep);
            Object rememberedValue7 = composerStartRestartGroup.rememberedValue();
            if (changed5 || rememberedValue7 == empty) {
                rememberedValue7 = new TapCallback(advanceStep, setUpLaterState, 13);
                composerStartRestartGroup.updateRememberedValue(rememberedValue7);
            }
            // The top bar's back action is goBack itself, not the BackHandler wrapper, and its
            // fill comes from progress.
            RemoteConfigComposables2.drawSetupTopBar(null, goBack, backLabel, 0, 0.0f, progress, stepLabel, setUpLaterLabel, (Function0) rememberedValue7, composerStartRestartGroup, 0, 25);
            // Closes the top bar box, so the step content is emitted directly into the column.
            composerStartRestartGroup.endNode();
            ComposeState stepState3 = (ComposeState) stepState.getValue();
            // Weight 1 with fill true gives the animated step all of the column height left after
            // the top bar.
            LayoutWeightElement weightElement0 = new LayoutWeightElement(1.0f, true);
            // The transition spec ModifierLambda wraps seattleTypeRoute and is rebuilt when its
            // slot (mask 29360128) reads 8388608.
            int transitionChanged = ($dirty1 & 29360128) == 8388608 ? 1 : 0;
            Object rememberedValue0 = composerStartRestartGroup.rememberedValue();
            if (transitionChanged != 0 || rememberedValue0 == empty) {
                rememberedValue0 = new ModifierLambda(seattleTypeRoute, 4);
                composerStartRestartGroup.updateRememberedValue(rememberedValue0);
            }
            // OnboardStepContent receives advanceStep and the state values, but not
            // onMapStepFinish or onSetupContentFinish; those two are reached only through
            // advanceStep and goBack.
            AnimatedContentKt.AnimatedContent(stepState3, weightElement0, (Function1) rememberedValue0, null, "setup step", null, (Function4) IntUtils.composableLambda(181367924, new OnboardStepContent(advanceStep, segmentsTotal, mapState, onMapSelect, selectedRoutes, onRouteToggled, content, onDownloadToggle, onLaunchApp, setUpLaterState), composerStartRestartGroup), composerStartRestartGroup, 1597440, 40);
            // Closes the outer column.
            composerStartRestartGroup.endNode();
        }
        ScopeUpdateScope restartScope = composerStartRestartGroup.endRestartGroup();
        // Reruns with the same eleven arguments and i with bit 0 set, passed through
        // ComposeUtils.updateChangedFlags.
        if (restartScope != null) {
            restartScope.updateScope((c, ch) -> { setupStepScaffold(wizardStep, mapState, onMapSelect, selectedRoutes, onRouteToggled, content, onDownloadToggle, seattleTypeRoute, onMapStepFinish, onSetupContentFinish, onLaunchApp, c, ComposeUtils.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }
}
