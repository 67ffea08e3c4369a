/*
 * Computes a view's bounds in the coordinate space of an enclosing TextInputLayout and rounds them
 * to whole pixels. Per-thread cached Matrix and RectF objects avoid allocating on each call.
 */
package app.remoteconfig;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBoundsUtil {
    public static final ThreadLocal matrixCache = new ThreadLocal();
    public static final ThreadLocal rectFCache = new ThreadLocal();

    /**
     * The recursion reaches the outermost ancestor first. Because the calls pre-multiply, points
     * get the view's own transform, then its left/top offset, then each parent's scroll, up to the
     * layout. If the layout is not an ancestor, the walk continues until a non-View parent.
     */
    public static void accumulateMatrix(TextInputLayout textInputLayout, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View && parent != textInputLayout) {
            View parentView = (View)parent;
            TextInputBoundsUtil.accumulateMatrix(textInputLayout, parentView, matrix);
            matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }

    public static void mapRectToLayout(TextInputLayout textInputLayout, View view, Rect rect) {
        rect.set(0, 0, view.getWidth(), view.getHeight());
        ThreadLocal threadLocal = matrixCache;
        Matrix matrix = (Matrix)threadLocal.get();
        if (matrix == null) {
            matrix = new Matrix();
            threadLocal.set(matrix);
        } else {
            matrix.reset();
        }
        TextInputBoundsUtil.accumulateMatrix(textInputLayout, view, matrix);
        threadLocal = rectFCache;
        RectF rectF = (RectF)threadLocal.get();
        if (rectF == null) {
            rectF = new RectF();
            threadLocal.set(rectF);
        }
        rectF.set(rect);
        matrix.mapRect(rectF);
        // Adding 0.5 before truncating rounds positive edges to the nearest pixel: 10.6 becomes 11
        // and 10.4 becomes 10.
        rect.set((int)(rectF.left + 0.5f), (int)(rectF.top + 0.5f), (int)(rectF.right + 0.5f), (int)(rectF.bottom + 0.5f));
    }
}
