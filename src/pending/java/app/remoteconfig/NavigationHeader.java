/*
 * Composes the navigation header: a remembered effect, an icon wired to the cancel action, a
 * navigation icon wired to the end action and result callback, and a NeoHeader whose content is
 * built from the trip strings. Each argument's change state is packed into flag bits so the body
 * can be skipped when nothing changed. A recompose scope reruns the function with the same
 * arguments.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import com.ne.services.android.navigation.testapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class NavigationHeader {
    public static final void NavigationHeaderContent(final String title, final String eta, final String dist, final String time, final boolean z, final String status, final String remainingTimeLeftSeparator, final boolean z2, final Function0 onEndNavigation, final Function0 onCancelNavigation, Function1 resultCallback2, Composer composer, int i) {
        Composer fVar = (Composer) composer;
        fVar.updateChangedFlags(-2083649380);
        // Each argument takes a 3-bit slot starting at bit 1, holding 4 when changed and 2 when
        // not; for example eta's slot reads 32 or 16.
        int i2 = i | (fVar.changed(title) ? 4 : 2) | (fVar.changed(eta) ? 32 : 16) | (fVar.changed(dist) ? 256 : 128)
                | (fVar.changed(time) ? 2048 : 1024) | (fVar.changed(z) ? 16384 : 8192)
                | (fVar.changed(status) ? 131072 : 65536) | (fVar.changed(remainingTimeLeftSeparator) ? 1048576 : 524288)
                | (fVar.changed(z2) ? 8388608 : 4194304);
        // The three function arguments use a separate word with the same 4/2 encoding, compared by
        // instance.
        int i3 = (fVar.changedInstance(onEndNavigation) ? 4 : 2) | (fVar.changedInstance(onCancelNavigation) ? 32 : 16)
                | (fVar.changedInstance(resultCallback2) ? 256 : 128);
        // 306783378 is 0x12492492, the mask with bit 0 cleared, so the body is skipped only when
        // every slot reads unchanged; if onCancelNavigation changed, its slot is 32, i3 & 0x93 is
        // no longer 146 and the body runs.
        if (fVar.shouldExecute((i2 & 0x12492493) != 306783378 || (i3 & 0x93) != 146, i2 & 1)) {
            // Remembered values are read in call order, so these remember blocks must keep their
            // sequence; EmptyMarker.INSTANCE means the slot holds nothing yet.
            Object rememberedValue = fVar.rememberedValue();
            if (rememberedValue == EmptyMarker.INSTANCE) {
                rememberedValue = new ScreenTrackingCoroutine(2, null, 9);
                fVar.updateRememberedValue(rememberedValue);
            }
            StringResources.effect(Unit.INSTANCE, fVar, (Function2) rememberedValue);
            FlowLayout windowSizeClass = RemoteConfigComposables2.getWindowSizeClass(fVar);
            // True when onCancelNavigation's slot reads changed, so the cancel thunk is rebuilt
            // for the new action.
            boolean cancelChanged = (i3 & 0x70) == 32;
            Object rememberedValue2 = fVar.rememberedValue();
            if (cancelChanged || rememberedValue2 == EmptyMarker.INSTANCE) {
                rememberedValue2 = new ThunkInvoker(0, onCancelNavigation);
                fVar.updateRememberedValue(rememberedValue2);
            }
            DimensionPresets.presetIcon(0, 1, fVar, (Function0) rememberedValue2, false);
            int i4 = i3 & 0x380;
            // Rebuilt when resultCallback2 or onEndNavigation changes.
            boolean f = (i4 == 256) | ((i3 & 0xe) == 4);
            Object rememberedValue3 = fVar.rememberedValue();
            if (f || rememberedValue3 == EmptyMarker.INSTANCE) {
                rememberedValue3 = new EventInvoker(resultCallback2, onEndNavigation, 4);
                fVar.updateRememberedValue(rememberedValue3);
            }
            Function0 action4 = (Function0) rememberedValue3;
            String resolve = StringResources.resolve(fVar, R.string.route_setting);
            String resolve2 = StringResources.resolve(fVar, com.belrarix.offlinemapnavigationtracker.R.string.abc_action_bar_up_description);
            Function2 rememberComposableLambda = IntUtils.composableLambda(1630037900, new NavigationIconContent(action4, windowSizeClass, 0), fVar);
            // The header content is rebuilt when any shown value or the rating listener changes.
            boolean changed = (i4 == 256) | ((i2 & 0xe) == 4) | ((i2 & 0x70) == 32) | ((i2 & 0x380) == 256)
                    | ((i2 & 0x1c00) == 2048) | ((0x70000 & i2) == 131072) | ((0x380000 & i2) == 1048576)
                    | ((0x1c00000 & i2) == 8388608) | ((i2 & 0xe000) == 16384);
            Object rememberedValue4 = fVar.rememberedValue();
            if (changed || rememberedValue4 == EmptyMarker.INSTANCE) {
                rememberedValue4 = new NavigationHeaderCallback(title, eta, dist, time, status, remainingTimeLeftSeparator, resultCallback2, z2, z);
                fVar.updateRememberedValue(rememberedValue4);
            }
            NeoHeader.NeoHeader(resolve, onCancelNavigation, resolve2, null, null, rememberComposableLambda, (Function1) rememberedValue4, fVar, 1572864, 56);
        } else {
            fVar.skipToGroupEnd();
        }
        // The scope captures every argument and the incoming flags so this function can be rerun
        // on recomposition.
        ScopeUpdateScope endRestartGroup = fVar.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new NavigationHeaderRecompose(title, eta, dist, time, z, status, remainingTimeLeftSeparator, z2, onEndNavigation, onCancelNavigation, resultCallback2, i));
        }
    }
}
