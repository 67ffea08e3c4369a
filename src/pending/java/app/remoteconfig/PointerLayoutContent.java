/*
 * Compose content lambda that emits one box-layout node around the given child content. It derives
 * the background color from color and width, scales borderWidth through the CONTAINER composition
 * local, and styles the modifier with shape and alignment. It then attaches a remembered callback
 * and a remembered pointer handler before creating or reusing the node, setting its properties and
 * invoking the content inside it. When the composer reports nothing to run, it skips and keeps the
 * earlier output.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.Shape;

public final class PointerLayoutContent implements Function2 {
    public final StrokeStyle alignment;
    public final long color;
    public final Function2 content;
    public final Modifier modifier;
    public final Shape shape;
    public final float width;
    public final float borderWidth;

    public PointerLayoutContent(Modifier modifier2, Shape shapeWithBorder, long backgroundColor, float width, StrokeStyle border, float elevation, Function2 suspendFunction2) {
        this.modifier = modifier2;
        this.shape = shapeWithBorder;
        this.color = backgroundColor;
        this.width = width;
        this.alignment = border;
        this.borderWidth = elevation;
        this.content = suspendFunction2;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        Composer composer0 = (Composer) object0;
        int flags = (Integer) object1;
        // Bits 0–1 of flags carry the change state: the value 2 alone marks the skippable case.
        // shouldExecute combines that with bit 0.
        boolean changed = (flags & 3) != 2;
        int lowBit = flags & 1;
        Composer composer2 = (Composer) composer0;
        boolean shouldRun = composer2.shouldExecute(changed, lowBit);
        Unit unit = Unit.INSTANCE;
        if (shouldRun) {
            long v = ContainerHelpers.withElevationAlpha(this.color, this.width, composer2);
            float f = ((Container) composer2.consume(LocalValues.CONTAINER)).scale(this.borderWidth);
            Modifier modifier20 = ContainerHelpers.applyStyle(this.modifier, this.shape, v, this.alignment, f);
            // Remembered slots are read in a fixed order, callback first and handler second.
            // Reordering or adding reads would shift which stored object each call returns.
            Object callback = composer2.rememberedValue();
            Object emptyMarker = SlotMarkers.EMPTY;
            // The EMPTY marker means first composition, so the callback is created once and then
            // reused on every recomposition.
            if (callback == emptyMarker) {
                callback = new PointerCallback(0);
                composer2.updateRememberedValue(callback);
            }
            Modifier modifier21 = CallbackModifiers.apply(modifier20, false, (ValueCallback) callback);
            Object handler = composer2.rememberedValue();
            if (handler == emptyMarker) {
                handler = PointerHandlers.DEFAULT;
                composer2.updateRememberedValue(handler);
            }
            Modifier modifier22 = PointerModifiers.withHandler(modifier21, unit, (PointerInputEventHandler) handler);
            MeasurePolicy layoutPolicy = BoxKt.maybeCachedBoxMeasurePolicy(BoundsPresets.DEFAULT, true);
            // The node's composite key hash comes from the composer's current group key.
            int v1 = Long.hashCode(composer2.groupKey);
            CompositionLocalMap localValues = composer2.getCurrentCompositionLocalMap();
            Modifier modifier23 = ModifierResolver.resolve(composer2, modifier22);
            ComposeUiNode.Companion.getClass();
            composer2.startReusableNode();
            // The node is created only while inserting new content; otherwise the existing node is
            // reused and its properties are updated below.
            if (composer2.getInserting()) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are set on the node before
            // the content runs, so the children compose under a fully configured parent.
            BundleUtils.set(layoutPolicy, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.set(localValues, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BundleUtils.set(v1, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BundleUtils.applyKey(composer2);
            BundleUtils.set(modifier23, composer2, ComposeUiNode.Companion.getSetModifier());
            BuilderUtil.invokeContent(0, this.content, composer2, true);
            return unit;
        }
        composer2.skip();
        return unit;
    }
}
