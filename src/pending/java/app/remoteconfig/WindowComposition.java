/*
 * Creates and releases the graphics layers for a host view. API 29 and later get a
 * RenderNodeLayer. Older versions try LegacyRenderNodeLayer and switch to view-based layers inside
 * a lazily added container once that fails. Creation and release synchronize on the same lock.
 * Component callbacks are registered on the application context when the view is already attached,
 * and an attach-state listener is added as well.
 */
package app.remoteconfig;

import android.content.Context;
import android.os.Build;

import com.belrarix.offlinemapnavigationtracker.R;

public final class WindowComposition implements LayerFactory {

    /**
     * Static, so one failure turns off the legacy path for every instance in the process.
     */
    public static boolean useFallbackFactory = true;
    public final HostView androidView;
    public final Object lock;
    public final LayerComponentCallbacks callbacks;
    /**
     * Guards against registering the same callbacks twice.
     */
    public boolean callbacksRegistered;
    public LayerContainer composeView;

    public WindowComposition(HostView view) {
        this.androidView = view;
        this.lock = new Object();
        this.callbacks = new LayerComponentCallbacks();
        // check for attached windows, so we register the callbacks
        if (androidView.isAttachedToWindow()) {
            Context context = androidView.getContext();
            if (!callbacksRegistered) {
                context.getApplicationContext().registerComponentCallbacks(callbacks);
                callbacksRegistered = true;
            }
        }
        androidView.addOnAttachStateChangeListener(new AttachStateListener(0, this));
    }

    @Override
    public void releaseLayer(ActionFunction3 composition) {
        synchronized (this.lock) {
            // The released flag makes a second release of the same layer do nothing.
            if (!composition.released) {
                composition.released = true;
                composition.releaseResources();
            }
        }
    }

    @Override
    public ActionFunction3 createLayer() {
        LayerBackend strategy;
        ActionFunction3 composition;
        synchronized (this.lock) {
            HostView view = this.androidView;
            // Api29Helper.setup runs on every layer creation from API 29 on.
            if (Build.VERSION.SDK_INT >= 29) {
                Api29Helper.setup(view);
            }
            if (Build.VERSION.SDK_INT < 29) {
                if (useFallbackFactory) {
                    // once the legacy layer fails, every later layer is view based
                    try {
                        strategy = new LegacyRenderNodeLayer(this.androidView, new LayerCanvasHolder(), new LayerDrawScope());
                    } catch (Throwable e) {
                        // Any Throwable from the legacy constructor clears the flag before the
                        // view-based fallback is built.
                        useFallbackFactory = false;
                        strategy = new ViewLayer(getLayerContainer(this.androidView));
                    }
                } else {
                    strategy = new ViewLayer(getLayerContainer(this.androidView));
                }
            } else {
                strategy = new RenderNodeLayer();
            }
            composition = new ActionFunction3(strategy);
        }
        return composition;
    }

    /**
     * Creates the container once and reuses it afterwards. It is reached only from createLayer
     * while the lock is held.
     */
    public final ChildDrawingGroup getLayerContainer(HostView view) {
        LayerContainer composeView = this.composeView;
        if (composeView == null) {
            LayerContainer it = new LayerContainer(view.getContext());
            it.setClipChildren(false);
            it.setClipToPadding(false);
            it.setTag(R.id.hide_graphics_layer_in_inspector_tag, true);
            // An index of -1 appends the container after the view's existing children.
            view.addView(it, -1);
            this.composeView = it;
            return it;
        }
        return composeView;
    }
}
