/*
 * Compose content callback that captures a renderer together with its state, two dimensions, shape
 * and color, and on invoke forwards them all to ContentRenderer.render along with the Composer it
 * receives. The fields are final, so each invocation renders with the same captured values.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ContentLambda3 implements PairCallback {
    public final ContentRenderer content;
    public final Observer6 state;
    public final float firstDimension;
    public final float secondDimension;
    public final ShapeStyle shape;
    public final long color;

    public ContentLambda3(ContentRenderer content, Observer6 state, float firstDimension, float secondDimension, ShapeStyle shape, long color, int i) {
        this.content = content;
        this.state = state;
        this.firstDimension = firstDimension;
        this.secondDimension = secondDimension;
        this.shape = shape;
        this.color = color;
    }

    /**
     * The first argument must be a Composer; it is cast and passed through unchanged to render.
     */
    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composerHandle = (Composer) composer;
        // The incoming flags are not used; the call always passes the same fixed value
        int flags = ComposeUtils.adjustFlags(196609);
        this.content.render(this.state, this.firstDimension, this.secondDimension, this.shape, this.color, composerHandle, flags);
        return Unit.INSTANCE;
    }
}
