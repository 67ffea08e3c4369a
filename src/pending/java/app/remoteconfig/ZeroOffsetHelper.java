/*
 * ScrollHelper variant that returns null as its scroll vector and reports zero horizontal and
 * vertical offsets for every view and position argument.
 */
package app.remoteconfig;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

public final class ZeroOffsetHelper extends ScrollHelper {
    @Override
    public final PointF computeScrollVector(int n) {
        return null;
    }

    @Override
    public final int getHorizontalOffset(View view, int n) {
        return 0;
    }

    @Override
    public final int getVerticalOffset(View view, int n) {
        return 0;
    }

    public ZeroOffsetHelper(Context context) {
        super(context);
    }
}
