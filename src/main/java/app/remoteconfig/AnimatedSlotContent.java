/*
 * Builds the content of a sheet slot as a composable lambda that takes a Composer and a
 * changed-flags int. It computes a top offset in dp as the screen height minus maxOffset, keeps
 * that offset from shrinking while the sheet targets Expanded, and stores it in remembered float
 * state through a side effect. It then renders DragHandle with a chain of modifiers: padding, an
 * onPlaced callback that writes into scrollState, the two given modifiers, and a pointer-input
 * handler built from the shared sheet and visibility states.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.layout.OnPlacedModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.material3.BottomSheetScaffoldState;
import androidx.compose.material3.SheetValue;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.Modifier;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnimatedSlotContent implements Function2 {
    public final Density density;
    public final float maxOffset;
    public final BottomSheetScaffoldState animationState;
    public final MainMapUiState content;
    public final Modifier modifier;
    public final Modifier outerModifier;
    public final MutableState expanded;
    public final MutableIntState scrollState;
    public final State visible;
    public final MutableState enabled;
    public final MutableState reset;

    public AnimatedSlotContent(Density density, float maxOffset, BottomSheetScaffoldState animationState, MainMapUiState content, Modifier modifier, Modifier outerModifier, MutableState expanded, MutableIntState scrollState, State visible, MutableState enabled, MutableState reset) {
        this.density = density;
        this.maxOffset = maxOffset;
        this.animationState = animationState;
        this.content = content;
        this.modifier = modifier;
        this.outerModifier = outerModifier;
        this.expanded = expanded;
        this.scrollState = scrollState;
        this.visible = visible;
        this.enabled = enabled;
        this.reset = reset;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z;
        float f;
        Composer uw = (Composer) obj;
        int i1 = ((Integer) obj2).intValue();
        Composer composer = (Composer) uw;
        // If the flags report unchanged, skippable parameters and the composer agrees, the whole
        // body is skipped with skipToGroupEnd.
        if (composer.shouldExecute((i1 & 3) != 2, i1 & 1)) {
            int i = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).screenHeightDp;
            float float1 = this.maxOffset;
            // A NaN maxOffset gives an offset of 0; otherwise screen height minus maxOffset is
            // bounded by 0 and the screen height, e.g. 800 dp and 300 give 500 before bounding.
            if (Float.isNaN(float1)) {
                f = 0.0f;
            } else {
                f = ReflectionUtil.clamp(i - float1, 0.0f, i);
            }
            BottomSheetScaffoldState ji = this.animationState;
            SheetValue v001 = ji.getBottomSheetState().getTargetValue();
            SheetValue v0011 = SheetValue.Expanded;
            MainMapUiState content = this.content;
            MutableState expanded = this.expanded;
            // z is true only when the sheet targets Expanded, unless the screen is RouteDetails
            // while expanded holds false.
            if (v001 != v0011 || ((content.currentScreen instanceof RouteDetails) && !((Boolean) expanded.getValue()).booleanValue())) {
                z = false;
            } else {
                z = true;
            }
            // The remembered float is rebuilt at 0 whenever the Kotlin class of currentScreen
            // changes, so a new screen type starts from a fresh value.
            boolean changed = composer.changed(Reflection.getOrCreateKotlinClass(content.currentScreen.getClass()));
            Object vVar = composer.rememberedValue();
            if (changed || vVar == Composer.Companion.getEmpty()) {
                vVar = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
                composer.updateRememberedValue(vVar);
            }
            MutableFloatState floatState = (MutableFloatState) vVar;
            // While z holds, the offset never drops below the remembered value, e.g. remembered
            // 500 and computed 300 give 500.
            if (z) {
                f = Math.max(floatState.getFloatValue(), f);
            }

            // The callback is rebuilt when the float state, z or f changes; SideEffect runs it
            // after each successful composition instead of writing state during composition.
            boolean changed2 = composer.changed(floatState) | composer.changed(z) | composer.changed(f);
            Object v0 = composer.rememberedValue();
            if (changed2 || v0 == Composer.Companion.getEmpty()) {
                v0 = new OffsetCallback(floatState, z, f);
                composer.updateRememberedValue(v0);
            }
            Function0 yiVar = (Function0) v0;
            EffectsKt.SideEffect(yiVar, composer, 0);

            // The dp value f goes through Densities.toPx with this density before it is used as
            // the padding argument.
            Modifier paddingFrom = PaddingUtils.padding(Modifier2.INSTANCE, 0.0f, Densities.toPx(this.density, f), 0.0f, 0.0f, 13);
            Object scrollFunction = composer.rememberedValue();
            // The onPlaced callback is created once, with no keys, so the same ValueSetter over
            // scrollState is reused across recompositions.
            if (scrollFunction == Composer.Companion.getEmpty()) {
                scrollFunction = new ValueSetter(this.scrollState, 4);
                composer.updateRememberedValue(scrollFunction);
            }
            // pointerInput is keyed on the constant TRUE, so changes to the captured states do not
            // restart the gesture handler.
            RemoteConfigComposablesKt.DragHandle(0, 0, composer, OnPlacedModifierKt.onPlaced(paddingFrom, (Function1) scrollFunction).then(this.modifier).then(this.outerModifier).then(SuspendingPointerInputFilterKt.pointerInput(Modifier2.INSTANCE, Boolean.TRUE, new AnimatedSlotOffset(true, this.visible, expanded, this.enabled, ji, this.reset))));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
