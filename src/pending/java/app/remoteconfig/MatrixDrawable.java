/*
 * Content drawn on a Canvas under a Matrix with an alpha and an effect, which can also map its
 * bounds through a matrix.
 */
package app.remoteconfig;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface MatrixDrawable extends ListDiffListener {
	void draw(Canvas canvas, Matrix matrix, int alpha, LayerEffect effect);

	void mapBounds(RectF rectF, Matrix matrix, boolean applyParents);
}
