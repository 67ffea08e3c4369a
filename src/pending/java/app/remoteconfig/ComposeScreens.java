package app.remoteconfig;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposeScreens {
    public static final void AdContent(UiState uiState, AdController adController, Function0 onAdClicked, Composer composer, int i) {
        Composer startRestartGroup = (Composer) composer;
        startRestartGroup.startRestartGroup(1770592733);
        // Each parameter takes a few bits of the change mask: the changed(...) checks set 4/32/256
        // when an argument differs from the last composition and 2/16/128 when it does not.
        int changedInstance = i | (startRestartGroup.changed(uiState) ? 4 : 2) | (startRestartGroup.changed(adController) ? 32 : 16) | (startRestartGroup.changedInstance(onAdClicked) ? 256 : 128);
        // 147 masks the three "changed" bits plus the force bit, and 146 is the value when all
        // three arguments are unchanged. Only in that case may the body be skipped.
        if (startRestartGroup.shouldExecute((changedInstance & 147) != 146, changedInstance & 1)) {
            FlowLayout windowSizeClass = RemoteConfigComposables2.currentLayout(startRestartGroup);
            long j = ((ThemeValues) startRestartGroup.consume(SharedStateKt.localTheme)).palette.background;
            RemoteConfigComposables2.drawSectionBox(IntUtils.composableLambda(-1592485394, new LambdaDispatcher(19, adController), startRestartGroup), null, IntUtils.composableLambda(-1600484368, new CaptureLambda(12, onAdClicked), startRestartGroup), IntUtils.composableLambda(-1844835000, new ComposeContentLambda11(10, uiState, windowSizeClass), startRestartGroup), windowSizeClass, false, j, IntUtils.composableLambda(-702295674, new ComposeContentLambda10(uiState, windowSizeClass, adController, 10), startRestartGroup), startRestartGroup, 100666758, 162);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup is null when the body read no state. Otherwise the block stored on it
        // recomposes this screen with the same arguments.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScreenContentLambda3(uiState, adController, onAdClicked, i, 15));
        }
    }

    public static final void BannerContent(UiState uiState, ThankDevelopersAction thankDevelopersAction, Function0 onAdClicked, Composer composer, int i) {
        Composer startRestartGroup = (Composer) composer;
        startRestartGroup.startRestartGroup(-1800796131);
        // This uses the same mask layout as AdContent: bits 4/32/256 mean uiState,
        // thankDevelopersAction or onAdClicked changed.
        int changedInstance = i | (startRestartGroup.changed(uiState) ? 4 : 2) | (startRestartGroup.changed(thankDevelopersAction) ? 32 : 16) | (startRestartGroup.changedInstance(onAdClicked) ? 256 : 128);
        if (startRestartGroup.shouldExecute((changedInstance & 147) != 146, changedInstance & 1)) {
            FlowLayout windowSizeClass = RemoteConfigComposables2.currentLayout(startRestartGroup);
            long j = ((ThemeValues) startRestartGroup.consume(SharedStateKt.localTheme)).palette.background;
            RemoteConfigComposables2.drawSectionBox(IntUtils.composableLambda(1650141486, new SubscriptionContent(uiState, thankDevelopersAction, 3), startRestartGroup), null, IntUtils.composableLambda(-1045676752, new CaptureLambda(13, onAdClicked), startRestartGroup), IntUtils.composableLambda(1660851848, new WindowContentLambda(windowSizeClass, 1), startRestartGroup), windowSizeClass, false, j, IntUtils.composableLambda(1552382150, new ComposeContentLambda10(uiState, windowSizeClass, thankDevelopersAction, 9), startRestartGroup), startRestartGroup, 100666758, 162);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScreenContentLambda3(uiState, thankDevelopersAction, onAdClicked, i, 14));
        }
    }

    public static final void AdOptionsDialog(String preferenceKey, UiState uiState, boolean divider, String preferenceTitle, String preferenceSummary, Function1 onOptionSelected, Composer composer, int i) {
        String str;
        boolean z;
        String str2 = preferenceTitle;
        String str3 = preferenceSummary;
        UiStateHolder component1 = uiState.first;
        Composer startRestartGroup = (Composer) composer;
        startRestartGroup.startRestartGroup(-80699401);
        // uiState.first is read before the group starts, so a null uiState throws before any
        // composer bookkeeping happens.
        int changed = (startRestartGroup.changed(preferenceKey) ? 4 : 2) | i | (startRestartGroup.changed(uiState) ? 32 : 16);
        // The caller may already have supplied the divider, title and summary state in i. Each is
        // tested only when its two-bit slot in i is zero.
        if ((i & 384) == 0) {
            changed |= startRestartGroup.changed(divider) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            changed |= startRestartGroup.changed(str2) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            changed |= startRestartGroup.changed(str3) ? 16384 : 8192;
        }
        changed |= startRestartGroup.changedInstance(onOptionSelected) ? 131072 : 65536;
        // 74899 covers the six parameter slots and the force bit. 74898 means every argument is
        // unchanged, so the body may be skipped.
        if (startRestartGroup.shouldExecute((changed & 74899) != 74898, changed & 1)) {
            PointList newList = CollectionUtils.newList();
            UiStateHolder component2 = uiState.second;
            // Only holders whose shown state is true become options, tagged 1 for first and 2 for
            // second. Their order in the list follows that tag order.
            if (((Boolean) ((MutableState) component1.shown).getValue()).booleanValue()) {
                newList.add(new ValuePair(1, component1));
            }
            if (((Boolean) ((MutableState) component2.shown).getValue()).booleanValue()) {
                newList.add(new ValuePair(2, component2));
            }
            PointList immutableList = CollectionUtils.immutable(newList);
            // With no visible option nothing is drawn. The restart block still has to be
            // registered before returning, because the method exits early and would otherwise lose
            // recomposition.
            if (immutableList.isEmpty()) {
                ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                if (endRestartGroup != null) {
                    z = divider;
                    str = str2;
                    endRestartGroup.updateScope(new ComposableForwarder(preferenceKey, uiState, z, str, str3, onOptionSelected, i, 0));
                    return;
                }
                return;
            }
            RemoteConfigComposables5.header(preferenceKey, InitializationStatus.defaultModifier(Modifier2.companion), IntUtils.composableLambda(-177441709, new AutocompleteLambda(immutableList, preferenceTitle, preferenceSummary, divider, uiState, onOptionSelected), startRestartGroup), startRestartGroup, (changed & 14) | 3120, 4);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup2 = startRestartGroup.endRestartGroup();
        if (endRestartGroup2 == null) {
            return;
        }
        str = str2;
        z = divider;
        endRestartGroup2.updateScope(new ComposableForwarder(preferenceKey, uiState, z, str, str3, onOptionSelected, i, 1));
    }


}
