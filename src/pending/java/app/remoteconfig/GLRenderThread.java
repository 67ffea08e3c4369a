/*
 * Base for a render thread whose subclass supplies the drawing loop in guardedRun. Other threads
 * coordinate with it through flags guarded by the shared lock object, waking it with notifyAll and
 * waiting for its replies. requestExitAndWait and requestRenderAndWait block callers until the
 * loop reports back, and run makes sure the lock is told of the thread's exit however the loop
 * ends.
 */
package app.remoteconfig;

import java.util.ArrayList;

public abstract class GLRenderThread extends Thread {
    public boolean exitRequested;
    public boolean exited;
    public boolean finishedDrawing;
    public boolean paused;
    public boolean requestReleaseContext;
    public final FloatEncoder lock;
    public boolean waitingForSurface = true;
    public final ArrayList eventQueue = new ArrayList();
    public boolean sizeChanged = true;
    public EglHelper eglHelper = null;
    public int width = 0;
    public int height = 0;
    public boolean requestRender = true;
    public RenderMode renderMode = RenderMode.WHEN_DIRTY;
    public boolean renderRequested = false;
    public boolean hasSurface = false;
    public abstract void guardedRun() throws InterruptedException;

    public GLRenderThread(FloatEncoder lock) {
        this.lock = lock;
    }

    public abstract boolean hasEglContext();

    /**
     * Drawing needs an unpaused thread with a surface and positive size, plus either a pending
     * request or continuous mode; e.g. width 0 blocks even in continuous mode.
     */
    public boolean shouldRender() {
        return !this.paused && this.hasSurface && this.width > 0 && this.height > 0 && (this.requestRender || this.renderMode == RenderMode.CONTINUOUS);
    }

    public final void requestExitAndWait() {
        synchronized (this.lock) {
            this.exitRequested = true;
            this.lock.notifyAll();
            boolean interrupted = false;
            // The timed wait rechecks isAlive every 100 ms, so a thread that dies without
            // notifying still releases the caller.
            while (!this.exited && isAlive()) {
                try {
                    this.lock.wait(100L);
                } catch (InterruptedException e) {
                    // Waiting continues and the interrupt flag is restored afterwards, so an
                    // interrupt does not cut the exit handshake short.
                    interrupted = true;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    // Marks the surface as present and waits until the thread stops waiting for it or exits.
    public void requestRenderAndWait() {
        synchronized (this.lock) {
            this.hasSurface = true;
            this.lock.notifyAll();
            boolean interrupted = false;
            // Waits without timeout, so the render loop must clear waitingForSurface or set exited
            // and notify the lock for this to return.
            while (!this.exited && this.waitingForSurface) {
                try {
                    this.lock.wait();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        FloatEncoder floatEncoder = this.lock;
        // The thread names itself after its id, such as "RenderThread 42".
        StringBuilder sb = new StringBuilder();
        sb.append("RenderThread ");
        sb.append(getId());
        setName(sb.toString());
        try {
            guardedRun();
            floatEncoder.onThreadExit(this);
        } catch (InterruptedException ignored) {
            floatEncoder.onThreadExit(this);
        } catch (Throwable th) {
            floatEncoder.onThreadExit(this);
            throw th;
        }
    }
}
