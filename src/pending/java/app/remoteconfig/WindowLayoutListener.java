/*
 * Fans window layout changes out to registered callbacks: accept converts each WindowLayoutInfo
 * with the context, caches the result and forwards it to every listener, while addListener replays
 * the cached state to a newcomer. Both hold one lock, so a listener added during an update gets
 * the old state then the new one, or only the new one.
 */
package app.remoteconfig;

import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.reflection.Consumer2;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantLock;

public final class WindowLayoutListener implements LayoutConsumer, Consumer2 {
    public final Context context;
    public WindowLayoutState layoutInfo;
    public final ReentrantLock lock = new ReentrantLock();
    /**
     * Insertion-ordered, so callbacks fire in registration order; adding the same callback twice
     * keeps one entry, though it is sent the current state again.
     */
    public final LinkedHashSet listeners = new LinkedHashSet();

    public WindowLayoutListener(Context context) {
        this.context = context;
    }

    public final void addListener(LayoutCallback callback) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            WindowLayoutState current = this.layoutInfo;
            if (current != null) {
                callback.accept(current);
            }
            this.listeners.add(callback);
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override // androidx.window.reflection.Consumer2
    public final void accept(Object obj) {
        WindowLayoutInfo windowLayoutInfo = (WindowLayoutInfo) obj;
        windowLayoutInfo.getClass();
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            WindowLayoutState converted = LayoutInfoConverter.convert(this.context, windowLayoutInfo);
            this.layoutInfo = converted;
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((LayoutConsumer) it.next()).accept(converted);
            }
        } finally {
            reentrantLock.unlock();
        }
    }
}
