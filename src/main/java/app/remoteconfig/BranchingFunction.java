/*
 * Returns one of three values from invoke, chosen by the stored kind, with the stored number and
 * target as inputs. Kind 2 measures how far a pager is from page number, as a fraction clamped to
 * 0..1. Kind 0 draws a small white-ringed coloured dot for a RouteMapOverlay and returns it as a
 * drawable. Kind 3 builds a PagerState that starts at page number, with the target supplying the
 * page count. Any other kind returns null.
 */
package app.remoteconfig;
import androidx.compose.foundation.pager.PagerStateKt;

import androidx.compose.foundation.pager.PagerState;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class BranchingFunction implements Function0 {
    public final int kind;
    public final int number;
    public final Object target;

    /**
     * Always sets kind 3, so invoke builds a PagerState from number as the start page and target
     * as the page-count supplier.
     */
    public BranchingFunction(int number, Function0 target) {
        kind = 3;
        this.number = number;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Integer none = null;
        int number = this.number;
        Object target = this.target;
        switch (kind) {
            case 2:
                {
                    PagerState pager = (PagerState) target;
                    // Pages from this instance's page to the pager's settled page; the fraction
                    // added next covers a partly swiped pager.
                    float offset = pager.getCurrentPage() - number;
                    // Example: current page 3, number 2, fraction 0.25 gives 1.25, clamped to 1;
                    // current page 2, fraction -0.4 gives 0.4.
                    return RangesKt.coerceIn(Math.abs(pager.getCurrentPageOffsetFraction() + offset), 0.0F, 1.0F);
                }
            case 0:
                {
                    // Draws a white-ringed dot filled with the given colour.
                    RouteMapOverlay overlay = (RouteMapOverlay) target;
                    float density = overlay.context.getResources().getDisplayMetrics().density;
                    // The dot is 14 dp square; at density 2 that is 28 px, so center is 14.
                    int size = IntUtils.roundToInt(14.0F * density);
                    Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                    bitmap.getClass();
                    Canvas canvas = new Canvas(bitmap);
                    float center = size / 2.0F;
                    Paint paint = new Paint(1);
                    paint.setColor(-1);
                    // Paint(1) turns on anti-aliasing; this white disc has radius center minus
                    // half a dp (13 px at density 2).
                    canvas.drawCircle(center, center, center - density / 2.0F, paint);
                    paint.setColor(number);
                    // The coloured disc is 2.5 dp smaller (9 px at density 2), leaving a white
                    // ring about 2 dp wide.
                    canvas.drawCircle(center, center, center - density * 2.5F, paint);
                    return overlay.toDrawable(bitmap);
                }
            case 3:
                {
                    Function0 pageCount = (Function0) target;
                    return PagerStateKt.PagerState(number, 0.0F, pageCount);
                }
            default:
                return none;
        }
    }

    /**
     * Takes target first and kind last, unlike the field order.
     */
    public BranchingFunction(Object target, int number, int kind) {
        this.kind = kind;
        this.target = target;
        this.number = number;
    }
}
