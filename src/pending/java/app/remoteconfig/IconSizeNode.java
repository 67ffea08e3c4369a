/*
 * Lays out a modifier node that measures an icon as a square and places it at an offset, easing
 * both size and offset through two Animatables. measure derives a target size of 16, 24 or 28 dp
 * and an offset from isLarge, isSelected and whether the child has intrinsic size. It measures at
 * the animatable's current size, and launches an AnimateEffect whenever a target differs from the
 * animatable's own target. onReset clears both animatables and stores NaN start values, which the
 * next measure replaces.
 */
package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;
import kotlin.collections.MapsKt;
import androidx.compose.ui.Modifier;

public final class IconSizeNode extends Modifier.Node implements MeasureNode {
    public NodeKey scope;
    public boolean isLarge;
    public boolean isSelected;
    public float startOffset;
    public float startSize;
    public MarkerInterface5 interactionSource;
    public Animatable offsetAnimatable;
    public Animatable sizeAnimatable;

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onAttach() {
        CoroutineBuilders.launch(getCoroutineScope(), null, null, new AttachEffect(this, null, 0), 3);
    }

    @Override
    public final void onReset() {
        offsetAnimatable = null;
        sizeAnimatable = null;
        startSize = Float.NaN;
        startOffset = Float.NaN;
    }

    @Override
    public final MeasureResult measure(LazyLayoutScope lazyLayoutScope, Measurable measurable, long j) {
        // Content counts only when both the intrinsic width and the intrinsic height are nonzero.
        int hasContent = measurable.maxIntrinsicWidth(Constraints.getMaxHeight(j)) != 0 && measurable.maxIntrinsicHeight(Constraints.getMaxWidth(j)) != 0 ? 1 : 0;
        // 28 dp when large, 16 dp when there is no content and the icon is not selected, and 24 dp
        // otherwise.
        float size = lazyLayoutScope.toPx(this.isLarge ? 28.0f : hasContent == 0 && !isSelected ? 16.0f : 24.0f);
        Animatable animatedValue2 = this.sizeAnimatable;
        // The current animated size takes precedence over the target, so the icon resizes
        // gradually; the value is truncated to whole pixels.
        int sizePx = (int) (animatedValue2 != null ? ((Number) animatedValue2.getValue()).floatValue() : size);
        if (((sizePx >= 0 ? 1 : 0) & (sizePx >= 0 ? 1 : 0)) == 0) {
            ArgumentChecks.fail("width and height must be >= 0");
        }
        // Minimum and maximum are both sizePx, so the child is forced to exactly that square.
        Placeable placeable = measurable.measure(ConstraintsMath.create(sizePx, sizePx, sizePx, sizePx));
        // The default offset centers the size within 32 dp: 24 dp gives (32 − 24) / 2 = 4 dp, and
        // 16 dp gives 8 dp.
        float offset = lazyLayoutScope.toPx((32.0f - lazyLayoutScope.toDp(size)) / 2.0f);
        float maxOffset = lazyLayoutScope.toPx(24.0f);
        boolean large = this.isLarge;
        // Large and selected gives 22 dp, large alone gives 2 dp, selected alone gives 24 dp, and
        // otherwise the centered value stands.
        if (large && isSelected) {
            offset = maxOffset - lazyLayoutScope.toPx(2.0f);
        } else if (large && !isSelected) {
            offset = lazyLayoutScope.toPx(2.0f);
        } else if (isSelected) {
            offset = maxOffset;
        }
        Animatable animatedValue22 = this.sizeAnimatable;
        Float f2;
        if (animatedValue22 != null) {
            f2 = (Float) ((MutableState) animatedValue22.targetValueState).getValue();
        } else {
            f2 = null;
        }
        // A launch happens only when the target changes, so repeated measures with the same target
        // leave a running animation alone.
        if (f2 == null || f2.floatValue() != size) {
            CoroutineBuilders.launch(getCoroutineScope(), null, null, new AnimateEffect(this, size, null, 0), 3);
        }
        Animatable animatedValue23 = this.offsetAnimatable;
        Float f3;
        if (animatedValue23 != null) {
            f3 = (Float) ((MutableState) animatedValue23.targetValueState).getValue();
        } else {
            f3 = null;
        }
        if (f3 == null || f3.floatValue() != offset) {
            CoroutineBuilders.launch(getCoroutineScope(), null, null, new AnimateEffect(this, offset, null, 1), 3);
        }
        // Start values are recorded once, while both still hold the NaN stored by onReset.
        if (Float.isNaN(this.startSize) && Float.isNaN(this.startOffset)) {
            this.startSize = size;
            this.startOffset = offset;
        }
        IconPlacement iconPlacement = new IconPlacement(placeable, this, offset);
        return lazyLayoutScope.layout(sizePx, sizePx, MapsKt.emptyMap(), iconPlacement);
    }
}
