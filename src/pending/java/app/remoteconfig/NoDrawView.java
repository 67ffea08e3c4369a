/*
 * ChildDrawingGroup subclass whose dispatchDraw and dispatchGetDisplayList are empty, so those
 * calls draw nothing.
 */
package app.remoteconfig;

import android.content.Context;
import android.graphics.Canvas;

public final class NoDrawView extends ChildDrawingGroup {
    public NoDrawView(Context context) {
        super(context);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
    }

    @Override
    public final void dispatchGetDisplayList() {
    }
}
