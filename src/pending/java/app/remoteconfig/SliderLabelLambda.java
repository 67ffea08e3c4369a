/*
 * Composable three-argument lambda that lays out a track inside a sized scope. It measures the
 * available width, derives start, anchor and thumb positions in pixels, remembers state objects
 * built from them, and draws a rounded indicator sized by what lies past the thumb. With
 * rangeEnabled it adds pointer input with remembered callbacks; otherwise it adds none. Remembered
 * values are rebuilt only when a key changes, and the rememberedValue calls must run in the same
 * order on each composition.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class SliderLabelLambda
implements Function3 {
    public final boolean rangeEnabled;
    public final CoroutineScope shapeProvider;
    public final Function2 shapeSpec;
    public final ConfigHost sliderState;
    public final MarkerInterface5 trackColors;
    public final float trackEnd;
    public final float trackStart;
    public final float windowInset;

    public SliderLabelLambda(ConfigHost configHost, MarkerInterface5 markerInterface5, CoroutineScope taskScope, boolean bl, float f, float f2, float f3, Function2 composableContent2) {
        this.sliderState = configHost;
        this.trackColors = markerInterface5;
        this.shapeProvider = taskScope;
        this.rangeEnabled = bl;
        this.windowInset = f;
        this.trackStart = f2;
        this.trackEnd = f3;
        this.shapeSpec = composableContent2;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        ScopeWithSize scope = (ScopeWithSize)object;
        Composer composer = (Composer)object2;
        int changedFlags = (Integer)object3;
        // Throws NullPointerException early if the scope is null.
        scope.getClass();
        // Bits 1 and 2 both clear mean the caller gave no answer about scope, so it is compared
        // here: 4 means changed and 2 means the same.
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((Composer)composer).changed(scope) ? 4 : 2;
        }
        // Mask 0x13 keeps bits 0, 1 and 4, and only the result 18 allows skipping. Flags 18 may
        // skip, while flags 20 mask to 16 and run.
        boolean shouldRender = (changedFlags & 0x13) != 18;
        int skipBit = changedFlags & 1;
        Composer composer2 = (Composer)composer;
        if (composer2.shouldExecute(shouldRender, skipBit)) {
            Density density = (Density)composer2.consume(PlatformLocals.localDensity);
            float maxWidth = ConstraintsUtil.maxWidth(scope.constraints);
            float available = maxWidth - density.toPx(this.windowInset);
            float startPx = density.toPx(this.trackStart);
            float thumbPosition = available - density.toPx(this.trackEnd);
            float half = 0.5F * available;
            // With no inset, maxWidth 1000 and trackEnd 200 give thumbPosition 800; half is 500,
            // which is below 800, so anchor is 500. With trackEnd 600, thumbPosition is 400 and
            // half is not below it, so with startPx 100 the anchor is (400 + 100) / 2 = 250.
            float anchor = !(half < thumbPosition) ? (thumbPosition + startPx) / 2.0F : half;
            ConfigHost sliderState = this.sliderState;
            // The checks are joined with | rather than ||, so every changed call runs and records
            // its key in the same order each time.
            boolean thumbChanged = composer2.changed(sliderState) | composer2.changed(startPx) | composer2.changed(anchor) | composer2.changed(thumbPosition) | composer2.changed(maxWidth);
            Object thumbValue = composer2.rememberedValue();
            CompositionSentinel empty = CoroutineSingletons.EMPTY;
            // A changed key, or the EMPTY sentinel meaning nothing is remembered yet, builds a
            // fresh ThumbState from the pixel values above and stores it.
            if (thumbChanged || thumbValue == empty) {
                ThumbState thumbState = new ThumbState(sliderState, startPx, anchor, thumbPosition, maxWidth);
                composer2.updateRememberedValue(thumbState);
                thumbValue = thumbState;
            }
            StringResources.invokeAction((Function0)thumbValue, composer2);
            boolean stateChanged = composer2.changed(sliderState);
            MarkerInterface5 trackColors = this.trackColors;
            boolean colorsChanged = stateChanged | composer2.changed(trackColors);
            CoroutineScope shapeProvider = this.shapeProvider;
            boolean drawChanged = colorsChanged | composer2.changed(shapeProvider);
            Object drawValue = composer2.rememberedValue();
            if (drawChanged || drawValue == empty) {
                drawValue = new ThumbDrawState(sliderState, shapeProvider, trackColors);
                composer2.updateRememberedValue(drawValue);
            }
            ThumbDrawState drawState = (ThumbDrawState)drawValue;
            float progress = sliderState.getProgress();
            Float progressValue = progress;
            // A NaN progress counts as missing and leaves the computed thumbPosition; any other
            // progress replaces it for the offset and width below, although ThumbState was built
            // from the computed value.
            if (Float.isNaN(progress)) {
                progressValue = null;
            }
            if (progressValue != null) {
                thumbPosition = progressValue;
            }
            Modifier companion = Modifier2.Companion;
            boolean rangeEnabled = this.rangeEnabled;
            Modifier modifier;
            if (rangeEnabled) {
                // Each branch opens a replace group with its own key, so toggling rangeEnabled
                // drops the other branch's remembered drag values.
                composer2.startReplaceGroup(130179430);
                Modifier drawModifier = FloatUtil.withDrawState(companion, drawState, null);
                boolean dragChanged = composer2.changed(sliderState);
                Object dragValue = composer2.rememberedValue();
                if (dragChanged || dragValue == empty) {
                    dragValue = new DispatchFunction(23, sliderState);
                    composer2.updateRememberedValue(dragValue);
                }
                DragStateHolder dragState = DragHelper.rememberDrag((Function1)dragValue, composer2);
                // changedInstance compares the scope and colours by identity, while the slider
                // state is compared with changed.
                boolean startChanged = composer2.changedInstance(shapeProvider) | composer2.changed(sliderState);
                Object startValue = composer2.rememberedValue();
                if (startChanged || startValue == empty) {
                    startValue = new PreferencesSyncCoroutine(shapeProvider, sliderState, null);
                    composer2.updateRememberedValue(startValue);
                }
                Function3 onDragStarted = (Function3)startValue;
                boolean stopChanged = composer2.changedInstance(shapeProvider) | composer2.changed(sliderState) | composer2.changedInstance(trackColors);
                Object stopValue = composer2.rememberedValue();
                if (stopChanged || stopValue == empty) {
                    stopValue = new LaunchProgressLambda(shapeProvider, sliderState, trackColors, null);
                    composer2.updateRememberedValue(stopValue);
                }
                modifier = DragHelper.pointerInput(drawModifier, dragState, onDragStarted, (Function3)stopValue, 156);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(130590955);
                composer2.endReplaceGroup();
                modifier = companion;
            }
            boolean positionChanged = composer2.changed(thumbPosition);
            Object offsetValue = composer2.rememberedValue();
            if (positionChanged || offsetValue == empty) {
                offsetValue = new FloatCaptureLambda(6, thumbPosition);
                composer2.updateRememberedValue(offsetValue);
            }
            Modifier offsetModifier = PaddingUtils.weight(LayoutModifiers.clipWith(companion, (Function1)offsetValue), 1.0f);
            // A negative remaining width is clamped to 0 before dp conversion: maxWidth 1000 with
            // thumbPosition 1200 gives width 0, not -200.
            float remaining = maxWidth - thumbPosition;
            ContainerHelpers.drawIndicator(PaddingUtils.width(offsetModifier, density.toDp(remaining < 0.0f ? 0.0f : remaining)).then(modifier), CornerShapes.rounded(28.0f, 28.0f, 12), ColorUtils.toColor(((ThemeValues)composer2.consume(ThemeLocals.localTheme)).colors), 0L, 0.0f, 6.0f, null, IntUtils.rememberLambda(520576956, new ContentLambda(0, shapeProvider, sliderState, trackColors, this.shapeSpec, rangeEnabled), composer2), composer2, 12582912, 88);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
