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

    public static final void AppHeader(Composer composer, int i) {
        Composer composerImplStartRestartGroup = (Composer) composer;
        composerImplStartRestartGroup.startRestartGroup(-1444146395);
        // With no incoming flags at all, this group is skipped unless the composer forces it.
        if (composerImplStartRestartGroup.shouldExecute(i != 0, i & 1)) {
            Modifier rowModifier = PaddingModifier2.padding(PaddingUtils.fillWidth(Modifier2.Companion, 1.0f), 4.0f, 0.0f, 2);
            Alignment.Vertical centerVertical = BoundsPresets.CENTER_VERTICAL;
            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(SpacedArrangements.spacedBy(12.0f), centerVertical, composerImplStartRestartGroup, 48);
            // The compound key hash identifies this node's place in the composition; it is stored
            // on the node.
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
            NodeUpdater.set(rowPolicy, composerImplStartRestartGroup, NodeSetters.policy);
            NodeUpdater.set(localValues, composerImplStartRestartGroup, NodeSetters.localValues);
            NodeUpdater.set(hashCode, composerImplStartRestartGroup, NodeSetters.keyHash);
            // Runs the pending updates before the modifier is set, keeping the setter order shown
            // here.
            NodeUpdater.applyPending(composerImplStartRestartGroup);
            NodeUpdater.set(materializedModifier, composerImplStartRestartGroup, NodeSetters.modifier);
            RemoteConfigComposables2.drawLogoMark(null, 56.0f, null, composerImplStartRestartGroup, 48, 5);
            String appName = StringResources.stringResource(composerImplStartRestartGroup, R.string.app_name);
            CompositionLocal themeKey = SharedStateKt.LocalContentSpec;
            TextStyle bodyStyle = ((ThemeValues) composerImplStartRestartGroup.consume(themeKey)).typography.body;
            TextComposables.label(appName, null, ((ThemeValues) composerImplStartRestartGroup.consume(themeKey)).colorScheme.textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composerImplStartRestartGroup, 0, 0, 131066);
            // Closes the node opened by startReusableNode; every node open must be matched by an
            // end.
            composerImplStartRestartGroup.endNode();
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope composerScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (composerScopeEndRestartGroup != null) {
            composerScopeEndRestartGroup.updateScope(new ComposableLambdaSwitch(i, 26));
        }
    }

    public static final void ProfileCard(boolean z, DisplayMode displayMode, Function1 resultCallback2, Function0 action4, float f, Function1 resultCallback22, boolean z2, final Function1 resultCallback23, final Function0 action42, Modifier modifier4, Modifier modifier42, Composer composer, final int i) {
        displayMode.getClass();
        resultCallback2.getClass();
        action4.getClass();
        resultCallback22.getClass();
        resultCallback23.getClass();
        action42.getClass();
        Composer composerImplStartRestartGroup = (Composer) composer;
        composerImplStartRestartGroup.startRestartGroup(-1123653866);
        // ProfileCard's flags start at bit 4 because z is its second argument. The two modifiers
        // carry their own separate flag word, i4.
        int iChanged = i | (composerImplStartRestartGroup.changed(z) ? 32 : 16) | (composerImplStartRestartGroup.changed(displayMode.ordinal()) ? 256 : 128) | (composerImplStartRestartGroup.changedInstance(resultCallback2) ? 2048 : 1024) | (composerImplStartRestartGroup.changedInstance(action4) ? 16384 : 8192) | (composerImplStartRestartGroup.changed(f) ? 131072 : 65536) | (composerImplStartRestartGroup.changed(z2) ? 8388608 : 4194304) | (composerImplStartRestartGroup.changedInstance(resultCallback23) ? 67108864 : 33554432) | (composerImplStartRestartGroup.changedInstance(action42) ? 536870912 : 268435456);
        int i3 = composerImplStartRestartGroup.changed(modifier4) ? 4 : 2;
        int i4 = (composerImplStartRestartGroup.changed(modifier42) ? 32 : 16) | i3;
        // Runs if any flag in either word shows a change; 306783378 and 18 are the all-unchanged
        // patterns.
        if (composerImplStartRestartGroup.shouldExecute((0x12492493 & iChanged) != 306783378 || (i4 & 0x13) != 18, iChanged & 1)) {
            MotionSet colorState = ((ThemeValues) composerImplStartRestartGroup.consume(SharedStateKt.LocalContentSpec)).motion;
            // The overlay card is shown only in Profile mode, and only when z is true.
            boolean z3 = z && displayMode == DisplayMode.Profile;
            EnterTransition effectBuilderSolidBrush = Transitions.fadeIn(colorState.effectsSpec(), 2);
            ExitTransition floatEffectBuilderSolidFloat = Transitions.fadeOut(colorState.effectsSpec(), 2);
            AnimatedVisibilityKt.AnimatedVisibility(z3, modifier4.then(PaddingUtils.fullSize), effectBuilderSolidBrush, floatEffectBuilderSolidFloat, null, (Function3) IntUtils.composableLambda(-549874194, new CardOverlayLambda(z2, resultCallback23, action42, f), composerImplStartRestartGroup), composerImplStartRestartGroup, 196608, 16);
            FiniteAnimationSpec borderSpec = colorState.spatialSpec();
            // Remembered once with no key, so the same action instance is kept for the life of
            // this group.
            Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (objRememberedValue == empty) {
                objRememberedValue = new FullHeightOffset(23);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            Function1 resultCallback24 = (Function1) objRememberedValue;
            SlideOffset slideProvider = new SlideOffset(1, resultCallback24);
            EnterTransition effectBuilder = EnterExitTransitionKt.slideIn(borderSpec, slideProvider).plus(Transitions.fadeIn(colorState.effectsSpec(), 2));
            FiniteAnimationSpec edgeSpec = colorState.spatialSpec();
            Object objRememberedValue2 = composerImplStartRestartGroup.rememberedValue();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = new FullHeightOffset(23);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            Function1 resultCallback25 = (Function1) objRememberedValue2;
            SlideOffset slideProvider2 = new SlideOffset(3, resultCallback25);
            ExitTransition floatEffectBuilder = EnterExitTransitionKt.slideOut(edgeSpec, slideProvider2).plus(Transitions.fadeOut(colorState.effectsSpec(), 2));
            Alignment searchFilter = BoundsPresets.BOTTOM_CENTER;
            // Shifting by 3 moves z's change bits into the slot for the card's first parameter.
            AnimatedVisibilityKt.AnimatedVisibility(z, BoxScopeInstance.INSTANCE.align(modifier4, searchFilter).then(modifier42), effectBuilder, floatEffectBuilder, null, (Function3) IntUtils.composableLambda(-1996544027, new ComposeBlock2(displayMode, resultCallback2, action4, resultCallback22), composerImplStartRestartGroup), composerImplStartRestartGroup, (iChanged >> 3) & 14 | 0x30000, 16);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope composerScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (composerScopeEndRestartGroup != null) {
            composerScopeEndRestartGroup.updateScope(new ProfileCardLambda(z, displayMode, resultCallback2, action4, f, resultCallback22, z2, resultCallback23, action42, modifier4, modifier42, i));
        }
    }

    /**
     * Each parameter sets a pair of flag bits: the higher bit when the composer reports a change,
     * the lower one when it does not.
     */
    public static final void ProfileAppBar(final DisplayMode displayMode, final Function1 resultCallback2, final Function0 action4, Modifier modifier4, Composer composer, final int i) {
        displayMode.getClass();
        resultCallback2.getClass();
        action4.getClass();
        Composer composerImplStartRestartGroup = (Composer) composer;
        composerImplStartRestartGroup.startRestartGroup(2043331274);
        int i2 = i | (composerImplStartRestartGroup.changed(displayMode.ordinal()) ? 4 : 2) | (composerImplStartRestartGroup.changedInstance(resultCallback2) ? 32 : 16) | (composerImplStartRestartGroup.changedInstance(action4) ? 256 : 128) | (composerImplStartRestartGroup.changed(modifier4) ? 2048 : 1024);
        // 0x493 keeps the low bit of each pair; 1170 means nothing changed, so the body is skipped
        // unless the composer forces it.
        if (composerImplStartRestartGroup.shouldExecute((i2 & 0x493) != 1170, i2 & 1)) {
            NavigationBars.shortNavigationBar(modifier4, ((ThemeValues) composerImplStartRestartGroup.consume(SharedStateKt.LocalContentSpec)).colorScheme.surface, 0L, null, (kotlin.jvm.functions.Function2) IntUtils.composableLambda(504820757, new ScreenContentLambda3(displayMode, resultCallback2, action4), composerImplStartRestartGroup), composerImplStartRestartGroup, (i2 >> 9) & 14);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope composerScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (composerScopeEndRestartGroup != null) {
            // Registers the same call with the same arguments so this scope can be recomposed on
            // its own.
            composerScopeEndRestartGroup.updateScope(new RecomposeLambda(displayMode, resultCallback2, action4, modifier4, i, 9));
        }
    }
    public static final void ProfileMenu(final boolean z, final Function1 resultCallback2, final Function0 action4, Modifier modifier4, Composer composer, final int i) {
        resultCallback2.getClass();
        action4.getClass();
        Composer composerImplStartRestartGroup = (Composer) composer;
        composerImplStartRestartGroup.startRestartGroup(-1813097383);
        // Flag pairs: bits 1-3 for z, 4-6 for the callback, 7-9 for action4, 10-12 for the
        // modifier.
        int i3 = i | (composerImplStartRestartGroup.changed(z) ? 4 : 2) | (composerImplStartRestartGroup.changedInstance(resultCallback2) ? 32 : 16) | (composerImplStartRestartGroup.changedInstance(action4) ? 256 : 128) | (composerImplStartRestartGroup.changed(modifier4) ? 2048 : 1024);
        if (composerImplStartRestartGroup.shouldExecute((i3 & 0x493) != 1170, i3 & 1)) {
            // Saved places uses action4 directly, so it is not remembered.
            ProfileMenuItemData savedPlaces = new ProfileMenuItemData(BenefitIcons.savedPlacesIcon, AccentColor.Red, R.string.omn_profile_saved_places, action4);
            // Bits 4-6 of the flags mark a changed callback; remembered actions are rebuilt then.
            int callbackFlags = i3 & 0x70;
            // Remembered values are read in call order. Every remember below must run in the same
            // order on every pass, or each slot returns another item's action.
            Object offlineMapsAction = composerImplStartRestartGroup.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (callbackFlags == 32 || offlineMapsAction == empty) {
                offlineMapsAction = new CallbackAction(29, resultCallback2);
                composerImplStartRestartGroup.updateRememberedValue(offlineMapsAction);
            }
            List firstSection = CollectionUtils.listOf(new ProfileMenuItemData[] {savedPlaces, new ProfileMenuItemData(BenefitIcons.offlineMapsIcon, AccentColor.Blue, R.string.text_title_OfflineMaps, (Function0) offlineMapsAction)});
            Object compassAction = composerImplStartRestartGroup.rememberedValue();
            if (callbackFlags == 32 || compassAction == empty) {
                compassAction = new ProfileMenuAction(1, resultCallback2);
                composerImplStartRestartGroup.updateRememberedValue(compassAction);
            }
            ProfileMenuItemData compass = new ProfileMenuItemData(BenefitIcons.compassIcon, AccentColor.Red, R.string.compass, (Function0) compassAction);
            Object shareLocationAction = composerImplStartRestartGroup.rememberedValue();
            if (callbackFlags == 32 || shareLocationAction == empty) {
                shareLocationAction = new ProfileMenuAction(2, resultCallback2);
                composerImplStartRestartGroup.updateRememberedValue(shareLocationAction);
            }
            ProfileMenuItemData shareLocation = new ProfileMenuItemData(BenefitIcons.shareLocationIcon, AccentColor.Green, R.string.share_my_location, (Function0) shareLocationAction);
            Object pairDeviceAction = composerImplStartRestartGroup.rememberedValue();
            if (callbackFlags == 32 || pairDeviceAction == empty) {
                pairDeviceAction = new ProfileMenuAction(3, resultCallback2);
                composerImplStartRestartGroup.updateRememberedValue(pairDeviceAction);
            }
            List secondSection = CollectionUtils.listOf(new ProfileMenuItemData[] {compass, shareLocation, new ProfileMenuItemData(BenefitIcons.pairDeviceIcon, AccentColor.Violet, R.string.pair_device, (Function0) pairDeviceAction)});
            Object communityAction = composerImplStartRestartGroup.rememberedValue();
            if (callbackFlags == 32 || communityAction == empty) {
                communityAction = new ProfileMenuAction(4, resultCallback2);
                composerImplStartRestartGroup.updateRememberedValue(communityAction);
            }
            ProfileMenuItemData community = new ProfileMenuItemData(BenefitIcons.communityIcon, AccentColor.Pink, R.string.community, (Function0) communityAction);
            Object feedbackAction = composerImplStartRestartGroup.rememberedValue();
            if (callbackFlags == 32 || feedbackAction == empty) {
                feedbackAction = new ProfileMenuAction(5, resultCallback2);
                composerImplStartRestartGroup.updateRememberedValue(feedbackAction);
            }
            List thirdSection = CollectionUtils.listOf(new ProfileMenuItemData[] {community, new ProfileMenuItemData(R.drawable.omn_ic_feedback, AccentColor.Orange, R.string.send_feedback, (Function0) feedbackAction)});
            Object trackerAppAction = composerImplStartRestartGroup.rememberedValue();
            if (callbackFlags == 32 || trackerAppAction == empty) {
                trackerAppAction = new ProfileMenuAction(6, resultCallback2);
                composerImplStartRestartGroup.updateRememberedValue(trackerAppAction);
            }
            ProfileMenuItemData trackerApp = new ProfileMenuItemData(BenefitIcons.trackerAppIcon, AccentColor.Teal, R.string.vm_tracker_app, (Function0) trackerAppAction);
            Object mapsApiAction = composerImplStartRestartGroup.rememberedValue();
            if (callbackFlags == 32 || mapsApiAction == empty) {
                mapsApiAction = new ProfileMenuAction(7, resultCallback2);
                composerImplStartRestartGroup.updateRememberedValue(mapsApiAction);
            }
            ProfileMenuItemData mapsApi = new ProfileMenuItemData(BenefitIcons.mapsApiIcon, AccentColor.Indigo, R.string.vm_maps_api, (Function0) mapsApiAction);
            Object moreAppsAction = composerImplStartRestartGroup.rememberedValue();
            if (callbackFlags == 32 || moreAppsAction == empty) {
                moreAppsAction = new ProfileMenuAction(8, resultCallback2);
                composerImplStartRestartGroup.updateRememberedValue(moreAppsAction);
            }
            List fourthSection = CollectionUtils.listOf(new ProfileMenuItemData[] {trackerApp, mapsApi, new ProfileMenuItemData(R.drawable.omn_ic_apps, AccentColor.Cyan, R.string.more_apps, (Function0) moreAppsAction)});
            Object settingsAction = composerImplStartRestartGroup.rememberedValue();
            if (callbackFlags == 32 || settingsAction == empty) {
                settingsAction = new ProfileMenuAction(9, resultCallback2);
                composerImplStartRestartGroup.updateRememberedValue(settingsAction);
            }
            ProfileMenuItemData settings = new ProfileMenuItemData(BenefitIcons.settingsIcon, null, R.string.settings, (Function0) settingsAction);
            Object deleteAccountAction = composerImplStartRestartGroup.rememberedValue();
            if (callbackFlags == 32 || deleteAccountAction == empty) {
                deleteAccountAction = new ProfileMenuAction(0, resultCallback2);
                composerImplStartRestartGroup.updateRememberedValue(deleteAccountAction);
            }
            List fifthSection = CollectionUtils.listOf(new ProfileMenuItemData[] {settings, new ProfileMenuItemData(BenefitIcons.deleteAccountIcon, null, R.string.delete_account, (Function0) deleteAccountAction)});
            String title = StringResources.stringResource(composerImplStartRestartGroup, R.string.omn_profile_title);
            // Non-short-circuit | evaluates every changed() call, keeping the composer's slot
            // reads in order.
            boolean sectionsChanged = (i3 & 0xe) == 4 | callbackFlags == 32 | composerImplStartRestartGroup.changed(firstSection) | composerImplStartRestartGroup.changed(secondSection) | composerImplStartRestartGroup.changed(thirdSection) | composerImplStartRestartGroup.changed(fourthSection) | composerImplStartRestartGroup.changed(fifthSection);
            Object content = composerImplStartRestartGroup.rememberedValue();
            if (sectionsChanged || content == empty) {
                MenuSectionsLambda sectionsLambda = new MenuSectionsLambda(z, resultCallback2, firstSection, secondSection, thirdSection, fourthSection, fifthSection, 2);
                composerImplStartRestartGroup.updateRememberedValue(sectionsLambda);
                content = sectionsLambda;
            }
            // Passes the modifier's change bits (0x1c00) through with fixed flags for the other
            // arguments.
            ScreenSections.screenLayout(title, null, "", modifier4, null, null, (Function1) content, composerImplStartRestartGroup, i3 & 0x1c00 | 0x1b0, 112);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope composerScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (composerScopeEndRestartGroup != null) {
            // Registers the same call with the same arguments so this scope can be recomposed on
            // its own.
            composerScopeEndRestartGroup.updateScope(new MenuRecomposeLambda(z, resultCallback2, action4, modifier4, i, 4));
        }
    }
    public static final void ScreenBackground(final Function0 action4, Composer composer, final int i) {
        Composer composerImplStartRestartGroup = (Composer) composer;
        composerImplStartRestartGroup.startRestartGroup(1598079272);
        int i2 = i | (composerImplStartRestartGroup.changedInstance(action4) ? 4 : 2);
        // The body is skipped only when action4 is reported unchanged and the composer allows
        // skipping.
        if (composerImplStartRestartGroup.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            CompositionLocal themeKey = SharedStateKt.LocalContentSpec;
            BorderShape borderShape = ((ThemeValues) composerImplStartRestartGroup.consume(themeKey)).colorScheme;
            Shape shape = ((ThemeValues) composerImplStartRestartGroup.consume(themeKey)).shapes.cardShape;
            long surface = borderShape.surface;
            long onSurface = borderShape.onSurface;
            // Only action4's change bits are passed through; 48 is a fixed flag for the next
            // argument.
            Surfaces.surface(action4, PaddingUtils.fillWidth(Modifier2.Companion, 1.0f), false, shape, surface, onSurface, 0.0f, 0.0f, null, null, IntUtils.composableLambda(2130198589, new ContentLambda8(borderShape, 1), composerImplStartRestartGroup), composerImplStartRestartGroup, (i2 & 14) | 48, 964);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope composerScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (composerScopeEndRestartGroup != null) {
            composerScopeEndRestartGroup.updateScope(new ContentRecomposeLambda(action4, i, 19));
        }
    }
}
