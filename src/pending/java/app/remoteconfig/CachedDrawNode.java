/*
 * Caches a draw result built by a callback and replays it on every draw, sharing a DrawCache that
 * points back to this node. Detach, reset, release, measure and clear all invalidate the cache, so
 * the next draw rebuilds it through ComposeRuntime.recordDraw. onRemeasured leaves the cache
 * intact.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class CachedDrawNode extends Modifier.Node implements LifecycleCallbacks, DrawingModifier, LayoutContext {
    public boolean mDrawResultCached;
    public final DrawCache mDrawCache;
    public Function1 mResultCallback;

    public CachedDrawNode(DrawCache drawCache, Function1 drawResultCallback) {
        mDrawCache = drawCache;
        mResultCallback = drawResultCallback;

        // Back-link from the shared cache to this node, set before any draw happens.
        drawCache.cachedDrawNode = this;
    }

    @Override
    public final void onDetach() {
        invalidateDrawCache();
    }

    @Override
    public final void onRemeasured() {
    }

    @Override
    public final void onReset() {
        invalidateDrawCache();
    }

    @Override
    public final void onRelease() {
        invalidateDrawCache();
    }

    /**
     * Clears both the flag and the stored result, so the next draw cannot reuse a stale result.
     */
    public final void invalidateDrawCache() {
        mDrawResultCached = false;
        mDrawCache.result = null;

        ComposeRuntime.detach(this);
    }

    @Override
    public final ScreenDensity getDensityInfo() {
        return ComposeUtils.requireOwner(this).density;
    }

    @Override
    public final void onMeasure() {
        invalidateDrawCache();
    }

    @Override
    public final long getSize() {
        return GeometryUtils.packSize(ComposeUtils.requireNode(this, 4).measuredSize);
    }

    @Override
    public final ContentDirection getLayoutDirection() {
        return ComposeUtils.requireOwner(this).layoutDirection;
    }

    @Override
    public final void onClear() {
        invalidateDrawCache();
    }

    @Override
    public final void draw(DrawingScope drawScope) {
        boolean drawResultCached = this.mDrawResultCached;
        DrawCache drawCache = this.mDrawCache;
        if (!drawResultCached) {
            // The result is nulled before recording, so the check below can detect a callback that
            // never set one.
            drawCache.result = null; // Clear the cached value

            // Rebuild the draw result; the lambda is expected to set it
            ComposeRuntime.recordDraw(this, new ActionFunction2(14, this, drawCache));

            if (drawCache.result == null) {
                // Recording must leave a result in drawCache, otherwise drawing fails here instead
                // of replaying null.
                throw BuilderUtil.fail("DrawResult not defined, did you forget to call onDraw?");
            }

            this.mDrawResultCached = true;
        }

        MapTapListener drawResult = drawCache.result;
        // The cached action runs on every draw, whether it was rebuilt just now or reused.
        drawResult.action.invoke(drawScope);
    }
}
