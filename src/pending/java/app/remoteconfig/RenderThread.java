/*
 * Render loop for a surface view held through a weak reference. Each pass has a locked phase that
 * reads and updates flags shared with other threads, and an unlocked phase that calls the view's
 * renderer. Under the lock it handles exit, queued events, pause changes, surface loss and
 * arrival, and draw-finished signalling. It then either waits on the lock or breaks out to run one
 * event or the surface-created, surface-changed and draw-frame callbacks. Renderer calls run
 * outside the lock, so other threads can post events or change flags while a frame is drawn.
 */
package app.remoteconfig;

import android.util.Log;

import java.lang.ref.WeakReference;

public final class RenderThread extends GLRenderThread {
    public boolean readyToDraw;
    public final WeakReference<SurfaceHost> viewRef;

    public RenderThread(WeakReference<SurfaceHost> weakReference) {
        // The view must still be reachable here, because its config is read straight from the
        // reference.
        super(weakReference.get().config);
        viewRef = weakReference;
    }

    @Override
    public final boolean hasEglContext() {
        // True only while a surface has been taken for drawing and shouldRender() allows
        // rendering.
        return readyToDraw && shouldRender();
    }

    @Override
    public final void guardedRun() throws InterruptedException {
        Runnable runnable = null;
        ViewAction drawListener = null;
        SurfaceHost someView;
        boolean renderSurfaceCreated = false;
        boolean renderSurfaceChanged = false;
        boolean doRendering = false;
        int w = 0;
        int h = 0;

        renderRequested = false;
        boolean needSignalDrawFinished = false;

        while (true) {
            synchronized (lock) {

                while(true){

                    if (exitRequested) {
                        return;
                    }

                    if (!eventQueue.isEmpty()) {
                        // Queued events run one per pass, before any drawing and outside the lock.
                        runnable = (Runnable) eventQueue.remove(0);
                        break;
                    }

                    if (paused != requestReleaseContext) {
                        paused = requestReleaseContext;
                        lock.notifyAll();
                    }

                    if (!hasSurface && !waitingForSurface) {
                        someView = viewRef.get();
                        if (someView != null && readyToDraw) {
                            // The renderer hears of surface loss only if it was earlier marked
                            // ready to draw.
                            someView.renderer.onSurfaceDestroyed();
                        }
                        readyToDraw = false;
                        waitingForSurface = true;
                        lock.notifyAll();
                    }

                    if (hasSurface && waitingForSurface) {
                        someView = viewRef.get();
                        if (someView != null) {
                            readyToDraw = true;
                            // Marks onSurfaceCreated as due; the flag stays set until the call
                            // reaches a live view.
                            renderSurfaceCreated = true;
                        }
                        waitingForSurface = false;
                        lock.notifyAll();
                    }

                    if (needSignalDrawFinished) {
                        renderRequested = false;
                        // Set one pass after a requested frame was drawn, so threads waiting on
                        // finishedDrawing wake only after onDrawFrame has returned.
                        finishedDrawing = true;
                        lock.notifyAll();
                        needSignalDrawFinished = false;
                    }

                    // The pending draw callback moves into a local variable so that it runs after
                    // the next frame, outside the lock.
                    if (eglHelper != null) {
                        drawListener = eglHelper;
                        eglHelper = null;
                    }

                    if (!shouldRender() || !readyToDraw) {
                        // When drawing is not possible, the callback runs at once so its waiter is
                        // not left blocked, and the thread then sleeps until notified.
                        if(drawListener != null){
                            Log.w("MapLibreSurfaceView", "Warning, !readyToDraw() but waiting for draw finished! Early reporting draw finished.");
                            drawListener.run();
                            drawListener = null;
                        }
                        lock.wait();
                        continue;
                    }

                    if (sizeChanged) {
                        w = width;
                        h = height;
                        renderRequested = true;
                        sizeChanged = false;
                        renderSurfaceChanged = true;
                    }

                    readyToRender = false;
                    lock.notifyAll();
                    if (renderRequested) {
                        doRendering = true;
                    }
                    break;
                }
            }

            if (runnable != null) {
                runnable.run();
                runnable = null;
                continue;
            }

            if (renderSurfaceCreated) {
                someView = viewRef.get();
                if (someView != null) {
                    someView.renderer.onSurfaceCreated(someView.getHolder().getSurface());
                    renderSurfaceCreated = false;
                }
            }

            if(renderSurfaceChanged){
                someView = viewRef.get();
                if (someView != null) {
                    someView.renderer.onSurfaceChanged(w, h);
                    renderSurfaceChanged = false;
                }
            }

            someView = viewRef.get();
            if (someView != null) {
                someView.renderer.onDrawFrame();

                if (drawListener != null) {
                    drawListener.run();
                    drawListener = null;
                }
            }

            if (doRendering) {
                doRendering = false;
                needSignalDrawFinished = true;
            }
        }
    }
}
