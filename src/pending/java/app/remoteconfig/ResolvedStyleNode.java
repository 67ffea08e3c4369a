/*
 * Modifier node that bounds its child's width using metrics from laying out a text style. onAttach
 * resolves baseStyle for the layout direction, creates a text-layout handle from the style's font
 * attributes, starts observing font resolution and marks the node stale. measure and the intrinsic
 * queries recompute minWidth and maxWidth from a three-line layout only while stale, then clear
 * the flag. onUpdate, invalidate and onReset mark the node stale and request invalidation.
 * onDetach drops the resolved style, so requireStyle throws until the node is attached again.
 */
package app.remoteconfig;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.collections.MapsKt;

/**
 * Modifier node that measures its child using a {@link TextStyle} resolved from the ambient
 * {@link TextMeasureConfig}, and tracks the font-related state needed to detect invalidation.
 */
public final class ResolvedStyleNode extends NodeInstance implements RemoteConfigMarker2,
        LayoutNodeMarker, IntrinsicMeasureMarker {
    public TextStyle baseStyle;
    public TextStyle resolvedStyle;
    public SafeProvider textLayout;

    /**
     * Set whenever style, fonts or direction may have changed; the next measure or intrinsic query
     * recomputes the width bounds.
     */
    public boolean stale;
    /**
     * A value of -1 means no bound; measure then uses the incoming constraint instead.
     */
    public int minWidth;
    public int maxWidth;
    public int minLines;
    public int maxLines;

    @Override
    public final boolean isAnimated() {
        return false;
    }

    @Override
    public final void onAttach() {
        // The density composition local is cast to TextMeasureConfig, so the provided value must
        // be of that type.
        var fontResolutionContext = (TextMeasureConfig) SnapshotUtils.readLocal(
                this,
                CompositionLocalsKt.getLocalDensity()
        );
        var layoutDirection = ObjectEquality.of(this).layoutDirection;
        resolvedStyle = MapIconRenderer.resolve(baseStyle, layoutDirection);

        var fontFamily = requireStyle().spanStyle.fontFamily;
        // Missing font attributes fall back to defaults: NORMAL weight, style value 0 and
        // synthesis value 65535.
        var fontWeight = requireStyle().spanStyle.fontWeight != null ? requireStyle().spanStyle.fontWeight :
                FontWeight.NORMAL;
        var fontStyleValue = requireStyle().spanStyle.fontStyle == null ? 0 :
                requireStyle().spanStyle.fontStyle.value;
        var fontSynthesisValue = requireStyle().spanStyle.fontSynthesis == null ? 65535 :
                requireStyle().spanStyle.fontSynthesis.value;

        // The handle is created through the concrete TextMeasureConfigImpl, so any other
        // implementation fails the cast.
        final SafeProvider textLayout = ((TextMeasureConfigImpl) fontResolutionContext).createTextLayout(
                fontFamily,
                fontWeight,
                fontStyleValue,
                fontSynthesisValue
        );

        this.textLayout = textLayout;
        ActivityOptionsBase.observe(this, new FontResolutionCallback(this, 0));
        // Forces the first measurement after attach to compute the width bounds.
        stale = true;
    }

    @Override
    public final void onDetach() {
        // Clearing the style makes any measurement before the next attach throw from requireStyle.
        resolvedStyle = null;
        textLayout = null;
        stale = false;
    }

    @Override
    public final void onUpdate() {
        final var layoutNode = ObjectEquality.of(this);
        resolvedStyle = MapIconRenderer.resolve(baseStyle, layoutNode.layoutDirection);
        stale = true;
        IconResources.invalidate(this);
    }

    public final void measureStyle(LazyLayoutScope layoutScope, TextStyle textStyle,
                              TextMeasureConfig textMeasureConfig) {
        var options = TextLayouter.layout(textStyle, layoutScope, textMeasureConfig, 3, true);
        var lineDimension0 = options.result.getLineDimension(0);
        var lineDimension1 = options.result.getLineDimension(1);
        var lineDimension2 = options.result.getLineDimension(2);

        minWidth = Checks.clamp(lineDimension0, lineDimension1, lineDimension2, minLines, 1);
        maxWidth = Checks.clamp(lineDimension0, lineDimension1, lineDimension2, maxLines, Integer.MAX_VALUE);
    }

    public final void updateBounds(IntrinsicScope intrinsicMeasureScope) {
        if (stale) {
            measureStyle(intrinsicMeasureScope, requireStyle(),
                    (TextMeasureConfig) SnapshotUtils.readLocal(this, CompositionLocalsKt.getLocalDensity()));
            stale = false;
        }
        // After normalizing, a negative minimum becomes 0 and a maximum of -1 becomes unbounded.
        minWidth = Math.max(minWidth, 0);
        maxWidth = maxWidth == -1 ? Integer.MAX_VALUE : maxWidth;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope intrinsicMeasureScope,
                                       Measurable intrinsicMeasurable, int height) {
        updateBounds(intrinsicMeasureScope);
        // Equal bounds fix the width, so the child is not queried at all.
        if (minWidth == maxWidth) {
            return minWidth;
        }
        // The child's intrinsic is clamped into the bounds: with minWidth 40 and maxWidth 100, a
        // child value of 20 gives 40 and 120 gives 100.
        var minIntrinsicWidth = intrinsicMeasurable.minIntrinsic(height);
        if (minIntrinsicWidth < minWidth) {
            minIntrinsicWidth = minWidth;
        }
        if (minIntrinsicWidth > maxWidth) {
            return maxWidth;
        }
        return minIntrinsicWidth;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicMeasureScope,
                                       Measurable intrinsicMeasurable, int height) {
        updateBounds(intrinsicMeasureScope);
        if (minWidth == maxWidth) {
            // A fixed width is returned directly, matching minIntrinsicWidth.
            return maxWidth;
        }
        var maxIntrinsicWidth = intrinsicMeasurable.maxIntrinsic(height);
        if (maxIntrinsicWidth < minWidth) {
            maxIntrinsicWidth = minWidth;
        }
        if (maxIntrinsicWidth > maxWidth) {
            return maxWidth;
        }
        return maxIntrinsicWidth;
    }

    public final TextStyle requireStyle() {
        var textStyle = resolvedStyle;
        if (textStyle == null) {
            // Reached when the node is used before onAttach or after onDetach.
            throw CodeUtils2.throwUnsupported("Resolved style is not set.");
        }
        return textStyle;
    }

    @Override
    public final void invalidate() {
        stale = true;
        IconResources.invalidate(this);
    }

    @Override
    public final void onReset() {
        if (textLayout != null) {
            ActivityOptionsBase.observe(this, new FontResolutionCallback(this, 1));
        }
        stale = true;
        IconResources.invalidate(this);
    }

    @Override
    public final MeasureResult measure(LazyLayoutScope measureScope, Measurable measurable,
                                       long constraints) {
        if (stale) {
            measureStyle(measureScope, requireStyle(),
                    (TextMeasureConfig) SnapshotUtils.readLocal(this, CompositionLocalsKt.getLocalDensity()));
            stale = false;
        }

        // An unset (-1) minimum falls back to the incoming maximum width; a set one is clamped
        // against the incoming constraints.
        var minWidth = this.minWidth != -1 ?
                ReflectionUtil.clampDimension(
                        this.minWidth,
                        Constraints.maxWidth(constraints),
                        Constraints.maxHeight(constraints)
                ) : Constraints.maxWidth(constraints);

        var maxWidth = this.maxWidth != -1 ?
                ReflectionUtil.clampDimension(
                        this.maxWidth,
                        Constraints.maxWidth(constraints),
                        Constraints.maxHeight(constraints)
                ) :
                Constraints.maxHeight(constraints);

        var childConstraints = Constraints.constrain(
                constraints,
                0,
                0,
                minWidth,
                maxWidth,
                3
        );
        // The child is measured under the adjusted constraints, and the node takes exactly the
        // child's size.
        var placeable = measurable.measure(childConstraints);
        var width = placeable.width;
        var height = placeable.height;
        var placement = new Offset2(placeable, 6);

        // Reports no alignment lines; placement goes through Offset2 with the measured placeable.
        return measureScope.layout(width, height, MapsKt.emptyMap(), placement);
    }
}
