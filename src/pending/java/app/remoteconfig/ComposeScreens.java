/*
 * Draws a Compose settings section that lists up to two ad options, using the restart-group and
 * change-mask protocol of the Compose runtime. The function builds a change mask from its
 * arguments and skips its body when nothing relevant changed. Otherwise it collects whichever of
 * the two UI state holders are marked shown and hands that list, with the title, summary, divider
 * flag and callback, to a header composable. In every path it registers a restart scope carrying
 * the same arguments so the runtime can call it again.
 */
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
    public static final void AdOptionsDialog(String preferenceKey, UiState uiState, boolean divider, String preferenceTitle, String preferenceSummary, Function1 onOptionSelected, Composer composer, int i) {
        String str;
        boolean z;
        String str2 = preferenceTitle;
        String str3 = preferenceSummary;
        UiStateHolder component1 = uiState.first;
        Composer startRestartGroup = (Composer) composer;
        startRestartGroup.startRestartGroup(-80699401);
        // Each parameter owns a group of bits in the mask; for example, a changed preferenceKey
        // sets 4 and an unchanged one sets 2, and uiState sets 32 or 16 in the next group.
        int changed = (startRestartGroup.changed(preferenceKey) ? 4 : 2) | i | (startRestartGroup.changed(uiState) ? 32 : 16);
        // These three parameters are only compared when the caller's bits for them are empty,
        // meaning the caller gave no stability information of its own.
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
        // The body runs unless the mask shows every tracked argument as unchanged; in that case
        // skipToGroupEnd keeps the previously emitted output.
        if (startRestartGroup.shouldExecute((changed & 74899) != 74898, changed & 1)) {
            PointList newList = CollectionUtils.newList();
            UiStateHolder component2 = uiState.second;
            // Options are numbered 1 and 2 by position, so the second holder stays number 2 even
            // when the first is hidden.
            if (((Boolean) ((MutableState) component1.shown).getValue()).booleanValue()) {
                newList.add(new ValuePair(1, component1));
            }
            if (((Boolean) ((MutableState) component2.shown).getValue()).booleanValue()) {
                newList.add(new ValuePair(2, component2));
            }
            PointList immutableList = CollectionUtils.immutable(newList);
            // With neither option shown, no header is emitted; the restart scope is still
            // registered so a later change to a shown flag can bring the section back.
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
            // The key's own change bits (mask 14) are passed on in the header's first slot, and
            // the option list is captured inside the lambda rather than passed as a parameter.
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
