package app.remoteconfig;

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
            LayoutNodeInfo.COMPANION.getClass();
            // Emits the row's layout node inline, reusing an existing one when not inserting.
            composerImplStartRestartGroup.startReusableNode();
            if (composerImplStartRestartGroup.getInserting()) {
                composerImplStartRestartGroup.createNode(LayoutNodeFactories.CONSTRUCTOR);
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
}
