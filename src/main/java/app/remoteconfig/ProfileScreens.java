/*
 * Builds parts of a profile screen by driving the Compose Composer directly. Each function opens a
 * restart group and folds per-argument change checks into a flags word. It runs its body only when
 * shouldExecute agrees, and otherwise skips to the group end. It then hands the scope from
 * endRestartGroup a lambda built from its arguments so the group can be recomposed. Theme values
 * such as typography, shapes, surface colors and motion specs are read from
 * SharedStateKt.LocalContentSpec, and user actions reach callers only through the Function0 and
 * Function1 callbacks passed in.
 */
package app.remoteconfig;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import com.ne.services.android.navigation.testapp.R;

import java.util.List;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.EnterTransition;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class ProfileScreens {

    /**
     * Emits one full-width row whose children are spaced 12 apart and centered vertically: a logo
     * mark of size 56 first, then the app name drawn with the theme's body typography and text
     * color.
     */
    public static final void AppHeader(Composer composer, int i) {
        Composer composerImplStartRestartGroup = composer;
        composerImplStartRestartGroup.startRestartGroup(-1444146395);
        // With no arguments to compare, any nonzero caller flag counts as a change and forces the
        // body to run; with i equal to 0 the composer may skip it.
        if (composerImplStartRestartGroup.shouldExecute(i != 0, i & 1)) {
            Modifier rowModifier = PaddingModifier2.padding(PaddingUtils.fillWidth(Modifier2.Companion, 1.0f), 4.0f, 0.0f, 2);
            Alignment.Vertical centerVertical = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(12.0f), centerVertical, composerImplStartRestartGroup, 48);
            // The key hash, current composition locals and materialized modifier are gathered
            // before the node is opened, because each one is written into that node below.
            int hashCode = Long.hashCode(composerImplStartRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImplStartRestartGroup, rowModifier);
            ComposeUiNode.Companion.getClass();
            // Emits the row's layout node inline, reusing an existing one when not inserting.
            composerImplStartRestartGroup.startReusableNode();
            if (composerImplStartRestartGroup.getInserting()) {
                composerImplStartRestartGroup.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImplStartRestartGroup.useNode();
            }
            NodeUpdater.set(rowPolicy, composerImplStartRestartGroup, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(localValues, composerImplStartRestartGroup, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(hashCode, composerImplStartRestartGroup, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.applyPending(composerImplStartRestartGroup);
            NodeUpdater.set(materializedModifier, composerImplStartRestartGroup, ComposeUiNode.Companion.getSetModifier());
            RemoteConfigComposables2.drawLogoMark(null, 56.0f, null, composerImplStartRestartGroup, 48, 5);
            String appName = StringResources.stringResource(composerImplStartRestartGroup, R.string.app_name);
            CompositionLocal themeKey = SharedStateKt.LocalContentSpec;
            TextStyle bodyStyle = ((ThemeValues) composerImplStartRestartGroup.consume(themeKey)).typography.body;
            TextComposables.label(appName, null, ((ThemeValues) composerImplStartRestartGroup.consume(themeKey)).colorScheme.textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composerImplStartRestartGroup, 0, 0, 131066);
            // Closes the row node opened by startReusableNode, so both children above become its
            // children.
            composerImplStartRestartGroup.endNode();
        } else {
            // When skipped, the previously composed row stays as it was.
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        // A null scope means nothing is attached; otherwise the composer gets a lambda built from
        // i and 26 to rerun this group later.
        ScopeUpdateScope composerScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (composerScopeEndRestartGroup != null) {
            composerScopeEndRestartGroup.updateScope(new ComposableLambdaSwitch(i, 26));
        }
    }

    /**
     * Shows two layers animated by visibility. A full-size overlay fades in and out and gets its
     * content from CardOverlayLambda. A card aligned to the bottom center slides and fades, with
     * content from ComposeBlock2 built from the mode and three callbacks.
     */
    public static final void ProfileCard(boolean visible, DisplayMode displayMode, Function1 onAction, Function0 onBack, float padding, Function1 onTap, boolean dragEnabled, final Function1 onOverlayAction, final Function0 onModeToggle, Modifier modifier4, Modifier modifier42, Composer composer, final int i) {
        // A null mode or callback throws NullPointerException before the restart group opens; the
        // two modifiers are not checked.
        displayMode.getClass();
        onAction.getClass();
        onBack.getClass();
        onTap.getClass();
        onOverlayAction.getClass();
        onModeToggle.getClass();
        Composer composerImplStartRestartGroup = composer;
        composerImplStartRestartGroup.startRestartGroup(-1123653866);
        // ProfileCard's flags start at bit 4 because visible is its second argument. The two modifiers
        // carry their own separate flag word, i4.
        int iChanged = i | (composerImplStartRestartGroup.changed(visible) ? 32 : 16) | (composerImplStartRestartGroup.changed(displayMode.ordinal()) ? 256 : 128) | (composerImplStartRestartGroup.changedInstance(onAction) ? 2048 : 1024) | (composerImplStartRestartGroup.changedInstance(onBack) ? 16384 : 8192) | (composerImplStartRestartGroup.changed(padding) ? 131072 : 65536) | (composerImplStartRestartGroup.changed(dragEnabled) ? 8388608 : 4194304) | (composerImplStartRestartGroup.changedInstance(onOverlayAction) ? 67108864 : 33554432) | (composerImplStartRestartGroup.changedInstance(onModeToggle) ? 536870912 : 268435456);
        // The modifiers use slots 0 and 1 of i4: 4 or 2 for modifier4, and 32 or 16 for
        // modifier42.
        int i3 = composerImplStartRestartGroup.changed(modifier4) ? 4 : 2;
        int i4 = (composerImplStartRestartGroup.changed(modifier42) ? 32 : 16) | i3;
        // The mask keeps bit 0 and the low "same" bit of each slot, and 306783378 is the mask
        // without bit 0. Skipping is possible only when every compared argument reported the same
        // and i4's masked bits equal 18, meaning both modifiers are the same. For example, if
        // modifier42 changed, i4 is 32|2 = 34, and 34 & 0x13 = 2, which is not 18, so the body
        // runs.
        if (composerImplStartRestartGroup.shouldExecute((0x12492493 & iChanged) != 306783378 || (i4 & 0x13) != 18, iChanged & 1)) {
            // Fades use the motion set's effectsSpec and slides use its spatialSpec.
            MotionSet colorState = composerImplStartRestartGroup.consume(SharedStateKt.LocalContentSpec).motion;
            // The overlay card is shown only in Profile mode, and only when visible is true.
            boolean overlayVisible = visible && displayMode == DisplayMode.Profile;
            // The overlay is sized by modifier4 plus fullSize, and its content lambda receives the
            // drag flag, overlay callback, mode toggle and padding.
            EnterTransition effectBuilderSolidBrush = Transitions.fadeIn(colorState.effectsSpec(), 2);
            ExitTransition floatEffectBuilderSolidFloat = Transitions.fadeOut(colorState.effectsSpec(), 2);
            AnimatedVisibilityKt.AnimatedVisibility(overlayVisible, modifier4.then(PaddingUtils.fullSize), effectBuilderSolidBrush, floatEffectBuilderSolidFloat, null, (Function3) IntUtils.composableLambda(-549874194, new CardOverlayLambda(dragEnabled, onOverlayAction, onModeToggle, padding), composerImplStartRestartGroup), composerImplStartRestartGroup, 196608, 16);
            FiniteAnimationSpec borderSpec = colorState.spatialSpec();
            // rememberedValue reads slots in call order, so each offset function is created with
            // argument 23 only on first composition and reused afterwards. Reordering or removing
            // either remember block would shift what the other reads.
            Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (objRememberedValue == empty) {
                objRememberedValue = new FullHeightOffset(23);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            Function1 slideInOffset = (Function1) objRememberedValue;
            // The enter transition is a slide followed by a fade, joined with plus; the exit
            // mirrors it with slideOut and fadeOut.
            SlideOffset slideProvider = new SlideOffset(1, slideInOffset);
            EnterTransition effectBuilder = EnterExitTransitionKt.slideIn(borderSpec, slideProvider).plus(Transitions.fadeIn(colorState.effectsSpec(), 2));
            FiniteAnimationSpec edgeSpec = colorState.spatialSpec();
            // This second remembered offset occupies its own slot, so the exit slide does not
            // share the instance used for entering.
            Object objRememberedValue2 = composerImplStartRestartGroup.rememberedValue();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = new FullHeightOffset(23);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            Function1 slideOutOffset = (Function1) objRememberedValue2;
            SlideOffset slideProvider2 = new SlideOffset(3, slideOutOffset);
            ExitTransition floatEffectBuilder = EnterExitTransitionKt.slideOut(edgeSpec, slideProvider2).plus(Transitions.fadeOut(colorState.effectsSpec(), 2));
            // The card is aligned to the bottom center before modifier42 is appended. A changed
            // visible sets 32 in iChanged, and (32 >> 3) & 14 = 4, the "changed" value; an
            // unchanged visible gives (16 >> 3) & 14 = 2.
            Alignment bottomCenter = Alignment.Companion.getBottomCenter();
            // Shifting by 3 moves visible's change bits into the slot for the card's first parameter.
            AnimatedVisibilityKt.AnimatedVisibility(visible, BoxScopeInstance.INSTANCE.align(modifier4, bottomCenter).then(modifier42), effectBuilder, floatEffectBuilder, null, (Function3) IntUtils.composableLambda(-1996544027, new ComposeBlock2(displayMode, onAction, onBack, onTap), composerImplStartRestartGroup), composerImplStartRestartGroup, (iChanged >> 3) & 14 | 0x30000, 16);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope composerScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (composerScopeEndRestartGroup != null) {
            // The restart lambda captures every argument together with the caller's flags i rather
            // than the computed iChanged.
            composerScopeEndRestartGroup.updateScope(new ProfileCardLambda(visible, displayMode, onAction, onBack, padding, onTap, dragEnabled, onOverlayAction, onModeToggle, modifier4, modifier42, i));
        }
    }

    /**
     * Places a short navigation bar in the theme's surface color, with content from
     * ScreenContentLambda3 built from the mode and both callbacks. The mode is compared by its
     * ordinal.
     */
    public static final void ProfileAppBar(final DisplayMode displayMode, final Function1 resultCallback2, final Function0 action4, Modifier modifier4, Composer composer, final int i) {
        displayMode.getClass();
        resultCallback2.getClass();
        action4.getClass();
        Composer composerImplStartRestartGroup = composer;
        composerImplStartRestartGroup.startRestartGroup(2043331274);
        // Slots hold 4 or 2 for the mode, 32 or 16 for resultCallback2, 256 or 128 for action4,
        // and 2048 or 1024 for modifier4.
        int i2 = i | (composerImplStartRestartGroup.changed(displayMode.ordinal()) ? 4 : 2) | (composerImplStartRestartGroup.changedInstance(resultCallback2) ? 32 : 16) | (composerImplStartRestartGroup.changedInstance(action4) ? 256 : 128) | (composerImplStartRestartGroup.changed(modifier4) ? 2048 : 1024);
        // 0x493 is 1 + 2 + 16 + 128 + 1024, and 1170 drops bit 0, so skipping needs all four
        // arguments reported the same.
        if (composerImplStartRestartGroup.shouldExecute((i2 & 0x493) != 1170, i2 & 1)) {
            // Shifting right by 9 moves modifier4's bits 10-12 down to bits 1-3, the bar's first
            // slot; a changed modifier gives 2048 >> 9 = 4.
            NavigationBars.shortNavigationBar(modifier4, composerImplStartRestartGroup.consume(SharedStateKt.LocalContentSpec).colorScheme.surface, 0L, null, (kotlin.jvm.functions.Function2) IntUtils.composableLambda(504820757, new ScreenContentLambda3(displayMode, resultCallback2, action4), composerImplStartRestartGroup), composerImplStartRestartGroup, (i2 >> 9) & 14);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope composerScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (composerScopeEndRestartGroup != null) {
            composerScopeEndRestartGroup.updateScope(new RecomposeLambda(displayMode, resultCallback2, action4, modifier4, i, 9));
        }
    }
    /**
     * Builds five item lists of 2, 3, 2, 3 and 2 entries, each item pairing an icon, an accent
     * color, a title resource and a click action. These lists, z and onAction go into
     * MenuSectionsLambda, which ScreenSections.screenLayout renders under the profile title.
     */
    public static final void ProfileMenu(final boolean z, final Function1 onAction, final Function0 onSavedPlaces, Modifier modifier4, Composer composer, final int i) {
        onAction.getClass();
        onSavedPlaces.getClass();
        Composer composerImplStartRestartGroup = composer;
        composerImplStartRestartGroup.startRestartGroup(-1813097383);
        // Flag pairs: bits 1-3 for z, 4-6 for the callback, 7-9 for onSavedPlaces, 10-12 for the
        // modifier.
        int i3 = i | (composerImplStartRestartGroup.changed(z) ? 4 : 2) | (composerImplStartRestartGroup.changedInstance(onAction) ? 32 : 16) | (composerImplStartRestartGroup.changedInstance(onSavedPlaces) ? 256 : 128) | (composerImplStartRestartGroup.changed(modifier4) ? 2048 : 1024);
        if (composerImplStartRestartGroup.shouldExecute((i3 & 0x493) != 1170, i3 & 1)) {
            // Saved places uses onSavedPlaces directly, so it is not remembered.
            ProfileMenuItemData savedPlaces = new ProfileMenuItemData(BenefitIcons.savedPlacesIcon, AccentColor.Red, R.string.omn_profile_saved_places, onSavedPlaces);
            // Bits 4-6 of the flags mark a changed callback; remembered actions are rebuilt then.
            int callbackFlags = i3 & 0x70;
            // Every action below takes its own remembered slot in this fixed order. It is rebuilt
            // when callbackFlags is 32 or its slot is empty, so items keep the same action objects
            // across recompositions while onAction is unchanged.
            Object offlineMapsAction = composerImplStartRestartGroup.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (callbackFlags == 32 || offlineMapsAction == empty) {
                // Offline maps wraps onAction in a CallbackAction with 29. The remaining ten items
                // use ProfileMenuAction with distinct codes: 1-9 in display order from compass to
                // settings, and 0 for delete account.
                offlineMapsAction = new CallbackAction(29, onAction);
                composerImplStartRestartGroup.updateRememberedValue(offlineMapsAction);
            }
            List firstSection = CollectionUtils.listOf(new ProfileMenuItemData[] {savedPlaces, new ProfileMenuItemData(BenefitIcons.offlineMapsIcon, AccentColor.Blue, R.string.text_title_OfflineMaps, (Function0) offlineMapsAction)});
            Object compassAction = composerImplStartRestartGroup.rememberedValue();
            if (callbackFlags == 32 || compassAction == empty) {
                compassAction = new ProfileMenuAction(1, onAction);
                composerImplStartRestartGroup.updateRememberedValue(compassAction);
            }
            ProfileMenuItemData compass = new ProfileMenuItemData(BenefitIcons.compassIcon, AccentColor.Red, R.string.compass, (Function0) compassAction);
            Object shareLocationAction = composerImplStartRestartGroup.rememberedValue();
            if (callbackFlags == 32 || shareLocationAction == empty) {
                shareLocationAction = new ProfileMenuAction(2, onAction);
                composerImplStartRestartGroup.updateRememberedValue(shareLocationAction);
            }
            ProfileMenuItemData shareLocation = new ProfileMenuItemData(BenefitIcons.shareLocationIcon, AccentColor.Green, R.string.share_my_location, (Function0) shareLocationAction);
            Object pairDeviceAction = composerImplStartRestartGroup.rememberedValue();
            if (callbackFlags == 32 || pairDeviceAction == empty) {
                pairDeviceAction = new ProfileMenuAction(3, onAction);
                composerImplStartRestartGroup.updateRememberedValue(pairDeviceAction);
            }
            List secondSection = CollectionUtils.listOf(new ProfileMenuItemData[] {compass, shareLocation, new ProfileMenuItemData(BenefitIcons.pairDeviceIcon, AccentColor.Violet, R.string.pair_device, (Function0) pairDeviceAction)});
            Object communityAction = composerImplStartRestartGroup.rememberedValue();
            if (callbackFlags == 32 || communityAction == empty) {
                communityAction = new ProfileMenuAction(4, onAction);
                composerImplStartRestartGroup.updateRememberedValue(communityAction);
            }
            ProfileMenuItemData community = new ProfileMenuItemData(BenefitIcons.communityIcon, AccentColor.Pink, R.string.community, (Function0) communityAction);
            Object feedbackAction = composerImplStartRestartGroup.rememberedValue();
            if (callbackFlags == 32 || feedbackAction == empty) {
                feedbackAction = new ProfileMenuAction(5, onAction);
                composerImplStartRestartGroup.updateRememberedValue(feedbackAction);
            }
            // Feedback, like more apps, takes its icon from a drawable resource rather than
            // BenefitIcons.
            List thirdSection = CollectionUtils.listOf(new ProfileMenuItemData[] {community, new ProfileMenuItemData(R.drawable.omn_ic_feedback, AccentColor.Orange, R.string.send_feedback, (Function0) feedbackAction)});
            Object trackerAppAction = composerImplStartRestartGroup.rememberedValue();
            if (callbackFlags == 32 || trackerAppAction == empty) {
                trackerAppAction = new ProfileMenuAction(6, onAction);
                composerImplStartRestartGroup.updateRememberedValue(trackerAppAction);
            }
            ProfileMenuItemData trackerApp = new ProfileMenuItemData(BenefitIcons.trackerAppIcon, AccentColor.Teal, R.string.vm_tracker_app, (Function0) trackerAppAction);
            Object mapsApiAction = composerImplStartRestartGroup.rememberedValue();
            if (callbackFlags == 32 || mapsApiAction == empty) {
                mapsApiAction = new ProfileMenuAction(7, onAction);
                composerImplStartRestartGroup.updateRememberedValue(mapsApiAction);
            }
            ProfileMenuItemData mapsApi = new ProfileMenuItemData(BenefitIcons.mapsApiIcon, AccentColor.Indigo, R.string.vm_maps_api, (Function0) mapsApiAction);
            Object moreAppsAction = composerImplStartRestartGroup.rememberedValue();
            if (callbackFlags == 32 || moreAppsAction == empty) {
                moreAppsAction = new ProfileMenuAction(8, onAction);
                composerImplStartRestartGroup.updateRememberedValue(moreAppsAction);
            }
            List fourthSection = CollectionUtils.listOf(new ProfileMenuItemData[] {trackerApp, mapsApi, new ProfileMenuItemData(R.drawable.omn_ic_apps, AccentColor.Cyan, R.string.more_apps, (Function0) moreAppsAction)});
            Object settingsAction = composerImplStartRestartGroup.rememberedValue();
            if (callbackFlags == 32 || settingsAction == empty) {
                settingsAction = new ProfileMenuAction(9, onAction);
                composerImplStartRestartGroup.updateRememberedValue(settingsAction);
            }
            // Settings and delete account pass null for the accent color.
            ProfileMenuItemData settings = new ProfileMenuItemData(BenefitIcons.settingsIcon, null, R.string.settings, (Function0) settingsAction);
            Object deleteAccountAction = composerImplStartRestartGroup.rememberedValue();
            if (callbackFlags == 32 || deleteAccountAction == empty) {
                deleteAccountAction = new ProfileMenuAction(0, onAction);
                composerImplStartRestartGroup.updateRememberedValue(deleteAccountAction);
            }
            List fifthSection = CollectionUtils.listOf(new ProfileMenuItemData[] {settings, new ProfileMenuItemData(BenefitIcons.deleteAccountIcon, null, R.string.delete_account, (Function0) deleteAccountAction)});
            String title = StringResources.stringResource(composerImplStartRestartGroup, R.string.omn_profile_title);
            // (i3 & 0xe) == 4 detects a changed z. The non-short-circuit | makes every changed()
            // call run, which keeps the composer's slot reads in step whatever the earlier results
            // were.
            boolean sectionsChanged = (i3 & 0xe) == 4 | callbackFlags == 32 | composerImplStartRestartGroup.changed(firstSection) | composerImplStartRestartGroup.changed(secondSection) | composerImplStartRestartGroup.changed(thirdSection) | composerImplStartRestartGroup.changed(fourthSection) | composerImplStartRestartGroup.changed(fifthSection);
            Object content = composerImplStartRestartGroup.rememberedValue();
            if (sectionsChanged || content == empty) {
                MenuSectionsLambda sectionsLambda = new MenuSectionsLambda(z, onAction, firstSection, secondSection, thirdSection, fourthSection, fifthSection, 2);
                composerImplStartRestartGroup.updateRememberedValue(sectionsLambda);
                content = sectionsLambda;
            }
            // 0x1c00 passes modifier4's bits 10-12 through at the same position. 0x1b0 sets both
            // low bits of the second and third slots, which hold the constant null and
            // empty-string arguments.
            ScreenSections.screenLayout(title, null, "", modifier4, null, null, (Function1) content, composerImplStartRestartGroup, i3 & 0x1c00 | 0x1b0, 112);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope composerScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (composerScopeEndRestartGroup != null) {
            composerScopeEndRestartGroup.updateScope(new MenuRecomposeLambda(z, onAction, onSavedPlaces, modifier4, i, 4));
        }
    }
    /**
     * Draws a full-width clickable surface with the theme's card shape and the scheme's surface
     * and onSurface colors; its content lambda receives the whole color scheme.
     */
    public static final void ScreenBackground(final Function0 onClick, Composer composer, final int i) {
        Composer composerImplStartRestartGroup = composer;
        composerImplStartRestartGroup.startRestartGroup(1598079272);
        // Slot 0 holds 4 if onClick is reported changed, otherwise 2.
        int i2 = i | (composerImplStartRestartGroup.changedInstance(onClick) ? 4 : 2);
        // The body is skipped only when onClick is reported unchanged and the composer allows
        // skipping.
        if (composerImplStartRestartGroup.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            CompositionLocal themeKey = SharedStateKt.LocalContentSpec;
            BorderShape borderShape = ((ThemeValues) composerImplStartRestartGroup.consume(themeKey)).colorScheme;
            Shape shape = ((ThemeValues) composerImplStartRestartGroup.consume(themeKey)).shapes.cardShape;
            // Both colors come from a single scheme lookup; the shape needed a second theme read
            // above.
            long surface = borderShape.surface;
            long onSurface = borderShape.onSurface;
            // Only onClick's change bits are passed through; 48 is a fixed flag for the next
            // argument.
            Surfaces.surface(onClick, PaddingUtils.fillWidth(Modifier2.Companion, 1.0f), false, shape, surface, onSurface, 0.0f, 0.0f, null, null, IntUtils.composableLambda(2130198589, new ContentLambda8(borderShape, 1), composerImplStartRestartGroup), composerImplStartRestartGroup, (i2 & 14) | 48, 964);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope composerScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (composerScopeEndRestartGroup != null) {
            // The restart lambda captures onClick and the caller's original flags i.
            composerScopeEndRestartGroup.updateScope(new ContentRecomposeLambda(onClick, i, 19));
        }
    }
}
