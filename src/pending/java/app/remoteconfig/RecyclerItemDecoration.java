package app.remoteconfig;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Default item decoration. The newer overloads forward to the deprecated ones, so subclasses
 * overriding either form keep working.
 */
public abstract class RecyclerItemDecoration {

    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerState state) {
        onDraw(canvas, recyclerView);
    }

    /**
     * @deprecated Override {@link #onDraw(Canvas, RecyclerView, RecyclerState)}
     */
    @Deprecated
    public void onDraw(Canvas canvas, RecyclerView recyclerView) {}

    public void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerState state) {
        onDrawOver(canvas, recyclerView);
    }

    /**
     * @deprecated Override {@link #onDrawOver(Canvas, RecyclerView, RecyclerState)}
     */
    @Deprecated
    public void onDrawOver(Canvas canvas, RecyclerView recyclerView) {}

    /**
     * @deprecated Use {@link #getItemOffsets(Rect, View, RecyclerView, RecyclerState)}
     */
    @Deprecated
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        outRect.set(0, 0, 0, 0);
    }

    /**
     * Delegates to the position-based overload, which clears the rect by default.
     */
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerState state) {
        // Passes the layout position of the view's holder. The cast requires RecyclerView layout
        // params.
        getItemOffsets(
                outRect, ((RecyclerLayoutParams) view.getLayoutParams()).a.getLayoutPosition(), parent);
    }
}
