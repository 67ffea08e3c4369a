/*
 * Placement callback that hands the stored measure state, measurable and offsets, plus the current
 * layout direction and the brush's calculator, to IconRenderer.render.
 */
package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.unit.LayoutDirection;

public final class LayoutLambda implements Function1 {
    public final BrushSpec brush;
    public final Measurable density;
    public final LazyLayoutScope layoutProvider;
    public final int xOffset;
    public final int yOffset;
    public final LoadState measureState;

    public LayoutLambda(LoadState loadState, Measurable measurable, LazyLayoutScope lazyLayoutScope, int xOffset, int yOffset, BrushSpec brushSpec) {
        this.measureState = loadState;
        this.density = measurable;
        this.layoutProvider = lazyLayoutScope;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.brush = brushSpec;
    }

    /**
     * The receiver must be a LayoutRunner. Layout direction and calculator are read on each call
     * rather than captured at construction, so changes in the scope or brush apply to the next
     * placement.
     */
    @Override
    public final Object invoke(Object receiver) {
        LayoutRunner layoutRunner = (LayoutRunner) receiver;
        LayoutDirection layoutDirection = this.layoutProvider.getLayoutDirection();
        LongRangeCalculator longRangeCalculator = this.brush.calculator;
        IconRenderer.render(layoutRunner, this.measureState, this.density, layoutDirection, this.xOffset, this.yOffset, longRangeCalculator);
        return Unit.INSTANCE;
    }
}
