/*
 * A render-thread base class that listens to a TextureView's surface. Each surface callback
 * updates the shared fields under lock and calls notifyAll, so the render thread blocked on that
 * lock wakes and reads the new state. Destruction blocks the calling thread until the render
 * thread is no longer waiting or has released.
 */
package app.remoteconfig;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import java.util.LinkedList;

public abstract class TextureRenderThread extends Thread implements TextureView.SurfaceTextureListener
{
    public final LinkedList pendingEvents;
    public final RenderOptions options;
    /**
     * Guards every field below and is the monitor for both wait and notifyAll.
     */
    public final Object lock;
    public SurfaceTexture surfaceTexture;
    /**
     * Set while the render thread is in its wait. onSurfaceTextureDestroyed blocks as long as this
     * is true and released is false.
     */
    public boolean waiting;
    public int width;
    public int height;
    public boolean surfaceReady;
    public boolean sizeChanged;
    public boolean paused;
    public boolean destroyed;
    public boolean frameAvailable;
    public boolean released;

    public TextureRenderThread(final TextureView textureView, final RenderOptions options) {
        this.lock = new Object();
        this.pendingEvents = new LinkedList();
        // The view's opacity follows the opacity requested in the options.
        textureView.setOpaque(options.opaque);
        textureView.setSurfaceTextureListener(this);
        this.options = options;
    }

    @Override
    public final void onSurfaceTextureAvailable(final SurfaceTexture surfaceTexture, final int width, final int height) {
        synchronized (this.lock) {
            this.surfaceTexture = surfaceTexture;
            this.width = width;
            this.height = height;
            this.surfaceReady = true;
            this.lock.notifyAll();
        }
    }

    @Override
    public final void onSurfaceTextureSizeChanged(final SurfaceTexture surfaceTexture, final int width, final int height) {
        synchronized (this.lock) {
            this.width = width;
            this.height = height;
            this.sizeChanged = true;
            // A size change also counts as the surface being ready, so the thread resumes
            // rendering at the new width and height.
            this.surfaceReady = true;
            this.lock.notifyAll();
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(final SurfaceTexture surfaceTexture) {
        synchronized (this.lock) {
            this.surfaceTexture = null;
            this.destroyed = true;
            this.surfaceReady = false;
            this.lock.notifyAll();
            boolean interrupted = false;
            // Holds the callback's thread here until the render thread has stopped waiting or has
            // released, so the thread is not left using a surface that has gone.
            while (this.waiting && !this.released) {
                try {
                    this.lock.wait();
                }
                catch (InterruptedException ex) {
                    // Keeps waiting rather than returning early; the interrupt flag is restored
                    // afterwards.
                    interrupted = true;
                }
            }
            if (interrupted) {
                // Re-raises an interrupt swallowed during the wait so callers still see it.
                Thread.currentThread().interrupt();
            }
        }
        // Returning true lets the TextureView release the SurfaceTexture itself once this callback
        // returns.
        return true;
    }

    @Override
    public final void onSurfaceTextureUpdated(final SurfaceTexture surfaceTexture) {
    }
}
