/*
 * Hosts named lifecycle components inside a fragment and forwards the fragment's callbacks to
 * them. Components live in the map of a Logger4 under string keys; putComponent adds them and
 * getComponent reads them back with a type check. Each lifecycle override calls the superclass
 * first. It then either records a numeric state on the Logger4 (2 start, 3 resume, 4 stop, 5
 * destroy) or delegates create and save-state handling to it, and then walks the stored
 * components.
 */
package app.remoteconfig;

import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class LifecycleAwareFragment extends androidx.fragment.app.Fragment implements ComponentHost {
    public static final WeakHashMap instances = new WeakHashMap();
    public final Logger4 components = new Logger4((byte) 0, 11);

    @Override
    public final LifecycleComponent getComponent(Class cls, String str) {
        // Returns null when no component is stored under the key, since Class.cast passes null
        // through. A stored component of another type throws ClassCastException.
        return (LifecycleComponent) cls.cast(((Map) this.components.map).get(str));
    }

    @Override
    public final void putComponent(String str, LifecycleComponent lifecycleComponent) {
        this.components.put(str, lifecycleComponent);
    }

    @Override
    public final void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        super.dump(str, fileDescriptor, printWriter, strArr);
        Iterator it2 = ((Map) this.components.map).values().iterator();
        while (it2.hasNext()) {
            ((LifecycleComponent) it2.next()).getClass();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The loop does not stop at the first handler, so every component receives every result,
        // including ones it did not request.
        Iterator it2 = ((Map) this.components.map).values().iterator();
        while (it2.hasNext()) {
            ((LifecycleComponent) it2.next()).onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.components.onCreate(bundle);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Logger4 logger4 = this.components;
        logger4.state = 5;
        Iterator it2 = ((Map) logger4.map).values().iterator();
        while (it2.hasNext()) {
            ((LifecycleComponent) it2.next()).getClass();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Logger4 logger4 = this.components;
        // The state is written before the loop, so a component that reads the Logger4 during its
        // callback already sees the new value.
        logger4.state = 3;
        Iterator it2 = ((Map) logger4.map).values().iterator();
        while (it2.hasNext()) {
            ((LifecycleComponent) it2.next()).onResume();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        this.components.onSaveInstanceState(bundle);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Logger4 logger4 = this.components;
        logger4.state = 2;
        Iterator it2 = ((Map) logger4.map).values().iterator();
        while (it2.hasNext()) {
            ((LifecycleComponent) it2.next()).onStart();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        Logger4 logger4 = this.components;
        logger4.state = 4;
        Iterator it2 = ((Map) logger4.map).values().iterator();
        while (it2.hasNext()) {
            ((LifecycleComponent) it2.next()).onStop();
        }
    }
}
