/*
 * A GLSurfaceView variant whose EGL config chooser, context factory and window surface factory
 * must all be supplied before setRenderer passes the renderer to the base class. createRenderer
 * builds a GLRenderThread from the view's owner and links it back to the view through a
 * WeakReference. Once renderThread exists, the three EGL setters only log a warning.
 */
package app.remoteconfig;

import android.content.Context;
import android.opengl.GLSurfaceView;

import java.lang.ref.WeakReference;

public final class ConfigurableGLSurfaceView extends BaseGLSurfaceView {
    public GLSurfaceView.EGLConfigChooser eglConfigChooser;
    public GLSurfaceView.EGLContextFactory eglContextFactory;
    public GLSurfaceView.EGLWindowSurfaceFactory eglWindowSurfaceFactory;
    public boolean preserveEGLContextOnPause;
    /**
     * Created at construction so createRenderer can give the render thread a weak link to this
     * view rather than a strong one.
     */
    public final WeakReference weakSelf = new WeakReference<>(this);

    public ConfigurableGLSurfaceView(Context context) {
        super(context);
    }

    @Override
    public final void createRenderer() {
        WeakReference weakSelf = this.weakSelf;
        // weakSelf.get() yields this view while it is reachable, so owner is read from this
        // instance.
        GLRenderThread renderThread = new GLRenderThread(((ConfigurableGLSurfaceView) weakSelf.get()).owner);
        renderThread.viewRef = weakSelf;
        this.renderThread = renderThread;
    }

    public boolean getPreserveEGLContextOnPause() {
        return this.preserveEGLContextOnPause;
    }

    public void setEGLConfigChooser(GLSurfaceView.EGLConfigChooser eGLConfigChooser) {
        // Takes effect only before renderThread is assigned; later calls leave the chooser
        // unchanged.
        if (this.renderThread == null) {
            this.eglConfigChooser = eGLConfigChooser;
        } else {
            Logger3.warn("setRenderer has already been called for this instance.");
        }
    }

    public void setEGLContextFactory(GLSurfaceView.EGLContextFactory eGLContextFactory) {
        if (this.renderThread == null) {
            this.eglContextFactory = eGLContextFactory;
        } else {
            Logger3.warn("setRenderer has already been called for this instance.");
        }
    }

    public void setEGLWindowSurfaceFactory(GLSurfaceView.EGLWindowSurfaceFactory eGLWindowSurfaceFactory) {
        if (this.renderThread == null) {
            this.eglWindowSurfaceFactory = eGLWindowSurfaceFactory;
        } else {
            Logger3.warn("setRenderer has already been called for this instance.");
        }
    }

    /**
     * Unlike the EGL setters, this flag can be changed at any time.
     */
    public void setPreserveEGLContextOnPause(boolean flag2) {
        this.preserveEGLContextOnPause = flag2;
    }

    @Override
    public void setRenderer(GLRenderer renderer) {
        // If any of the three EGL objects is null, only a warning naming the first missing one is
        // logged and the base setRenderer is not called.
        if (this.eglConfigChooser != null) {
            if (this.eglContextFactory != null) {
                if (this.eglWindowSurfaceFactory != null) {
                    super.setRenderer(renderer);
                } else {
                    Logger3.warn("No eglWindowSurfaceFactory provided");
                }
            } else {
                Logger3.warn("No eglContextFactory provided");
            }
        } else {
            Logger3.warn("No eglConfigChooser provided");
        }
    }
}
