/*
 * Tracks layout consumers per activity and relays layout info from a window controller to them. A
 * static lock guards registration and removal, and entries live in a copy-on-write list. The first
 * consumer for an activity registers that activity with the controller, either at once through its
 * window token or, if there is no token, through an attach listener on the decor view. Later
 * consumers for the same activity are given the last known layout at once. Removing the last
 * consumer for an activity unregisters it. Without a controller, or for a context that is not an
 * activity, a consumer gets an empty layout straight away and is not kept.
 */
package app.remoteconfig;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

public final class ActivityTracker implements LayoutBackend {
    /**
     * Static, so the lock is shared by every tracker instance, not just this one.
     */
    public static final ReentrantLock lock = new ReentrantLock();
    public static volatile ActivityTracker instance;
    /**
     * May be null; then no consumer is kept and each one gets an empty layout.
     */
    public final WindowHost host;
    /**
     * One entry per added consumer; several entries may share an activity, and the same consumer
     * may appear for more than one activity.
     */
    public final CopyOnWriteArrayList listeners;

    public ActivityTracker(WindowController windowController) {
        this.host = windowController;
        this.listeners = new CopyOnWriteArrayList();
        // Only a non-null controller is given a callback bound to this tracker.
        if (windowController != null) {
            windowController.setCallback(new TaggedDelegate2(24, this));
        }
    }

    @Override
    public final void addConsumer(Context context, ConsumerExecutor consumerExecutor, LayoutConsumer layoutConsumer) {
        boolean alreadyTracked;
        LayoutInfo layoutInfo;
        // Only an Activity context can be tracked; any other context goes to the final else
        // branch.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        EmptyCollection emptyList = EmptyCollection.INSTANCE;
        if (activity != null) {
            ReentrantLock reentrantLock = lock;
            reentrantLock.lock();
            try {
                WindowHost windowHost = this.host;
                if (windowHost != null) {
                    CopyOnWriteArrayList copyOnWriteArrayList = this.listeners;
                    // The check for an existing entry runs before the new entry is added, so the
                    // new entry never counts itself.
                    if (copyOnWriteArrayList.isEmpty()) {
                        alreadyTracked = false;
                    } else {
                        Iterator it = copyOnWriteArrayList.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                alreadyTracked = false;
                                break;
                            }
                            if (((ConsumerEntry) it.next()).activity.equals(activity)) {
                                alreadyTracked = true;
                                break;
                            }
                        }
                    }
                    ConsumerEntry consumerEntry = new ConsumerEntry(activity, consumerExecutor, layoutConsumer);
                    // The entry is added whether or not the activity was already tracked.
                    copyOnWriteArrayList.add(consumerEntry);
                    if (alreadyTracked) {
                        // The activity is already registered: hand the new consumer its last known layout.
                        ConsumerEntry existingEntry = null;
                        // The search stops at the first match, which is an older entry because the
                        // new one was appended at the end of the list.
                        Iterator it2 = copyOnWriteArrayList.iterator();
                        while (it2.hasNext()) {
                            ConsumerEntry next = (ConsumerEntry) it2.next();
                            if (activity.equals(next.activity)) {
                                existingEntry = next;
                                break;
                            }
                        }
                        if (existingEntry != null) {
                            layoutInfo = existingEntry.lastInfo;
                        } else {
                            layoutInfo = null;
                        }
                        // An existing entry may have no layout yet; the new consumer then gets
                        // nothing now.
                        if (layoutInfo != null) {
                            consumerEntry.lastInfo = layoutInfo;
                            consumerEntry.consumer.accept(layoutInfo);
                        }
                    } else {
                        WindowController windowController = (WindowController) windowHost;
                        Window window = activity.getWindow();
                        IBinder iBinder = null;
                        // The window token comes from the window's layout params; the window and
                        // its attributes may each be null.
                        if (window != null) {
                            WindowManager.LayoutParams attributes = window.getAttributes();
                            if (attributes != null) {
                                iBinder = attributes.token;
                            }
                        }
                        // With a token the activity is registered at once; without one, an attach
                        // listener on the decor view is given the controller and the activity.
                        if (iBinder != null) {
                            windowController.register(iBinder, activity);
                        } else {
                            AttachStateListener attachStateListener = new AttachStateListener(windowController, activity);
                            View decorView = activity.getWindow().getDecorView();
                            decorView.addOnAttachStateChangeListener(attachStateListener);
                        }
                    }
                    // Both normal paths release the lock themselves before returning.
                    reentrantLock.unlock();
                    return;
                }
                layoutConsumer.accept(new LayoutInfo(emptyList));
                reentrantLock.unlock();
            } catch (Throwable th) {
                lock.unlock();
                throw th;
            }
        } else {
            layoutConsumer.accept(new LayoutInfo(emptyList));
        }
    }

    @Override
    public final void removeConsumer(LayoutConsumer layoutConsumer) {
        // This takes the same lock as addConsumer.
        lock.lock();
        try {
            if (this.host != null) {
                // Matches are gathered first and removed in one call, then each removed activity
                // is checked on its own.
                ArrayList arrayList = new ArrayList();
                Iterator it = this.listeners.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // Consumers are matched by identity, so every entry added for this consumer is
                    // removed, whatever its activity.
                    if (((ConsumerEntry) next).consumer == layoutConsumer) {
                        arrayList.add(next);
                    }
                }
                this.listeners.removeAll(arrayList);
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    Activity activity = ((ConsumerEntry) next2).activity;
                    CopyOnWriteArrayList copyOnWriteArrayList = this.listeners;
                    boolean stillTracked;
                    // An activity is unregistered only when no remaining entry refers to it, so
                    // other consumers on the same activity keep their registration.
                    if (copyOnWriteArrayList.isEmpty()) {
                        stillTracked = false;
                    } else {
                        Iterator it3 = copyOnWriteArrayList.iterator();
                        while (true) {
                            if (!it3.hasNext()) {
                                stillTracked = false;
                                break;
                            }
                            if (((ConsumerEntry) it3.next()).activity.equals(activity)) {
                                stillTracked = true;
                                break;
                            }
                        }
                    }
                    if (!stillTracked) {
                        WindowHost windowHost = this.host;
                        if (windowHost != null) {
                            ((WindowController) windowHost).unregister(activity);
                        }
                    }
                }
            }
        } finally {
            lock.unlock();
        }
    }
}
