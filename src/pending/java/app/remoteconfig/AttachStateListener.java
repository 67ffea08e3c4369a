/*
 * One attach-state listener class serves several unrelated jobs, and the type field picks the job.
 * Type 0 settles a fragment state manager and completes pending effects on its container. Type 1
 * hands an activity's window token to a WindowTokenHolder. Type 2 inserts a child view at the
 * front of a parent. Type 3 creates a scope once a lifecycle owner is found. Any other type only
 * disposes a ViewDisposable on detach. The two specialised constructors fix type 0 or 1; the
 * general one takes any type.
 */
package app.remoteconfig;

import kotlin.jvm.internal.Ref;
import android.app.Activity;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int type;
    public final Object first;
    public final Object second;

    public AttachStateListener(View view, int i, Object secondArg) {
        this.type = i;
        this.first = view;
        this.second = secondArg;
    }

    public AttachStateListener(WindowTokenHolder windowTokenHolder, Activity activity) {
        this.type = 1;
        this.first = windowTokenHolder;
        windowTokenHolder.getClass();
        // Held weakly so that this listener does not keep the activity from being garbage
        // collected while it waits for attachment.
        this.second = new WeakReference(activity);
    }

    public AttachStateListener(TransitionInfo transitionInfo, androidx.fragment.app.e stateManager) {
        this.type = 0;
        this.second = transitionInfo;
        this.first = stateManager;
    }

    private final void attach(View view) {
    }

    private final void detach(View view) {
    }

    private final void reattach(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.type) {
            case 0:
                androidx.fragment.app.e stateManager = (androidx.fragment.app.e) this.first;
                androidx.fragment.app.b fragment = stateManager.c;
                stateManager.k();
                EffectsController.getOrCreate((ViewGroup) fragment.H.getParent(), ((TransitionInfo) this.second).manager).completeAll();
                break;
            case 1:
                view.getClass();
                // Removed first, so the token is bound at most once per listener even if the view
                // is attached again.
                view.removeOnAttachStateChangeListener(this);
                Activity activity = (Activity) ((WeakReference) this.second).get();
                WindowManager.LayoutParams attributes;
                IBinder windowToken = null;
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        attributes = window.getAttributes();
                        if (attributes != null) {
                            windowToken = attributes.token;
                        }
                    }
                }
                // Binds only when the activity is still reachable and its window already has a
                // token; because the listener is already removed, nothing retries later.
                if (activity != null && windowToken != null) {
                    ((WindowTokenHolder) this.first).bindToken(windowToken, activity);
                }
                break;
            case 2:
                ((ViewGroup) this.first).addView((ChildView) this.second, 0);
                // Unregistering right after the insert keeps a later attach from adding the same
                // child again.
                view.removeOnAttachStateChangeListener(this);
                break;
            case 3:
                ComposeHost composeHost = (ComposeHost) this.first;
                LifecycleOwner findLifecycleOwner = ViewTreeUtils.findLifecycleOwner(composeHost);
                if (findLifecycleOwner != null) {
                    ((Ref.ObjectRef) this.second).element = CanvasKt.createScope(composeHost, findLifecycleOwner.getLifecycle());
                    // Unregisters only after the scope is stored in the shared ObjectRef, so the
                    // scope is created once.
                    composeHost.removeOnAttachStateChangeListener(this);
                    break;
                } else {
                    // Without a lifecycle owner no scope is stored and the listener stays
                    // registered.
                    Logger.warn("View tree for " + composeHost + " has no ViewTreeLifecycleOwner");
                    ExitHelper.exit();
                    break;
                }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.type) {
            case 0:
                break;
            case 1:
                view.getClass();
                break;
            case 2:
                ((ViewGroup) this.first).addView((ChildView) this.second, 0);
                view.removeOnAttachStateChangeListener(this);
                break;
            case 3:
                break;
            // Any type other than 0 to 3 unregisters from the first view and disposes the second
            // object when the view leaves its window.
            default:
                ((View) this.first).removeOnAttachStateChangeListener(this);
                ((ViewDisposable) this.second).dispose();
                break;
        }
    }
}
