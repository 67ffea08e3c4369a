/*
 * Set of listeners whose notification must happen on the Android main thread.
 */
package app.remoteconfig;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

public final class MainThreadCallbackSet implements MainThreadComponent {
    public final HashSet listeners = new HashSet<>();

    public final void notifyListeners() {
        // The main looper's thread is looked up once and cached in LooperState for later calls.
        if (LooperState.mainLooperThread == null) {
            LooperState.mainLooperThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() == LooperState.mainLooperThread) {
            Iterator iterator = listeners.iterator();
            if (iterator.hasNext()) {
                throw CodegenHelpers.elementError(iterator);
            }
            return;
        }
        // Off the main thread, the call only logs a warning and leaves the listeners untouched.
        Logger3.warn("Must be called on the Main thread.");
    }
}
