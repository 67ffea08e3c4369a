package app.remoteconfig;

import androidx.compose.foundation.pager.PagerState;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;

/**
 * A single class that holds several small closures. The kind field selects which body invoke runs,
 * and also decides the type of target and how number is used.
 */
public final class BranchingFunction implements Function0 {
    public final int kind;
    public final int number;
    public final Object target;

    /**
     * Always kind 3. Here number is the initial page and target is the page-count supplier.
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
                    // Gives the distance from page number to the current scroll position in pages,
                    // clamped to the range 0 to 1. For example, current page 2 with offset 0.3 and
                    // number 3 gives |0.3 - 1| = 0.7.
                    float offset = pager.getCurrentPage() - number;
                    return Ranges.coerceIn(Math.abs(pager.getCurrentPageOffsetFraction() + offset), 0.0F, 1.0F);
                }
            default:
                return none;
        }
    }

    public BranchingFunction(Object target, int number, int kind) {
        this.kind = kind;
        this.target = target;
        this.number = number;
    }
}
