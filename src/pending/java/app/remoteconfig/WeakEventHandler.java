package app.remoteconfig;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Handler whose behaviour is fixed by mode. It holds its target only weakly, so a queued message
 * never keeps the target alive.
 */
public final class WeakEventHandler extends Handler {
    public final int mode;
    public WeakReference target;

    /**
     * Refresh variant, mode 2. Every message makes the target refresh, as long as the target is
     * still reachable.
     */
    public WeakEventHandler(RefreshTarget refreshTarget) {
        this.mode = 2;
        this.target = new WeakReference<>(refreshTarget);
    }

    /**
     * Posts message i unless the target has been collected. The target is cast to LifecycleScope
     * here, so this is only valid for a handler built over one.
     */
    public void dispatch(int i) {
        LifecycleScope eventDispatcher = (LifecycleScope) this.target.get();
        if (eventDispatcher == null) {
            return;
        }
        boolean z = false;
        // A code-0 request cancels any queued 2 and 3 messages. When the target is not enabled and
        // such messages were pending, the cancellation is the whole effect and no 0 is posted.
        if (i == 0) {
            boolean z2 = !eventDispatcher.enabled && (hasMessages(3) || hasMessages(2));
            removeMessages(3);
            removeMessages(2);
            z = z2;
        }
        if (z) {
            return;
        }
        Message message = new Message();
        message.what = i;
        sendMessage(message);
    }

    // mode 0: dialog button messages, mode 1: listener dispatch, otherwise: refresh of the target
    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        // Mode decides how message.what is read. Modes 0 and 1 cast target differently, so the
        // target type must match the mode.
        switch (this.mode) {
            case 0: {
                int what = message.what;
                // Codes -3, -2 and -1 carry an OnClickListener in obj and are passed to it as the
                // button id. Code 1 carries the dialog to dismiss. Any other code is ignored.
                if (what != -3 && what != -2 && what != -1) {
                    if (what == 1) {
                        ((DialogInterface) message.obj).dismiss();
                    }
                } else {
                    ((DialogInterface.OnClickListener) message.obj).onClick((DialogInterface) this.target.get(), message.what);
                }
                return;
            }
            case 1: {
                LifecycleScope eventDispatcher = (LifecycleScope) this.target.get();
                if (eventDispatcher == null) {
                    return;
                }
                int i = message.what;
                // Code 0 switches enabled off and notifies start listeners, but only on a
                // true-to-false change. A repeated 0 notifies no one.
                if (i == 0) {
                    CopyOnWriteArrayList copyOnWriteArrayList = eventDispatcher.startListeners;
                    if (eventDispatcher.enabled) {
                        eventDispatcher.enabled = false;
                        if (!copyOnWriteArrayList.isEmpty()) {
                            Iterator it = copyOnWriteArrayList.iterator();
                            while (it.hasNext()) {
                                ((TestListener) it.next()).notifyEnabled(eventDispatcher.payload);
                            }
                        }
                    }
                } else if (i == 1) {
                    CopyOnWriteArrayList copyOnWriteArrayList2 = eventDispatcher.stateListeners;
                    // State and stop listeners are only notified while the dispatcher is disabled.
                    if (!copyOnWriteArrayList2.isEmpty() && !eventDispatcher.enabled) {
                        Iterator it2 = copyOnWriteArrayList2.iterator();
                        while (it2.hasNext()) {
                            ((TestObserverInterface) it2.next()).setEventOrdering();
                        }
                    }
                } else if (i == 2) {
                    CopyOnWriteArrayList copyOnWriteArrayList3 = eventDispatcher.stopListeners;
                    if (!copyOnWriteArrayList3.isEmpty() && !eventDispatcher.enabled) {
                        Iterator it3 = copyOnWriteArrayList3.iterator();
                        while (it3.hasNext()) {
                            LifecycleScope lifecycleScope = (LifecycleScope) it3.next();
                            WeakEventHandler weakEventHandler = lifecycleScope.eventHandler;

                            // Each stop listener is itself a scope and gets code 2 posted on its
                            // own handler, not run inline.
                            weakEventHandler.dispatch(2);
                        }
                    }
                } else if (i == 3) {
                    CopyOnWriteArrayList copyOnWriteArrayList4 = eventDispatcher.errorListeners;
                    // Code 3 switches enabled on and fires error listeners, only on a
                    // false-to-true change.
                    if (!eventDispatcher.enabled) {
                        eventDispatcher.enabled = true;
                        if (!copyOnWriteArrayList4.isEmpty()) {
                            Iterator it4 = copyOnWriteArrayList4.iterator();
                            while (it4.hasNext()) {
                                ((ErrorListener) it4.next()).onError();
                            }
                        }
                    }
                }
                return;
            }
            default: {
                RefreshTarget refreshTarget = (RefreshTarget) this.target.get();
                if (refreshTarget != null) {
                    refreshTarget.refresh(true);
                }
                return;
            }
        }
    }

    /**
     * Mode-only constructor. target stays null until assigned, and handleMessage dereferences it.
     */
    public WeakEventHandler(int mode) {
        this.mode = mode;
    }
}
