/*
 * Draw callback that first renders the node's own content. It then calls drawWithPaint with the
 * stored source, the two long values, zero and the paint.
 */
package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;

public final class MapDrawAction implements Function1 {
    public final PaintPainter source;
    public final long startTime;
    public final long endTime;
    public final PaintSpec paint;

    public MapDrawAction(PaintPainter source, long startTime, long endTime, PaintSpec paint) {
        this.source = source;
        this.startTime = startTime;
        this.endTime = endTime;
        this.paint = paint;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentDrawScope drawScope = (ContentDrawScope) obj;
        // Content is drawn first so the painted layer ends up on top of it.
        drawScope.drawContent();
        DrawContext.drawWithPaint$default(drawScope, this.source, this.startTime, this.endTime, 0.0F, this.paint, 104);
        return Unit.INSTANCE;
    }
}
